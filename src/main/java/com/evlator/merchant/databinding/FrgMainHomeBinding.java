/*
 * Collects the views of the frg_main_home layout into typed final fields. These include a refresh
 * layout, a Banner, a ViewFlipper, two RecyclerViews and several groups of cards, images and text.
 * A static table assigns each of 35 view ids a slot from 1 to 35. The constructor has the base
 * class fill a 36-slot array in one pass over the tree, then casts every slot into its field.
 * Every inflate overload reaches the constructor, either through DataBindingUtil or through bind,
 * which rejects a root without this layout's tag. No variables are declared, so executeBindings
 * has nothing to apply and the flags only record that a pass is due.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FrgMainHomeBinding extends ViewDataBinding {

/**
 * Null tells mapBindings there are no included layouts to bind.
 */
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;

/**
 * Id-to-slot table read by mapBindings. For example, R.id.banner maps to 8, so the Banner lands in
 * bindings[8] and the constructor copies it into banner. Slot 0 is left for the root.
 */
@Nullable
private static final SparseIntArray sViewsWithIds;
    static {
    sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.refreshLayout, 1);
            sViewsWithIds.put(R.id.v_statusBar, 2);
            sViewsWithIds.put(R.id.vf, 3);
            sViewsWithIds.put(R.id.ll_search, 4);
            sViewsWithIds.put(R.id.ll_classify, 5);
            sViewsWithIds.put(R.id.ll_message, 6);
            sViewsWithIds.put(R.id.tv_unread, 7);
            sViewsWithIds.put(R.id.banner, 8);
            sViewsWithIds.put(R.id.rv_function, 9);
            sViewsWithIds.put(R.id.ll_lepai, 10);
            sViewsWithIds.put(R.id.tv_lpTitle, 11);
            sViewsWithIds.put(R.id.cv_lepai1, 12);
            sViewsWithIds.put(R.id.iv_lpPic, 13);
            sViewsWithIds.put(R.id.tv_lpName, 14);
            sViewsWithIds.put(R.id.tv_lepai_l, 15);
            sViewsWithIds.put(R.id.tv_lpPrice, 16);
            sViewsWithIds.put(R.id.cv_lepai2, 17);
            sViewsWithIds.put(R.id.iv_lpPic2, 18);
            sViewsWithIds.put(R.id.tv_lpName2, 19);
            sViewsWithIds.put(R.id.tv_lepai_r, 20);
            sViewsWithIds.put(R.id.tv_lpPrice2, 21);
            sViewsWithIds.put(R.id.ll_gupin, 22);
            sViewsWithIds.put(R.id.tv_gpTitle, 23);
            sViewsWithIds.put(R.id.cv_gpPic1, 24);
            sViewsWithIds.put(R.id.iv_gpPic1, 25);
            sViewsWithIds.put(R.id.cv_gpPic2, 26);
            sViewsWithIds.put(R.id.iv_gpPic2, 27);
            sViewsWithIds.put(R.id.ll_gsjc, 28);
            sViewsWithIds.put(R.id.tv_ykjTitle, 29);
            sViewsWithIds.put(R.id.cv_ykjPic1, 30);
            sViewsWithIds.put(R.id.iv_ykjPic1, 31);
            sViewsWithIds.put(R.id.cv_ykjPic2, 32);
            sViewsWithIds.put(R.id.iv_ykjPic2, 33);
            sViewsWithIds.put(R.id.ll_recommend, 34);
            sViewsWithIds.put(R.id.rv, 35);
        }
    /**
     * -1L sets all bits, so the binding is already pending before invalidateAll narrows the field
     * to the one flag, 0x1L, listed in the mapping note at the end.
     */
    private long mDirtyFlags = -1L;
