/*
 * Binds the act_oorder_gupin_pay layout: an amount text, a balance row with text and icon, a
 * pay-type container holding a RecyclerView, and a confirm button under a LinearLayout root. The
 * id table and mapBindings resolve the seven views once at construction, and the fields hold them
 * from then on. With no variables or observed fields, rebinding only clears the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActOorderGupinPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 line up with the constructor's indexes; for example, R.id.btn_confirm at 7
        // becomes btnConfirm. Both sides must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.ll_balance, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.iv_balance, 4);
        sViewsWithIds.put(R.id.ll_payType, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView ivBalance;
    @NonNull
    public final LinearLayout llBalance;
    @NonNull
    public final LinearLayout llPayType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBalance;
    /**
     * -1 marks the binding as pending before the constructor sets the single 0x1 flag.
     */
    private long mDirtyFlags = -1;

    public ActOorderGupinPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is slot 0 for the root plus seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[7];
        this.ivBalance = (ImageView) bindings[4];
        this.llBalance = (LinearLayout) bindings[2];
        this.llPayType = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's marker tag after the layout check, before setRootTag links this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[6];
        this.tvAmount = (TextView) bindings[1];
        this.tvBalance = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock keeps the flag reset atomic with respect to invalidateAll and
        // hasPendingBindings on other threads.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActOorderGupinPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOorderGupinPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActOorderGupinPayBinding>inflate(inflater, R.layout.act_oorder_gupin_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActOorderGupinPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOorderGupinPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the result in bind.
        return bind(inflater.inflate(R.layout.act_oorder_gupin_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActOorderGupinPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOorderGupinPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that is not this layout's root, whether its tag differs or is null, with
        // a RuntimeException that shows the tag.
        if (!"layout/act_oorder_gupin_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActOorderGupinPayBinding(bindingComponent, view);
    }
}
