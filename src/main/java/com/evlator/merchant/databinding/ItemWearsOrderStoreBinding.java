/*
 * Binds the item_wears_order_store layout to one object that exposes its eight id-bearing child
 * views as typed fields and keeps the root LinearLayout private. The static inflate and bind
 * methods create an instance. The constructor maps the views by slot number, registers itself on
 * the root and marks itself dirty, which schedules executeBindings to clear the flag again. No
 * variables or observed fields exist, so the dirty flag is the only state, and nothing in the
 * class writes to the views.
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
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of item_wears_order_store. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemWearsOrderStoreBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is
     * reserved for the root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText etLeaveMessage;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvLogisticsExpenses;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQuantity;
    /**
     * Pending-rebind bits guarded by this object's lock; a nonzero value means executeBindings
     * still has to run.
     */
    private long mDirtyFlags;

    static {
        // Slot numbers here must match the casts in the constructor: tv_name goes to slot 1 and is
        // read back as bindings[1] into tvName.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv_logisticsExpenses, 3);
        sViewsWithIds.put(R.id.tv_quantity, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.ll_coupon, 6);
        sViewsWithIds.put(R.id.tv_coupon, 7);
        sViewsWithIds.put(R.id.et_leaveMessage, 8);
    }

    public ItemWearsOrderStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Starts with every bit set (-1), and invalidateAll then narrows it to 1.
        this.mDirtyFlags = -1;
        // Size 9 covers slots 0 to 8: the root plus the eight ids registered above, matching the
        // highest index read below.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etLeaveMessage = (EditText) bindings[8];
        this.llCoupon = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root once mapping has used it, so a later call to this
        // class's bind with the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        this.tvAmount = (TextView) bindings[5];
        this.tvCoupon = (TextView) bindings[7];
        this.tvLogisticsExpenses = (TextView) bindings[3];
        this.tvName = (TextView) bindings[1];
        this.tvQuantity = (TextView) bindings[4];
        // Registers this binding on the root view, only after every field has been assigned.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass that runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is only one flag bit, and any nonzero value means a pass is
            // due.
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
        // Returns true for every variable id without storing anything, so setting a variable never
        // changes a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This reset is the whole binding pass; hasPendingBindings reports false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemWearsOrderStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWearsOrderStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout into root (attaching it only
        // when attachToRoot is true) and returns its binding, cast here to this type.
        return (ItemWearsOrderStoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_wears_order_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWearsOrderStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWearsOrderStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_wears_order_store, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWearsOrderStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWearsOrderStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag. A view from another layout fails,
        // and so does an untagged view: its null tag compares false and the exception message ends
        // in "null".
        if ("layout/item_wears_order_store_0".equals(view.getTag())) {
            return new ItemWearsOrderStoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
