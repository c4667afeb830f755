/*
 * Gives typed access to the views of the act_agent_place_order layout, including a back button
 * frame, two address rows, an item image and several text views. A static table assigns each of 16
 * view IDs a slot from 1 to 16, and the constructor casts every slot into its public field.
 * Callers get an instance through inflate or bind, and bind first checks the root's tag against
 * this layout. No data expressions exist, so executeBindings only resets the dirty flag that
 * invalidateAll set.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActAgentPlaceOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * ID-to-slot table read by mapBindings. The root sits at slot 0 without an entry, so the
     * highest slot, 16 for R.id.tv_subBtn, sets the array size at 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llAddressAdd;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvSubBtn;
    @NonNull
    public final TextView tvSum;
    @NonNull
    public final TextView tvSumPrice;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * Pending-rebind bits, guarded by the instance lock. invalidateAll sets them to 1 and
     * executeBindings sets them to 0.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.ll_address, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.ll_addressAdd, 6);
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.tv_goodsName, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_sub, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.tv_add, 12);
        sViewsWithIds.put(R.id.tv_sum, 13);
        sViewsWithIds.put(R.id.tv_sumPrice, 14);
        sViewsWithIds.put(R.id.tv_totalPrice, 15);
        sViewsWithIds.put(R.id.tv_subBtn, 16);
    }

    public ActAgentPlaceOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills a 17-element array by walking root's view tree. Each slot holds the view whose ID
        // maps to it, so R.id.tv_totalPrice (slot 15) ends up in tvTotalPrice after the cast
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout at that ID. A mismatch throws
        // ClassCastException here, while the view is being bound.
        this.flBack = (FrameLayout) bindings[1];
        this.ivImage = (ImageView) bindings[7];
        this.llAddress = (LinearLayout) bindings[2];
        this.llAddressAdd = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once it has been consumed.
        this.mboundView0.setTag(null);
        this.tvAdd = (TextView) bindings[12];
        this.tvAddress = (TextView) bindings[5];
        this.tvGoodsName = (TextView) bindings[8];
        this.tvName = (TextView) bindings[3];
        this.tvNum = (TextView) bindings[11];
        this.tvPhone = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[9];
        this.tvSub = (TextView) bindings[10];
        this.tvSubBtn = (TextView) bindings[16];
        this.tvSum = (TextView) bindings[13];
        this.tvSumPrice = (TextView) bindings[14];
        this.tvTotalPrice = (TextView) bindings[15];
        // Attaches this binding to the root view so a later lookup through DataBindingUtil returns
        // this instance.
        setRootTag(root);
        // Ensures the first frame runs executeBindings, which leaves the flags at 0.
        invalidateAll();
    }

    /**
     * Sets the single pending bit under the lock, then asks the base class to schedule a rebind;
     * the order lets the scheduled run see the flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id and value without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false, matching the zero observed fields passed to the super constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags atomically under the lock. With no expressions to evaluate, this
     * is all a rebind does.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActAgentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root (attached or not) and hands back the
        // binding for its tagged root, which is cast to this type.
        return (ActAgentPlaceOrderBinding) DataBindingUtil.inflate(inflater, R.layout.act_agent_place_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActAgentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then routes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.act_agent_place_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActAgentPlaceOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentPlaceOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root carrying any other tag, or none, fails this test and the constructor is never
        // called.
        if ("layout/act_agent_place_order_0".equals(view.getTag())) {
            return new ActAgentPlaceOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
