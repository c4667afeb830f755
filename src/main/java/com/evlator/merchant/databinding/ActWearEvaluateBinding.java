/*
 * Binds the act_wear_evaluate layout, rooted in a LinearLayout, to typed fields for nine views,
 * including two RecyclerViews and a SmartRefreshLayout. The static inflate and bind factories lead
 * to the constructor, which maps the tree once into a ten-slot array and casts each slot into its
 * field. bind accepts a view only when its tag is this layout's marker string. Pending work is
 * tracked by the single mDirtyFlags mask, guarded by the instance lock in every method that
 * touches it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActWearEvaluateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its index in the mapBindings result; index 0 is the root, so the ids use 1 to
     * 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvLabel;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvExplainLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginalPrice;

    static {
        // Example: R.id.refreshLayout is put at slot 8, so bindings[8] becomes refreshLayout,
        // while the two lists use slot 7 for rvLabel and slot 9 for rv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_explainLabel, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_currentPrice, 3);
        sViewsWithIds.put(R.id.tv_originalPrice, 4);
        sViewsWithIds.put(R.id.ll_coupon, 5);
        sViewsWithIds.put(R.id.tv_coupon, 6);
        sViewsWithIds.put(R.id.rv_label, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }

    public ActWearEvaluateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots are the nine ids above plus the root; the index each field reads must agree
        // with the value stored for its id.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llCoupon = (LinearLayout) bindings[5];
        this.rootView = (LinearLayout) bindings[0];
        // Removes the "layout/act_wear_evaluate_0" marker, so passing this root to the static bind
        // again throws instead of building a second binding.
        this.rootView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[8];
        this.rv = (RecyclerView) bindings[9];
        this.rvLabel = (RecyclerView) bindings[7];
        this.tvCoupon = (TextView) bindings[6];
        this.tvCurrentPrice = (TextView) bindings[3];
        this.tvExplainLabel = (TextView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.tvOriginalPrice = (TextView) bindings[4];
        // Attaches this binding to the root view for later lookup by the data binding library.
        setRootTag(root);
        // Makes the new binding dirty and schedules executeBindings.
        invalidateAll();
    }

    /**
     * Sets the mask inside the lock but requests the rebind after releasing it.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nonzero mask means a rebind is still pending: true after construction and after each
     * invalidateAll, false once executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Resets the mask to 0 under the lock and changes no views.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActWearEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActWearEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation for act_wear_evaluate; whether the tree joins root
        // depends on attachToRoot, and the result is cast to this class.
        return (ActWearEvaluateBinding) DataBindingUtil.inflate(inflater, R.layout.act_wear_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActWearEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActWearEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is inflated without a parent and not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.act_wear_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ActWearEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActWearEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Matches only the act_wear_evaluate root tag; any other tag, including the one on a root
        // this class already bound, throws with that tag in the message.
        if ("layout/act_wear_evaluate_0".equals(view.getTag())) {
            return new ActWearEvaluateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
