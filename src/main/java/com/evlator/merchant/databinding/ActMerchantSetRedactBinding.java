/*
 * Gives typed access to the merchant edit screen's logo row, avatar image, name and brief inputs,
 * counter text and submit button, all looked up once when the constructor maps the inflated
 * layout. Instances are created either by inflating R.layout.act_merchant_set_redact or by binding
 * a view whose tag matches that layout. The dirty flag, guarded by the instance lock, is the only
 * state that changes after construction.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActMerchantSetRedactBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the six view ids to slots 1 to 6 of the mapped array, with slot 0 left for the root;
     * R.id.bt_sub, for example, ends up in slot 6 and is read back as btSub.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_logo, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_textNum, 4);
        sViewsWithIds.put(R.id.et_brief, 5);
        sViewsWithIds.put(R.id.bt_sub, 6);
    }
    // views
    @NonNull
    public final Button btSub;
    @NonNull
    public final EditText etBrief;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llLogo;
    /**
     * The root LinearLayout stays private, and callers reach it through getRoot on the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTextNum;

    public ActMerchantSetRedactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for seven slots: six mapped views plus the root. If the layout changes, the slot
        // count and the index casts below must stay in step with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btSub = (Button) bindings[6];
        this.etBrief = (EditText) bindings[5];
        this.etName = (EditText) bindings[3];
        this.ivAvatar = (ImageView) bindings[2];
        this.llLogo = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping has used it.
        this.mboundView0.setTag(null);
        this.tvTextNum = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit, so a rebind stays pending
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed here, so this always answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset while the lock is held, so a concurrent invalidateAll either
            // sees the reset or sets the bit again afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActMerchantSetRedactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantSetRedactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding type from the layout id; the cast relies on that id
        // mapping to this class.
        return (ActMerchantSetRedactBinding) DataBindingUtil.inflate(inflater, R.layout.act_merchant_set_redact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMerchantSetRedactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantSetRedactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the root without parent layout params before the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.act_merchant_set_redact, null, false), bindingComponent);
    }

    @NonNull
    public static ActMerchantSetRedactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantSetRedactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails here with a RuntimeException, including one
        // with no tag at all.
        if (!"layout/act_merchant_set_redact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantSetRedactBinding(bindingComponent, view);
    }
}
