/*
 * Binds the act_pindan_detail layout to a holder with one final field per identified view, so
 * callers reach its buttons, frames, text views and SmartRefreshLayout without lookups. The static
 * sViewsWithIds table gives each view id a slot, the constructor has mapBindings fill those slots
 * from the inflated tree, and it then casts each slot into its field. Instances come from bind or
 * the inflate overloads. The dirty mask only records that a rebind is pending, and executeBindings
 * clears it without writing any view property.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActPindanDetailBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot mapBindings fills for it; slot 0 is the root, so the ids start
     * at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final FrameLayout flDetail;
    @NonNull
    public final FrameLayout flEvaluate;
    @NonNull
    public final FrameLayout flShare;
    @NonNull
    public final FrameLayout flStore;
    @NonNull
    public final LinearLayout llService;
    @NonNull
    public final LinearLayout llStore;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvAllowance;
    @NonNull
    public final TextView tvCurrentPeopleCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTotalPeopleCount;
    /**
     * Bit mask of pending rebinds, read and written only under synchronized(this); any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags;

    public ActPindanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set to all bits before mapBindings, so the binding counts as dirty during construction;
        // invalidateAll later narrows it to 1.
        this.mDirtyFlags = -1L;
        // Sixteen slots hold the root at 0 plus the fifteen ids numbered 1 to 15; for example
        // R.id.btn_buy is registered under 13, so bindings[13] is cast to Button for btnBuy, and a
        // view of another type at that id throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnBuy = (Button) bindings[13];
        this.flBack = (FrameLayout) bindings[14];
        this.flBanner = (FrameLayout) bindings[2];
        this.flDetail = (FrameLayout) bindings[10];
        this.flEvaluate = (FrameLayout) bindings[9];
        this.flShare = (FrameLayout) bindings[15];
        this.flStore = (FrameLayout) bindings[8];
        this.llService = (LinearLayout) bindings[11];
        this.llStore = (LinearLayout) bindings[12];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind tested, so passing this same root to bind again fails
        // its tag check.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.tvAllowance = (TextView) bindings[4];
        this.tvCurrentPeopleCount = (TextView) bindings[6];
        this.tvName = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[3];
        this.tvTotalPeopleCount = (TextView) bindings[7];
        this.setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        this.invalidateAll();
    }

    static {
        // Each number must match the index the constructor reads and stay below the 16 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.fl_banner, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_allowance, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_currentPeopleCount, 6);
        sViewsWithIds.put(R.id.tv_totalPeopleCount, 7);
        sViewsWithIds.put(R.id.fl_store, 8);
        sViewsWithIds.put(R.id.fl_evaluate, 9);
        sViewsWithIds.put(R.id.fl_detail, 10);
        sViewsWithIds.put(R.id.ll_service, 11);
        sViewsWithIds.put(R.id.ll_store, 12);
        sViewsWithIds.put(R.id.btn_buy, 13);
        sViewsWithIds.put(R.id.fl_back, 14);
        sViewsWithIds.put(R.id.fl_share, 15);
    }

    /**
     * The mask is set under the lock, but requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True from construction until executeBindings next zeroes the mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Reports true for every variableId and does not keep the object.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Returns false, so no field change triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the mask in one locked step; nothing is written to the views, so they keep
     * what the layout or callers set.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActPindanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_pindan_detail into root, attaching it only when
        // attachToRoot is true, and returns the binding for the new tree.
        return (ActPindanDetailBinding) DataBindingUtil.<ActPindanDetailBinding>inflate(inflater, R.layout.act_pindan_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActPindanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.act_pindan_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActPindanDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of act_pindan_detail carries this marker tag; any other view throws
        // RuntimeException, including a root already bound, whose tag the constructor cleared, and
        // the message shows the tag actually found.
        if (!"layout/act_pindan_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActPindanDetailBinding(bindingComponent, view);
        }
    }
}
