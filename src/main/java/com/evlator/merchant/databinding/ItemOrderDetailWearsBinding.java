/*
 * Exposes the image, name, button text, spec, price and count views of the item_order_detail_wears
 * layout through a ViewDataBinding subclass. inflate creates the view tree, directly or through
 * DataBindingUtil, and bind checks the root's layout tag before building the binding. The
 * constructor turns the tree into a 7-slot array and copies each slot into its field. mDirtyFlags
 * tracks pending rebinds, but executeBindings only resets it, since nothing is bound from data.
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

public class ItemOrderDetailWearsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Links each child's resource id to its slot: iv_pic takes 1 and tv_number takes 6. The
     * constructor reads each field from the same number, so both must change together.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpec;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_btn, 3);
        sViewsWithIds.put(R.id.tv_spec, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
    }

    /**
     * -1 after construction, 1 after invalidateAll, and 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    public ItemOrderDetailWearsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: the root in 0 plus six mapped children. Any unfilled slot stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which makes a repeated bind on the same view fail the tag
        // check.
        this.mboundView0.setTag(null);
        this.tvBtn = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        this.tvNumber = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[5];
        this.tvSpec = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag used here, and requestRebind then schedules the pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Returns true for any id and ignores the value, because the binding has no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always returns false, since no observable fields are registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and writes no view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderDetailWearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailWearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating the binding class registered for this
        // layout id.
        return (ItemOrderDetailWearsBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_detail_wears, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderDetailWearsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailWearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_order_detail_wears, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderDetailWearsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailWearsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag "layout/item_order_detail_wears_0" passes. Any other tag, including null, throws
        // a RuntimeException whose message ends with that tag.
        if ("layout/item_order_detail_wears_0".equals(view.getTag())) {
            return new ItemOrderDetailWearsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
