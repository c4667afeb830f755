/*
 * Maps layout act_merchant_deposti_transfer onto typed fields: a back control, a title, two in/out
 * labels, a quantity input with an all option, balance and charge labels, a password row with its
 * input and a forgot link, a confirm button and a hint row. The static factories either inflate
 * the layout or take an existing root, and both reach the constructor after the root tag is
 * checked. The constructor fills sixteen slots through mapBindings and casts each slot once. The
 * later dirty-flag methods share one lock-guarded long. Nothing in this class sets text or
 * listeners on the views.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActMerchantDepostiTransferBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 15 follow this table, and slot 0 is reserved for the root; changing a
        // number here without changing the matching cast in the constructor would hand a field the
        // wrong view.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_in, 3);
        sViewsWithIds.put(R.id.tv_out, 4);
        sViewsWithIds.put(R.id.edt_quantity, 5);
        sViewsWithIds.put(R.id.tv_all, 6);
        sViewsWithIds.put(R.id.tv_balance, 7);
        sViewsWithIds.put(R.id.tv_charge, 8);
        sViewsWithIds.put(R.id.tv_chargeNum, 9);
        sViewsWithIds.put(R.id.ll_pwd, 10);
        sViewsWithIds.put(R.id.et_pwd, 11);
        sViewsWithIds.put(R.id.tv_forgetPwd, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
        sViewsWithIds.put(R.id.ll_hint, 14);
        sViewsWithIds.put(R.id.tv_hint, 15);
    }
    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.EditText edtQuantity;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.FrameLayout flBack;
    @NonNull
    public final android.widget.LinearLayout llHint;
    @NonNull
    public final android.widget.LinearLayout llPwd;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView title;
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

    public ActMerchantDepostiTransferBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A length of 16 covers the root plus the fifteen ids, for example slot 13 for btn_confirm
        // and slot 15 for tv_hint.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[13];
        this.edtQuantity = (android.widget.EditText) bindings[5];
        this.etPwd = (android.widget.EditText) bindings[11];
        this.flBack = (android.widget.FrameLayout) bindings[1];
        this.llHint = (android.widget.LinearLayout) bindings[14];
        this.llPwd = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After its tag is cleared, the root no longer carries
        // "layout/act_merchant_deposti_transfer_0", so a second static bind on it throws.
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.tvAll = (android.widget.TextView) bindings[6];
        this.tvBalance = (android.widget.TextView) bindings[7];
        this.tvCharge = (android.widget.TextView) bindings[8];
        this.tvChargeNum = (android.widget.TextView) bindings[9];
        this.tvForgetPwd = (android.widget.TextView) bindings[12];
        this.tvHint = (android.widget.TextView) bindings[15];
        this.tvIn = (android.widget.TextView) bindings[3];
        this.tvOut = (android.widget.TextView) bindings[4];
        // The binding is recorded on the root under the library's key; this is separate from the
        // plain tag cleared above.
        setRootTag(root);
        // This sets the dirty word from its all-ones start to 1 and asks the base class to
        // schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is ever set, and the same lock guards the read in hasPendingBindings and the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A true result means invalidateAll has run since the last executeBindings, as happens
            // right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised or kept, yet true is returned for each call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the constructor passed 0 observed fields to super, this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is copied and reset under the lock so that a concurrent invalidateAll is not
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActMerchantDepostiTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantDepostiTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to the given parent, and the
        // parent's layout params apply whenever a parent is passed.
        return android.databinding.DataBindingUtil.<ActMerchantDepostiTransferBinding>inflate(inflater, R.layout.act_merchant_deposti_transfer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMerchantDepostiTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantDepostiTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root has no parent, and bind then checks the tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.act_merchant_deposti_transfer, null, false), bindingComponent);
    }
    @NonNull
    public static ActMerchantDepostiTransferBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantDepostiTransferBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the expected literal, so a null tag is handled without a
        // NullPointerException and still leads to the throw.
        if (!"layout/act_merchant_deposti_transfer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantDepostiTransferBinding(bindingComponent, view);
    }
}
