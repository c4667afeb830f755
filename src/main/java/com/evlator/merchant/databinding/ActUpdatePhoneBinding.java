/*
 * Gives typed access to six views of the act_update_phone layout: two text views, a service-phone
 * row, one EditClearLayout and two EditClearCodeLayout fields. Either inflate route ends in the
 * constructor. It maps the view tree into seven slots and casts them into fields. It then requests
 * a rebind that only clears mDirtyFlags. bind rejects any root whose tag does not match this
 * layout.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evlator.merchant.view.EditClearCodeLayout;
import com.evlator.merchant.view.EditClearLayout;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_update_phone. With no variables, binding only clears the
 * dirty flag.
 */
public class ActUpdatePhoneBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps tv_mobile to slot 1 up through ll_servicePhone at slot 6. Slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditClearCodeLayout edtCode;
    @NonNull
    public final EditClearLayout edtMobile;
    @NonNull
    public final EditClearCodeLayout edtNewCode;
    @NonNull
    public final LinearLayout llServicePhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Rebind-pending flag. It is written and read under the instance lock after construction.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_mobile, 1);
        sViewsWithIds.put(R.id.edt_code, 2);
        sViewsWithIds.put(R.id.edt_mobile, 3);
        sViewsWithIds.put(R.id.edt_newCode, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.ll_servicePhone, 6);
    }

    public ActUpdatePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 7 is the root plus six ids. Fields follow the slot each id was put with, not their
        // declaration order. For example, edtMobile takes slot 3 and edtNewCode slot 4.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtCode = (EditClearCodeLayout) bindings[2];
        this.edtMobile = (EditClearLayout) bindings[3];
        this.edtNewCode = (EditClearCodeLayout) bindings[4];
        this.llServicePhone = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's marker tag once it has served mapBindings.
        this.mboundView0.setTag(null);
        this.tvMobile = (TextView) bindings[1];
        this.tvSubmit = (TextView) bindings[5];
        setRootTag(root);
        // Starts dirty with a rebind requested, so hasPendingBindings returns true at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit is enough to mark the binding dirty.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever the flag is nonzero, which includes the time between construction and
            // the first executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for all ids while keeping nothing, so no view changes through this call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind only clears the flag, because no view values are derived.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActUpdatePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.act_update_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root is not attached, before bind checks its tag.
        return bind(inflater.inflate(R.layout.act_update_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActUpdatePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUpdatePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only this exact tag. A mismatch, including null, reaches the RuntimeException
        // below.
        if ("layout/act_update_phone_0".equals(view.getTag())) {
            return new ActUpdatePhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
