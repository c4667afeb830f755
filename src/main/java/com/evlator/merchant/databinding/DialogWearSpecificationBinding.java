/*
 * Binds the dialog_wear_specification layout to typed view fields: a static table maps thirteen
 * view ids to slots 1–13 of a fourteen-slot array, and slot 0 holds the root LinearLayout. The
 * constructor fills that array with mapBindings and casts each slot into its final field. It then
 * attaches the binding to the root and calls invalidateAll. The inflate overloads either go
 * through DataBindingUtil or inflate the layout with no parent and hand the result to bind, which
 * checks the root's layout tag before constructing. No variables or observed fields exist, so a
 * rebind does nothing but clear the dirty flag.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.evlator.merchant.R;

public class DialogWearSpecificationBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array returned by mapBindings; for example,
        // the field for R.id.tv_spec is read from slot 8. Slot 0 is not listed because it holds
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.fl_close, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_currentPrice, 5);
        sViewsWithIds.put(R.id.tv_originalPrice, 6);
        sViewsWithIds.put(R.id.tv_inventory, 7);
        sViewsWithIds.put(R.id.tv_spec, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.tv_sub, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.tv_add, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnConfirm;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout flClose;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPic;
    /**
     * Private root view at slot 0; callers reach it through getRoot() instead.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAdd;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCurrentPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvInventory;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOriginalPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSpec;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSub;
    @android.support.annotation.NonNull
    public final android.view.View vClose;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Precondition: root must be the tagged root of dialog_wear_specification. bind enforces this,
     * but calling the constructor directly skips the check.
     */
    public DialogWearSpecificationBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final 0 means no observable local fields are tracked, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0);
        // 14 is the slot count: the thirteen ids from sViewsWithIds plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each cast must match the view class used in the layout; a mismatch throws
        // ClassCastException here, during construction.
        this.btnConfirm = (android.widget.Button) bindings[13];
        this.flClose = (android.widget.FrameLayout) bindings[2];
        this.ivPic = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it; setRootTag attaches the
        // binding to the root afterwards.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvAdd = (android.widget.TextView) bindings[12];
        this.tvCurrentPrice = (android.widget.TextView) bindings[5];
        this.tvInventory = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvNum = (android.widget.TextView) bindings[11];
        this.tvOriginalPrice = (android.widget.TextView) bindings[6];
        this.tvSpec = (android.widget.TextView) bindings[8];
        this.tvSub = (android.widget.TextView) bindings[10];
        this.vClose = (android.view.View) bindings[1];
        // Stores this binding on the root view so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Schedules the first rebind; since there are no expressions, that rebind only resets the
        // dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so hasPendingBindings and
        // executeBindings always see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so the flag stays
        // set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change notification returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so an invalidateAll that
            // arrives during the batch sets a fresh flag and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @android.support.annotation.NonNull
    public static DialogWearSpecificationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogWearSpecificationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root; DataBindingUtil then
        // finds the layout's root view and binds it.
        return android.databinding.DataBindingUtil.<DialogWearSpecificationBinding>inflate(inflater, com.evlator.merchant.R.layout.dialog_wear_specification, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogWearSpecificationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogWearSpecificationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes produce
        // no LayoutParams; bind then checks the tag.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.dialog_wear_specification, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogWearSpecificationBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogWearSpecificationBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from any other layout: a view with a different tag, or with no tag,
        // throws, and in the untagged case the message shows null.
        if (!"layout/dialog_wear_specification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWearSpecificationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
