/*
 * Exposes the five input views of the act_update_jiaoyi layout as typed fields: three
 * EditClearLayout fields, one EditClearCodeLayout field and a confirm Button. Each inflate
 * overload reaches the constructor, either through DataBindingUtil or through bind after the root
 * tag check. The constructor maps six slots, casts each to its declared type and schedules a
 * rebind. That rebind only resets mDirtyFlags, the one piece of mutable state.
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
import android.widget.Button;
import android.widget.LinearLayout;
import com.evlator.merchant.view.EditClearCodeLayout;
import com.evlator.merchant.view.EditClearLayout;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_update_jiaoyi. With no variables, binding only clears the
 * dirty flag.
 */
public class ActUpdateJiaoyiBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Registers edt_mobile at slot 1 up through btn_confirm at slot 5. Slot 0 stays for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditClearCodeLayout edtCode;
    @NonNull
    public final EditClearLayout edtMobile;
    @NonNull
    public final EditClearLayout edtPassword;
    @NonNull
    public final EditClearLayout edtRePassword;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-rebind flag. It is written under the instance lock after construction.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.edt_mobile, 1);
        sViewsWithIds.put(R.id.edt_code, 2);
        sViewsWithIds.put(R.id.edt_password, 3);
        sViewsWithIds.put(R.id.edt_rePassword, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public ActUpdateJiaoyiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 6 is the root plus five ids. If the view registered for an id is not of the field's
        // declared type, the casts below throw ClassCastException. For example, edtCode casts slot
        // 2 to EditClearCodeLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[5];
        this.edtCode = (EditClearCodeLayout) bindings[2];
        this.edtMobile = (EditClearLayout) bindings[1];
        this.edtPassword = (EditClearLayout) bindings[3];
        this.edtRePassword = (EditClearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root now that mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins in the dirty state with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means dirty. One bit is used.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing a value, so views are never updated through
        // it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marking the binding clean is all the rebind does.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActUpdateJiaoyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUpdateJiaoyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActUpdateJiaoyiBinding) DataBindingUtil.inflate(inflater, R.layout.act_update_jiaoyi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActUpdateJiaoyiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUpdateJiaoyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(R.layout.act_update_jiaoyi, null, false), bindingComponent);
    }

    @NonNull
    public static ActUpdateJiaoyiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUpdateJiaoyiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag passes. A null tag or another layout's tag leads to the throw.
        if ("layout/act_update_jiaoyi_0".equals(view.getTag())) {
            return new ActUpdateJiaoyiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
