/*
 * Wraps the title-bar layout common_title_info and exposes its eleven views as public fields. The
 * static table gives each view id a slot number. The constructor asks mapBindings for an 11-slot
 * array and casts each slot to its view type; slot 0 is the root frame. The layout has no
 * variables or observed fields, so a rebind only resets the dirty flag. The static inflate methods
 * build the views, while bind wraps an existing view once its tag matches.
 */
package com.evlator.baselibrary.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evlator.merchant.R;

public class CommonTitleInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Always null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots run from 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout fllayoutRight;
    @NonNull
    public final android.widget.FrameLayout framImgBack;
    @NonNull
    public final android.widget.FrameLayout framTitle;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgRight;
    @NonNull
    public final android.widget.ImageView ivMid;
    @NonNull
    public final android.widget.LinearLayout llMid;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvTopRight;
    @NonNull
    public final android.widget.TextView tvTopTitleAbs;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The root frame has no entry here because it always takes slot 0, which mapBindings fills
        // from the root view itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mid, 1);
        sViewsWithIds.put(R.id.tv_top_title_abs, 2);
        sViewsWithIds.put(R.id.iv_mid, 3);
        sViewsWithIds.put(R.id.fram_img_back, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.fllayout_right, 7);
        sViewsWithIds.put(R.id.img_right, 8);
        sViewsWithIds.put(R.id.tv_top_right, 9);
        sViewsWithIds.put(R.id.ll_right, 10);
    }

    public CommonTitleInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, one for the root plus the ten ids in sViewsWithIds; a wrong count would
        // leave fields null or overflow the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fllayoutRight = (android.widget.FrameLayout) bindings[7];
        this.framImgBack = (android.widget.FrameLayout) bindings[4];
        this.framTitle = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag has already been matched in bind, so it is cleared here before
        // setRootTag links the binding to the view.
        this.framTitle.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[5];
        this.imgRight = (android.widget.ImageView) bindings[8];
        this.ivMid = (android.widget.ImageView) bindings[3];
        this.llMid = (android.widget.LinearLayout) bindings[1];
        this.llRight = (android.widget.LinearLayout) bindings[10];
        this.tvBack = (android.widget.TextView) bindings[6];
        this.tvTopRight = (android.widget.TextView) bindings[9];
        this.tvTopTitleAbs = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the new binding counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single dirty bit, 0x1, and it stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted without being stored and the result is
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock as invalidateAll, so an invalidation
            // that arrives after this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommonTitleInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.common_title_info into root, attaching it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<CommonTitleInfoBinding>inflate(inflater, R.layout.common_title_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonTitleInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.common_title_info, null, false), bindingComponent);
    }
    @NonNull
    public static CommonTitleInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonTitleInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, fails equals and throws, so only views inflated from
        // this layout can be wrapped.
        if (!"layout/common_title_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonTitleInfoBinding(bindingComponent, view);
    }
}
