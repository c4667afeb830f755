/*
 * Gives typed access to the views of the act_gupin_store layout so callers need no view lookups by
 * id. Every static inflate and bind overload ends in the constructor. The constructor has the
 * binding library walk the view tree once, fill a 17-slot array using sViewsWithIds, and copy each
 * slot into a field. The layout declares no variables, so the invalidateAll, requestRebind and
 * executeBindings cycle only clears a flag and never writes to a view.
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

public class ActGupinStoreBinding extends ViewDataBinding {

    /**
     * Null because no included layout is bound here, so mapBindings finds every slot by view id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not listed
     * because the root is found by its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.fl_back maps to 1, so the constructor reads bindings[1] as flBack, and
        // R.id.rv maps to 16, which is read as rv.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.fl_share, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.ll_storeInfo, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_grade, 7);
        sViewsWithIds.put(R.id.ll_attention, 8);
        sViewsWithIds.put(R.id.iv_attention, 9);
        sViewsWithIds.put(R.id.tv_attention, 10);
        sViewsWithIds.put(R.id.tv_storeRating, 11);
        sViewsWithIds.put(R.id.tv_fansNum, 12);
        sViewsWithIds.put(R.id.ll_service, 13);
        sViewsWithIds.put(R.id.rv_live, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.rv, 16);
    }
    // views
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.FrameLayout flBack;
    @NonNull
    public final android.widget.FrameLayout flShare;
    @NonNull
    public final android.widget.ImageView ivAttention;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llAttention;
    @NonNull
    public final android.widget.LinearLayout llService;
    @NonNull
    public final android.widget.LinearLayout llStoreInfo;
    /**
     * The layout's root view, at slot 0. It is kept private because callers reach the root through
     * the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvLive;
    @NonNull
    public final android.widget.TextView tvAttention;
    @NonNull
    public final android.widget.TextView tvFansNum;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStoreRating;

    public ActGupinStoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is the slot count: the root at 0 plus the 16 mapped ids, so it must stay above the
        // largest index in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.edtSearch = (android.widget.EditText) bindings[2];
        this.flBack = (android.widget.FrameLayout) bindings[1];
        this.flShare = (android.widget.FrameLayout) bindings[3];
        this.ivAttention = (android.widget.ImageView) bindings[9];
        this.ivLogo = (android.widget.ImageView) bindings[4];
        this.llAttention = (android.widget.LinearLayout) bindings[8];
        this.llService = (android.widget.LinearLayout) bindings[13];
        this.llStoreInfo = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, leaving the plain tag unset. Calling bind
        // directly on this same view a second time therefore fails the tag check.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[16];
        this.rvLive = (android.support.v7.widget.RecyclerView) bindings[14];
        this.tvAttention = (android.widget.TextView) bindings[10];
        this.tvFansNum = (android.widget.TextView) bindings[12];
        this.tvGrade = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[6];
        this.tvStoreRating = (android.widget.TextView) bindings[11];
        // Attaches this binding to the root view so the library can later find it from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, although that pass has nothing to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because no variables or observables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored, and the result is true for every id
            // and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means an invalidateAll that runs after
            // this point sets the flag again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActGupinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGupinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil attach the inflated tree to root when attachToRoot is true.
        return (ActGupinStoreBinding)DataBindingUtil.<ActGupinStoreBinding>inflate(inflater, com.evlator.merchant.R.layout.act_gupin_store, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActGupinStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGupinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against a container.
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_gupin_store, null, false), bindingComponent);
    }
    @NonNull
    public static ActGupinStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActGupinStoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or differing tag means the view was not inflated from this layout. The exception
        // message includes that tag.
        if (!"layout/act_gupin_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActGupinStoreBinding(bindingComponent, view);
    }
}
