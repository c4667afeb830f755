/*
 * Collects the views of the act_gupin_order_detail layout into typed fields: the status, name,
 * price, intention money, order, time, reason and amount text, the logo image, and the time,
 * reason and amount rows. The inflate overloads and bind share one route into the constructor,
 * where mapBindings fills a 13-slot array that is cast field by field. Because nothing in the
 * layout is bound to data, the dirty flag is the only state, raised by invalidateAll and dropped
 * by executeBindings.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActGupinOrderDetailBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the array slot the constructor reads. The ids run from 1 to 12
        // because slot 0 holds the root; for instance, tv_amount at 12 becomes tvAmount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_evalPrice, 4);
        sViewsWithIds.put(R.id.tv_intentionMoney, 5);
        sViewsWithIds.put(R.id.tv_order, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.ll_reason, 9);
        sViewsWithIds.put(R.id.tv_reason, 10);
        sViewsWithIds.put(R.id.ll_amount, 11);
        sViewsWithIds.put(R.id.tv_amount, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llAmount;
    @NonNull
    public final android.widget.LinearLayout llReason;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvEvalPrice;
    @NonNull
    public final android.widget.TextView tvIntentionMoney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOrder;
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Starting with all bits set means the binding is already pending before invalidateAll resets
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActGupinOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 13 covers slot 0 plus the twelve ids, so the largest index read, 12, fits. A
        // new id at slot 13 would require 14 here.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivLogo = (android.widget.ImageView) bindings[2];
        this.llAmount = (android.widget.LinearLayout) bindings[11];
        this.llReason = (android.widget.LinearLayout) bindings[9];
        this.llTime = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapBindings has read it, and setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[12];
        this.tvEvalPrice = (android.widget.TextView) bindings[4];
        this.tvIntentionMoney = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvOrder = (android.widget.TextView) bindings[6];
        this.tvReason = (android.widget.TextView) bindings[10];
        this.tvStatus = (android.widget.TextView) bindings[1];
        this.tvTime = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Leaves one dirty bit set and schedules a rebind, so hasPendingBindings is true until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taking the lock here pairs with the locked read-and-reset in executeBindings, so a fresh
        // mark is either seen there or survives it.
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
     * No variable exists on this binding, so the switch has only a default branch. That branch
     * accepts every id and returns true without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * Nothing is observed, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty bits under the lock. No view is updated, because no value is
        // bound to any of them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActGupinOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate R.layout.act_gupin_order_detail. Root is used for layout
     * params, and the view is attached to it only if attachToRoot is true.
     */
    @NonNull
    public static ActGupinOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActGupinOrderDetailBinding)android.databinding.DataBindingUtil.<ActGupinOrderDetailBinding>inflate(inflater, R.layout.act_gupin_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActGupinOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached and without a parent, then relies on bind to confirm that the root carries
     * the expected tag.
     */
    @NonNull
    public static ActGupinOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_gupin_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActGupinOrderDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only the tag layout/act_gupin_order_detail_0 passes. A view with a null or different tag
     * causes a RuntimeException quoting what it found.
     */
    @NonNull
    public static ActGupinOrderDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/act_gupin_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActGupinOrderDetailBinding(bindingComponent, view);
    }
}
