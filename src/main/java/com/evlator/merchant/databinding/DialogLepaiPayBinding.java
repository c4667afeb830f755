/*
 * Binds the dialog_lepai_pay layout to final typed fields for its close controls, price texts, add
 * and subtract texts and confirm button. The constructor has mapBindings place each view in the
 * array slot given by the static id table, then casts the slots into fields. The static inflate
 * and bind methods route through DataBindingUtil or through bind(), which rejects a root view
 * whose tag names another layout. No variables are bound, so each binding pass only clears the
 * pending flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class DialogLepaiPayBinding extends ViewDataBinding {
    /**
     * includes
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * views
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 7 because slot 0 is the root. The 8 passed to mapBindings must stay
        // one more than the highest slot.
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.tv_currentPrice, 2);
        sViewsWithIds.put(R.id.tv_sub, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.fl_close, 7);
    }
    // views
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final FrameLayout flClose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final View vClose;

    /**
     * Every bit is set at first, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLepaiPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree from the root, placing each view whose id is in the table at its
        // slot, and returns the filled array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[6];
        this.flClose = (FrameLayout) bindings[7];
        // Slot 0 is the root LinearLayout. Its tag string is cleared, so calling bind() on this
        // view again throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd = (TextView) bindings[5];
        this.tvCurrentPrice = (TextView) bindings[2];
        this.tvPrice = (TextView) bindings[4];
        this.tvSub = (TextView) bindings[3];
        this.vClose = (View) bindings[1];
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
                // Returns true from construction, or after any invalidateAll, until a pass has
                // zeroed the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogLepaiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLepaiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from R.layout.dialog_lepai_pay, which is what
        // makes this cast succeed.
        return (DialogLepaiPayBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_lepai_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLepaiPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLepaiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_lepai_pay, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLepaiPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLepaiPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, fails here. The exception message includes
        // the tag it found, such as "null".
        if (!"layout/dialog_lepai_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLepaiPayBinding(bindingComponent, view);
    }
}
