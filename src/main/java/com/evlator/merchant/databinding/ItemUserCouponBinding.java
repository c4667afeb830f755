/*
 * Binds the item_user_coupon layout's root and nine tagged children to typed fields. One child is
 * a plain View, one is a LinearLayout and the rest are TextViews. Every factory method leads to
 * the constructor through bind or DataBindingUtil, and the constructor maps tagged views into a
 * ten-slot array before casting. Rebinding is tracked by one flag word that invalidateAll,
 * hasPendingBindings and executeBindings share under synchronized(this).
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ItemUserCouponBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table read by mapBindings: v_top gets 1 and tv_type gets 9, leaving 0 for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.ll_bg, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.tv_discount, 4);
        sViewsWithIds.put(R.id.tv_zhe, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
    }

    @NonNull
    public final LinearLayout llBg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvZhe;
    @NonNull
    public final View vTop;

    /**
     * -1L sets all bits, so the binding counts as dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemUserCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 10 is the root plus nine ids; tv_zhe, for example, lands in slot 5 and becomes
        // tvZhe.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llBg = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount = (TextView) bindings[4];
        this.tvName = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[7];
        this.tvType = (TextView) bindings[9];
        this.tvUnit = (TextView) bindings[3];
        this.tvZhe = (TextView) bindings[5];
        // Slot 1 is kept as a plain View, so only View methods are available through vTop.
        this.vTop = (View) bindings[1];
        setRootTag(root);
        // Flags a first pass once every field is assigned.
        invalidateAll();
    }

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
            // Nonzero means invalidateAll ran or the initial -1 is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked block; the copy is not read afterwards and
            // no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout against the given parent and return its binding.
        return DataBindingUtil.<ItemUserCouponBinding>inflate(inflater, R.layout.item_user_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.item_user_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag is rejected with a RuntimeException naming the tag that was
        // found.
        if (!"layout/item_user_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserCouponBinding(bindingComponent, view);
    }
}
