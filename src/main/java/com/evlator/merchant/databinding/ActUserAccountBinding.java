/*
 * Exposes seven views of the act_user_account layout as typed fields: a back frame, charge and
 * withdraw rows, two text views, a refresh layout and a RecyclerView. The inflate overloads reach
 * the constructor through DataBindingUtil or through bind after a root tag check. The constructor
 * fills eight slots from the view tree, casts them into fields and requests a rebind. That rebind
 * does nothing but clear mDirtyFlags.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_user_account. With no variables, binding only clears the
 * dirty flag.
 */
public class ActUserAccountBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps fl_back to slot 1 through rv at slot 7. Slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final LinearLayout llCharge;
    @NonNull
    public final LinearLayout llWithdraw;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvWithdrawAmount;
    /**
     * Nonzero while a rebind is pending. invalidateAll and executeBindings change it under the
     * instance lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_balance, 2);
        sViewsWithIds.put(R.id.tv_withdrawAmount, 3);
        sViewsWithIds.put(R.id.ll_charge, 4);
        sViewsWithIds.put(R.id.ll_withdraw, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    public ActUserAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 8 is the root plus seven ids. refreshLayout comes from slot 6 and rv from slot 7,
        // matching the puts above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flBack = (FrameLayout) bindings[1];
        this.llCharge = (LinearLayout) bindings[4];
        this.llWithdraw = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root after mapBindings has matched it.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.rv = (RecyclerView) bindings[7];
        this.tvBalance = (TextView) bindings[2];
        this.tvWithdrawAmount = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the binding dirty with its first rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means dirty. Here it is the single bit 1.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings resets the flag to zero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled and no value is kept, so this never marks the binding
        // dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions are evaluated.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and attaches the result to root when attachToRoot is
        // true. The result is cast to this type.
        return (ActUserAccountBinding) DataBindingUtil.inflate(inflater, R.layout.act_user_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then lets bind verify the tag.
        return bind(inflater.inflate(R.layout.act_user_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActUserAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly. Otherwise, including when the tag is null, a
        // RuntimeException is thrown.
        if ("layout/act_user_account_0".equals(view.getTag())) {
            return new ActUserAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
