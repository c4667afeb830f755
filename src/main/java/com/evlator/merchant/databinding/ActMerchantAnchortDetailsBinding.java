/*
 * Gives typed access to the sixteen views of act_merchant_anchort_details. A static table assigns
 * each view id a slot from 1 to 16, and the root takes slot 0. The constructor asks the library to
 * fill a 17-entry array from the view tree, casts every entry into its field, then flags the
 * binding dirty and requests a rebind. With no layout variables or observed fields, the later pass
 * only clears the flag. Instances come only from the inflate and bind overloads, which funnel into
 * the constructor.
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

/**
 * Holds typed references to the views of act_merchant_anchort_details. With no variables, binding only clears the
 * dirty flag.
 */
public class ActMerchantAnchortDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llAuction;
    @NonNull
    public final LinearLayout llAuctionCoefficient;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAuctionCoefficient;
    @NonNull
    public final TextView tvAuctionRatioString;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvGoodsRatioString;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShareRatioString;
    @NonNull
    public final TextView tvTotalIncome;
    @NonNull
    public final TextView tvTotalLiveCount;
    @NonNull
    public final TextView tvTotalLiveTime;
    /**
     * Guarded by the instance monitor; hasPendingBindings reports true while it is nonzero.
     */
    private long mDirtyFlags;

    static {
        // The indices must stay unique and fit below the slot count passed to mapBindings; a
        // larger index would not fit in the array.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.tv_totalLiveCount, 5);
        sViewsWithIds.put(R.id.tv_totalLiveTime, 6);
        sViewsWithIds.put(R.id.tv_fans, 7);
        sViewsWithIds.put(R.id.tv_totalIncome, 8);
        sViewsWithIds.put(R.id.ll_goods, 9);
        sViewsWithIds.put(R.id.tv_goodsRatioString, 10);
        sViewsWithIds.put(R.id.ll_auction, 11);
        sViewsWithIds.put(R.id.tv_auctionRatioString, 12);
        sViewsWithIds.put(R.id.ll_share, 13);
        sViewsWithIds.put(R.id.tv_shareRatioString, 14);
        sViewsWithIds.put(R.id.ll_auctionCoefficient, 15);
        sViewsWithIds.put(R.id.tv_auctionCoefficient, 16);
    }

    public ActMerchantAnchortDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 17 slots: the root at 0 plus sixteen id-mapped views at 1 to 16. For example, ivPhoto is
        // read from slot 2 and llAuctionCoefficient from slot 15.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.flBack = (FrameLayout) bindings[1];
        this.ivPhoto = (ImageView) bindings[2];
        this.llAuction = (LinearLayout) bindings[11];
        this.llAuctionCoefficient = (LinearLayout) bindings[15];
        this.llGoods = (LinearLayout) bindings[9];
        this.llShare = (LinearLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping has consumed it.
        this.mboundView0.setTag(null);
        this.tvAuctionCoefficient = (TextView) bindings[16];
        this.tvAuctionRatioString = (TextView) bindings[12];
        this.tvFans = (TextView) bindings[7];
        this.tvGoodsRatioString = (TextView) bindings[10];
        this.tvId = (TextView) bindings[4];
        this.tvName = (TextView) bindings[3];
        this.tvShareRatioString = (TextView) bindings[14];
        this.tvTotalIncome = (TextView) bindings[8];
        this.tvTotalLiveCount = (TextView) bindings[5];
        this.tvTotalLiveTime = (TextView) bindings[6];
        // Lets the library look up this binding later from the root view.
        setRootTag(root);
        // Placed after all fields are set, so the pass it schedules never meets an unassigned
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly one dirty bit, replacing the -1 written at construction.
            this.mDirtyFlags = 1;
        }
        // Schedules a binding pass instead of running executeBindings in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, it is true right after construction (flag 1) and false once
            // executeBindings has stored 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing it; this layout has no variables to receive.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Leaves every view untouched, because nothing in this layout is bound to data.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActMerchantAnchortDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantAnchortDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class by layout id, so the cast matches this layout.
        return (ActMerchantAnchortDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.act_merchant_anchort_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMerchantAnchortDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantAnchortDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.act_merchant_anchort_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActMerchantAnchortDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantAnchortDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or carrying no tag, reaches the throw below, which
        // reports the tag it found.
        if ("layout/act_merchant_anchort_details_0".equals(view.getTag())) {
            return new ActMerchantAnchortDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
