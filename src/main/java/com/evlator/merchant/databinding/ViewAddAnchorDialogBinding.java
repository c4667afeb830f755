/*
 * Wraps one view_add_anchor_dialog tree, giving typed access to two EditTexts, etMibile and etPwd,
 * and two TextViews, tvCancel and tvSub. The constructor reads each from the array slot the static
 * block gives its id, and binding itself only clears a dirty flag, since the layout has no
 * variables.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of view_add_anchor_dialog. With no variables, binding only clears the
 * dirty flag.
 */
public class ViewAddAnchorDialogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText etMibile;
    @NonNull
    public final EditText etPwd;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSub;
    private long mDirtyFlags;

    static {
        // Slots 1 to 4 in this order; the constructor's indexes must match, with slot 0 being the
        // root.
        sViewsWithIds.put(R.id.et_mibile, 1);
        sViewsWithIds.put(R.id.et_pwd, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_sub, 4);
    }

    public ViewAddAnchorDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: the root plus the four ids; an id missing from the layout leaves null in its
        // field.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etMibile = (EditText) bindings[1];
        // Both EditTexts sit in slots 1 and 2, so exchanging their ids here would silently swap
        // etMibile and etPwd with no exception, since both casts still succeed.
        this.etPwd = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextView casts work the same way; a Button under tv_cancel or tv_sub would still
        // pass, being a TextView subclass.
        this.tvCancel = (TextView) bindings[3];
        this.tvSub = (TextView) bindings[4];
        setRootTag(root);
        // Leaves the binding dirty with a pass requested, so hasPendingBindings is true until that
        // pass runs.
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole binding pass: resetting the flag under the lock that hasPendingBindings
            // also takes.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewAddAnchorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAddAnchorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class from the layout id and builds it; the cast
        // relies on that lookup.
        return (ViewAddAnchorDialogBinding) DataBindingUtil.inflate(inflater, R.layout.view_add_anchor_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAddAnchorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAddAnchorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_add_anchor_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ViewAddAnchorDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAddAnchorDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Exact tag match only; anything else, including null, throws with the found tag in the
        // message.
        if ("layout/view_add_anchor_dialog_0".equals(view.getTag())) {
            return new ViewAddAnchorDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
