/*
 * Wraps the item_main_bottom_tab layout and exposes its root LinearLayout and one TextView.
 * Whether the layout is inflated or an existing view is bound, the result comes from the
 * constructor, which fills both fields from mapBindings and marks the binding dirty. invalidateAll
 * sets mDirtyFlags to 1 and schedules a rebind. executeBindings only resets the flag, so this
 * class never sets the text of tvName.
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
 * Holds typed references to the views of item_main_bottom_tab. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemMainBottomTabBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only tv_name is listed, at slot 1; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvName;
    /**
     * Read and written only inside synchronized blocks on this binding.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    public ItemMainBottomTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 2 fits the root and tv_name; adding an id to sViewsWithIds means this size must
        // grow.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag follows and attaches
        // this binding.
        this.llRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        setRootTag(root);
        // Leaves the binding dirty until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true without storing the variable, so any variableId appears accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMainBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMainBottomTabBinding) DataBindingUtil.inflate(inflater, R.layout.item_main_bottom_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without attaching to a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_main_bottom_tab, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMainBottomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBottomTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view already passed to the constructor has had its tag cleared, so binding it a second
        // time throws here, as does a view from another layout.
        if ("layout/item_main_bottom_tab_0".equals(view.getTag())) {
            return new ItemMainBottomTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
