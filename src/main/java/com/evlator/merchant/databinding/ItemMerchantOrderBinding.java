/*
 * Holds the views of one order item layout: order time, serial number, order status, a
 * RecyclerView for nested rows, total label and amount, price type, paid amount and two action
 * texts. Every inflate and bind entry point reaches the constructor, which maps the view tree
 * once, casts slots into fields, links the root to the binding and marks it dirty. A single
 * dirty-flag field, guarded by the instance lock, tracks pending rebinds; there are no layout
 * variables to bind.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ItemMerchantOrderBinding extends ViewDataBinding {

    /**
     * No included layouts in this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for mapBindings; slot 0 is the root, so the ten ids take slots 1 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_serialNumber, 2);
        sViewsWithIds.put(R.id.tv_userOrderStatus, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tv_totalText, 5);
        sViewsWithIds.put(R.id.tv_totalPrice, 6);
        sViewsWithIds.put(R.id.tv_priceType, 7);
        sViewsWithIds.put(R.id.tv_payPrice, 8);
        sViewsWithIds.put(R.id.tv_cancel_deliver, 9);
        sViewsWithIds.put(R.id.tv_deliver, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCancelDeliver;
    @NonNull
    public final TextView tvDeliver;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPriceType;
    @NonNull
    public final TextView tvSerialNumber;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTotalText;
    @NonNull
    public final TextView tvUserOrderStatus;

    /**
     * All bits set at start, so hasPendingBindings is true before invalidateAll lowers it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMerchantOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
        // Size 11 is ten ids plus the root slot; a slot whose id is missing from the tree stays
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag is cleared so this root no longer passes the check in bind.
        this.mboundView0.setTag(null);
        // Cast to the support-library RecyclerView; a layout using a different RecyclerView class
        // under rv fails here with ClassCastException.
        this.rv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvCancelDeliver = (android.widget.TextView) bindings[9];
        this.tvDeliver = (android.widget.TextView) bindings[10];
        this.tvPayPrice = (android.widget.TextView) bindings[8];
        this.tvPriceType = (android.widget.TextView) bindings[7];
        this.tvSerialNumber = (android.widget.TextView) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTotalPrice = (android.widget.TextView) bindings[6];
        this.tvTotalText = (android.widget.TextView) bindings[5];
        this.tvUserOrderStatus = (android.widget.TextView) bindings[3];
        // Stores this binding on the root for later lookup by DataBindingUtil; must follow the
        // field assignments above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty flag under the lock, then requests a rebind from the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever the dirty bits are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variableId is accepted with true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Swaps the dirty bits for 0 under the lock; with no bound expressions, no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemMerchantOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMerchantOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMerchantOrderBinding>inflate(inflater, com.evlator.merchant.R.layout.item_merchant_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMerchantOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and attachToRoot false: the inflated root has no parent LayoutParams before bind
     * checks its tag.
     */
    @NonNull
    public static ItemMerchantOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evlator.merchant.R.layout.item_merchant_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMerchantOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag is exactly this layout's marker; a null tag
     * also fails, since equals returns false for null.
     */
    @NonNull
    public static ItemMerchantOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_merchant_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMerchantOrderBinding(bindingComponent, view);
    }
}
