/*
 * Binds the act_wears_order layout, rooted in a LinearLayout, to typed fields for its fifteen
 * id-bearing views, among them the address block, a RecyclerView and the price and total labels.
 * Every static factory either inflates the layout and passes the root to bind, or delegates to
 * DataBindingUtil and casts the result. bind checks the root's marker tag, and the constructor
 * then maps the tree once into a sixteen-slot array and casts each slot into its field. The
 * mDirtyFlags mask, set by invalidateAll and cleared by executeBindings under the instance lock,
 * is the only state that changes after construction.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActWearsOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Table from view id to array slot for mapBindings; slot 0 is kept for the root, so the
     * fifteen ids occupy 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start, then narrowed to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final FrameLayout flAddress;
    @NonNull
    public final ImageView ivPoint;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llAddressAdd;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llPointCheck;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAccumulatePoints;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRealPrice;
    @NonNull
    public final TextView tvTotalNumber;

    static {
        // For example R.id.fl_address goes to slot 1 and R.id.btn_confirm to slot 15, which the
        // constructor casts into flAddress and btnConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_address, 1);
        sViewsWithIds.put(R.id.ll_address, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.ll_addressAdd, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.tv_accumulatePoints, 8);
        sViewsWithIds.put(R.id.ll_pointCheck, 9);
        sViewsWithIds.put(R.id.iv_point, 10);
        sViewsWithIds.put(R.id.ll_coupon, 11);
        sViewsWithIds.put(R.id.tv_coupon, 12);
        sViewsWithIds.put(R.id.tv_totalNumber, 13);
        sViewsWithIds.put(R.id.tv_realPrice, 14);
        sViewsWithIds.put(R.id.btn_confirm, 15);
    }

    public ActWearsOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The length 16 is fifteen ids plus the root; the slot each field reads below must match
        // its entry in sViewsWithIds, or the cast can hit the wrong view and throw
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[15];
        // FrameLayout is cast from slot 1, while llAddress at slot 2 and llAddressAdd at slot 6
        // are separate LinearLayouts with their own ids.
        this.flAddress = (FrameLayout) bindings[1];
        this.ivPoint = (ImageView) bindings[10];
        this.llAddress = (LinearLayout) bindings[2];
        this.llAddressAdd = (LinearLayout) bindings[6];
        this.llCoupon = (LinearLayout) bindings[11];
        this.llPointCheck = (LinearLayout) bindings[9];
        this.rootView = (LinearLayout) bindings[0];
        // Clears the "layout/act_wears_order_0" marker, so the static bind no longer accepts this
        // root.
        this.rootView.setTag(null);
        this.rv = (RecyclerView) bindings[7];
        this.tvAccumulatePoints = (TextView) bindings[8];
        this.tvAddress = (TextView) bindings[5];
        this.tvCoupon = (TextView) bindings[12];
        this.tvName = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[4];
        this.tvRealPrice = (TextView) bindings[14];
        this.tvTotalNumber = (TextView) bindings[13];
        // Records this binding on the root so the data binding library can recover it from the
        // view.
        setRootTag(root);
        // Marks everything dirty and queues the first rebind.
        invalidateAll();
    }

    /**
     * The mask is set while holding the lock; requestRebind is called only after the lock is
     * released.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while the mask is nonzero, which holds from construction until the first
     * executeBindings and again after each invalidateAll.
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
     * Swaps the mask to 0 under the lock; nothing on the views is written, so running it only ends
     * the pending state.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActWearsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActWearsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_wears_order and, if attachToRoot is true, adds the tree to
        // root; the returned binding is cast to this class.
        return (ActWearsOrderBinding) DataBindingUtil.inflate(inflater, R.layout.act_wears_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActWearsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActWearsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation without a parent leaves the tree detached; bind then checks its tag and builds
        // the binding.
        return bind(inflater.inflate(R.layout.act_wears_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActWearsOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActWearsOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the act_wears_order marker passes; a view from another layout or a root this class
        // already bound throws, and the message reports the tag it found.
        if ("layout/act_wears_order_0".equals(view.getTag())) {
            return new ActWearsOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
