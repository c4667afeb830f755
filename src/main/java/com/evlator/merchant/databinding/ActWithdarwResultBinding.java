/*
 * Gives typed references to the views of the act_withdarw_result layout: a success block with
 * logo, name, type and amount, a failure block with a reason text, and a confirm button. The
 * static inflate overloads and bind all reach the constructor. The constructor has mapBindings
 * fill a 9-slot array from the ids in sViewsWithIds, then casts each slot to its field. Afterwards
 * only a dirty flag changes: it is set on invalidation, read by hasPendingBindings and cleared by
 * executeBindings, which writes nothing to the views.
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

public class ActWithdarwResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids fill slots 1 to 8, which leaves slot 0 for the root FrameLayout. The array needs 9
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_suc, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.fl_fail, 6);
        sViewsWithIds.put(R.id.tv_reason, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.LinearLayout flFail;
    @NonNull
    public final android.widget.FrameLayout flSuc;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.widget.TextView tvType;

    public ActWithdarwResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the highest slot, 8, plus one. A new id added to the table without raising this
        // number would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[8];
        // Slot 6 (fl_fail) is cast to LinearLayout, while slot 1 (fl_suc) is cast to FrameLayout.
        // The layout must declare exactly these types, or the casts throw.
        this.flFail = (android.widget.LinearLayout) bindings[6];
        this.flSuc = (android.widget.FrameLayout) bindings[1];
        this.ivLogo = (android.widget.ImageView) bindings[2];
        // Unlike the other three layouts here, this root is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout/act_withdarw_result_0 tag on the root, so a later bind call on this
        // view fails the tag check.
        this.mboundView0.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvReason = (android.widget.TextView) bindings[7];
        this.tvType = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Comes after setRootTag and every field assignment, so the requested rebind finds a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 as the only flag. This replaces the initial all-ones value before the
                // first rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings sets the flag back to 0.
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
            // Taking and clearing the flag in one locked step keeps an invalidateAll on another
            // thread from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActWithdarwResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdarwResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil for R.layout.act_withdarw_result. Whether root
        // receives the view depends on attachToRoot.
        return (ActWithdarwResultBinding)DataBindingUtil.<ActWithdarwResultBinding>inflate(inflater, R.layout.act_withdarw_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActWithdarwResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdarwResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent LayoutParams, then routes the view
        // through bind.
        return bind(inflater.inflate(R.layout.act_withdarw_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActWithdarwResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdarwResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root of act_withdarw_result passes. Any other tag, including null,
        // throws and names the tag that was found.
        if (!"layout/act_withdarw_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActWithdarwResultBinding(bindingComponent, view);
    }
}
