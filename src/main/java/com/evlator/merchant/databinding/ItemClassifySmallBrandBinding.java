/*
 * Gives code typed access to the item_classify_small_brand views: a private root LinearLayout and
 * one TextView. Inflation runs either through DataBindingUtil with the layout id, or through a
 * parentless inflate that bind accepts only when the root carries this layout's marker tag. Views
 * are found once in the constructor. mDirtyFlags, guarded by the instance lock, is the only state
 * that changes later.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of item_classify_small_brand. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemClassifySmallBrandBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds one entry; slot 0 stays reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    /**
     * In this class, it is read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    public ItemClassifySmallBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll sets 1.
        this.mDirtyFlags = -1;
        // Size 2: the root at 0 and tv_name at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag means bind rejects this view from now on.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        // Runs after both fields are assigned, so the root points at a finished binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings; called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Held under the same lock as hasPendingBindings, so that method never sees a
            // half-written long.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemClassifySmallBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassifySmallBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemClassifySmallBrandBinding) DataBindingUtil.inflate(inflater, R.layout.item_classify_small_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemClassifySmallBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassifySmallBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach: the root is returned unparented, then checked by bind.
        return bind(inflater.inflate(R.layout.item_classify_small_brand, null, false), bindingComponent);
    }

    @NonNull
    public static ItemClassifySmallBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassifySmallBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires an exact match on the marker string; a mismatch throws a RuntimeException
        // naming the tag found.
        if ("layout/item_classify_small_brand_0".equals(view.getTag())) {
            return new ItemClassifySmallBrandBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
