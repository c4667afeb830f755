/*
 * Holds direct references to the views of the act_order_lepai_pay layout, so callers reach them as
 * fields instead of looking them up by id. A static table gives each view id a slot. The
 * constructor has mapBindings fill a fourteen-slot array from the root and casts each slot into
 * its field, with slot 0 as the root LinearLayout. Every static inflate and bind path ends in the
 * constructor after the root's layout tag is checked, and since no variables are bound, the dirty
 * flag only records whether a rebind is pending.
 */
package com.evlator.merchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActOrderLepaiPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 is the root view; the highest slot here is 13, which is
        // why mapBindings is asked for 14 entries.
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.fl_address, 2);
        sViewsWithIds.put(R.id.ll_address, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.ll_balance, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.iv_balance, 10);
        sViewsWithIds.put(R.id.ll_payType, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }
    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.FrameLayout flAddress;
    @NonNull
    public final android.widget.ImageView ivBalance;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.LinearLayout llBalance;
    @NonNull
    public final android.widget.LinearLayout llPayType;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActOrderLepaiPayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below takes the view stored in that slot; if the layout's view with that id
        // has another type, the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[13];
        this.flAddress = (android.widget.FrameLayout) bindings[2];
        this.ivBalance = (android.widget.ImageView) bindings[10];
        this.llAddress = (android.widget.LinearLayout) bindings[3];
        this.llBalance = (android.widget.LinearLayout) bindings[8];
        this.llPayType = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag removes the layout marker that bind checked, so calling the
        // static bind again on this same root fails the tag check.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[12];
        this.tvAddress = (android.widget.TextView) bindings[6];
        this.tvAmount = (android.widget.TextView) bindings[1];
        this.tvBalance = (android.widget.TextView) bindings[9];
        this.tvEmpty = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvPhone = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; executeBindings later clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and
        // executeBindings when they run on different threads; requestRebind runs after it is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing and always reports true.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so there is never a change to handle
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flag in one locked step; hasPendingBindings then returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActOrderLepaiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderLepaiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding for
        // it.
        return android.databinding.DataBindingUtil.<ActOrderLepaiPayBinding>inflate(inflater, R.layout.act_order_lepai_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActOrderLepaiPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderLepaiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies on this path too.
        return bind(inflater.inflate(R.layout.act_order_lepai_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActOrderLepaiPayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderLepaiPayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails here; the message then
        // shows its actual tag, or the word null.
        if (!"layout/act_order_lepai_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActOrderLepaiPayBinding(bindingComponent, view);
    }

}
