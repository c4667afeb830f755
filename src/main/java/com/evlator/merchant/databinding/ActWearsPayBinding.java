/*
 * Gives direct, typed references to the views of the act_wears_pay layout, so callers can reach
 * them without looking each one up by id. Callers either inflate the layout through one of the
 * static inflate overloads or pass an already-inflated view to bind. Both paths end in the
 * constructor, which walks the view tree once through mapBindings and stores each view that has an
 * id in a final field. A single dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without writing to any view.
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

import com.evlator.merchant.R;

public class ActWearsPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the seven ids take slots 1 to 7 and the array needs 8 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.ll_balance, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.iv_balance, 4);
        sViewsWithIds.put(R.id.ll_payType, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.ImageView ivBalance;
    @NonNull
    public final android.widget.LinearLayout llBalance;
    @NonNull
    public final android.widget.LinearLayout llPayType;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvBalance;

    public ActWearsPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 must be at least the largest slot in sViewsWithIds plus one, or mapBindings
        // would index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the view type the layout declares for that id. For example, slot 7
        // (btn_confirm) must be a Button, or construction fails with ClassCastException.
        this.btnConfirm = (android.widget.Button) bindings[7];
        this.ivBalance = (android.widget.ImageView) bindings[4];
        this.llBalance = (android.widget.LinearLayout) bindings[2];
        this.llPayType = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root view. Clearing its tag removes the layout/act_wears_pay_0 marker that
        // bind checks, so a second bind on this same view throws.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvAmount = (android.widget.TextView) bindings[1];
        this.tvBalance = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts at all ones, and this narrows it to 1
                // before the first rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings, the only method here that resets
            // the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            // Reading and zeroing under one lock means an invalidateAll from another thread cannot
            // fall between the two steps and be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActWearsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWearsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class for it. With attachToRoot true
        // the view is added to root; with false, root only supplies layout parameters.
        return (ActWearsPayBinding)DataBindingUtil.<ActWearsPayBinding>inflate(inflater, R.layout.act_wears_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActWearsPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWearsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element gets no parent LayoutParams, then goes
        // through the same tag check as bind.
        return bind(inflater.inflate(R.layout.act_wears_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActWearsPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWearsPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Confirms the view is the root of this layout before any cast runs. A null tag, another
        // layout's tag, or a tag already cleared by an earlier binding all end in the exception.
        if (!"layout/act_wears_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActWearsPayBinding(bindingComponent, view);
    }
}
