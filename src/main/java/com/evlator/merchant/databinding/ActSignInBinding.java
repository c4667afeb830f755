/*
 * Binds the views of the act_sign_in layout to public typed fields: account and password inputs,
 * two buttons, a back area, a logo and two text links. mapBindings places each view in the array
 * slot given by the static id table, and the constructor casts those slots into fields. Since the
 * layout has no variables, the dirty flag only records whether a pass is pending between
 * invalidateAll and executeBindings. The inflate and bind entry points all reach the constructor
 * through a tag check on the root view.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActSignInBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText edtAccount;
    @NonNull
    public final EditText edtPwd;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ImageView ivLogo;
    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings; guarded by this object's
     * lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvSignUp;

    static {
        sViewsWithIds.put(R.id.fl_back,1);
        sViewsWithIds.put(R.id.iv_logo,2);
        sViewsWithIds.put(R.id.edt_account,3);
        sViewsWithIds.put(R.id.edt_pwd,4);
        sViewsWithIds.put(R.id.btn_confirm,5);
        sViewsWithIds.put(R.id.btn_login,6);
        sViewsWithIds.put(R.id.tv_signUp,7);
        sViewsWithIds.put(R.id.tv_forget,8);
    }

    public ActSignInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are declared.
        super(bindingComponent, root, 0);
        // Every bit set until invalidateAll sets it to 1.
        this.mDirtyFlags = -1;
        // 9 slots: the root at 0 plus ids 1 through 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast requires the layout to declare that view type under the id, or a
        // ClassCastException is thrown.
        this.btnConfirm = (Button) bindings[5];
        this.btnLogin = (Button) bindings[6];
        this.edtAccount = (EditText) bindings[3];
        this.edtPwd = (EditText) bindings[4];
        this.flBack = (FrameLayout) bindings[1];
        this.ivLogo = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag after reading, so a second bind on this root fails its tag check.
        this.mboundView0.setTag(null);
        this.tvForget = (TextView) bindings[8];
        this.tvSignUp = (TextView) bindings[7];
        // Lets DataBindingUtil.getBinding retrieve this binding from the root.
        setRootTag(root);
        // Last step, so all fields exist before a pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Changed under the lock the other flag methods share.
            this.mDirtyFlags = 1;
        }
        // The pass runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings resets the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every id; no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registered fields, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole pass; no view is updated here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding type is chosen by the layout id, hence the cast.
        return (ActSignInBinding) DataBindingUtil.inflate(inflater, R.layout.act_sign_in, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation ignores root layout parameters; bind checks the tag.
        return bind(inflater.inflate(R.layout.act_sign_in, null, false), bindingComponent);
    }

    @NonNull
    public static ActSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSignInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a null tag or a view from another layout.
        if ("layout/act_sign_in_0".equals(view.getTag())) {
            return new ActSignInBinding(bindingComponent, view);
        }
        // Includes the found tag in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
