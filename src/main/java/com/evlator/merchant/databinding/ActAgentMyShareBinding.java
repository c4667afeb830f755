/*
 * Holds direct references to the views of the act_agent_my_share layout: five text views, a
 * SmartRefreshLayout and a RecyclerView. A static table gives each view ID a slot in the array
 * that mapBindings fills, and the constructor casts each slot into its field. Every inflate
 * overload ends either in DataBindingUtil.inflate or in bind, and bind accepts only a root whose
 * tag names this layout. Nothing is bound to data, so the dirty-flag methods only track and clear
 * a pending rebind.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActAgentMyShareBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, which has
     * no entry here, so 7 IDs need an array of 8 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCountShare;
    @NonNull
    public final TextView tvCountType;
    @NonNull
    public final TextView tvCurrentShare;
    @NonNull
    public final TextView tvCurrentType;
    @NonNull
    public final TextView tvPersonNum;
    /**
     * Bit set of pending changes, read and written only under synchronized(this). Nonzero means a
     * rebind is due; 0 means the views are up to date.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_currentShare, 1);
        sViewsWithIds.put(R.id.tv_currentType, 2);
        sViewsWithIds.put(R.id.tv_countShare, 3);
        sViewsWithIds.put(R.id.tv_countType, 4);
        sViewsWithIds.put(R.id.tv_personNum, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    public ActAgentMyShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding counts as pending before invalidateAll narrows
        // the value to 1.
        this.mDirtyFlags = -1;
        // mapBindings walks the tree under root and puts each view with a listed ID at its slot,
        // and the tagged root at slot 0. For example, R.id.rv lands at 7, so the size 8 must
        // exceed the highest slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.rv = (RecyclerView) bindings[7];
        this.tvCountShare = (TextView) bindings[3];
        this.tvCountType = (TextView) bindings[4];
        this.tvCurrentShare = (TextView) bindings[1];
        this.tvCurrentType = (TextView) bindings[2];
        this.tvPersonNum = (TextView) bindings[5];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame instead of running it now. The flag is set
        // first so that run sees it.
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and true again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the pending flags under the lock. There are no expressions to apply, so
     * clearing the flag is the whole rebind.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActAgentMyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentMyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActAgentMyShareBinding) DataBindingUtil.inflate(inflater, R.layout.act_agent_my_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActAgentMyShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentMyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout parameters of the layout's root are not applied,
        // then checks the tag through bind.
        return bind(inflater.inflate(R.layout.act_agent_my_share, null, false), bindingComponent);
    }

    @NonNull
    public static ActAgentMyShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentMyShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker exactly. A view from another layout, or
        // one with no tag, reaches the exception, whose message shows the tag found (a missing tag
        // prints as "null").
        if ("layout/act_agent_my_share_0".equals(view.getTag())) {
            return new ActAgentMyShareBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
