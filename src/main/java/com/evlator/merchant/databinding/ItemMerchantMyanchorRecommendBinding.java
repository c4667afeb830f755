/*
 * Wraps one inflated item layout that shows three anchor entries, each with a container, frame,
 * photo, select mark, name, id and fan count, and exposes every one of those views as a typed
 * field. All static inflate and bind paths end in the constructor, which walks the view tree once
 * through mapBindings, casts each slot into its field, links the root to this binding and marks it
 * dirty. The dirty flag is the only mutable state; it is guarded by the instance lock and cleared
 * when the base class runs executeBindings. The class has no layout variables, so it carries views
 * only.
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

public class ItemMerchantMyanchorRecommendBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * fill slots 1 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1-7 hold entry one, 8-14 entry two and 15-21 entry three, each group in the same
        // order: container, frame, photo, select, name, id, fans.
        sViewsWithIds.put(R.id.ll_anchor_one, 1);
        sViewsWithIds.put(R.id.fl_one, 2);
        sViewsWithIds.put(R.id.iv_photo_one, 3);
        sViewsWithIds.put(R.id.iv_select_one, 4);
        sViewsWithIds.put(R.id.tv_name_one, 5);
        sViewsWithIds.put(R.id.tv_id_one, 6);
        sViewsWithIds.put(R.id.tv_fans_one, 7);
        sViewsWithIds.put(R.id.ll_anchor_two, 8);
        sViewsWithIds.put(R.id.fl_two, 9);
        sViewsWithIds.put(R.id.iv_photo_two, 10);
        sViewsWithIds.put(R.id.iv_select_two, 11);
        sViewsWithIds.put(R.id.tv_name_two, 12);
        sViewsWithIds.put(R.id.tv_id_two, 13);
        sViewsWithIds.put(R.id.tv_fans_two, 14);
        sViewsWithIds.put(R.id.ll_anchor_three, 15);
        sViewsWithIds.put(R.id.fl_three, 16);
        sViewsWithIds.put(R.id.iv_photo_three, 17);
        sViewsWithIds.put(R.id.iv_select_three, 18);
        sViewsWithIds.put(R.id.tv_name_three, 19);
        sViewsWithIds.put(R.id.tv_id_three, 20);
        sViewsWithIds.put(R.id.tv_fans_three, 21);
    }
    // views
    @NonNull
    public final FrameLayout flOne;
    @NonNull
    public final FrameLayout flThree;
    @NonNull
    public final FrameLayout flTwo;
    @NonNull
    public final ImageView ivPhotoOne;
    @NonNull
    public final ImageView ivPhotoThree;
    @NonNull
    public final ImageView ivPhotoTwo;
    @NonNull
    public final ImageView ivSelectOne;
    @NonNull
    public final ImageView ivSelectThree;
    @NonNull
    public final ImageView ivSelectTwo;
    @NonNull
    public final LinearLayout llAnchorOne;
    @NonNull
    public final LinearLayout llAnchorThree;
    @NonNull
    public final LinearLayout llAnchorTwo;
    /**
     * Slot 0, the root LinearLayout; callers reach it through the base class getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvFansOne;
    @NonNull
    public final TextView tvFansThree;
    @NonNull
    public final TextView tvFansTwo;
    @NonNull
    public final TextView tvIdOne;
    @NonNull
    public final TextView tvIdThree;
    @NonNull
    public final TextView tvIdTwo;
    @NonNull
    public final TextView tvNameOne;
    @NonNull
    public final TextView tvNameThree;
    @NonNull
    public final TextView tvNameTwo;

    /**
     * Pending-rebind bits; starting at -1L (all 64 bits set) makes hasPendingBindings report true
     * even before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMerchantMyanchorRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
        // Length 22 is one root slot plus the 21 ids above; mapBindings fills each slot from the
        // view tree and leaves a slot null if its id is not found.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the layout holds another widget type under that
        // id, e.g. something other than a FrameLayout at fl_one.
        this.flOne = (android.widget.FrameLayout) bindings[2];
        this.flThree = (android.widget.FrameLayout) bindings[16];
        this.flTwo = (android.widget.FrameLayout) bindings[9];
        this.ivPhotoOne = (android.widget.ImageView) bindings[3];
        this.ivPhotoThree = (android.widget.ImageView) bindings[17];
        this.ivPhotoTwo = (android.widget.ImageView) bindings[10];
        this.ivSelectOne = (android.widget.ImageView) bindings[4];
        this.ivSelectThree = (android.widget.ImageView) bindings[18];
        this.ivSelectTwo = (android.widget.ImageView) bindings[11];
        this.llAnchorOne = (android.widget.LinearLayout) bindings[1];
        this.llAnchorThree = (android.widget.LinearLayout) bindings[15];
        this.llAnchorTwo = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain layout tag, so the marker check in bind no longer matches this
        // view afterwards.
        this.mboundView0.setTag(null);
        this.tvFansOne = (android.widget.TextView) bindings[7];
        this.tvFansThree = (android.widget.TextView) bindings[21];
        this.tvFansTwo = (android.widget.TextView) bindings[14];
        this.tvIdOne = (android.widget.TextView) bindings[6];
        this.tvIdThree = (android.widget.TextView) bindings[20];
        this.tvIdTwo = (android.widget.TextView) bindings[13];
        this.tvNameOne = (android.widget.TextView) bindings[5];
        this.tvNameThree = (android.widget.TextView) bindings[19];
        this.tvNameTwo = (android.widget.TextView) bindings[12];
        // Links this binding to root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    /**
     * Writes the single flag 0x1 under the lock, so it cannot interleave with the read-and-clear
     * in executeBindings, then asks the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; false only once executeBindings has reset the flags to 0.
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
     * Returns true for any variableId and stores nothing, as the class has no variable fields to
     * receive a value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Reads and resets the dirty bits in one locked step, which is what turns hasPendingBindings
     * back to false; there are no expressions to apply to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemMerchantMyanchorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is true,
     * and returns this binding for it.
     */
    @NonNull
    public static ItemMerchantMyanchorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMerchantMyanchorRecommendBinding>inflate(inflater, com.evlator.merchant.R.layout.item_merchant_myanchor_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMerchantMyanchorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, so the root gets no LayoutParams from a parent,
     * then checks and wraps it through bind.
     */
    @NonNull
    public static ItemMerchantMyanchorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evlator.merchant.R.layout.item_merchant_myanchor_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMerchantMyanchorRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's marker string; a null tag, any other tag
     * or one already cleared by an earlier binding throws RuntimeException before the constructor
     * runs.
     */
    @NonNull
    public static ItemMerchantMyanchorRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_merchant_myanchor_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMerchantMyanchorRecommendBinding(bindingComponent, view);
    }
}
