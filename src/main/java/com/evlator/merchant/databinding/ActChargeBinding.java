/*
 * Binds the act_charge layout, which holds a balance label, an amount input, two RecyclerViews and
 * a confirm button. The constructor maps these views into typed fields once, using the static id
 * table. Nothing is bound from data, so mDirtyFlags only tracks whether a rebind is pending. The
 * inflate overloads either hand off to DataBindingUtil or inflate the layout and pass the view to
 * bind(), which first checks the layout tag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActChargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5, leaving slot 0 for the root, which is why mapBindings is asked
        // for 6 slots. For example, R.id.rv_limit goes to slot 3 and becomes rvLimit.
        sViewsWithIds.put(R.id.tv_balance, 1);
        sViewsWithIds.put(R.id.edt_amount, 2);
        sViewsWithIds.put(R.id.rv_limit, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText edtAmount;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvLimit;
    @NonNull
    public final TextView tvBalance;
    /**
     * All bits are set at start so the binding is pending before the constructor's invalidateAll
     * resets the flag to 1.
     */
    private long mDirtyFlags = -1;

    public ActChargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot indices in the casts below must stay in step with sViewsWithIds; a mismatch
        // assigns or casts the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnConfirm = ((Button) bindings[5]);
        this.edtAmount = ((EditText) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Drops the layout marker tag that bind() matched on.
        this.mboundView0.setTag(null);
        this.rv = ((RecyclerView) bindings[4]);
        this.rvLimit = ((RecyclerView) bindings[3]);
        this.tvBalance = ((TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so that this write and the read-and-clear in executeBindings cannot
            // interleave.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag here is what makes hasPendingBindings turn false; no views are
            // updated because no variables exist.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only if attachToRoot is true, and DataBindingUtil returns
        // the matching binding.
        return DataBindingUtil.<ActChargeBinding>inflate(inflater, R.layout.act_charge, root, attachToRoot, bindingComponent);
    }
    public static ActChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through the tag check in bind().
        return bind(inflater.inflate(R.layout.act_charge, null, false), bindingComponent);
    }
    public static ActChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActChargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/act_charge_0" is accepted. Any other tag, or null, throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/act_charge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActChargeBinding(bindingComponent, view);
    }
}
