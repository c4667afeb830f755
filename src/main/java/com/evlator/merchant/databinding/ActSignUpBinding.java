/*
 * Binds the views of the act_sign_up layout to public typed fields, several of them custom input
 * views from the app's view package. mapBindings fills an array slot for each id listed in the
 * static table, and the constructor casts each slot to its field's type. No variables or
 * observable fields are declared, so invalidateAll and executeBindings only set and clear the
 * pending flag. Every entry point goes through bind's tag check before constructing the binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.evlator.merchant.view.EditClearCodeLayout;
import com.evlator.merchant.view.EditClearLayout;

public class ActSignUpBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditClearCodeLayout edtCode;
    @NonNull
    public final EditClearLayout edtInviteCode;
    @NonNull
    public final EditClearLayout edtMobile;
    @NonNull
    public final EditClearLayout edtPassword;
    @NonNull
    public final EditClearLayout edtRePassword;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ImageView ivAgree;
    /**
     * Nonzero means a pass is pending; accessed under this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvProtocol;

    static {
        sViewsWithIds.put(R.id.fl_back,1);
        sViewsWithIds.put(R.id.edt_mobile,2);
        sViewsWithIds.put(R.id.edt_code,3);
        sViewsWithIds.put(R.id.edt_password,4);
        sViewsWithIds.put(R.id.edt_re_password,5);
        sViewsWithIds.put(R.id.edt_invite_code,6);
        sViewsWithIds.put(R.id.iv_agree,7);
        sViewsWithIds.put(R.id.tv_protocol,8);
        sViewsWithIds.put(R.id.btn_confirm,9);
    }

    public ActSignUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, hence the 0.
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll then sets 1.
        this.mDirtyFlags = -1;
        // 10 slots: root at 0 and ids 1 through 9 from the table.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[9];
        // The layout must use EditClearCodeLayout or a subclass under this id; otherwise the cast
        // throws ClassCastException.
        this.edtCode = (EditClearCodeLayout) bindings[3];
        // The four EditClearLayout fields rely on the same type rule for their ids.
        this.edtInviteCode = (EditClearLayout) bindings[6];
        this.edtMobile = (EditClearLayout) bindings[2];
        this.edtPassword = (EditClearLayout) bindings[4];
        this.edtRePassword = (EditClearLayout) bindings[5];
        this.flBack = (FrameLayout) bindings[1];
        this.ivAgree = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag after use, so binding this root again fails the tag check.
        this.mboundView0.setTag(null);
        this.tvProtocol = (TextView) bindings[8];
        // Stores this binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        // Called only once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the shared lock.
            this.mDirtyFlags = 1;
        }
        // Queues the pass; until then hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means work is still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything; the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only resets the flag; no binding expressions update the views.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding type is looked up by layout id and cast back to this class.
        return (ActSignUpBinding) DataBindingUtil.inflate(inflater, R.layout.act_sign_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so root layout parameters are dropped, then validates the tag
        // through bind.
        return bind(inflater.inflate(R.layout.act_sign_up, null, false), bindingComponent);
    }

    @NonNull
    public static ActSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the tag of this layout's root; null or any other value fails.
        if ("layout/act_sign_up_0".equals(view.getTag())) {
            return new ActSignUpBinding(bindingComponent, view);
        }
        // The message shows the tag found, to help trace which layout was passed in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
