/*
 * Gives typed access to five views of the act_store_xne layout: two text views, an exchange row, a
 * refresh layout and a RecyclerView. Both inflate routes lead to the constructor, either through
 * DataBindingUtil or through bind after a tag check. The constructor maps the view tree into six
 * slots and casts them into the fields. It then requests a rebind whose only effect is to clear
 * mDirtyFlags.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_store_xne. With no variables, binding only clears the
 * dirty flag.
 */
public class ActStoreXneBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives tv_balance slot 1 up through rv at slot 5, in the order of the puts below. Slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llExchange;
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
     * Nonzero means a rebind is pending. It is changed under the instance lock by invalidateAll
     * and executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_balance, 1);
        sViewsWithIds.put(R.id.tv_withdrawAmount, 2);
        sViewsWithIds.put(R.id.ll_exchange, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public ActStoreXneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 6 is the root plus five ids. llExchange reads slot 3 because R.id.ll_exchange was
        // put with 3.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llExchange = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag after mapBindings has consumed it.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.rv = (RecyclerView) bindings[5];
        this.tvBalance = (TextView) bindings[1];
        this.tvWithdrawAmount = (TextView) bindings[2];
        setRootTag(root);
        // Starts the binding dirty so a first rebind runs. Until then, hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable as handled yet stores none, so calling it has no effect on the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire rebind, since no view values are computed here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActStoreXneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreXneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActStoreXneBinding) DataBindingUtil.inflate(inflater, R.layout.act_store_xne, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActStoreXneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreXneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached from any parent and must still pass the tag check in bind.
        return bind(inflater.inflate(R.layout.act_store_xne, null, false), bindingComponent);
    }

    @NonNull
    public static ActStoreXneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreXneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires this exact tag on the view. A mismatch or a null tag produces the
        // RuntimeException below, which shows the actual tag.
        if ("layout/act_store_xne_0".equals(view.getTag())) {
            return new ActStoreXneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
