/*
 * Exposes the views of an inflated dialog_fpp_trade_pwd tree, namely a MyPsswordView and cancel
 * and confirm texts, as typed fields. The inflate methods produce the tree and hand it to the
 * constructor via DataBindingUtil or via bind. bind checks the root tag for this layout before
 * constructing. The constructor resolves every view in one traversal. invalidateAll,
 * hasPendingBindings and executeBindings coordinate through one dirty flag under the instance
 * lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evlator.merchant.view.MyPsswordView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of dialog_fpp_trade_pwd. With no variables, binding only clears the
 * dirty flag.
 */
public class DialogFppTradePwdBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the slot for each id: three ids in slots 1 to 3, with the root in slot 0,
     * so 4 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MyPsswordView myPVPsw;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Bit set of pending work: -1 at first, 1 after invalidateAll, 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.myPVPsw, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    public DialogFppTradePwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Worked example: R.id.tv_confirm maps to 3, so bindings[3] becomes tvConfirm; the custom
        // MyPsswordView comes from slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that identified this root during bind.
        this.mboundView0.setTag(null);
        this.myPVPsw = (MyPsswordView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvConfirm = (TextView) bindings[3];
        // Associates this binding with its root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // Runs only once every final field is set, because it queues the pass that clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the same lock its readers use; the rebind request follows
        // outside the lock.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a rebind is pending, from invalidation until executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables belong to this layout, so the call accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only binding work is resetting the flag; no view values are computed.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogFppTradePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFppTradePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps R.layout.dialog_fpp_trade_pwd to this type; the cast relies on that
        // mapping.
        return (DialogFppTradePwdBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fpp_trade_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFppTradePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFppTradePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the tree detached, with no parent for layout params, and lets bind confirm the
        // tag.
        return bind(inflater.inflate(R.layout.dialog_fpp_trade_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFppTradePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFppTradePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag makes equals return false, so a RuntimeException quoting the
        // tag is thrown.
        if ("layout/dialog_fpp_trade_pwd_0".equals(view.getTag())) {
            return new DialogFppTradePwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
