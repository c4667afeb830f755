/*
 * Maps the views of act_merchant_deposit_into, a money-entry form with an EditText, a submit
 * Button and three text views, into typed fields. Slots 1 to 5 come from a static id table and the
 * root takes slot 0. The constructor fills a 6-slot array through mapBindings and casts each slot,
 * then marks itself dirty and asks for a rebind. The rebind only resets the flag, because nothing
 * in the layout is bound to data.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_merchant_deposit_into. With no variables, binding only clears the
 * dirty flag.
 */
public class ActMerchantDepositIntoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btSub;
    @NonNull
    public final EditText etMoney;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvText;
    /**
     * Nonzero while a binding pass is owed; guarded by the instance monitor.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.et_money, 2);
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        // bt_sub is listed last and gets slot 5, which the constructor's Button cast reads.
        sViewsWithIds.put(R.id.bt_sub, 5);
    }

    public ActMerchantDepositIntoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 6 slots: the root at 0, with tv_money, et_money, tv_all, tv_text and bt_sub at 1 through
        // 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btSub = (Button) bindings[5];
        this.etMoney = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after it has served the check in bind().
        this.mboundView0.setTag(null);
        this.tvAll = (TextView) bindings[3];
        this.tvMoney = (TextView) bindings[1];
        this.tvText = (TextView) bindings[4];
        setRootTag(root);
        // Comes after every field is assigned, so the scheduled pass finds a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 from construction with the one dirty bit in use.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id but keeps nothing, as no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActMerchantDepositIntoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantDepositIntoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is cast by layout id, which DataBindingUtil ties to this class.
        return (ActMerchantDepositIntoBinding) DataBindingUtil.inflate(inflater, R.layout.act_merchant_deposit_into, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMerchantDepositIntoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantDepositIntoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching before the tag check in bind.
        return bind(inflater.inflate(R.layout.act_merchant_deposit_into, null, false), bindingComponent);
    }

    @NonNull
    public static ActMerchantDepositIntoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantDepositIntoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is bound; any other view ends in the RuntimeException
        // below.
        if ("layout/act_merchant_deposit_into_0".equals(view.getTag())) {
            return new ActMerchantDepositIntoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
