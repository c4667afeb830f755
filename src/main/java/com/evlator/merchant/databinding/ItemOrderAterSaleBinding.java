/*
 * Gives typed access to the ten child views of the item_order_ater_sale layout: image, name,
 * prices, counts, status and refund text. Each entry path, whether inflating with a parent,
 * inflating without one, or binding an existing view, ends in the constructor. The constructor
 * maps the view tree into an 11-slot array and assigns the fields from it. mDirtyFlags, guarded by
 * synchronized blocks, drives hasPendingBindings and executeBindings. Because nothing is bound
 * from data, executeBindings only clears that flag and never touches a view.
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

public class ItemOrderAterSaleBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot index, slots 1 to 10. Slot 0 is reserved for the root, which has no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvRefType;
    @NonNull
    public final TextView tvRefund;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvTotalPrice;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_storeName, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_currentPrice, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.tv_refType, 7);
        sViewsWithIds.put(R.id.tv_totalPrice, 8);
        sViewsWithIds.put(R.id.tv_payPrice, 9);
        sViewsWithIds.put(R.id.tv_refund, 10);
    }

    /**
     * Nonzero while a rebind is pending. It is read and written only inside synchronized(this), so
     * a flag set on one thread is not lost when another thread clears it.
     */
    private long mDirtyFlags;

    public ItemOrderAterSaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eleven slots: the root plus the ten mapped children. tv_totalPrice, for example, maps to
        // 8 and is read below as bindings[8].
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bindings[0] is the root, and nulling its tag means calling bind again on this view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.tvCurrentPrice = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvNumber = (TextView) bindings[6];
        this.tvPayPrice = (TextView) bindings[9];
        this.tvRefType = (TextView) bindings[7];
        this.tvRefund = (TextView) bindings[10];
        this.tvStatus = (TextView) bindings[2];
        this.tvStoreName = (TextView) bindings[1];
        this.tvTotalPrice = (TextView) bindings[8];
        // Attaches this binding to the root view, and invalidateAll then queues the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit in use, and requestRebind is called after the lock is
            // released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false: there are no observed fields, so nothing here triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the current flags and resets them to 0. No view is written, since no expressions
     * exist.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderAterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderAterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, which is why its
        // result is cast to this type.
        return (ItemOrderAterSaleBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_ater_sale, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderAterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderAterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then goes through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.item_order_ater_sale, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderAterSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderAterSaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view tagged "layout/item_order_ater_sale_0" yields a new binding, while one
        // tagged "layout/item_order_0" throws a RuntimeException that names the tag.
        if ("layout/item_order_ater_sale_0".equals(view.getTag())) {
            return new ItemOrderAterSaleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
