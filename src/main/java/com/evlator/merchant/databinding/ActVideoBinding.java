/*
 * Binds the act_video layout, rooted in a RelativeLayout, to typed fields for its fifteen
 * id-bearing views, among them a SuperPlayerView, a RecyclerView and a bare View. Callers obtain
 * an instance through the static inflate or bind factories; the bind route checks the root's
 * marker tag before it calls the constructor. The constructor fills a sixteen-slot array from one
 * walk of the tree, casts each slot into its field and marks the binding dirty. The dirty mask is
 * read and written only under the instance lock, by invalidateAll, hasPendingBindings and
 * executeBindings.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class ActVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table passed to mapBindings; slots 1 to 15 go to views and slot 0 to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 1 before any caller
     * can read it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final Button btnCart;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llCart;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llService;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final SuperPlayerView mainSuperPlayerView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewBara;

    static {
        // For example R.id.main_super_player_view goes to slot 1 and R.id.tv_ to slot 8, which the
        // constructor casts into mainSuperPlayerView and tv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_super_player_view, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.view_bara, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tv_goodName, 6);
        sViewsWithIds.put(R.id.ll_coupon, 7);
        sViewsWithIds.put(R.id.tv_, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.ll_service, 12);
        sViewsWithIds.put(R.id.ll_cart, 13);
        sViewsWithIds.put(R.id.btn_cart, 14);
        sViewsWithIds.put(R.id.btn_buy, 15);
    }

    public ActVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: fifteen mapped ids plus the root at index 0; changing an id's slot above
        // means changing the index read for its field below.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnBuy = (Button) bindings[15];
        this.btnCart = (Button) bindings[14];
        this.ivBack = (ImageView) bindings[4];
        this.ivShare = (ImageView) bindings[5];
        this.llCart = (LinearLayout) bindings[13];
        this.llCoupon = (LinearLayout) bindings[7];
        this.llService = (LinearLayout) bindings[12];
        this.llTop = (LinearLayout) bindings[2];
        // The cast holds only while the view with this id in act_video is a SuperPlayerView; any
        // other class there throws ClassCastException during construction.
        this.mainSuperPlayerView = (SuperPlayerView) bindings[1];
        this.rootView = (RelativeLayout) bindings[0];
        // Drops the "layout/act_video_0" marker once the binding owns the root, so the static bind
        // rejects this same view if it is passed in again.
        this.rootView.setTag(null);
        this.rv = (RecyclerView) bindings[9];
        this.tv = (TextView) bindings[8];
        this.tvContent = (TextView) bindings[11];
        this.tvGoodName = (TextView) bindings[6];
        this.tvName = (TextView) bindings[10];
        // Cast to plain View because slot 3 needs no widget-specific API.
        this.viewBara = (View) bindings[3];
        // Stores this binding on the root so the data binding library can look it up from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and queues a rebind; executeBindings later clears the mask.
        invalidateAll();
    }

    /**
     * The mask is written inside the lock and requestRebind runs after the lock is released, so
     * scheduling never holds this object's monitor.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true whenever the mask is nonzero, which holds from construction until
     * executeBindings runs.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty mask under the lock; no view is updated here, so a rebind only resets the
     * pending state.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_video into root, adding the tree to it only when
        // attachToRoot is true, and the result is cast to this type.
        return (ActVideoBinding) DataBindingUtil.inflate(inflater, R.layout.act_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, then validates and wraps
        // the new root through bind.
        return bind(inflater.inflate(R.layout.act_video, null, false), bindingComponent);
    }

    @NonNull
    public static ActVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the act_video root carries this tag; any other view, including a root this class
        // already bound, reaches the RuntimeException, whose message shows the tag actually found.
        if ("layout/act_video_0".equals(view.getTag())) {
            return new ActVideoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
