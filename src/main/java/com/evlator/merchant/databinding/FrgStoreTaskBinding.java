/*
 * Binds the views of the frg_store_task layout. Its CardView root is kept in a private field, and
 * its six views with ids, a RecyclerView and five TextViews, are public fields. The constructor
 * has mapBindings fill a seven-slot array from the id table and copies each slot into its field.
 * The inflate overloads reach the constructor either through bind, which checks the root tag
 * first, or through DataBindingUtil. With no variables, a rebind only resets the dirty flags.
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
import android.widget.TextView;

import com.evlator.merchant.R;

public class FrgStoreTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root of the tree comes from slot 0. It stays private because callers reach it through
     * getRoot.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAllowance;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSlogan;
    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // The ids take slots 1 to 6, leaving slot 0 for the tagged root.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_slogan, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_allowance, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv_btn, 6);
    }

    public FrgStoreTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the six ids plus the root. This number must grow whenever the table
        // grows.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        // Removes the layout tag once mapping is done, so calling bind on this view again throws.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[5];
        this.tvAllowance = (TextView) bindings[4];
        this.tvBtn = (TextView) bindings[6];
        this.tvName = (TextView) bindings[1];
        this.tvPrice = (TextView) bindings[3];
        this.tvSlogan = (TextView) bindings[2];
        // Registers the binding on its root view, so DataBindingUtil.getBinding can look it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 marks a rebind as pending. requestRebind then schedules
            // executeBindings instead of running it at once.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and true is returned; the value is not kept, since the class
        // has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so hasPendingBindings turns false
            // as soon as a pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgStoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgStoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgStoreTaskBinding)DataBindingUtil.<FrgStoreTaskBinding>inflate(inflater, R.layout.frg_store_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgStoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgStoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent, so the caller must add the returned root to a container.
        return bind(inflater.inflate(R.layout.frg_store_task, null, false), bindingComponent);
    }

    @NonNull
    public static FrgStoreTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgStoreTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view inflated from any other layout. The exception message includes the tag
        // that was found.
        if (!"layout/frg_store_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgStoreTaskBinding(bindingComponent, view);
    }
}
