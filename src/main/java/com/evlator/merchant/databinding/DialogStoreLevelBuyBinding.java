/*
 * Wraps a dialog_store_level_buy view tree in an object exposing two option rows, each a layout
 * with an image and a text, plus cancel and confirm texts. Instances come from bind, which
 * requires this layout's tag on the root, or from an inflate overload that ends in bind or
 * DataBindingUtil.inflate. The constructor reads nine slots from mapBindings into the fields, then
 * sets the dirty flag and requests a rebind. The rebind has no variables to apply and only resets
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of dialog_store_level_buy. With no variables, binding only clears the
 * dirty flag.
 */
public class DialogStoreLevelBuyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivL2;
    @NonNull
    public final ImageView ivL3;
    @NonNull
    public final LinearLayout llL2;
    @NonNull
    public final LinearLayout llL3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvL2;
    @NonNull
    public final TextView tvL3;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_l2, 1);
        sViewsWithIds.put(R.id.iv_l2, 2);
        sViewsWithIds.put(R.id.tv_l2, 3);
        sViewsWithIds.put(R.id.ll_l3, 4);
        sViewsWithIds.put(R.id.iv_l3, 5);
        sViewsWithIds.put(R.id.tv_l3, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }

    public DialogStoreLevelBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivL2 = (ImageView) bindings[2];
        this.ivL3 = (ImageView) bindings[5];
        this.llL2 = (LinearLayout) bindings[1];
        this.llL3 = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag once the root is mapped, so a second bind on this view throws.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[7];
        this.tvConfirm = (TextView) bindings[8];
        this.tvL2 = (TextView) bindings[3];
        this.tvL3 = (TextView) bindings[6];
        setRootTag(root);
        // Sets mDirtyFlags from -1 to 1 and asks for the rebind that will clear it.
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
            // True until executeBindings resets the flag to zero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, the argument is ignored and true comes back for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogStoreLevelBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStoreLevelBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id and adds the view to root only if
        // attachToRoot is set.
        return (DialogStoreLevelBuyBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_store_level_buy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogStoreLevelBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStoreLevelBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_store_level_buy, null, false), bindingComponent);
    }

    @NonNull
    public static DialogStoreLevelBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStoreLevelBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; a null or foreign tag throws with that tag
        // in the message.
        if ("layout/dialog_store_level_buy_0".equals(view.getTag())) {
            return new DialogStoreLevelBuyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
