/*
 * Gives typed access to the views of the act_forget layout: the mobile, code and password inputs
 * and the confirm button. The inflate overloads and bind all lead to the constructor, which fills
 * a 6-slot array through mapBindings and casts slots 1 to 5 into the custom input layouts and the
 * button. There is no data to bind, so the dirty flag is the only state, and it is only set,
 * checked and cleared.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActForgetBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers given here are the indices the constructor reads. Slot 0 is taken by
        // the root, which is why the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_mobile, 1);
        sViewsWithIds.put(R.id.edt_code, 2);
        sViewsWithIds.put(R.id.edt_password, 3);
        sViewsWithIds.put(R.id.edt_re_password, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final com.evlator.merchant.view.EditClearCodeLayout edtCode;
    @NonNull
    public final com.evlator.merchant.view.EditClearLayout edtMobile;
    @NonNull
    public final com.evlator.merchant.view.EditClearLayout edtPassword;
    @NonNull
    public final com.evlator.merchant.view.EditClearLayout edtRePassword;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first, so the binding reports pending work until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    public ActForgetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 covers the root plus the five ids above. If a new id takes slot 6, this count
        // must become 7, or reading that slot will go out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[5];
        this.edtCode = (com.evlator.merchant.view.EditClearCodeLayout) bindings[2];
        this.edtMobile = (com.evlator.merchant.view.EditClearLayout) bindings[1];
        this.edtPassword = (com.evlator.merchant.view.EditClearLayout) bindings[3];
        this.edtRePassword = (com.evlator.merchant.view.EditClearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is wiped once mapBindings has used it, and then setRootTag ties
        // the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from slipping between executeBindings reading the flag and
        // zeroing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, every id is accepted and dropped, and true is still returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty bits are copied and reset under the lock, and nothing else happens, because no
     * view depends on data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActForgetBinding)android.databinding.DataBindingUtil.<ActForgetBinding>inflate(inflater, R.layout.act_forget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated with a null parent and no attachment, then passed to bind, so it must
     * carry the expected root tag.
     */
    @NonNull
    public static ActForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_forget, null, false), bindingComponent);
    }
    @NonNull
    public static ActForgetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag layout/act_forget_0 has to match exactly. A null tag or another layout's tag throws
     * a RuntimeException that shows the tag.
     */
    @NonNull
    public static ActForgetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/act_forget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActForgetBinding(bindingComponent, view);
    }
}
