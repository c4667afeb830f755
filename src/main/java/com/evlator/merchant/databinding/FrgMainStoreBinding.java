/*
 * Gives the frg_main_store layout typed, public references to its views: a root FrameLayout, a
 * SmartRefreshLayout, an avatar ImageView, a RecyclerView, and many TextViews and LinearLayouts.
 * Views are located through a static id-to-slot table, mapBindings fills a 27-slot array with slot
 * 0 holding the root, and the constructor casts each slot into its field. No variables are bound.
 * The inflate and bind overloads and the lock-guarded dirty flag behave as described for the
 * school binding: construction marks a rebind as pending, and executeBindings only clears that
 * mark.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FrgMainStoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llSign;
    @NonNull
    public final LinearLayout llTask;
    @NonNull
    public final LinearLayout llXne;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAvailableAmount;
    @NonNull
    public final TextView tvBuyLevel;
    @NonNull
    public final TextView tvIndirectRecommendNum;
    @NonNull
    public final TextView tvLevelDesc;
    @NonNull
    public final TextView tvLevelUp;
    @NonNull
    public final TextView tvLever;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRecommendNum;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvTotalCommissionAmount;
    @NonNull
    public final TextView tvTotalOrderCount;
    @NonNull
    public final TextView tvTotalSalesAmount;
    @NonNull
    public final TextView tvWaitAmount;
    @NonNull
    public final TextView tvYesterdayCommissionAmount;
    @NonNull
    public final TextView tvYesterdayOrderCount;
    @NonNull
    public final TextView tvYesterdaySalesAmount;

    static {
        // Slots 1 to 26 are numbered in the order these calls list the views; slot 0 is the root.
        // To add a view, give it the next index, raise the size passed to mapBindings, and add the
        // matching cast in the constructor.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_lever, 4);
        sViewsWithIds.put(R.id.ll_sign, 5);
        sViewsWithIds.put(R.id.tv_sign, 6);
        sViewsWithIds.put(R.id.ll_task, 7);
        sViewsWithIds.put(R.id.ll_level, 8);
        sViewsWithIds.put(R.id.tv_levelUp, 9);
        sViewsWithIds.put(R.id.tv_buyLevel, 10);
        sViewsWithIds.put(R.id.tv_levelDesc, 11);
        sViewsWithIds.put(R.id.ll_xne, 12);
        sViewsWithIds.put(R.id.tv_totalAmount, 13);
        sViewsWithIds.put(R.id.tv_availableAmount, 14);
        sViewsWithIds.put(R.id.tv_waitAmount, 15);
        sViewsWithIds.put(R.id.tv_totalSalesAmount, 16);
        sViewsWithIds.put(R.id.tv_yesterdaySalesAmount, 17);
        sViewsWithIds.put(R.id.tv_totalCommissionAmount, 18);
        sViewsWithIds.put(R.id.tv_totalOrderCount, 19);
        sViewsWithIds.put(R.id.tv_yesterdayOrderCount, 20);
        sViewsWithIds.put(R.id.tv_yesterdayCommissionAmount, 21);
        sViewsWithIds.put(R.id.tv_recommendNum, 22);
        sViewsWithIds.put(R.id.tv_indirectRecommendNum, 23);
        sViewsWithIds.put(R.id.ll_recommend, 24);
        sViewsWithIds.put(R.id.rv, 25);
        sViewsWithIds.put(R.id.ll_share, 26);
    }

    /**
     * Starting at -1 marks the binding as pending before invalidateAll first runs; invalidateAll
     * then sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FrgMainStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        // 27 is one more than the highest index (26, ll_share), so every index in the table fits
        // in the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException. Example: R.id.tv_totalAmount maps to 13, so bindings[13] becomes
        // tvTotalAmount.
        this.ivAvatar = (ImageView) bindings[2];
        this.llLevel = (LinearLayout) bindings[8];
        this.llRecommend = (LinearLayout) bindings[24];
        this.llShare = (LinearLayout) bindings[26];
        this.llSign = (LinearLayout) bindings[5];
        this.llTask = (LinearLayout) bindings[7];
        this.llXne = (LinearLayout) bindings[12];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag has already been checked in bind, so it is cleared here.
        // setRootTag below then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.rv = (RecyclerView) bindings[25];
        this.tvAvailableAmount = (TextView) bindings[14];
        this.tvBuyLevel = (TextView) bindings[10];
        this.tvIndirectRecommendNum = (TextView) bindings[23];
        this.tvLevelDesc = (TextView) bindings[11];
        this.tvLevelUp = (TextView) bindings[9];
        this.tvLever = (TextView) bindings[4];
        this.tvName = (TextView) bindings[3];
        this.tvRecommendNum = (TextView) bindings[22];
        this.tvSign = (TextView) bindings[6];
        this.tvTotalAmount = (TextView) bindings[13];
        this.tvTotalCommissionAmount = (TextView) bindings[18];
        this.tvTotalOrderCount = (TextView) bindings[19];
        this.tvTotalSalesAmount = (TextView) bindings[16];
        this.tvWaitAmount = (TextView) bindings[15];
        this.tvYesterdayCommissionAmount = (TextView) bindings[21];
        this.tvYesterdayOrderCount = (TextView) bindings[20];
        this.tvYesterdaySalesAmount = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so they never see a half-updated state. requestRebind runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether the initial -1 or the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so afterwards hasPendingBindings reports
        // false. The copied value does not drive any view update.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgMainStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMainStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil hands root and attachToRoot to the inflater and returns a generic
        // binding, which is cast here to this class.
        return (FrgMainStoreBinding)DataBindingUtil.<FrgMainStoreBinding>inflate(inflater, R.layout.frg_main_store, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgMainStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMainStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return bind(inflater.inflate(R.layout.frg_main_store, null, false), bindingComponent);
    }
    @NonNull
    public static FrgMainStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMainStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views carrying the frg_main_store marker tag are accepted. A null tag, or the tag
        // of another layout, makes bind throw with the actual tag in the message.
        if (!"layout/frg_main_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainStoreBinding(bindingComponent, view);
    }
}
