/*
 * Wraps an inflated dialog_wear_order_coupon view tree so callers reach its five id-tagged views
 * through typed final fields instead of repeated lookups. Every inflate and bind factory ends in
 * the constructor. The constructor maps the tree once into an index-addressed array, copies each
 * view out and queues a first rebind. Rebinding comes down to one dirty bit under the instance
 * lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of dialog_wear_order_coupon. With no variables, binding only clears the
 * dirty flag.
 */
public class DialogWearOrderCouponBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so mapBindings resolves none.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1,
     * and the constructor reads these same slot numbers, so the two must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final FrameLayout flClose;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final View vClose;
    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.fl_close, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public DialogWearOrderCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange can only
        // return false.
        super(bindingComponent, root, 0);
        // Every bit is set so the binding counts as pending from the start; invalidateAll at the
        // end of the constructor narrows it to 1.
        this.mDirtyFlags = -1;
        // The length 6 is the root plus the five mapped ids, and it must be at least the highest
        // slot plus one: slot 5 (btn_confirm) is the last index of a 6-element array.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[5];
        this.flClose = (FrameLayout) bindings[2];
        this.llEmpty = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag that bind matched; setRootTag then records this binding on
        // the root instead.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[3];
        this.vClose = (View) bindings[1];
        setRootTag(root);
        // Queues the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 1 is the only bit this binding uses, and the lock is
            // shared with hasPendingBindings and executeBindings.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it inline.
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
        // Accepts any id and stores nothing, as there are no variables, so callers always see
        // true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass, after which hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogWearOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWearOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, hence the cast. With
        // attachToRoot false, root only supplies layout params.
        return (DialogWearOrderCouponBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_wear_order_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogWearOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWearOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied, then
        // validates the tag through bind.
        return bind(inflater.inflate(R.layout.dialog_wear_order_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static DialogWearOrderCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWearOrderCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_wear_order_coupon_0".equals(view.getTag())) {
            return new DialogWearOrderCouponBinding(bindingComponent, view);
        }
        // Any other tag, null included, ends here, and the tag found is put in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
