/*
 * Binds the view_pay_type layout by mapping nine id-tagged child views and the root LinearLayout
 * into final fields, so callers reach them without searching the tree. The static table gives each
 * view id a slot number, and the constructor has mapBindings fill a ten-slot array that it casts
 * field by field. The layout declares no variables: setVariable returns true for any id and stores
 * nothing, and executeBindings only resets the dirty flags. Each inflate variant ends in either
 * DataBindingUtil.inflate or bind, and bind accepts a view only if its tag is
 * "layout/view_pay_type_0".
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

import com.evlator.merchant.R;

public class ViewPayTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final FrameLayout flClose;
    @NonNull
    public final ImageView ivAli;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final ImageView ivYue;
    @NonNull
    public final LinearLayout llAli;
    @NonNull
    public final LinearLayout llWechat;
    @NonNull
    public final LinearLayout llYue;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-bindings flag: nonzero means a rebind is due. It starts at -1 (all bits set),
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final View vClose;

    static {
        sIncludes = null;
        // Slots 1 to 9 index the array that mapBindings returns, and slot 0 is the root, which is
        // why the constructor asks for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.ll_yue, 2);
        sViewsWithIds.put(R.id.iv_yue, 3);
        sViewsWithIds.put(R.id.ll_ali, 4);
        sViewsWithIds.put(R.id.iv_ali, 5);
        sViewsWithIds.put(R.id.ll_wechat, 6);
        sViewsWithIds.put(R.id.iv_wechat, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.fl_close, 9);
    }

    public ViewPayTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields, so onFieldChange has nothing to track
        // and returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds);
        this.btnConfirm = (Button) bindings[8];
        this.flClose = (FrameLayout) bindings[9];
        this.ivAli = (ImageView) bindings[5];
        this.ivWechat = (ImageView) bindings[7];
        this.ivYue = (ImageView) bindings[3];
        this.llAli = (LinearLayout) bindings[4];
        this.llWechat = (LinearLayout) bindings[6];
        this.llYue = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared once the view has been mapped; bind recognises a view by that
        // same tag.
        this.mboundView0.setTag((Object) null);
        this.vClose = (View) bindings[1];
        // Attaches this binding to the root, so DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the same lock that hasPendingBindings and executeBindings
            // use to read and reset it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset, but nothing is bound with them. Resetting them makes
            // hasPendingBindings return false until the next invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id.
        return (ViewPayTypeBinding) DataBindingUtil.inflate(inflater, R.layout.view_pay_type, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // there applies to this path.
        return bind(inflater.inflate(R.layout.view_pay_type, null, false), bindingComponent);
    }

    @NonNull
    public static ViewPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPayTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, and a view with no tag
        // gives equals(null), which is false. Either way the call throws, and the message contains
        // the actual tag (or "null").
        if ("layout/view_pay_type_0".equals(view.getTag())) {
            return new ViewPayTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
