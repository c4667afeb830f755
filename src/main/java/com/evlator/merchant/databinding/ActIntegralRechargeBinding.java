/*
 * Gives typed access to the act_integral_recharge views: a back button, a number input, amount and
 * fee texts, a confirm button and a hint row. Every inflate or bind path constructs the binding.
 * The constructor fills an 8-slot array from the view tree and assigns each slot to its field.
 * With no layout variables, executeBindings only resets the dirty flag.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActIntegralRechargeBinding extends ViewDataBinding {

    /**
     * Null because there are no included layouts, so mapBindings uses ids alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes for the seven id views. For example, R.id.btn_confirm maps to 5, and
        // bindings[5] becomes btnConfirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.et_number, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_fee, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.ll_hint, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.EditText etNumber;
    @NonNull
    public final android.widget.FrameLayout flBack;
    @NonNull
    public final android.widget.LinearLayout llHint;
    /**
     * Root of the layout at slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvHint;

    public ActIntegralRechargeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the root plus seven ids, one more than the highest index, 7.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[5];
        this.etNumber = (android.widget.EditText) bindings[2];
        this.flBack = (android.widget.FrameLayout) bindings[1];
        this.llHint = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means bind would reject this view if it were passed in
        // again.
        this.mboundView0.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[3];
        this.tvFee = (android.widget.TextView) bindings[4];
        this.tvHint = (android.widget.TextView) bindings[7];
        // Associates the root with this binding, and invalidateAll then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit, then asks the library to run executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id without storing it, since none are declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed that could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock that invalidateAll uses, so no
            // request is lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActIntegralRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActIntegralRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the default component when called through the three-argument overload.
        return (ActIntegralRechargeBinding)DataBindingUtil.<ActIntegralRechargeBinding>inflate(inflater, com.evlator.merchant.R.layout.act_integral_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActIntegralRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActIntegralRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is created detached and without a parent, then validated by bind.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_integral_recharge, null, false), bindingComponent);
    }
    @NonNull
    public static ActIntegralRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActIntegralRechargeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check guards the casts in the constructor. A view from another layout throws
        // here instead of failing a cast later.
        if (!"layout/act_integral_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActIntegralRechargeBinding(bindingComponent, view);
    }
}
