/*
 * Holds typed references to the views of the frg_main_agent layout, so callers can reach each view
 * without looking it up by id. A static table gives 26 view ids a slot number each. The
 * constructor has the base class walk the inflated tree once into an array of 27 slots, then
 * copies each slot into a final field. Every inflate and bind overload ends in that constructor,
 * and bind first checks the root's tag. No variables or expressions are bound, so the dirty-flag
 * methods only track whether a rebind was requested.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class FrgMainAgentBinding extends ViewDataBinding {

/**
 * Null tells mapBindings that no other layouts are included here.
 */
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;

/**
 * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids start
 * at 1, and the highest slot, 26, sets the array size to 27.
 */
@Nullable
private static final SparseIntArray sViewsWithIds;
    static {
    sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.ll_top_info, 1);
            sViewsWithIds.put(R.id.fl_photo, 2);
            sViewsWithIds.put(R.id.iv_photo, 3);
            sViewsWithIds.put(R.id.tv_lever, 4);
            sViewsWithIds.put(R.id.tv_nickname, 5);
            sViewsWithIds.put(R.id.ll_invite, 6);
            sViewsWithIds.put(R.id.tv_inviteCode, 7);
            sViewsWithIds.put(R.id.ll_share, 8);
            sViewsWithIds.put(R.id.tv_referUserCount, 9);
            sViewsWithIds.put(R.id.ll_buyRecord, 10);
            sViewsWithIds.put(R.id.tv_recordNum, 11);
            sViewsWithIds.put(R.id.ll_luckyBag, 12);
            sViewsWithIds.put(R.id.tv_happinessAmount, 13);
            sViewsWithIds.put(R.id.tv_happinessUnit, 14);
            sViewsWithIds.put(R.id.ll_vipIntegral, 15);
            sViewsWithIds.put(R.id.tv_vipScore, 16);
            sViewsWithIds.put(R.id.tv_VipUnit, 17);
            sViewsWithIds.put(R.id.llRun, 18);
            sViewsWithIds.put(R.id.tvRun, 19);
            sViewsWithIds.put(R.id.viewRun, 20);
            sViewsWithIds.put(R.id.ll_preview, 21);
            sViewsWithIds.put(R.id.tvPreview, 22);
            sViewsWithIds.put(R.id.viewPreview, 23);
            sViewsWithIds.put(R.id.vp, 24);
            sViewsWithIds.put(R.id.ll_title, 25);
            sViewsWithIds.put(R.id.fl_set, 26);
        }
    /**
     * Bit 0 (0x1L) is the only flag in use. Starting at -1L sets every bit, so hasPendingBindings
     * reports true from construction until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
// views
    @NonNull
    public final FrameLayout flPhoto;
    @NonNull
    public final FrameLayout flSet;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llBuyRecord;
    @NonNull
    public final LinearLayout llInvite;
    @NonNull
    public final LinearLayout llLuckyBag;
    @NonNull
    public final LinearLayout llPreview;
    @NonNull
    public final LinearLayout llRun;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout llTopInfo;
    @NonNull
    public final LinearLayout llVipIntegral;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvHappinessAmount;
    @NonNull
    public final TextView tvHappinessUnit;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvLever;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPreview;
    @NonNull
    public final TextView tvRecordNum;
    @NonNull
    public final TextView tvReferUserCount;
    @NonNull
    public final TextView tvRun;
    @NonNull
    public final TextView tvVipScore;
    @NonNull
    public final TextView tvVipUnit;
    @NonNull
    public final View viewPreview;
    @NonNull
    public final View viewRun;
    @NonNull
    public final ViewPager vp;

    /**
     * Expects a root already inflated from frg_main_agent. The 0 passed up is the count of
     * observed local fields, which matches onFieldChange never handling one.
     */
    public FrgMainAgentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 is the array length: slot 0 for the root plus slots 1 to 26 from sViewsWithIds. A
        // view whose id is not in the table gets no slot and no field.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown
        // here.
        this.flPhoto = (FrameLayout) bindings[2];
        this.flSet = (FrameLayout) bindings[26];
        this.ivPhoto = (ImageView) bindings[3];
        this.llBuyRecord = (LinearLayout) bindings[10];
        this.llInvite = (LinearLayout) bindings[6];
        this.llLuckyBag = (LinearLayout) bindings[12];
        this.llPreview = (LinearLayout) bindings[21];
        this.llRun = (LinearLayout) bindings[18];
        this.llShare = (LinearLayout) bindings[8];
        this.llTitle = (LinearLayout) bindings[25];
        this.llTopInfo = (LinearLayout) bindings[1];
        this.llVipIntegral = (LinearLayout) bindings[15];
        // Slot 0 is the root itself, held privately because no public field exposes it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag removes the marker that bind checks, so a later bind on
        // this same view fails that check and throws.
        this.mboundView0.setTag(null);
        this.tvHappinessAmount = (TextView) bindings[13];
        this.tvHappinessUnit = (TextView) bindings[14];
        this.tvInviteCode = (TextView) bindings[7];
        this.tvLever = (TextView) bindings[4];
        this.tvNickname = (TextView) bindings[5];
        this.tvPreview = (TextView) bindings[22];
        this.tvRecordNum = (TextView) bindings[11];
        this.tvReferUserCount = (TextView) bindings[9];
        this.tvRun = (TextView) bindings[19];
        this.tvVipScore = (TextView) bindings[16];
        this.tvVipUnit = (TextView) bindings[17];
        this.viewPreview = (View) bindings[23];
        this.viewRun = (View) bindings[20];
        this.vp = (ViewPager) bindings[24];
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flags to the single bit 0x1L and then asks the base class to schedule
     * executeBindings. The write is inside synchronized(this), so it pairs with the read-and-clear
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, from construction or invalidateAll until
     * executeBindings sets the field to 0.
     */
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
     * Returns true for any id and value but keeps nothing, so no call can change what the views
     * show.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the constructor passed 0, so no change ever
     * counts as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and clears the dirty flags under the lock. There is nothing to write to the
     * views, and hasPendingBindings turns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * Same as the four-argument inflate, using the default binding component.
     */
    @NonNull
    public static FrgMainAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates frg_main_agent under root, attaching only when attachToRoot is true, and casts the
     * binding that DataBindingUtil creates.
     */
    @NonNull
    public static FrgMainAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgMainAgentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.evlator.merchant.R.layout.frg_main_agent, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the two-argument parentless inflate, using the default component.
     */
    @NonNull
    public static FrgMainAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout_ params are not resolved against any
     * container, then checks the tag and builds the binding through bind.
     */
    @NonNull
    public static FrgMainAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evlator.merchant.R.layout.frg_main_agent, null, false), bindingComponent);
    }
    /**
     * Same tag check and construction as below, using the default component.
     */
    @NonNull
    public static FrgMainAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMainAgentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/frg_main_agent_0". A view from another layout, or one already
        // bound here, throws with its actual tag in the message.
        if (!"layout/frg_main_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainAgentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
