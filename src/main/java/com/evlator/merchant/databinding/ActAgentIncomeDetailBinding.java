/*
 * Gives typed access to the act_agent_income_detail layout: a back control, phase, name and
 * total-amount text views, and a pull-to-refresh container around a RecyclerView. The inflate and
 * bind overloads converge on the constructor, which fills a seven-slot array through mapBindings
 * using the id-to-slot table, then assigns each field from its slot. With no variables or
 * observable fields, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty bit.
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

public class ActAgentIncomeDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 6 index the array mapBindings returns; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_phase, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_totalAmount, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    @NonNull
    public final FrameLayout flBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhase;
    @NonNull
    public final TextView tvTotalAmount;
    /**
     * All bits set at start means pending; invalidateAll in the constructor replaces this with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActAgentIncomeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: six ids plus the root at index 0, so the count has to track the largest
        // slot number plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flBack = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker from the root; because of this, bind on the same view
        // afterwards finds a null tag and throws.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.rv = (RecyclerView) bindings[6];
        this.tvName = (TextView) bindings[3];
        this.tvPhase = (TextView) bindings[2];
        this.tvTotalAmount = (TextView) bindings[4];
        setRootTag(root);
        // Requests the first rebind so executeBindings clears the flags once the views exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock that executeBindings takes, so it returns false only after a
     * rebind has actually reset them.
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
     * Returns true for any id without storing anything, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields exist for this layout, so no case can match and the result is always
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags atomically; nothing reads the copy, so this only resets the
     * pending state.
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
    public static ActAgentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false leaves the inflated root detached before bind checks it.
        return bind(inflater.inflate(R.layout.act_agent_income_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActAgentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActAgentIncomeDetailBinding>inflate(inflater, R.layout.act_agent_income_detail,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActAgentIncomeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentIncomeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout carries the expected tag; any other view, or a root
        // already bound, reaches the exception with its actual tag in the message.
        if (!"layout/act_agent_income_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActAgentIncomeDetailBinding(bindingComponent, view);
    }
}
