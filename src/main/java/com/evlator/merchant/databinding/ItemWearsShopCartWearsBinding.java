/*
 * Gives typed access to the ten id-bearing views of item_wears_shop_cart_wears (a check row and
 * its icon, a picture and seven text views) and keeps the root LinearLayout private. bind checks
 * the root's layout tag. The constructor then pulls each view out of mapBindings by slot, assigns
 * the fields and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag under the instance lock, and because there are no variables, a pass changes
 * no view.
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

/**
 * Holds typed references to the views of item_wears_shop_cart_wears. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemWearsShopCartWearsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ten ids mapped to slots 1 to 10; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvInventory;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvSub;
    /**
     * 1 while a pass is pending and 0 after executeBindings; it holds -1 only during construction.
     */
    private long mDirtyFlags;

    static {
        // Slot numbers pair with the constructor's reads; for example, tv_add at 10 becomes tvAdd
        // from bindings[10].
        sViewsWithIds.put(R.id.ll_check, 1);
        sViewsWithIds.put(R.id.iv_check, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_spec, 5);
        sViewsWithIds.put(R.id.tv_inventory, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_sub, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.tv_add, 10);
    }

    public ItemWearsShopCartWearsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Length 11, because the highest slot used is 10 and slot 0 is added to that.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivCheck = (ImageView) bindings[2];
        this.ivPic = (ImageView) bindings[3];
        this.llCheck = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its plain tag here, so a later bind call on the same root fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.tvAdd = (TextView) bindings[10];
        this.tvInventory = (TextView) bindings[6];
        this.tvName = (TextView) bindings[4];
        this.tvNum = (TextView) bindings[9];
        this.tvPrice = (TextView) bindings[7];
        this.tvSpec = (TextView) bindings[5];
        this.tvSub = (TextView) bindings[8];
        // Stores this binding on the root only after every field is set.
        setRootTag(root);
        // Narrows the -1 flag to 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until the pass runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; the pass consists only of clearing the flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemWearsShopCartWearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWearsShopCartWearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and parent attachment go through DataBindingUtil, and the returned binding is
        // cast to this type.
        return (ItemWearsShopCartWearsBinding) DataBindingUtil.inflate(inflater, R.layout.item_wears_shop_cart_wears, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWearsShopCartWearsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWearsShopCartWearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment; bind then validates the tag.
        return bind(inflater.inflate(R.layout.item_wears_shop_cart_wears, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWearsShopCartWearsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWearsShopCartWearsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An exact tag match is required. Any other tag, null included, ends in a RuntimeException
        // that quotes the tag.
        if ("layout/item_wears_shop_cart_wears_0".equals(view.getTag())) {
            return new ItemWearsShopCartWearsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
