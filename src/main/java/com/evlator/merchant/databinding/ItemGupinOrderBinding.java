/*
 * Gives callers typed access to the views of the item_gupin_order layout without running any
 * binding expressions. A static inflate or bind call checks the root's layout tag first. The
 * constructor then lets the base class walk the view tree once, placing each view into an array
 * slot chosen by sViewsWithIds, and copies those slots into final fields. Finally it marks the
 * binding dirty and schedules a rebind, and executeBindings only resets mDirtyFlags to zero.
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
 * Holds typed references to the views of item_gupin_order. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemGupinOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array filled by mapBindings. Slots start at 1
     * because slot 0 holds the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvIntentionMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStoreName;
    /**
     * Nonzero while a rebind is pending. It is read and written only while holding this object's
     * lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_storeName, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_intentionMoney, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
    }

    public ItemGupinOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 7 is the root plus the six ids registered above. The highest slot, 6 for
        // tv_remark, must stay below this size.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivLogo = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind() matched, so calling bind() again on this same view
        // fails its tag check.
        this.mboundView0.setTag(null);
        this.tvIntentionMoney = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvRemark = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[2];
        this.tvStoreName = (TextView) bindings[1];
        // Stores this binding on the root view so the data binding library can look it up from the
        // view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings. Until that runs, hasPendingBindings
        // returns true.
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

    /**
     * Stores nothing and returns true for any id, so setting a variable never changes what the
     * views show.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views, so clearing the flag is the whole bind step.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemGupinOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGupinOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding created for
        // R.layout.item_gupin_order.
        return (ItemGupinOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_gupin_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGupinOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGupinOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then runs the same tag check as bind().
        return bind(inflater.inflate(R.layout.item_gupin_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGupinOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGupinOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_gupin_order carries this tag. A view from another layout,
        // or one whose tag an earlier bind cleared, falls through to the exception. For example, a
        // second bind on the same view reports "view tag isn't correct on view:null".
        if ("layout/item_gupin_order_0".equals(view.getTag())) {
            return new ItemGupinOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
