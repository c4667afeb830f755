/*
 * Wraps the views of one product row in an order detail: picture, name, a button text, spec, price
 * and quantity. Callers get the binding from inflate or bind, which all funnel into the
 * constructor; it maps the tree once, assigns typed fields, links the root and sets the dirty
 * flag. The dirty flag is the only state that changes after construction, read and written under
 * the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ItemMerchantOrderDetailProductBinding extends ViewDataBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the six ids a slot from 1 to 6; slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_btn, 3);
        sViewsWithIds.put(R.id.tv_spec, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
    }
    // views
    @NonNull
    public final ImageView ivPic;
    /**
     * Slot 0, the root LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpec;

    /**
     * -1L sets every bit, so bindings count as pending until executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemMerchantOrderDetailProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
        // 7 slots: the root at index 0 plus six ids; ids not present leave their slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // A ClassCastException here means iv_pic is not an ImageView in the layout.
        this.ivPic = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root so bind rejects this view if called with it
        // again.
        this.mboundView0.setTag(null);
        this.tvBtn = (android.widget.TextView) bindings[3];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvNumber = (android.widget.TextView) bindings[6];
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvSpec = (android.widget.TextView) bindings[4];
        // Attaches this binding to root, after all fields are set, so it can be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1 inside the lock, then schedules a rebind through the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Always returns true and stores no value, whatever variableId is passed.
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
     * Clears the flags atomically under the lock; no expressions exist, so views keep whatever
     * callers set on them.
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
    public static ItemMerchantOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMerchantOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMerchantOrderDetailProductBinding>inflate(inflater, com.evlator.merchant.R.layout.item_merchant_order_detail_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMerchantOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then goes through bind for the tag check.
     */
    @NonNull
    public static ItemMerchantOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evlator.merchant.R.layout.item_merchant_order_detail_product, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMerchantOrderDetailProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must match this layout's marker string exactly, or a RuntimeException naming the
     * found tag is thrown.
     */
    @NonNull
    public static ItemMerchantOrderDetailProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_merchant_order_detail_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMerchantOrderDetailProductBinding(bindingComponent, view);
    }
}
