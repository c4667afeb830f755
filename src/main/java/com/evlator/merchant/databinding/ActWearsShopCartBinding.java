/*
 * Gives typed references to the views of the act_wears_shop_cart layout, including a
 * SmartRefreshLayout that wraps a RecyclerView and a bottom bar with check-all, amount and confirm
 * views. The static inflate overloads and bind all lead to the constructor. The constructor asks
 * mapBindings for a 10-slot array, keyed by the ids in sViewsWithIds, and copies each slot into a
 * final field. After that, the only state the class changes is one dirty flag that tells the
 * framework a rebind is pending. executeBindings consumes that flag and leaves the views as they
 * are.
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

public class ActWearsShopCartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids fill slots 1 to 9, in the order they are listed. Slot 0 always holds the root
     * LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.ll_checkAll, 5);
        sViewsWithIds.put(R.id.iv_checkAll, 6);
        sViewsWithIds.put(R.id.ll_amount, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.ImageView ivCheckAll;
    @NonNull
    public final android.widget.LinearLayout llAmount;
    @NonNull
    public final android.widget.LinearLayout llCheckAll;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvNumber;

    public ActWearsShopCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the nine id slots plus the root. Adding an id to the table above needs a matching
        // rise in this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[9];
        this.ivCheckAll = (android.widget.ImageView) bindings[6];
        this.llAmount = (android.widget.LinearLayout) bindings[7];
        this.llCheckAll = (android.widget.LinearLayout) bindings[5];
        // The root must be a LinearLayout, unlike the other views, which are found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Wipes the act_wears_shop_cart_0 marker from the root, which stops a later bind on this
        // view from passing the tag check.
        this.mboundView0.setTag(null);
        // Slot 3 must hold a SmartRefreshLayout, or the cast throws. Slot 4, the RecyclerView, is
        // cast separately on the next lines.
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvAddress = (android.widget.TextView) bindings[2];
        this.tvAmount = (android.widget.TextView) bindings[8];
        this.tvNumber = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so after construction the pending state is
                // exactly bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Here it is 1 until the next executeBindings.
            return mDirtyFlags != 0;
        }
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
            // The flag is copied and cleared inside the same synchronized block as invalidateAll.
            // An invalidation that arrives afterwards sets it again, and a fresh rebind follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActWearsShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, which stays null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWearsShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate act_wears_shop_cart under root, attached or not per
        // attachToRoot, and return this binding type.
        return (ActWearsShopCartBinding)DataBindingUtil.<ActWearsShopCartBinding>inflate(inflater, R.layout.act_wears_shop_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActWearsShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWearsShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is created detached. bind then checks its tag before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.act_wears_shop_cart, null, false), bindingComponent);
    }
    @NonNull
    public static ActWearsShopCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWearsShopCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the casts in the constructor: only the untouched root of act_wears_shop_cart
        // carries this exact tag. Any other view, or one already bound, throws RuntimeException
        // with the tag it found.
        if (!"layout/act_wears_shop_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActWearsShopCartBinding(bindingComponent, view);
    }
}