// views
    @NonNull
    public final Banner banner;
    @NonNull
    public final CardView cvGpPic1;
    @NonNull
    public final CardView cvGpPic2;
    @NonNull
    public final CardView cvLepai1;
    @NonNull
    public final CardView cvLepai2;
    @NonNull
    public final CardView cvYkjPic1;
    @NonNull
    public final CardView cvYkjPic2;
    @NonNull
    public final ImageView ivGpPic1;
    @NonNull
    public final ImageView ivGpPic2;
    @NonNull
    public final ImageView ivLpPic;
    @NonNull
    public final ImageView ivLpPic2;
    @NonNull
    public final ImageView ivYkjPic1;
    @NonNull
    public final ImageView ivYkjPic2;
    @NonNull
    public final LinearLayout llClassify;
    @NonNull
    public final LinearLayout llGsjc;
    @NonNull
    public final LinearLayout llGupin;
    @NonNull
    public final LinearLayout llLepai;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvFunction;
    @NonNull
    public final TextView tvGpTitle;
    @NonNull
    public final TextView tvLepaiL;
    @NonNull
    public final TextView tvLepaiR;
    @NonNull
    public final TextView tvLpName;
    @NonNull
    public final TextView tvLpName2;
    @NonNull
    public final TextView tvLpPrice;
    @NonNull
    public final TextView tvLpPrice2;
    @NonNull
    public final TextView tvLpTitle;
    @NonNull
    public final TextView tvUnread;
    @NonNull
    public final TextView tvYkjTitle;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final ViewFlipper vf;

    /**
     * Passes 0 observed fields to the base class. The root must be the inflated frg_main_home
     * tree.
     */
    public FrgMainHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 36 covers the root at slot 0 and the 35 table slots. It must exceed the largest
        // slot, 35, or that slot has no room in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        // Slot numbers here must agree with sViewsWithIds. A wrong number, or a class that differs
        // from the layout's view type, binds the wrong view or throws ClassCastException.
        this.banner = (Banner) bindings[8];
        this.cvGpPic1 = (CardView) bindings[24];
        this.cvGpPic2 = (CardView) bindings[26];
        this.cvLepai1 = (CardView) bindings[12];
        this.cvLepai2 = (CardView) bindings[17];
        this.cvYkjPic1 = (CardView) bindings[30];
        this.cvYkjPic2 = (CardView) bindings[32];
        this.ivGpPic1 = (ImageView) bindings[25];
        this.ivGpPic2 = (ImageView) bindings[27];
        this.ivLpPic = (ImageView) bindings[13];
        this.ivLpPic2 = (ImageView) bindings[18];
        this.ivYkjPic1 = (ImageView) bindings[31];
        this.ivYkjPic2 = (ImageView) bindings[33];
        this.llClassify = (LinearLayout) bindings[5];
        this.llGsjc = (LinearLayout) bindings[28];
        this.llGupin = (LinearLayout) bindings[22];
        this.llLepai = (LinearLayout) bindings[10];
        this.llMessage = (LinearLayout) bindings[6];
        this.llRecommend = (LinearLayout) bindings[34];
        this.llSearch = (LinearLayout) bindings[4];
        // The root is a FrameLayout, held privately as slot 0.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Dropping the root's tag removes the "layout/frg_main_home_0" marker, so bind cannot
        // succeed a second time on this view.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.rv = (RecyclerView) bindings[35];
        this.rvFunction = (RecyclerView) bindings[9];
        this.tvGpTitle = (TextView) bindings[23];
        this.tvLepaiL = (TextView) bindings[15];
        this.tvLepaiR = (TextView) bindings[20];
        this.tvLpName = (TextView) bindings[14];
        this.tvLpName2 = (TextView) bindings[19];
        this.tvLpPrice = (TextView) bindings[16];
        this.tvLpPrice2 = (TextView) bindings[21];
        this.tvLpTitle = (TextView) bindings[11];
        this.tvUnread = (TextView) bindings[7];
        this.tvYkjTitle = (TextView) bindings[29];
        this.vStatusBar = (View) bindings[2];
        this.vf = (ViewFlipper) bindings[3];
        // Keeps a reference to this binding on the root view.
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    /**
     * Sets exactly bit 0 under the lock, then requests the rebind outside it, so the scheduling
     * call does not run while this object's monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use. Any nonzero
     * value means a pass is still owed.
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
     * Accepts any variable id and object by returning true, but stores neither, so setting a
     * variable leaves the views unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, as no observable was registered with the 0 passed to the
     * constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock, which is what makes hasPendingBindings return false
     * afterwards.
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
     * Default-component form of the four-argument inflate.
     */
    @NonNull
    public static FrgMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate frg_main_home under root and build the binding. attachToRoot
     * decides whether the new tree is added to root.
     */
    @NonNull
    public static FrgMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgMainHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.evlator.merchant.R.layout.frg_main_home, root, attachToRoot, bindingComponent);
    }
    /**
     * Default-component form of the parentless inflate.
     */
    @NonNull
    public static FrgMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the tree stays detached and its
     * root's layout_ params are not resolved against any parent. The view then goes to bind.
     */
    @NonNull
    public static FrgMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evlator.merchant.R.layout.frg_main_home, null, false), bindingComponent);
    }
    /**
     * Default-component form of bind.
     */
    @NonNull
    public static FrgMainHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding only for a root tagged "layout/frg_main_home_0". Any other tag, including
     * null, throws a RuntimeException whose message shows the tag found.
     */
    @NonNull
    public static FrgMainHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/frg_main_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
