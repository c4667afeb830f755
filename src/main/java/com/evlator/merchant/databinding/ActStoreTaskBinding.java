/*
 * Gives typed access to the act_store_task views: two FrameLayouts (flBack, flMy), a RecyclerView
 * rvIndicator and a ViewPager vp, all under a root LinearLayout. Callers reach it through inflate
 * or bind. The constructor resolves each view by id via mapBindings, then sets the dirty flag and
 * schedules a rebind. The rebind writes nothing to the views, so callers drive them through the
 * public fields, and hasPendingBindings only reflects whether the scheduled pass has run.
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
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_store_task. With no variables, binding only clears the
 * dirty flag.
 */
public class ActStoreTaskBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a bindings slot; 0 belongs to the root, so children use 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flMy;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvIndicator;
    @NonNull
    public final ViewPager vp;
    /**
     * Bit 0 means a rebind is pending; all access is under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // These indexes must match the constructor's casts; for example, R.id.vp maps to 4, so
        // bindings[4] becomes the ViewPager vp.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.fl_my, 2);
        sViewsWithIds.put(R.id.rv_indicator, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }

    public ActStoreTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set while mapping; invalidateAll at the end resets this to 1.
        this.mDirtyFlags = -1;
        // Size 5 is the root plus the four ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flBack = (FrameLayout) bindings[1];
        this.flMy = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag after mapping.
        this.mboundView0.setTag(null);
        // The cast requires the view with id rv_indicator to be a RecyclerView; another type
        // throws ClassCastException.
        this.rvIndicator = (RecyclerView) bindings[3];
        this.vp = (ViewPager) bindings[4];
        // Records this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between construction or invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was passed 0 observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is what makes hasPendingBindings return false after the scheduled
            // pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActStoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id; the cast expects this class.
        return (ActStoreTaskBinding) DataBindingUtil.inflate(inflater, R.layout.act_store_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActStoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout params unresolved; bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.act_store_task, null, false), bindingComponent);
    }

    @NonNull
    public static ActStoreTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails equals without a NullPointerException and falls to the
        // RuntimeException, as does any other layout's tag.
        if ("layout/act_store_task_0".equals(view.getTag())) {
            return new ActStoreTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
