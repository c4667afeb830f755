/*
 * Binds the views of layout act_merchant_deposit_out to typed public fields, so callers can reach
 * the amount input, its labels and the submit button without looking them up. Every static inflate
 * and bind path ends in the constructor. The constructor has mapBindings fill a six-slot array
 * using the id-to-slot table, then casts each slot into its field. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word under the instance lock. No
 * variables or observed fields are tracked, so a rebind only clears that flag.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActMerchantDepositOutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 of the bindings array holds the root layout, which
        // has no entry here; mapBindings puts each view carrying one of these ids at the paired
        // index.
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.et_money, 2);
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.bt_sub, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btSub;
    @NonNull
    public final android.widget.EditText etMoney;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvText;

    public ActMerchantDepositOutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root at 0 and the five ids above at 1 to 5; if the layout lacks one
        // of those ids, its slot stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btSub = (android.widget.Button) bindings[5];
        this.etMoney = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the layout tag that bind checked, so calling the static bind again on the
        // same root fails the tag test and throws.
        this.mboundView0.setTag(null);
        this.tvAll = (android.widget.TextView) bindings[3];
        this.tvMoney = (android.widget.TextView) bindings[1];
        this.tvText = (android.widget.TextView) bindings[4];
        // This keeps the binding on the root view under the library's own tag key, which is where
        // DataBindingUtil looks for an existing binding.
        setRootTag(root);
        // The all-ones start value of mDirtyFlags becomes 1 here and a rebind is scheduled, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id and value, null included, is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change report is declined, which matches the 0 observed fields passed to super.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and zeroed in one locked step, so an invalidateAll racing with this
        // either lands before it or stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActMerchantDepositOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantDepositOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_merchant_deposit_out into the optional parent, attaching
        // only when asked, and returns the binding for the new root.
        return android.databinding.DataBindingUtil.<ActMerchantDepositOutBinding>inflate(inflater, R.layout.act_merchant_deposit_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMerchantDepositOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantDepositOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attach false, the root gets no parent layout params before its tag is
        // checked in bind.
        return bind(inflater.inflate(R.layout.act_merchant_deposit_out, null, false), bindingComponent);
    }
    @NonNull
    public static ActMerchantDepositOutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantDepositOutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails equals, and the message then shows that tag,
        // for example "null".
        if (!"layout/act_merchant_deposit_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantDepositOutBinding(bindingComponent, view);
    }
}
