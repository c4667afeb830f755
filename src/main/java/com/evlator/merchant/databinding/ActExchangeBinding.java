/*
 * Holds typed references to the views of the act_exchange layout, so callers reach the exchange
 * form's fields, buttons and text without looking them up by id. A view gets here in one of two
 * ways: one of the inflate overloads creates it, or it is handed to bind, which checks its layout
 * tag. Either way ends in the constructor, which asks mapBindings to fill a 17-slot array and
 * casts each slot into a field. Nothing is bound to data, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one shared dirty flag.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActExchangeBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each resource id is paired with its slot in the array that mapBindings returns. Slot 0
        // belongs to the root, so these 16 ids fill slots 1 to 16, and the constructor's casts
        // must use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tate, 1);
        sViewsWithIds.put(R.id.tv_in, 2);
        sViewsWithIds.put(R.id.tv_out, 3);
        sViewsWithIds.put(R.id.ll_walletAddress, 4);
        sViewsWithIds.put(R.id.edt_address, 5);
        sViewsWithIds.put(R.id.edt_quantity, 6);
        sViewsWithIds.put(R.id.tv_all, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.tv_charge, 9);
        sViewsWithIds.put(R.id.tv_chargeNum, 10);
        sViewsWithIds.put(R.id.ll_pwd, 11);
        sViewsWithIds.put(R.id.et_pwd, 12);
        sViewsWithIds.put(R.id.tv_forgetPwd, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
        sViewsWithIds.put(R.id.ll_hint, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
    }
    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.EditText edtAddress;
    @NonNull
    public final android.widget.EditText edtQuantity;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.LinearLayout llHint;
    @NonNull
    public final android.widget.LinearLayout llPwd;
    @NonNull
    public final android.widget.LinearLayout llWalletAddress;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvCharge;
    @NonNull
    public final android.widget.TextView tvChargeNum;
    @NonNull
    public final android.widget.TextView tvForgetPwd;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvIn;
    @NonNull
    public final android.widget.TextView tvOut;
    @NonNull
    public final android.widget.TextView tvTate;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActExchangeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 17 has to be one more than the highest slot in sViewsWithIds, which is 16. With
        // a smaller size, reading bindings[16] for tvHint would go out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[14];
        this.edtAddress = (android.widget.EditText) bindings[5];
        this.edtQuantity = (android.widget.EditText) bindings[6];
        this.etPwd = (android.widget.EditText) bindings[12];
        this.llHint = (android.widget.LinearLayout) bindings[15];
        this.llPwd = (android.widget.LinearLayout) bindings[11];
        this.llWalletAddress = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root after mapBindings has read it, before
        // setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        this.tvAll = (android.widget.TextView) bindings[7];
        this.tvBalance = (android.widget.TextView) bindings[8];
        this.tvCharge = (android.widget.TextView) bindings[9];
        this.tvChargeNum = (android.widget.TextView) bindings[10];
        this.tvForgetPwd = (android.widget.TextView) bindings[13];
        this.tvHint = (android.widget.TextView) bindings[16];
        this.tvIn = (android.widget.TextView) bindings[2];
        this.tvOut = (android.widget.TextView) bindings[3];
        this.tvTate = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Leaves the binding marked dirty and asks for a rebind, so hasPendingBindings reports
        // true until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings uses to read and reset it,
        // so an invalidation cannot fall between that read and the reset and be lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding has no variables, so every id is accepted and ignored. Returning true tells the
     * caller the variable was handled, although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * No observable fields are registered, so a change report never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and zeroes the dirty bits under the lock. There are no expressions to evaluate,
     * so no view is touched, and afterwards hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default component and lets the four-argument overload inflate R.layout.act_exchange
     * against root. The view is attached only when attachToRoot is true.
     */
    @NonNull
    public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActExchangeBinding)android.databinding.DataBindingUtil.<ActExchangeBinding>inflate(inflater, R.layout.act_exchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container. The result then
     * goes through bind and its tag check.
     */
    @NonNull
    public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_exchange, null, false), bindingComponent);
    }
    @NonNull
    public static ActExchangeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged layout/act_exchange_0 is accepted. Any other view, including one whose
     * tag is null, raises a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActExchangeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/act_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActExchangeBinding(bindingComponent, view);
    }
}
