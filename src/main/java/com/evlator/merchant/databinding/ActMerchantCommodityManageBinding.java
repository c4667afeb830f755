/*
 * Exposes the views of act_merchant_commodity_manage as typed fields: a back frame, three tab
 * groups of LinearLayout, TextView and plain View (paipin, yikoujia, pindan), and a ViewPager. A
 * static id table sets each view's slot. The constructor fills a 12-slot array through mapBindings
 * and casts each slot, then flags itself dirty and requests a rebind that only zeroes the flag,
 * since no variables exist. Any inflate or bind overload reaches the constructor.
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
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_merchant_commodity_manage. With no variables, binding only clears the
 * dirty flag.
 */
public class ActMerchantCommodityManageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final LinearLayout llPaipin;
    @NonNull
    public final LinearLayout llPindan;
    @NonNull
    public final LinearLayout llYikoujia;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView tvPaipin;
    @NonNull
    public final TextView tvPindan;
    @NonNull
    public final TextView tvYikoujia;
    @NonNull
    public final View vPaipin;
    @NonNull
    public final View vPindan;
    @NonNull
    public final View vYikoujia;
    /**
     * Guarded by the instance monitor; nonzero means a rebind has been requested but has not run
     * yet.
     */
    private long mDirtyFlags;

    static {
        // Each index pairs with exactly one cast in the constructor; moving one without the other
        // would put the wrong view into a field or fail the cast.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.ll_paipin, 2);
        sViewsWithIds.put(R.id.tv_paipin, 3);
        sViewsWithIds.put(R.id.v_paipin, 4);
        sViewsWithIds.put(R.id.ll_yikoujia, 5);
        sViewsWithIds.put(R.id.tv_yikoujia, 6);
        sViewsWithIds.put(R.id.v_yikoujia, 7);
        sViewsWithIds.put(R.id.ll_pindan, 8);
        sViewsWithIds.put(R.id.tv_pindan, 9);
        sViewsWithIds.put(R.id.v_pindan, 10);
        sViewsWithIds.put(R.id.pager, 11);
    }

    public ActMerchantCommodityManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 12 slots: the root at 0 and eleven mapped views, the last being pager at 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.flBack = (FrameLayout) bindings[1];
        this.llPaipin = (LinearLayout) bindings[2];
        this.llPindan = (LinearLayout) bindings[8];
        this.llYikoujia = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after bind() has matched it.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[11];
        this.tvPaipin = (TextView) bindings[3];
        this.tvPindan = (TextView) bindings[9];
        this.tvYikoujia = (TextView) bindings[6];
        // The three indicator views are kept as plain View, so callers get only View methods on
        // them.
        this.vPaipin = (View) bindings[4];
        this.vPindan = (View) bindings[10];
        this.vYikoujia = (View) bindings[7];
        setRootTag(root);
        // Must follow the field assignments, because it schedules the pass that reads this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this layout needs, overwriting the -1 stored at construction.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings call stores 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as accepted, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields, so no change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActMerchantCommodityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantCommodityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil maps this layout id to this binding class.
        return (ActMerchantCommodityManageBinding) DataBindingUtil.inflate(inflater, R.layout.act_merchant_commodity_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMerchantCommodityManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantCommodityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent, so no parent is available to resolve the root's layout params.
        return bind(inflater.inflate(R.layout.act_merchant_commodity_manage, null, false), bindingComponent);
    }

    @NonNull
    public static ActMerchantCommodityManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantCommodityManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag or none leads to the throw
        // below.
        if ("layout/act_merchant_commodity_manage_0".equals(view.getTag())) {
            return new ActMerchantCommodityManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
