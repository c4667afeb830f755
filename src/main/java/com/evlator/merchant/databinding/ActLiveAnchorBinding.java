/*
 * Holds typed references to the views of the act_live_anchor layout: a status-bar spacer, a back
 * button, avatar and text fields, an attention toggle, and a TabLayout above a ViewPager. A static
 * table maps 12 view ids to slots 1 to 12, and the constructor fills a 13-slot array through one
 * mapBindings pass before casting each slot into a field. The inflate and bind factories lead to
 * the constructor after the root's layout tag is checked. A single dirty bit guarded by the
 * instance lock records pending rebinds, which executeBindings clears without touching any view.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActLiveAnchorBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an index in the bindings array; index 0 is the untagged root and has no
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_statusBar, 1);
        sViewsWithIds.put(R.id.fl_back, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_stauts, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(R.id.tv_fans, 7);
        sViewsWithIds.put(R.id.ll_attention, 8);
        sViewsWithIds.put(R.id.iv_attention, 9);
        sViewsWithIds.put(R.id.tv_attention, 10);
        sViewsWithIds.put(R.id.tl, 11);
        sViewsWithIds.put(R.id.vp, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flBack;
    @NonNull
    public final android.widget.ImageView ivAttention;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llAttention;
    /**
     * Root LinearLayout taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tl;
    @NonNull
    public final android.widget.TextView tvAttention;
    @NonNull
    public final android.widget.TextView tvFans;
    @NonNull
    public final android.widget.TextView tvId;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStauts;
    /**
     * Typed as plain View, so any view class placed under v_statusBar passes its cast.
     */
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final android.support.v4.view.ViewPager vp;

    /**
     * Needs a root carrying the layout/act_live_anchor_0 tag; bind enforces this before
     * construction.
     */
    public ActLiveAnchorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is 12 mapped ids plus root slot 0. For example, R.id.vp maps to 12, so bindings[12]
        // becomes the ViewPager.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.flBack = (android.widget.FrameLayout) bindings[2];
        this.ivAttention = (android.widget.ImageView) bindings[9];
        this.ivAvatar = (android.widget.ImageView) bindings[3];
        this.llAttention = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag after mapping, so a repeated bind on this root fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.tl = (android.support.design.widget.TabLayout) bindings[11];
        this.tvAttention = (android.widget.TextView) bindings[10];
        this.tvFans = (android.widget.TextView) bindings[7];
        this.tvId = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[5];
        this.tvStauts = (android.widget.TextView) bindings[4];
        this.vStatusBar = (android.view.View) bindings[1];
        this.vp = (android.support.v4.view.ViewPager) bindings[12];
        // Links the binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, since 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the bit set by invalidateAll has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActLiveAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLiveAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates act_live_anchor through DataBindingUtil, which creates the binding and attaches
        // to root only if attachToRoot is true.
        return (ActLiveAnchorBinding)DataBindingUtil.<ActLiveAnchorBinding>inflate(inflater, com.evlator.merchant.R.layout.act_live_anchor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLiveAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A parentless inflate skips parent layout params and then passes through the tag check in
        // bind.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_live_anchor, null, false), bindingComponent);
    }
    @NonNull
    public static ActLiveAnchorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLiveAnchorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not layout/act_live_anchor_0, including null tags, with a
        // RuntimeException that shows the tag found.
        if (!"layout/act_live_anchor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActLiveAnchorBinding(bindingComponent, view);
    }
}
