/*
 * Binds the frg_main_user layout to typed fields, so callers can reach its views without
 * findViewById lookups; no expressions or variables are bound. The static block gives each view id
 * a slot index. The constructor hands that table to mapBindings, which walks the inflated tree
 * once and returns an array with the root ScrollView at slot 0, then casts each slot into its
 * field. Every static inflate and bind factory ends in the constructor, and bind accepts only a
 * root that carries the layout's expected tag. mDirtyFlags, guarded by the instance lock, is the
 * only mutable state and tracks whether a rebind pass is still owed.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlator.merchant.R;

public class FrgMainUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the array that mapBindings returns. Slots 1 through
     * 43 are used here and slot 0 is kept for the root, which is why the constructor asks for 44
     * slots. A new entry needs an unused index and a matching rise in that count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // For example, R.id.tv_name is put at 6, so after mapping bindings[6] is the TextView
        // later cast into tvName. Each index must match the cast type that the constructor uses
        // for that slot.
        sViewsWithIds.put(R.id.v_statusBar, 1);
        sViewsWithIds.put(R.id.fl_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_lever, 4);
        sViewsWithIds.put(R.id.ll_credit, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_credit, 7);
        sViewsWithIds.put(R.id.fl_message, 8);
        sViewsWithIds.put(R.id.tv_Unread, 9);
        sViewsWithIds.put(R.id.fl_set, 10);
        sViewsWithIds.put(R.id.ll_gupin, 11);
        sViewsWithIds.put(R.id.ll_canpai, 12);
        sViewsWithIds.put(R.id.tv_participateAuction, 13);
        sViewsWithIds.put(R.id.ll_pindan, 14);
        sViewsWithIds.put(R.id.tv_shareProduct, 15);
        sViewsWithIds.put(R.id.ll_carts, 16);
        sViewsWithIds.put(R.id.tv_carts, 17);
        sViewsWithIds.put(R.id.ll_attention, 18);
        sViewsWithIds.put(R.id.tv_userNotice, 19);
        sViewsWithIds.put(R.id.ll_track, 20);
        sViewsWithIds.put(R.id.tv_footprint, 21);
        sViewsWithIds.put(R.id.iv_store, 22);
        sViewsWithIds.put(R.id.ll_account, 23);
        sViewsWithIds.put(R.id.tv_usableAmount, 24);
        sViewsWithIds.put(R.id.tv_lockAmount, 25);
        sViewsWithIds.put(R.id.ll_ensureAmount, 26);
        sViewsWithIds.put(R.id.tv_ensureAmount, 27);
        sViewsWithIds.put(R.id.ll_coupon, 28);
        sViewsWithIds.put(R.id.tv_coupon, 29);
        sViewsWithIds.put(R.id.ll_point, 30);
        sViewsWithIds.put(R.id.tv_accumulatePoints, 31);
        sViewsWithIds.put(R.id.ll_order, 32);
        sViewsWithIds.put(R.id.ll_orderDfk, 33);
        sViewsWithIds.put(R.id.tv_toBePaid, 34);
        sViewsWithIds.put(R.id.ll_orderDfh, 35);
        sViewsWithIds.put(R.id.tv_toBeDelivery, 36);
        sViewsWithIds.put(R.id.ll_orderDsh, 37);
        sViewsWithIds.put(R.id.tv_toBeReceiptDelivery, 38);
        sViewsWithIds.put(R.id.ll_orderDpj, 39);
        sViewsWithIds.put(R.id.tv_comments, 40);
        sViewsWithIds.put(R.id.ll_ordershz, 41);
        sViewsWithIds.put(R.id.tv_afterSales, 42);
        sViewsWithIds.put(R.id.iv_merchant, 43);
    }
    // views
    @NonNull
    public final FrameLayout flAvatar;
    /**
     * 通知消息
     */
    @NonNull
    public final FrameLayout flMessage;
    /**
     * 设置
     */
    @NonNull
    public final FrameLayout flSet;
    /**
     * 头像
     */
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivMerchant;
    /**
     * 我的店铺
     */
    @NonNull
    public final ImageView ivStore;
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final LinearLayout llAttention;
    /**
     * 参拍
     */
    @NonNull
    public final LinearLayout llCanpai;
    /**
     * 购物车
     */
    @NonNull
    public final LinearLayout llCarts;
    /**
     * 我的优惠券
     */
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llCredit;
    /**
     * 我的资金--保证金金额
     */
    @NonNull
    public final LinearLayout llEnsureAmount;
    @NonNull
    public final LinearLayout llGupin;
    @NonNull
    public final LinearLayout llOrder;
    /**
     * 我的订单--待发货
     */
    @NonNull
    public final LinearLayout llOrderDfh;
    /**
     * 我的订单--待付款
     */
    @NonNull
    public final LinearLayout llOrderDfk;
    /**
     * 我的订单--待评价
     */
    @NonNull
    public final LinearLayout llOrderDpj;
    /**
     * 我的订单--待收货
     */
    @NonNull
    public final LinearLayout llOrderDsh;
    /**
     * 我的订单--售后
     */
    @NonNull
    public final LinearLayout llOrdershz;
    /**
     * 拼单
     */
    @NonNull
    public final LinearLayout llPindan;
    /**
     * 积分
     */
    @NonNull
    public final LinearLayout llPoint;
    /**
     * 我的足迹
     */
    @NonNull
    public final LinearLayout llTrack;
    /**
     * The layout root, held privately; it is the ScrollView taken from slot 0 and is not listed in
     * sViewsWithIds.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * 累计积分
     */
    @NonNull
    public final TextView tvAccumulatePoints;
    /**
     * 售后
     */
    @NonNull
    public final TextView tvAfterSales;
    /**
     * 购物车
     */
    @NonNull
    public final TextView tvCarts;
    /**
     * 待评论
     */
    @NonNull
    public final TextView tvComments;
    /**
     * 优惠券
     */
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCredit;
    /**
     * 保证金
     */
    @NonNull
    public final TextView tvEnsureAmount;
    /**
     * 我的足迹
     */
    @NonNull
    public final TextView tvFootprint;
    @NonNull
    public final TextView tvLever;
    /**
     * 冻结金额
     */
    @NonNull
    public final TextView tvLockAmount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvParticipateAuction;
    @NonNull
    public final TextView tvShareProduct;
    /**
     * 待发货
     */
    @NonNull
    public final TextView tvToBeDelivery;
    /**
     * 待付款
     */
    @NonNull
    public final TextView tvToBePaid;
    /**
     * 待收货
     */
    @NonNull
    public final TextView tvToBeReceiptDelivery;
    /**
     * 通知消息--未读数量
     */
    @NonNull
    public final TextView tvUnread;
    /**
     * 可用金额
     */
    @NonNull
    public final TextView tvUsableAmount;
    @NonNull
    public final TextView tvUserNotice;
    /**
     * 状态栏
     */
    @NonNull
    public final View vStatusBar;
    
    /**
     * Starts with every bit set, so a fresh binding reports pending work. Any nonzero value means
     * an executeBindings pass is still owed; afterwards only 0x1 or 0 is ever written back.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding around an already inflated root. The third super argument is zero because
     * no observable fields are watched, which matches onFieldChange always returning false.
     */
    public FrgMainUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills a 44-entry array, placing each view whose id is
        // in sViewsWithIds at its mapped index and the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.flAvatar = (FrameLayout) bindings[2];
        this.flMessage = (FrameLayout) bindings[8];
        this.flSet = (FrameLayout) bindings[10];
        this.ivAvatar = (ImageView) bindings[3];
        this.ivMerchant = (ImageView) bindings[43];
        this.ivStore = (ImageView) bindings[22];
        this.llAccount = (LinearLayout) bindings[23];
        this.llAttention = (LinearLayout) bindings[18];
        this.llCanpai = (LinearLayout) bindings[12];
        this.llCarts = (LinearLayout) bindings[16];
        this.llCoupon = (LinearLayout) bindings[28];
        this.llCredit = (LinearLayout) bindings[5];
        this.llEnsureAmount = (LinearLayout) bindings[26];
        this.llGupin = (LinearLayout) bindings[11];
        this.llOrder = (LinearLayout) bindings[32];
        this.llOrderDfh = (LinearLayout) bindings[35];
        this.llOrderDfk = (LinearLayout) bindings[33];
        this.llOrderDpj = (LinearLayout) bindings[39];
        this.llOrderDsh = (LinearLayout) bindings[37];
        this.llOrdershz = (LinearLayout) bindings[41];
        this.llPindan = (LinearLayout) bindings[14];
        this.llPoint = (LinearLayout) bindings[30];
        this.llTrack = (LinearLayout) bindings[20];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's layout tag was only needed to identify the layout in bind, so it is cleared
        // before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        this.tvAccumulatePoints = (TextView) bindings[31];
        this.tvAfterSales = (TextView) bindings[42];
        this.tvCarts = (TextView) bindings[17];
        this.tvComments = (TextView) bindings[40];
        this.tvCoupon = (TextView) bindings[29];
        this.tvCredit = (TextView) bindings[7];
        this.tvEnsureAmount = (TextView) bindings[27];
        this.tvFootprint = (TextView) bindings[21];
        this.tvLever = (TextView) bindings[4];
        this.tvLockAmount = (TextView) bindings[25];
        this.tvName = (TextView) bindings[6];
        this.tvParticipateAuction = (TextView) bindings[13];
        this.tvShareProduct = (TextView) bindings[15];
        this.tvToBeDelivery = (TextView) bindings[36];
        this.tvToBePaid = (TextView) bindings[34];
        this.tvToBeReceiptDelivery = (TextView) bindings[38];
        this.tvUnread = (TextView) bindings[9];
        this.tvUsableAmount = (TextView) bindings[24];
        this.tvUserNotice = (TextView) bindings[19];
        this.vStatusBar = (View) bindings[1];
        // Attaching the binding to the root lets DataBindingUtil.getBinding find it from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules one pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to read and clear the flags, so a
        // flag set here is either seen by that pass or left for the next one.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and the result is true
        // for any id and value.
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
            // Copies and clears the flags under the lock. No view is updated because nothing is
            // bound, so the pass only ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgMainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, inflation goes through DataBindingUtil, which resolves the root's
        // layout parameters against that parent and attaches the root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgMainUserBinding)DataBindingUtil.<FrgMainUserBinding>inflate(inflater, R.layout.frg_main_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgMainUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied,
        // then checks and binds the result through bind.
        return bind(inflater.inflate(R.layout.frg_main_user, null, false), bindingComponent);
    }
    @NonNull
    public static FrgMainUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMainUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A view from another layout fails here with a
        // RuntimeException that names the tag it had, and a null tag fails too, since equals on
        // null returns false.
        if (!"layout/frg_main_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainUserBinding(bindingComponent, view);
    }
}
