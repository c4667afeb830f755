/*
 * Gives typed access to the act_merchant_school layout: a status bar view, a search row with an
 * EditText, a SmartRefreshLayout, a Banner, a CardView, a ViewFlipper and a RecyclerView. Eight
 * ids map to array slots, and the constructor casts those slots into fields, clears the root tag,
 * stores itself on the root and invalidates. The inflate overloads and bind meet at the
 * constructor, and bind first checks that the view still carries this layout's root tag. The
 * dirty-flag methods only track whether a rebind is pending.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActMerchantSchoolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices begin at 1 because slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_statusBar, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.edt_search, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.cv_hoot, 6);
        sViewsWithIds.put(R.id.vf, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.support.v7.widget.CardView cvHoot;
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final android.widget.ViewFlipper vf;

    /**
     * -1L sets all bits, so hasPendingBindings reports true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActMerchantSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots is the root plus eight ids. The Banner and SmartRefreshLayout casts throw
        // ClassCastException if the layout puts other view classes at those ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[5];
        this.cvHoot = (android.support.v7.widget.CardView) bindings[6];
        this.edtSearch = (android.widget.EditText) bindings[3];
        this.llSearch = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this the root no longer has the layout tag, so static bind rejects it.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[8];
        this.vStatusBar = (View) bindings[1];
        this.vf = (android.widget.ViewFlipper) bindings[7];
        setRootTag(root);
        // The first rebind only clears the flag, since this binding writes no values into its
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the lock pairs with the reads in hasPendingBindings and executeBindings.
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
    @NonNull
    public static ActMerchantSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMerchantSchoolBinding)android.databinding.DataBindingUtil.<ActMerchantSchoolBinding>inflate(inflater, R.layout.act_merchant_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMerchantSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and validates the root through bind.
        return bind(inflater.inflate(R.layout.act_merchant_school, null, false), bindingComponent);
    }
    @NonNull
    public static ActMerchantSchoolBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/act_merchant_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantSchoolBinding(bindingComponent, view);
    }
}
