/*
 * Binds the views of the item_anchor_list layout. The LinearLayout root is held privately, and
 * seven views with ids, two ImageViews, one LinearLayout and four TextViews, are public fields.
 * The constructor asks mapBindings for an eight-slot array keyed by the static id table and copies
 * each slot into its field. Callers get an instance from inflate or bind; bind checks the root tag
 * before constructing. With no variables, the rebind cycle only clears mDirtyFlags under the
 * instance lock.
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
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * An instance belongs to one inflated view tree: its fields are final, and the constructor clears
 * the root tag so the same tree cannot be bound twice through bind.
 */
public class ItemAnchorListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivAttention;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llAttention;
    /**
     * The root view is held from slot 0, and callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;
    /**
     * Every bit starts set, so the binding reports pending work until executeBindings resets the
     * flags to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ids fill slots 1 to 7 in order, and slot 0 is the root. Adding an id means using slot 8
        // and raising the array size to 9.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.tv_fans, 4);
        sViewsWithIds.put(R.id.ll_attention, 5);
        sViewsWithIds.put(R.id.iv_attention, 6);
        sViewsWithIds.put(R.id.tv_attention, 7);
    }

    public ItemAnchorListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the seven mapped ids plus the root.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivAttention = (ImageView) bindings[6];
        this.ivAvatar = (ImageView) bindings[1];
        this.llAttention = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root now that mapping has used it.
        this.mboundView0.setTag(null);
        this.tvAttention = (TextView) bindings[7];
        this.tvFans = (TextView) bindings[4];
        this.tvId = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        // Links the root view to this binding for DataBindingUtil lookups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single pending bit under the lock, then asks for a rebind pass.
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
        return true;
    }

    /**
     * No observable fields were registered with the superclass (count 0), so this always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset together under the lock, so any invalidateAll after
            // this point schedules a fresh pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAnchorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes through with the default component; attachToRoot controls whether the new row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAnchorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAnchorListBinding)DataBindingUtil.<ItemAnchorListBinding>inflate(inflater, R.layout.item_anchor_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAnchorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated with no parent, so it has no parent layout params until a container
        // adds it.
        return bind(inflater.inflate(R.layout.item_anchor_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAnchorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAnchorListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound, fails this check and throws with its
        // tag in the message.
        if (!"layout/item_anchor_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnchorListBinding(bindingComponent, view);
    }
}
