/*
 * Wraps one view_merchant_anchor_details_setratio tree with one EditText, etNumber, and four
 * TextViews: tvTypeTx, tvPer, tvCancel and tvSub. Views are gathered by id into numbered slots and
 * cast into the fields, after which the binding is marked dirty and a pass is requested; that pass
 * only clears the flag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of view_merchant_anchor_details_setratio. With no variables, binding only clears the
 * dirty flag.
 */
public class ViewMerchantAnchorDetailsSetratioBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText etNumber;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPer;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvTypeTx;
    private long mDirtyFlags;

    static {
        // Slot order follows this list, so tv_typeTx is slot 1 even though its field is assigned
        // last in the constructor.
        sViewsWithIds.put(R.id.tv_typeTx, 1);
        sViewsWithIds.put(R.id.et_number, 2);
        sViewsWithIds.put(R.id.tv_per, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_sub, 5);
    }

    public ViewMerchantAnchorDetailsSetratioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root at 0 and the five ids at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // etNumber reads slot 2 because et_number maps to 2; a plain TextView there would throw
        // ClassCastException since it is not an EditText.
        this.etNumber = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With its layout tag cleared, this root can't be passed to bind again without throwing.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        // The four TextView slots, 4, 3, 5 and 1, can be mixed up among themselves without any
        // exception, so a mismatch only shows as the wrong view in a field.
        this.tvPer = (TextView) bindings[3];
        this.tvSub = (TextView) bindings[5];
        this.tvTypeTx = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit; the constructor's -1 is replaced here before construction
            // ends.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields were registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewMerchantAnchorDetailsSetratioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMerchantAnchorDetailsSetratioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building this class for this layout id.
        return (ViewMerchantAnchorDetailsSetratioBinding) DataBindingUtil.inflate(inflater, R.layout.view_merchant_anchor_details_setratio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMerchantAnchorDetailsSetratioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMerchantAnchorDetailsSetratioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation; the tag check in bind still applies.
        return bind(inflater.inflate(R.layout.view_merchant_anchor_details_setratio, null, false), bindingComponent);
    }

    @NonNull
    public static ViewMerchantAnchorDetailsSetratioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMerchantAnchorDetailsSetratioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any other tag, with that tag, possibly null, in the message.
        if ("layout/view_merchant_anchor_details_setratio_0".equals(view.getTag())) {
            return new ViewMerchantAnchorDetailsSetratioBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
