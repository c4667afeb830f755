/*
 * Resolves the views of the act_live layout into typed fields: three filter toggles (all, ing,
 * wait), a name EditText, a pull-to-refresh container and its RecyclerView. One mapBindings pass
 * fills an 11-slot array using the static id-to-slot table, and the constructor casts each slot
 * into its field. The inflate and bind factories reach the constructor only after the root tag
 * matches layout/act_live_0. The dirty flags mark a pending rebind that executeBindings resets
 * without setting any view.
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

public class ActLiveBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ten view ids to slots 1 to 10, while slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter, 1);
        sViewsWithIds.put(R.id.ll_all, 2);
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.ll_ing, 4);
        sViewsWithIds.put(R.id.tv_ing, 5);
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
    public final android.widget.LinearLayout llAll;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final android.widget.LinearLayout llIng;
    @NonNull
    public final android.widget.LinearLayout llWait;
    /**
     * The root in slot 0, kept private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvIng;
    @NonNull
    public final android.widget.TextView tvWait;

    /**
     * Called by bind once the root's tag has been verified as layout/act_live_0.
     */
    public ActLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots: 10 ids plus the root. For example, R.id.edt_name maps to 8, and bindings[8] is
        // cast to EditText below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.edtName = (android.widget.EditText) bindings[8];
        this.llAll = (android.widget.LinearLayout) bindings[2];
        this.llFilter = (android.widget.LinearLayout) bindings[1];
        this.llIng = (android.widget.LinearLayout) bindings[4];
        this.llWait = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the layout tag makes any second bind on this root throw.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvAll = (android.widget.TextView) bindings[3];
        this.tvIng = (android.widget.TextView) bindings[5];
        this.tvWait = (android.widget.TextView) bindings[7];
        // Keeps this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Narrows the initial all-ones flags to 0x1 and schedules a rebind.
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
            // A nonzero value means a rebind is still waiting.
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
    public static ActLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_live by layout id and constructs the binding.
        return (ActLiveBinding)DataBindingUtil.<ActLiveBinding>inflate(inflater, com.evlator.merchant.R.layout.act_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, then routed through bind so the tag is checked.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_live, null, false), bindingComponent);
    }
    @NonNull
    public static ActLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and throws a RuntimeException that includes the
        // tag.
        if (!"layout/act_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActLiveBinding(bindingComponent, view);
    }
}
