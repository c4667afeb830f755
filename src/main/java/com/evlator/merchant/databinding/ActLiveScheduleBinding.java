/*
 * Holds typed references to the views of the act_live_schedule layout so that callers can reach
 * them directly; it evaluates no binding expressions. A caller gets an instance through one of the
 * static inflate or bind methods. bind checks the root view's layout tag, and then the constructor
 * walks the hierarchy once through mapBindings, places each view in the array slot given by
 * sViewsWithIds, and copies the slots into the fields. The dirty flag is the only mutable state.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActLiveScheduleBinding extends ViewDataBinding {
    /**
     * Null because this binding tracks no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, which mapBindings finds by its layout tag rather than by id, so these slots run from 1
     * to 26 with no repeats.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.ll_yugao, 2);
        sViewsWithIds.put(R.id.tv_day, 3);
        sViewsWithIds.put(R.id.tv_hour, 4);
        sViewsWithIds.put(R.id.tv_min, 5);
        sViewsWithIds.put(R.id.tv_sec, 6);
        sViewsWithIds.put(R.id.ll_jiesu, 7);
        sViewsWithIds.put(R.id.tv_guanks, 8);
        sViewsWithIds.put(R.id.tv_dianzs, 9);
        sViewsWithIds.put(R.id.tv_xiaose, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_weiguan, 12);
        sViewsWithIds.put(R.id.tv_introduce, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.ll_lep, 15);
        sViewsWithIds.put(R.id.rb_lp, 16);
        sViewsWithIds.put(R.id.view_lp, 17);
        sViewsWithIds.put(R.id.ll_yikj, 18);
        sViewsWithIds.put(R.id.rb_ykj, 19);
        sViewsWithIds.put(R.id.view_ykj, 20);
        sViewsWithIds.put(R.id.ll_pind, 21);
        sViewsWithIds.put(R.id.rb_pd, 22);
        sViewsWithIds.put(R.id.view_pd, 23);
        sViewsWithIds.put(R.id.rv, 24);
        sViewsWithIds.put(R.id.iv_back, 25);
        sViewsWithIds.put(R.id.iv_share, 26);
    }
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llJiesu;
    @NonNull
    public final LinearLayout llLep;
    @NonNull
    public final LinearLayout llPind;
    @NonNull
    public final LinearLayout llYikj;
    @NonNull
    public final LinearLayout llYugao;
    /**
     * The root RelativeLayout is held privately; callers reach it through getRoot instead of a
     * field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView rbLp;
    @NonNull
    public final TextView rbPd;
    @NonNull
    public final TextView rbYkj;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDianzs;
    @NonNull
    public final TextView tvGuanks;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvSec;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWeiguan;
    @NonNull
    public final TextView tvXiaose;
    @NonNull
    public final View viewLp;
    @NonNull
    public final View viewPd;
    @NonNull
    public final View viewYkj;

    /**
     * The root's hierarchy must hold every mapped id with the view class each cast below expects,
     * or a ClassCastException is thrown here. The 0 passed to super says that no observable fields
     * are tracked.
     */
    public ActLiveScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 is the array size: the 26 mapped ids plus slot 0 for the root. For example, R.id.rv
        // is mapped to 24, so it lands in bindings[24] and is assigned to rv below.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[25];
        this.ivCover = (ImageView) bindings[1];
        this.ivShare = (ImageView) bindings[26];
        this.llJiesu = (LinearLayout) bindings[7];
        this.llLep = (LinearLayout) bindings[15];
        this.llPind = (LinearLayout) bindings[21];
        this.llYikj = (LinearLayout) bindings[18];
        this.llYugao = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked. setRootTag then
        // stores this binding on the root so that DataBindingUtil.getBinding can return it later.
        this.mboundView0.setTag(null);
        this.radioGroup = (RadioGroup) bindings[14];
        this.rbLp = (TextView) bindings[16];
        this.rbPd = (TextView) bindings[22];
        this.rbYkj = (TextView) bindings[19];
        this.rv = (RecyclerView) bindings[24];
        this.tvDay = (TextView) bindings[3];
        this.tvDianzs = (TextView) bindings[9];
        this.tvGuanks = (TextView) bindings[8];
        this.tvHour = (TextView) bindings[4];
        this.tvIntroduce = (TextView) bindings[13];
        this.tvMin = (TextView) bindings[5];
        this.tvSec = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[11];
        this.tvWeiguan = (TextView) bindings[12];
        this.tvXiaose = (TextView) bindings[10];
        this.viewLp = (View) bindings[17];
        this.viewPd = (View) bindings[23];
        this.viewYkj = (View) bindings[20];
        setRootTag(root);
        // Field initializers run after super returns and before this body, so mDirtyFlags is
        // already all ones here. This call narrows it to 1 and schedules the first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written while holding this lock, as in executeBindings and
        // hasPendingBindings, so a set and a clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll until the next executeBindings clears the flag, and false
            // after that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no case matches and the passed object is dropped.
        // True is returned for every variableId.
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is no change to handle and false is
        // always returned.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flag in one locked step. With no expressions to evaluate, the
            // copy is not used further, so a pass only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
@NonNull
    public static ActLiveScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLiveScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // builds this binding for the inflated view.
        return (ActLiveScheduleBinding)DataBindingUtil.<ActLiveScheduleBinding>inflate(inflater, com.evlator.merchant.R.layout.act_live_schedule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActLiveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLiveScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's XML layout params are not
        // applied here. The view then goes through the tag check in bind.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_live_schedule, null, false), bindingComponent);
    }
    @NonNull
    public static ActLiveScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLiveScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes. A view from another layout fails, and so
        // does one with no tag, which produces the message "view tag isn't correct on view:null".
        if (!"layout/act_live_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActLiveScheduleBinding(bindingComponent, view);
    }
}
