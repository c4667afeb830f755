/*
 * Gives typed access to the act_order_after_delivery views: llLogistics (a LinearLayout),
 * tvCompany, edtNumber and btnConfirm, all under a root LinearLayout. Callers get an instance
 * through inflate or bind. The constructor resolves each view through mapBindings, then marks the
 * binding dirty and asks for a rebind. hasPendingBindings reports whether that rebind has yet run,
 * by reading mDirtyFlags under the same lock that executeBindings uses.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_order_after_delivery. With no variables, binding only clears the
 * dirty flag.
 */
public class ActOrderAfterDeliveryBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
     * children start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText edtNumber;
    @NonNull
    public final LinearLayout llLogistics;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCompany;
    /**
     * Bit 0 set means a rebind is pending; it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Slots 1 to 4 must match the indexes read in the constructor; changing one side alone
        // would cast the wrong view.
        sViewsWithIds.put(R.id.ll_logistics, 1);
        sViewsWithIds.put(R.id.tv_company, 2);
        sViewsWithIds.put(R.id.edt_number, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    public ActOrderAfterDeliveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set while mapping; invalidateAll at the end resets this to 1.
        this.mDirtyFlags = -1;
        // 5 is the root plus the four ids above; for example, R.id.tv_company maps to 2, so
        // bindings[2] becomes tvCompany.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast relies on the view with that id having this type; a different widget in the
        // layout throws ClassCastException here.
        this.btnConfirm = (Button) bindings[4];
        this.edtNumber = (EditText) bindings[3];
        this.llLogistics = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, which bind has already checked.
        this.mboundView0.setTag(null);
        this.tvCompany = (TextView) bindings[2];
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Posts the rebind to a later pass instead of binding during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims any variable id and keeps nothing, since none are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (super got 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is what makes hasPendingBindings return false after the scheduled
            // rebind.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActOrderAfterDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderAfterDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding comes from DataBindingUtil's lookup by layout id; the cast expects that
        // lookup to yield this class.
        return (ActOrderAfterDeliveryBinding) DataBindingUtil.inflate(inflater, R.layout.act_order_after_delivery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActOrderAfterDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderAfterDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the root's layout params are not resolved; the view
        // goes directly to bind.
        return bind(inflater.inflate(R.layout.act_order_after_delivery, null, false), bindingComponent);
    }

    @NonNull
    public static ActOrderAfterDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderAfterDeliveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails equals safely and reaches the exception, as does the tag of any other
        // layout.
        if ("layout/act_order_after_delivery_0".equals(view.getTag())) {
            return new ActOrderAfterDeliveryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
