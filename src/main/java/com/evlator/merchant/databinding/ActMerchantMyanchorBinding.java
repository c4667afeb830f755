/*
 * Gives callers typed references to the views of the act_merchant_myanchor layout, so nothing has
 * to be looked up by id at runtime. The static inflate and bind methods create an instance. The
 * constructor has mapBindings walk the view tree into an array whose slots follow the id table
 * built in the static block, then casts each slot into a field. No variables or expressions are
 * bound, so the dirty-flag methods only record whether a rebind is pending, and executeBindings
 * just clears that record.
 */
package com.evlator.merchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evlator.merchant.R;

public class ActMerchantMyanchorBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout declares no included layouts that need bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; ids take slots 1 to 12, and
     * slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads, e.g. fl_back is put at
        // 1 and read back as bindings[1] into flBack.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_add_anchor, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.ll_recommend, 5);
        sViewsWithIds.put(R.id.ll_pull, 6);
        sViewsWithIds.put(R.id.tv_pull, 7);
        sViewsWithIds.put(R.id.iv_pull, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.fl_search, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.tv_yaoqing, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flBack;
    @NonNull
    public final android.widget.FrameLayout flSearch;
    @NonNull
    public final android.widget.ImageView ivPull;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llPull;
    @NonNull
    public final android.widget.LinearLayout llRecommend;
    /**
     * The root LinearLayout from slot 0, the only view not listed in sViewsWithIds; unlike the
     * other view fields it is private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvAddAnchor;
    @NonNull
    public final android.widget.TextView tvPull;
    @NonNull
    public final android.widget.TextView tvYaoqing;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // dirty count
    private long mDirtyFlags = -1L;

    /**
     * Expects a root view whose plain tag is the layout marker that bind checks; the static
     * factories only pass such views.
     */
    public ActMerchantMyanchorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 13 is the array length, slots 0 to 12, the highest id slot being 12 for tv_yaoqing; a
        // smaller count would make bindings[12] go out of bounds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.flBack = (android.widget.FrameLayout) bindings[1];
        this.flSearch = (android.widget.FrameLayout) bindings[10];
        this.ivPull = (android.widget.ImageView) bindings[8];
        this.llContent = (android.widget.LinearLayout) bindings[9];
        this.llPull = (android.widget.LinearLayout) bindings[6];
        this.llRecommend = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout-marker tag once mapping is done.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvAddAnchor = (android.widget.TextView) bindings[2];
        this.tvPull = (android.widget.TextView) bindings[7];
        this.tvYaoqing = (android.widget.TextView) bindings[12];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[11];
        // Attaches this binding to the root view only after every field has been assigned.
        setRootTag(root);
        // A fresh instance therefore reports pending bindings until executeBindings runs once.
        invalidateAll();
    }

    /**
     * Replaces the initial -1L (all bits set) with the single bit 0x1; hasPendingBindings treats
     * any nonzero value as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag is set, so executeBindings
        // finds it already dirty.
        requestRebind();
    }

    /**
     * True from construction until the next executeBindings, because the flags start at -1L and
     * invalidateAll only sets them to 1.
     */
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
     * Accepts any variable id and reports success while storing nothing, because the binding has
     * no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered here, so a field change never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags under the same lock as invalidateAll is the only step that
     * turns hasPendingBindings back to false; no view is updated.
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
    public static com.evlator.merchant.databinding.ActMerchantMyanchorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.evlator.merchant.databinding.ActMerchantMyanchorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout resource, and the cast relies
        // on that choice being this class.
        return (com.evlator.merchant.databinding.ActMerchantMyanchorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.evlator.merchant.R.layout.act_merchant_myanchor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.evlator.merchant.databinding.ActMerchantMyanchorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.evlator.merchant.databinding.ActMerchantMyanchorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root
        // tag is still checked.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_merchant_myanchor, null, false), bindingComponent);
    }
    @NonNull
    public static com.evlator.merchant.databinding.ActMerchantMyanchorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.evlator.merchant.databinding.ActMerchantMyanchorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails here, and so does one whose tag is null: equals returns
        // false and the message ends in "null".
        if (!"layout/act_merchant_myanchor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every call builds a new binding object for the view.
        return new com.evlator.merchant.databinding.ActMerchantMyanchorBinding(bindingComponent, view);
    }
}
