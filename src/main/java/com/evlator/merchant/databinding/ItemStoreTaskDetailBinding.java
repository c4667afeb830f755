/*
 * Holds typed handles for the item_store_task_detail layout: the root LinearLayout, the pb
 * progress bar and six text views for content, reward, status, current, total and end time.
 * Creation runs through inflate or bind, and both reach the constructor only for a view tagged as
 * this layout's root. There the views are pulled from one mapped array into fields, the root tag
 * is cleared and a first rebind is requested. Progress and text values are set by callers.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of item_store_task_detail. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemStoreTaskDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Seven ids map to slots 1 through 7; for example, R.id.pb maps to 4, which the constructor
     * casts to ProgressBar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTotal;
    /**
     * Shared by invalidateAll, hasPendingBindings and executeBindings, each under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_reward, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.pb, 4);
        sViewsWithIds.put(R.id.tv_current, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
        sViewsWithIds.put(R.id.tv_endTime, 7);
    }

    public ItemStoreTaskDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the seven table ids plus the root at 0.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind tests, so calling bind on this view again throws.
        this.mboundView0.setTag(null);
        this.pb = (ProgressBar) bindings[4];
        this.tvContent = (TextView) bindings[1];
        this.tvCurrent = (TextView) bindings[5];
        this.tvEndTime = (TextView) bindings[7];
        this.tvReward = (TextView) bindings[2];
        this.tvStatus = (TextView) bindings[3];
        this.tvTotal = (TextView) bindings[6];
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it, and is called outside the lock.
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
        // Any id is reported as handled, since no variable exists to store the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemStoreTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStoreTaskDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_task_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStoreTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent with attachToRoot false, so the view is returned detached and its tag
        // is checked by bind.
        return bind(inflater.inflate(R.layout.item_store_task_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStoreTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreTaskDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout holds this tag; otherwise the exception shows the
        // tag that was found.
        if ("layout/item_store_task_detail_0".equals(view.getTag())) {
            return new ItemStoreTaskDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
