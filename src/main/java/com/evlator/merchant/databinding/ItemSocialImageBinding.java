/*
 * Wraps the item_social_image layout, giving typed access to an image, a check image and the root
 * LinearLayout, which is public here as llRoot. The static block gives the two images slots 1 and
 * 2. The constructor casts the three-slot array from mapBindings into fields. A dirty-flag long,
 * guarded by the instance lock, is set by invalidateAll and cleared by executeBindings. Nothing
 * else happens during binding, so callers drive the images themselves.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of item_social_image. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemSocialImageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists only iv_image and iv_check; llRoot needs no entry because the root always fills slot
     * 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings, each under the instance lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_check, 2);
    }

    public ItemSocialImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: llRoot at 0, iv_image at 1 and iv_check at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCheck = (ImageView) bindings[2];
        this.ivImage = (ImageView) bindings[1];
        // Unlike a private root field, the root is exposed here so callers can reach the outer
        // layout directly.
        this.llRoot = (LinearLayout) bindings[0];
        // Clears llRoot's plain tag once mapBindings has read it.
        this.llRoot.setTag(null);
        setRootTag(root);
        // The binding starts dirty and a rebind is scheduled at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Reports success for every id without storing the value, so no variable affects the images.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; both images keep what callers set.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSocialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSocialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSocialImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_social_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSocialImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSocialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_social_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSocialImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSocialImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view passes only if its tag matches this layout's name with suffix _0 exactly.
        if ("layout/item_social_image_0".equals(view.getTag())) {
            return new ItemSocialImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
