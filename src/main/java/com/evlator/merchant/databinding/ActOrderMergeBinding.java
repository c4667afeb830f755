/*
 * Binds the views of the act_order_merge layout to public fields. Its static table sets eight view
 * ids to slots 1 to 8, and the constructor reads a nine-slot array from mapBindings, with slot 0
 * as the root LinearLayout. Each route through inflate or bind reaches the constructor only for a
 * root tagged with this layout. Since no data variables exist, a one-bit dirty flag is the only
 * state that changes.
 */
package com.evlator.merchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActOrderMergeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 8 plus the root at slot 0 give the count of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.fl_close, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tv_discount, 4);
        sViewsWithIds.put(R.id.tv_totalPrice, 5);
        sViewsWithIds.put(R.id.tv_realPrice, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    // views
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.FrameLayout flClose;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvRealPrice;
    @NonNull
    public final android.widget.TextView tvTotalPrice;
    @NonNull
    public final View vClose;

    /**
     * All bits set at creation, so hasPendingBindings is true until the first executeBindings
     * resets the value.
     */
    private long mDirtyFlags = -1L;

    public ActOrderMergeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each slot is then cast to the type of its field; a mismatch with the layout throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[7];
        this.btnConfirm = (android.widget.Button) bindings[8];
        this.flClose = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this, the root no longer carries the layout tag, so passing it to bind again
        // throws.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvDiscount = (android.widget.TextView) bindings[4];
        this.tvRealPrice = (android.widget.TextView) bindings[6];
        this.tvTotalPrice = (android.widget.TextView) bindings[5];
        // The cast to View accepts any view class, so this slot can never fail its cast.
        this.vClose = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag this binding sets, and the lock matches the one used by the
        // readers of the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always answers true and keeps nothing, whatever id is given.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the lock, which ends the pending state that hasPendingBindings
            // reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActOrderMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActOrderMergeBinding>inflate(inflater, R.layout.act_order_merge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActOrderMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then passes the root to bind, so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.act_order_merge, null, false), bindingComponent);
    }
    @NonNull
    public static ActOrderMergeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderMergeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or names another layout throws a RuntimeException that shows
        // that tag.
        if (!"layout/act_order_merge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActOrderMergeBinding(bindingComponent, view);
    }

}
