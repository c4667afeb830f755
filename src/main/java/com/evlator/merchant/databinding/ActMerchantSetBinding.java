/*
 * Holds typed references to the merchant settings screen's image, text and row views, all filled
 * in once by the constructor from one walk of the inflated tree. The static inflate overloads that
 * take a parent go through DataBindingUtil, while the others and both bind overloads pass the tag
 * check in bind before constructing. No data is pushed into the views; the only mutable state is
 * the dirty flag, which invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActMerchantSetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each mapped view id its slot in the array mapBindings returns; slot 0 is kept for the
     * root, so the sixteen ids fill slots 1 to 16, and for example R.id.iv_logo lands in slot 1
     * and is read back as ivLogo.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_redact, 3);
        sViewsWithIds.put(R.id.ll_address, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.ll_bankCard, 6);
        sViewsWithIds.put(R.id.ll_settled, 7);
        sViewsWithIds.put(R.id.iv_examineStatus, 8);
        sViewsWithIds.put(R.id.tv_examineStatus, 9);
        sViewsWithIds.put(R.id.ll_deposit, 10);
        sViewsWithIds.put(R.id.iv_bondStatus, 11);
        sViewsWithIds.put(R.id.tv_bondStatus, 12);
        sViewsWithIds.put(R.id.ll_remark, 13);
        sViewsWithIds.put(R.id.ll_contacts, 14);
        sViewsWithIds.put(R.id.ll_mobile, 15);
        sViewsWithIds.put(R.id.tv_mobile, 16);
    }
    // views
    @NonNull
    public final ImageView ivBondStatus;
    @NonNull
    public final ImageView ivExamineStatus;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBankCard;
    @NonNull
    public final LinearLayout llContacts;
    @NonNull
    public final LinearLayout llDeposit;
    @NonNull
    public final LinearLayout llMobile;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSettled;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBondStatus;
    @NonNull
    public final TextView tvExamineStatus;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRedact;

    /**
     * The root must still carry the layout tag that bind checks; mapBindings fills a 17-element
     * array, sixteen mapped views plus the root. The 0 passed to super is the count of observed
     * local fields, which matches onFieldChange never reporting a change.
     */
    public ActMerchantSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivBondStatus = (ImageView) bindings[11];
        this.ivExamineStatus = (ImageView) bindings[8];
        this.ivLogo = (ImageView) bindings[1];
        this.llAddress = (LinearLayout) bindings[4];
        this.llBankCard = (LinearLayout) bindings[6];
        this.llContacts = (LinearLayout) bindings[14];
        this.llDeposit = (LinearLayout) bindings[10];
        this.llMobile = (LinearLayout) bindings[15];
        this.llRemark = (LinearLayout) bindings[13];
        this.llSettled = (LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain layout tag that identified this root during mapping.
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[5];
        this.tvBondStatus = (TextView) bindings[12];
        this.tvExamineStatus = (TextView) bindings[9];
        this.tvMobile = (TextView) bindings[16];
        this.tvName = (TextView) bindings[2];
        this.tvRedact = (TextView) bindings[3];
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because nothing else is tracked, and this
                // assignment replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as invalidateAll and executeBindings, so a flag set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags completes the pass, and after it hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActMerchantSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, the root takes that parent's layout params, and attachToRoot decides
     * whether it is also added to it. DataBindingUtil resolves the binding class from the layout
     * id, which is why the cast is needed.
     */
    @NonNull
    public static ActMerchantSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMerchantSetBinding) DataBindingUtil.inflate(inflater, R.layout.act_merchant_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMerchantSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then sends the view through bind's tag check.
     */
    @NonNull
    public static ActMerchantSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_merchant_set, null, false), bindingComponent);
    }

    @NonNull
    public static ActMerchantSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from causing a NullPointerException; a
        // missing or different tag throws a RuntimeException that includes the tag it found, such
        // as "null".
        if (!"layout/act_merchant_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantSetBinding(bindingComponent, view);
    }
}
