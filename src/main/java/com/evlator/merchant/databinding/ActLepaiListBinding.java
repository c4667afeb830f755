/*
 * Exposes the views of the act_lepai_list layout as typed fields: a row of three filter toggles, a
 * name EditText, a pull-to-refresh container and its RecyclerView. A static id-to-slot table lets
 * one mapBindings pass over the inflated tree fill an 11-slot array, and the constructor casts
 * each slot into a field. Factories either inflate and bind, or bind an existing view after
 * checking its root tag. The dirty flags only mark that a rebind is pending, since executeBindings
 * sets no view values.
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

import com.evlator.merchant.R;

public class ActLepaiListBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the bindings array, from 1 to 10. Index 0 belongs to the root,
        // which needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter, 1);
        sViewsWithIds.put(R.id.ll_now, 2);
        sViewsWithIds.put(R.id.tv_now, 3);
        sViewsWithIds.put(R.id.ll_end, 4);
        sViewsWithIds.put(R.id.tv_end, 5);
        sViewsWithIds.put(R.id.ll_wait, 6);
        sViewsWithIds.put(R.id.tv_wait, 7);
        sViewsWithIds.put(R.id.edt_name, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    // views
    @NonNull
    public final android.widget.EditText edtName;
    @NonNull
    public final android.widget.LinearLayout llEnd;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final android.widget.LinearLayout llNow;
    @NonNull
    public final android.widget.LinearLayout llWait;
    /**
     * Root view in slot 0, found by mapBindings without an id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvEnd;
    @NonNull
    public final android.widget.TextView tvNow;
    @NonNull
    public final android.widget.TextView tvWait;

    /**
     * Expects a root tagged layout/act_lepai_list_0, which bind verifies before calling this.
     */
    public ActLepaiListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots means 10 mapped ids plus the root. For example, R.id.refreshLayout maps to 9
        // and is cast below to SmartRefreshLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.edtName = (android.widget.EditText) bindings[8];
        this.llEnd = (android.widget.LinearLayout) bindings[4];
        this.llFilter = (android.widget.LinearLayout) bindings[1];
        this.llNow = (android.widget.LinearLayout) bindings[2];
        this.llWait = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the tag cleared, calling bind again on this root throws instead of building a
        // second binding.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvEnd = (android.widget.TextView) bindings[5];
        this.tvNow = (android.widget.TextView) bindings[3];
        this.tvWait = (android.widget.TextView) bindings[7];
        // Attaches this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Sets the single dirty bit 0x1 and requests a rebind.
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
        // Any nonzero flag counts as pending, from invalidateAll until executeBindings clears it.
        synchronized(this) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActLepaiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLepaiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the act_lepai_list layout id, so the
        // returned binding is built by the library.
        return (ActLepaiListBinding)DataBindingUtil.<ActLepaiListBinding>inflate(inflater, com.evlator.merchant.R.layout.act_lepai_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActLepaiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLepaiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and with attachToRoot false, then passed to bind, which checks
        // the tag.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_lepai_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActLepaiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLepaiListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the actual tag when the view is not the act_lepai_list root, including when
        // the tag is null.
        if (!"layout/act_lepai_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActLepaiListBinding(bindingComponent, view);
    }
}
