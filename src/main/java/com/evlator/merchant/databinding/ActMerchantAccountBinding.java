/*
 * Gives typed access to the views of the act_merchant_account layout, including a
 * SmartRefreshLayout and a RecyclerView, without binding any data expressions. Instances come from
 * the static inflate and bind methods. bind checks the root's tag, and the constructor collects
 * the views in one mapBindings pass using the id-to-slot table, then assigns them to fields.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings, and reported by
 * hasPendingBindings.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActMerchantAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each mapped id a slot from 1 to 9, leaving slot 0 for the root, which mapBindings
     * places by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_balance, 2);
        sViewsWithIds.put(R.id.tv_withdrawAmount, 3);
        sViewsWithIds.put(R.id.tv_toBePaid, 4);
        sViewsWithIds.put(R.id.tv_lockAmount, 5);
        sViewsWithIds.put(R.id.ll_topup, 6);
        sViewsWithIds.put(R.id.ll_withdraw, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }
    // views
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final LinearLayout llTopup;
    @NonNull
    public final LinearLayout llWithdraw;
    /**
     * The root LinearLayout stays private and is reached through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvLockAmount;
    @NonNull
    public final TextView tvToBePaid;
    @NonNull
    public final TextView tvWithdrawAmount;

    public ActMerchantAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots hold the 9 mapped ids plus the root. For example, R.id.tv_balance is mapped to
        // 2, so tvBalance is read from bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flBack = (FrameLayout) bindings[1];
        this.llTopup = (LinearLayout) bindings[6];
        this.llWithdraw = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker from the root before setRootTag records this binding on it for
        // later lookup.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[8];
        this.rv = (RecyclerView) bindings[9];
        this.tvBalance = (TextView) bindings[2];
        this.tvLockAmount = (TextView) bindings[5];
        this.tvToBePaid = (TextView) bindings[4];
        this.tvWithdrawAmount = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the binding has no variables whose changes need their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the value is discarded and true is returned
        // whatever the id.
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the same lock used by invalidateAll. There is nothing to push
            // into the views afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
@NonNull
    public static ActMerchantAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding is created for the view that DataBindingUtil inflates into root, attached
        // only if attachToRoot is true.
        return (ActMerchantAccountBinding)DataBindingUtil.<ActMerchantAccountBinding>inflate(inflater, com.evlator.merchant.R.layout.act_merchant_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMerchantAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then passes the result through bind's tag check.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_merchant_account, null, false), bindingComponent);
    }
    @NonNull
    public static ActMerchantAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a missing or different tag throws a RuntimeException that shows the tag it
        // found.
        if (!"layout/act_merchant_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantAccountBinding(bindingComponent, view);
    }
}
