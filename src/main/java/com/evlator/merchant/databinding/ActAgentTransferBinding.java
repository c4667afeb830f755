/*
 * Gives typed access to the views of the act_agent_transfer layout: three EditTexts, account and
 * hint rows, several text views, and a plain View field named view. Sixteen view IDs map to slots
 * 1 to 16, and the constructor casts each slot into its field, keeping the LinearLayout root
 * private. Instances come from inflate or bind, and bind checks the root's tag before
 * constructing. No data is bound, so the dirty-flag methods only mark and clear a pending rebind.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActAgentTransferBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * ID-to-slot table for mapBindings, ordered from R.id.view at 1 to R.id.tv_hint at 16. Slot 0
     * is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ImageView ivAccountPhoto;
    @NonNull
    public final LinearLayout llAccountInfo;
    @NonNull
    public final LinearLayout llHint;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAccountBtn;
    @NonNull
    public final TextView tvAccountMobile;
    @NonNull
    public final TextView tvAccountName;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSubmitBtn;
    @NonNull
    public final TextView tvWithdrawFee;
    @NonNull
    public final View view;
    /**
     * Pending-rebind bits, accessed only inside synchronized(this). The value is 1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.fl_back, 2);
        sViewsWithIds.put(R.id.et_account, 3);
        sViewsWithIds.put(R.id.ll_accountInfo, 4);
        sViewsWithIds.put(R.id.iv_accountPhoto, 5);
        sViewsWithIds.put(R.id.tv_accountName, 6);
        sViewsWithIds.put(R.id.tv_accountMobile, 7);
        sViewsWithIds.put(R.id.tv_accountBtn, 8);
        sViewsWithIds.put(R.id.et_number, 9);
        sViewsWithIds.put(R.id.tv_balance, 10);
        sViewsWithIds.put(R.id.tv_withdrawFee, 11);
        sViewsWithIds.put(R.id.et_pwd, 12);
        sViewsWithIds.put(R.id.tv_forgetPwd, 13);
        sViewsWithIds.put(R.id.tv_submitBtn, 14);
        sViewsWithIds.put(R.id.ll_hint, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
    }

    public ActAgentTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Builds a 17-slot array, 16 mapped IDs plus the root, by walking the view tree under
        // root.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Each cast assumes the layout declares that widget type for the ID; etAccount, etNumber
        // and etPwd must be EditText views.
        this.etAccount = (EditText) bindings[3];
        this.etNumber = (EditText) bindings[9];
        this.etPwd = (EditText) bindings[12];
        this.flBack = (FrameLayout) bindings[2];
        this.ivAccountPhoto = (ImageView) bindings[5];
        this.llAccountInfo = (LinearLayout) bindings[4];
        this.llHint = (LinearLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout's marker tag from the root after mapping has used it.
        this.mboundView0.setTag(null);
        this.tvAccountBtn = (TextView) bindings[8];
        this.tvAccountMobile = (TextView) bindings[7];
        this.tvAccountName = (TextView) bindings[6];
        this.tvBalance = (TextView) bindings[10];
        this.tvForgetPwd = (TextView) bindings[13];
        this.tvHint = (TextView) bindings[16];
        this.tvSubmitBtn = (TextView) bindings[14];
        this.tvWithdrawFee = (TextView) bindings[11];
        // Slot 1 is kept as a plain View, so no widget-specific methods are exposed for it.
        this.view = (View) bindings[1];
        // Associates this binding with its root view so DataBindingUtil can look it up from the
        // view.
        setRootTag(root);
        // Leaves the flag set and a rebind scheduled, so the first frame clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requests a rebind after setting the flag under the lock; the scheduled run then finds
        // the flag set and clears it.
        requestRebind();
    }

    /**
     * Returns true whenever the flags are nonzero, such as right after construction or after
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id and value and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every change, matching the zero observed fields given to the super
     * constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock; there are no expressions, so the views are left
     * untouched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActAgentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_agent_transfer into root and returns the binding created
        // for its tagged root.
        return (ActAgentTransferBinding) DataBindingUtil.inflate(inflater, R.layout.act_agent_transfer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActAgentTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout parameters are not applied; the view then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.act_agent_transfer, null, false), bindingComponent);
    }

    @NonNull
    public static ActAgentTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentTransferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker. A root from a different layout, or one with no
        // tag, throws a RuntimeException that reports the tag found.
        if ("layout/act_agent_transfer_0".equals(view.getTag())) {
            return new ActAgentTransferBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
