/*
 * Binds the item_ykj_coupon_get layout, whose image view, seven text views, plain View and root
 * LinearLayout are each held as a field. Instances are built through bind after a tag check, or
 * through the inflate overloads, which reach either DataBindingUtil or bind. The constructor maps
 * the nine child ids to slots, stores the views and marks the binding dirty. The dirty flag,
 * guarded by the instance lock, is all that later binding passes touch.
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
 * Holds typed references to the views of item_ykj_coupon_get. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemYkjCouponGetBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine ids in slots 1 to 9; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivGeted;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDeadTime;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvGet;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReductionAmount;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final View vTop;
    /**
     * Shared by invalidateAll, hasPendingBindings and executeBindings, each of which reads or
     * writes it under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // v_top takes slot 1 and is read back as a plain View, so a view of any type is accepted
        // there.
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.tv_discount, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_reductionAmount, 6);
        sViewsWithIds.put(R.id.tv_deadTime, 7);
        sViewsWithIds.put(R.id.tv_get, 8);
        // iv_geted takes the last slot, 9, which sets the array size of 10 below.
        sViewsWithIds.put(R.id.iv_geted, 9);
    }

    public ItemYkjCouponGetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local fields to the base class, since none are observed.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten slots: the root plus nine children.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivGeted = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once it has been used, so bind cannot wrap this same view
        // again.
        this.mboundView0.setTag(null);
        this.tvDeadTime = (TextView) bindings[7];
        this.tvDiscount = (TextView) bindings[4];
        this.tvGet = (TextView) bindings[8];
        this.tvName = (TextView) bindings[5];
        this.tvReductionAmount = (TextView) bindings[6];
        this.tvType = (TextView) bindings[2];
        this.tvUnit = (TextView) bindings[3];
        // Cast to View, the base type, so this line cannot fail on type.
        this.vTop = (View) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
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
            // True until executeBindings resets the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id with no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores field changes, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view is updated.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemYkjCouponGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYkjCouponGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and optional attachment, and the result is cast to
        // this type.
        return (ItemYkjCouponGetBinding) DataBindingUtil.inflate(inflater, R.layout.item_ykj_coupon_get, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYkjCouponGetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYkjCouponGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.item_ykj_coupon_get, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYkjCouponGetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYkjCouponGetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires this exact tag; for any other tag, even a null one, a RuntimeException reports
        // what was found.
        if ("layout/item_ykj_coupon_get_0".equals(view.getTag())) {
            return new ItemYkjCouponGetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
