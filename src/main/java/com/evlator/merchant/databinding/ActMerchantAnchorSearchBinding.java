/*
 * Wraps the views of the act_merchant_anchor_search layout, among them an EditText, a
 * SmartRefreshLayout and a RecyclerView, in final fields; no data is bound. bind checks the root
 * tag, and the constructor maps the hierarchy in one pass through mapBindings and copies the
 * resulting slots into the fields. invalidateAll, executeBindings and hasPendingBindings share
 * only the dirty flag, which records whether a rebind pass is still due.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActMerchantAnchorSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 go to the mapped ids, and slot 0 is reserved for the root found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * The root is private and available through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCancel;

    public ActMerchantAnchorSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is five ids plus the root. For example, R.id.edt_search maps to 2, so edtSearch comes
        // from bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edtSearch = (EditText) bindings[2];
        this.llSearch = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag checked by bind, after which setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.rv = (RecyclerView) bindings[5];
        this.tvCancel = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the flag at 1 and requests one pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until a scheduled executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId falls through the empty switch; the object is not kept and true comes
        // back.
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the result is always false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset atomically under the lock; the value read is then left
            // unused because there are no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
@NonNull
    public static ActMerchantAnchorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantAnchorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root, attached only when attachToRoot is true, and returns the binding
        // that DataBindingUtil builds.
        return (ActMerchantAnchorSearchBinding)DataBindingUtil.<ActMerchantAnchorSearchBinding>inflate(inflater, com.evlator.merchant.R.layout.act_merchant_anchor_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMerchantAnchorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantAnchorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent without attaching, then relies on bind to verify the tag.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_merchant_anchor_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActMerchantAnchorSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantAnchorSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root's tag differs from this layout's marker or is
        // null.
        if (!"layout/act_merchant_anchor_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantAnchorSearchBinding(bindingComponent, view);
    }
}
