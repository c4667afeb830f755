/*
 * Gives typed access to the act_lepai views: a refresh container, a banner, and three sections.
 * Each section has a "more" text and a RecyclerView, and two of them also have an empty-state row.
 * The inflate and bind overloads all end in the constructor. The constructor maps the tree into a
 * 13-slot array from sViewsWithIds and fills the fields. The layout has no variables, so the
 * dirty-flag cycle runs but writes nothing to the views.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActLepaiBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are bound, so ids alone decide the slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes 1 to 12 follow the order of the puts. For example, R.id.rv_now maps to 12,
        // and the constructor casts bindings[12] to RecyclerView for rvNow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.cv_soon, 3);
        sViewsWithIds.put(R.id.tv_more_open, 4);
        sViewsWithIds.put(R.id.rv_soon, 5);
        sViewsWithIds.put(R.id.ll_soonEmpty, 6);
        sViewsWithIds.put(R.id.ll_end, 7);
        sViewsWithIds.put(R.id.tv_more_end, 8);
        sViewsWithIds.put(R.id.rv_end, 9);
        sViewsWithIds.put(R.id.ll_endEmpty, 10);
        sViewsWithIds.put(R.id.tv_more_now, 11);
        sViewsWithIds.put(R.id.rv_now, 12);
    }
    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.support.v7.widget.CardView cvSoon;
    @NonNull
    public final android.widget.LinearLayout llEnd;
    @NonNull
    public final android.widget.LinearLayout llEndEmpty;
    @NonNull
    public final android.widget.LinearLayout llSoonEmpty;
    /**
     * The root LinearLayout at slot 0. It is private, and callers use the base class to reach the
     * root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvEnd;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvNow;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSoon;
    @NonNull
    public final android.widget.TextView tvMoreEnd;
    @NonNull
    public final android.widget.TextView tvMoreNow;
    @NonNull
    public final android.widget.TextView tvMoreOpen;

    public ActLepaiBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the root plus twelve ids, which keeps index 12 inside the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[2];
        // Slot 3, from R.id.cv_soon, is read as a CardView, so that view in the layout must be a
        // CardView or this cast throws.
        this.cvSoon = (android.support.v7.widget.CardView) bindings[3];
        this.llEnd = (android.widget.LinearLayout) bindings[7];
        this.llEndEmpty = (android.widget.LinearLayout) bindings[10];
        this.llSoonEmpty = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so a direct bind on the same view would now throw.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.rvEnd = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rvNow = (android.support.v7.widget.RecyclerView) bindings[12];
        this.rvSoon = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvMoreEnd = (android.widget.TextView) bindings[8];
        this.tvMoreNow = (android.widget.TextView) bindings[11];
        this.tvMoreOpen = (android.widget.TextView) bindings[4];
        // Records this binding on the root, then invalidateAll schedules the initial pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags were set with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts, so the binding reports pending work from the
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids exist, so the call records nothing and reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Holding the lock while copying and zeroing means an invalidateAll from another
            // thread either lands before the copy or sets the flag again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActLepaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component for callers that do not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLepaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root.
        return (ActLepaiBinding)DataBindingUtil.<ActLepaiBinding>inflate(inflater, com.evlator.merchant.R.layout.act_lepai, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActLepaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLepaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout params of the root XML element are not applied.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_lepai, null, false), bindingComponent);
    }
    @NonNull
    public static ActLepaiBinding bind(@NonNull View view) {
        // Uses the default component to bind an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLepaiBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Checks the root tag that act_lepai carries, and throws with the actual tag in the
        // message when it differs or is null.
        if (!"layout/act_lepai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActLepaiBinding(bindingComponent, view);
    }
}
