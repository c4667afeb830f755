/*
 * Exposes the act_agent_lucky_bag layout as typed view fields: balance and withdraw-amount text,
 * withdraw and exchange controls, an income/disburse tab pair with an indicator view under each,
 * and a ViewPager. Construction runs through bind, which checks the root's layout tag. The
 * constructor then has mapBindings fill a fourteen-slot array from the id-to-slot table and casts
 * each slot into its field. Because the layout declares no variables, the rebind machinery only
 * sets and clears one dirty bit.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActAgentLuckyBagBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so no include table is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 are array positions for mapBindings; the root takes slot 0 and is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_balance, 2);
        sViewsWithIds.put(R.id.tv_withdrawAmount, 3);
        sViewsWithIds.put(R.id.tv_withdraw, 4);
        sViewsWithIds.put(R.id.tv_exchangeNat, 5);
        sViewsWithIds.put(R.id.tv_exchangeIntegral, 6);
        sViewsWithIds.put(R.id.ll_income, 7);
        sViewsWithIds.put(R.id.tv_income, 8);
        sViewsWithIds.put(R.id.view_income, 9);
        sViewsWithIds.put(R.id.ll_disburse, 10);
        sViewsWithIds.put(R.id.tv_disburse, 11);
        sViewsWithIds.put(R.id.view_disburse, 12);
        sViewsWithIds.put(R.id.vp, 13);
    }

    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final LinearLayout llDisburse;
    @NonNull
    public final LinearLayout llIncome;
    /**
     * The root LinearLayout from slot 0, private because callers reach it through the binding's
     * root rather than a field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvDisburse;
    @NonNull
    public final TextView tvExchangeIntegral;
    @NonNull
    public final TextView tvExchangeNat;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final TextView tvWithdrawAmount;
    /**
     * Typed as plain View because the indicators are only shown, hidden or recoloured, with no
     * widget behaviour needed.
     */
    @NonNull
    public final View viewDisburse;
    @NonNull
    public final View viewIncome;
    @NonNull
    public final ViewPager vp;
    /**
     * Begins with all bits set so the binding counts as pending until the constructor resets it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActAgentLuckyBagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots are the 13 listed ids plus the root; the count and the highest slot
        // number must stay in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.flBack = (FrameLayout) bindings[1];
        this.llDisburse = (LinearLayout) bindings[10];
        this.llIncome = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag so the same view cannot pass bind again; setRootTag then
        // attaches this binding.
        this.mboundView0.setTag(null);
        this.tvBalance = (TextView) bindings[2];
        this.tvDisburse = (TextView) bindings[11];
        this.tvExchangeIntegral = (TextView) bindings[6];
        this.tvExchangeNat = (TextView) bindings[5];
        this.tvIncome = (TextView) bindings[8];
        this.tvWithdraw = (TextView) bindings[4];
        this.tvWithdrawAmount = (TextView) bindings[3];
        this.viewDisburse = (View) bindings[12];
        this.viewIncome = (View) bindings[9];
        this.vp = (ViewPager) bindings[13];
        setRootTag(root);
        // Schedules the first rebind; executeBindings will clear the flag it sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write shares the monitor used by the other flag methods, keeping the set and the
        // later clear ordered.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings zeroes the flags, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so any id is reported as handled without effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked, so this always returns false and no change schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and resets the flags in one locked step; the copy is never read, so a rebind here
     * just clears the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActAgentLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentLuckyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the detached root to bind for the tag check.
        return bind(inflater.inflate(R.layout.act_agent_lucky_bag, null, false), bindingComponent);
    }

    @NonNull
    public static ActAgentLuckyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentLuckyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflating into the optional parent and creating the binding for
        // this layout id.
        return DataBindingUtil.<ActAgentLuckyBagBinding>inflate(inflater, R.layout.act_agent_lucky_bag,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActAgentLuckyBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentLuckyBagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check passes only for an unbound root of this layout. Binding the same root a second
        // time fails, because the first constructor set its tag to null, and the message then
        // shows that null.
        if (!"layout/act_agent_lucky_bag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActAgentLuckyBagBinding(bindingComponent, view);
    }
}
