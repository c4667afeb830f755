/*
 * Gives typed access to the seven views of frg_agent_buyrun: six ids map to slots 1–6, and slot 0
 * is the root LinearLayout. The constructor maps and casts these views, attaches the binding to
 * the root and requests a first rebind. That rebind only clears a single dirty bit because the
 * layout binds no variables. Callers get instances from the inflate overloads or from bind, which
 * first checks the root's layout tag.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.evlator.merchant.R;

public class FrgAgentBuyrunBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are built.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this list, not the order of the fields; for example, tvPhaseTitle is
        // declared last but read from slot 2.
        sViewsWithIds.put(R.id.ll_goodsList, 1);
        sViewsWithIds.put(R.id.tv_phaseTitle, 2);
        sViewsWithIds.put(R.id.tv_limit, 3);
        sViewsWithIds.put(R.id.pb_limit, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llGoodsList;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ProgressBar from slot 4; nothing here sets its progress, so it shows whatever the layout or
     * the caller gives it.
     */
    @android.support.annotation.NonNull
    public final android.widget.ProgressBar pbLimit;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLimit;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPhaseTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgAgentBuyrunBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the six mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llGoodsList = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        this.pbLimit = (android.widget.ProgressBar) bindings[4];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvLimit = (android.widget.TextView) bindings[3];
        this.tvPhaseTitle = (android.widget.TextView) bindings[2];
        // Links this binding to the root view so it can be looked up later through
        // DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag dirty under the lock; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent
            // invalidateAll for the next batch.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @android.support.annotation.NonNull
    public static FrgAgentBuyrunBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FrgAgentBuyrunBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrgAgentBuyrunBinding>inflate(inflater, com.evlator.merchant.R.layout.frg_agent_buyrun, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FrgAgentBuyrunBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FrgAgentBuyrunBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind for the tag check.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.frg_agent_buyrun, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FrgAgentBuyrunBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FrgAgentBuyrunBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including an untagged one, makes bind throw.
        if (!"layout/frg_agent_buyrun_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgAgentBuyrunBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
