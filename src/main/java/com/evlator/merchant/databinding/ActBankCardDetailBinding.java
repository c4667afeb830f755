/*
 * Binds the act_bank_card_detail layout, exposing its name, card and subbranch inputs, its bank
 * logo and labels, and its confirm button as final typed fields. The constructor resolves every
 * field once through mapBindings, using the static id-to-slot table. No variables or observable
 * fields are bound, so the dirty flag does no more than record whether a rebind is pending between
 * invalidateAll and executeBindings. A view must carry this layout's tag before bind() accepts it.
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

public class ActBankCardDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a slot in the bindings array, with slot 0 reserved for the root.
        // The 9 ids plus the root give the size of 10 passed to mapBindings. For example,
        // R.id.btn_confirm goes to slot 9, which becomes btnConfirm.
        sViewsWithIds.put(R.id.edt_name, 1);
        sViewsWithIds.put(R.id.tv_accountName, 2);
        sViewsWithIds.put(R.id.edt_card, 3);
        sViewsWithIds.put(R.id.ll_bank, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.fl_kfh, 7);
        sViewsWithIds.put(R.id.edt_subbranch, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText edtCard;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtSubbranch;
    @NonNull
    public final FrameLayout flKfh;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final FrameLayout llBank;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAccountName;
    @NonNull
    public final TextView tvName;
    /**
     * -1 sets every bit, so a freshly built binding reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActBankCardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below has to match the slot from sViewsWithIds and the view's type in the
        // layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = ((Button) bindings[9]);
        this.edtCard = ((EditText) bindings[3]);
        this.edtName = ((EditText) bindings[1]);
        this.edtSubbranch = ((EditText) bindings[8]);
        this.flKfh = ((FrameLayout) bindings[7]);
        this.ivLogo = ((ImageView) bindings[5]);
        // Typed as FrameLayout, so the ll_bank view in the layout must be a FrameLayout or a
        // subclass of it.
        this.llBank = ((FrameLayout) bindings[4]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Removes the layout marker tag from the root now that the mapping has been done.
        this.mboundView0.setTag(null);
        this.tvAccountName = ((TextView) bindings[2]);
        this.tvName = ((TextView) bindings[6]);
        // Links the binding to its root view, then forces a first rebind through invalidateAll.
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
        // Any nonzero value counts as pending: both the initial -1 and the 1 from invalidateAll
        // report true until executeBindings zeroes the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is copied and reset under the lock, so a concurrent invalidateAll is either
            // fully before this point or leaves the flag set again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout into root, attaching only when attachToRoot is true. DataBindingUtil
        // builds the binding from the inflated view.
        return DataBindingUtil.<ActBankCardDetailBinding>inflate(inflater, R.layout.act_bank_card_detail, root, attachToRoot, bindingComponent);
    }
    public static ActBankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so the view is created detached and then checked by bind().
        return bind(inflater.inflate(R.layout.act_bank_card_detail, null, false), bindingComponent);
    }
    public static ActBankCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActBankCardDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker, including a view with no tag
        // at all.
        if (!"layout/act_bank_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActBankCardDetailBinding(bindingComponent, view);
    }
}
