/*
 * Binds the act_gupin_detail layout's views to typed fields: the banner, store, detail and back
 * frames, the service, store and buy rows, a label RecyclerView and the price, number and name
 * text. Inflating through the overloads, or passing an existing view to bind after its tag check,
 * leads to the constructor. The constructor fills a 14-slot array through mapBindings and casts
 * each slot into its field. The layout holds no bound expressions, so the only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActGupinDetailBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids get slots 1 to 13 in the order listed, and slot 0 is the root. For example,
        // fl_back at 13 is read as bindings[13] for flBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_banner, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_evalPrice, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.rv_label, 6);
        sViewsWithIds.put(R.id.fl_store, 7);
        sViewsWithIds.put(R.id.fl_detail, 8);
        sViewsWithIds.put(R.id.ll_service, 9);
        sViewsWithIds.put(R.id.ll_store, 10);
        sViewsWithIds.put(R.id.ll_buy, 11);
        sViewsWithIds.put(R.id.tv_price2, 12);
        sViewsWithIds.put(R.id.fl_back, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flBack;
    @NonNull
    public final android.widget.FrameLayout flBanner;
    @NonNull
    public final android.widget.FrameLayout flDetail;
    @NonNull
    public final android.widget.FrameLayout flStore;
    @NonNull
    public final android.widget.LinearLayout llBuy;
    @NonNull
    public final android.widget.LinearLayout llService;
    @NonNull
    public final android.widget.LinearLayout llStore;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvLabel;
    @NonNull
    public final android.widget.TextView tvEvalPrice;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPrice2;

    /**
     * Every bit is set at the start, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    public ActGupinDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 is one past the highest slot, 13, so bindings[13] is in range. Adding an id
        // in slot 14 without raising this number would break the cast for it.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.flBack = (android.widget.FrameLayout) bindings[13];
        this.flBanner = (android.widget.FrameLayout) bindings[1];
        this.flDetail = (android.widget.FrameLayout) bindings[8];
        this.flStore = (android.widget.FrameLayout) bindings[7];
        this.llBuy = (android.widget.LinearLayout) bindings[11];
        this.llService = (android.widget.LinearLayout) bindings[9];
        this.llStore = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout marker tag from the root once mapBindings has consumed it, and only
        // then does setRootTag attach this binding to the root.
        this.mboundView0.setTag(null);
        this.rvLabel = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvEvalPrice = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[5];
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice2 = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings has a bit to
        // clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the binding's own lock, matching the read-and-reset in executeBindings so that
        // neither side sees a half-done update.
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
     * There is no variable to assign, so any id falls to the default branch and reports success
     * without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * No observable is watched, so false is returned and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is to copy the dirty bits and reset them to 0 under the lock. No view is
        // updated, because no expression refers to one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActGupinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil with R.layout.act_gupin_detail, so root decides the layout
     * params, and attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static ActGupinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActGupinDetailBinding)android.databinding.DataBindingUtil.<ActGupinDetailBinding>inflate(inflater, R.layout.act_gupin_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActGupinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the inflated root has no container layout params before it reaches the tag
     * check in bind.
     */
    @NonNull
    public static ActGupinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_gupin_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActGupinDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal layout/act_gupin_detail_0. Any other value, null included, makes
     * this throw a RuntimeException that reports the actual tag.
     */
    @NonNull
    public static ActGupinDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/act_gupin_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActGupinDetailBinding(bindingComponent, view);
    }
}
