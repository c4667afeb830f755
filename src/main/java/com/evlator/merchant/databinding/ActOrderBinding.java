/*
 * Gives typed, final references to the thirty-five id-bearing views of the act_order layout, among
 * them a SmartRefreshLayout, a RecyclerView and two buttons; no data expressions or variables are
 * involved. A static table numbers each view id. The constructor uses that table to fill a 36-slot
 * array in one pass over the tree, then casts every slot into a public field or, for slot 0, a
 * private one. Callers reach the constructor through the inflate overloads or bind, and bind
 * checks the root's layout tag first. One dirty flag, read and written under the instance lock,
 * tracks whether a pass is pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering begins at 1 with slot 0 left for the root; R.id.refreshLayout maps to 3, so
        // bindings[3] is later cast to SmartRefreshLayout, and R.id.btn2 maps to 35, the last
        // slot.
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_countDown, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.ll_address, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.ll_logistics, 8);
        sViewsWithIds.put(R.id.tv_logisticsInf, 9);
        sViewsWithIds.put(R.id.tv_logisticsTime, 10);
        sViewsWithIds.put(R.id.rv_wears, 11);
        sViewsWithIds.put(R.id.ll_bond, 12);
        sViewsWithIds.put(R.id.tv_bond, 13);
        sViewsWithIds.put(R.id.ll_coupon, 14);
        sViewsWithIds.put(R.id.tv_coupon, 15);
        sViewsWithIds.put(R.id.ll_point, 16);
        sViewsWithIds.put(R.id.tv_point, 17);
        sViewsWithIds.put(R.id.ll_orderAmount, 18);
        sViewsWithIds.put(R.id.tv_amount, 19);
        sViewsWithIds.put(R.id.tv_freight, 20);
        sViewsWithIds.put(R.id.tv_payType, 21);
        sViewsWithIds.put(R.id.tv_payAmout, 22);
        sViewsWithIds.put(R.id.tv_leaveMessage, 23);
        sViewsWithIds.put(R.id.tv_order, 24);
        sViewsWithIds.put(R.id.tv_orderTime, 25);
        sViewsWithIds.put(R.id.ll_payTime, 26);
        sViewsWithIds.put(R.id.tv_payTime, 27);
        sViewsWithIds.put(R.id.ll_deliveryTime, 28);
        sViewsWithIds.put(R.id.tv_deliveryTime, 29);
        sViewsWithIds.put(R.id.ll_receiptTime, 30);
        sViewsWithIds.put(R.id.tv_receiptTime, 31);
        sViewsWithIds.put(R.id.ll_after, 32);
        sViewsWithIds.put(R.id.ll_btn, 33);
        sViewsWithIds.put(R.id.btn1, 34);
        sViewsWithIds.put(R.id.btn2, 35);
    }

    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llAfter;
    @NonNull
    public final LinearLayout llBond;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llDeliveryTime;
    @NonNull
    public final LinearLayout llLogistics;
    @NonNull
    public final LinearLayout llOrderAmount;
    @NonNull
    public final LinearLayout llPayTime;
    @NonNull
    public final LinearLayout llPoint;
    @NonNull
    public final LinearLayout llReceiptTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvWears;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBond;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvDeliveryTime;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvLeaveMessage;
    @NonNull
    public final TextView tvLogisticsInf;
    @NonNull
    public final TextView tvLogisticsTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvPayAmout;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvReceiptTime;
    @NonNull
    public final TextView tvStatus;
    /**
     * Stays nonzero until the first executeBindings; the constructor replaces -1 with 0x1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 36 is one more than the highest slot, 35; each id in the table must fall inside this
        // range to land in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        // Casts follow the slot numbers from the table, not the declaration order of the fields; a
        // view of another class in any slot makes its cast throw ClassCastException.
        this.btn1 = (Button) bindings[34];
        this.btn2 = (Button) bindings[35];
        this.llAddress = (LinearLayout) bindings[4];
        this.llAfter = (LinearLayout) bindings[32];
        this.llBond = (LinearLayout) bindings[12];
        this.llBtn = (LinearLayout) bindings[33];
        this.llCoupon = (LinearLayout) bindings[14];
        this.llDeliveryTime = (LinearLayout) bindings[28];
        this.llLogistics = (LinearLayout) bindings[8];
        this.llOrderAmount = (LinearLayout) bindings[18];
        this.llPayTime = (LinearLayout) bindings[26];
        this.llPoint = (LinearLayout) bindings[16];
        this.llReceiptTime = (LinearLayout) bindings[30];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the view in slot 0 has a null tag, which the check in bind rejects.
        this.mboundView0.setTag(null);
        // The refresh container is cast to its library class, so the layout must use that exact
        // class or a subclass under this id.
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rvWears = (RecyclerView) bindings[11];
        this.tvAddress = (TextView) bindings[7];
        this.tvAmount = (TextView) bindings[19];
        this.tvBond = (TextView) bindings[13];
        this.tvCountDown = (TextView) bindings[2];
        this.tvCoupon = (TextView) bindings[15];
        this.tvDeliveryTime = (TextView) bindings[29];
        this.tvFreight = (TextView) bindings[20];
        this.tvLeaveMessage = (TextView) bindings[23];
        this.tvLogisticsInf = (TextView) bindings[9];
        this.tvLogisticsTime = (TextView) bindings[10];
        this.tvName = (TextView) bindings[5];
        this.tvOrder = (TextView) bindings[24];
        this.tvOrderTime = (TextView) bindings[25];
        this.tvPayAmout = (TextView) bindings[22];
        this.tvPayTime = (TextView) bindings[27];
        this.tvPayType = (TextView) bindings[21];
        this.tvPhone = (TextView) bindings[6];
        this.tvPoint = (TextView) bindings[17];
        this.tvReceiptTime = (TextView) bindings[31];
        this.tvStatus = (TextView) bindings[1];
        // Ties this binding to the root view so DataBindingUtil.getBinding can look it up later.
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as executeBindings, so a set and a clear cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts; after construction only 0x1 is ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, the call stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pass only resets the flag; because the layout has no expressions, the views keep
            // whatever the caller sets on them directly.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and returns the binding matched to
        // R.layout.act_order; attachToRoot controls whether the tree is added to root.
        return ((ActOrderBinding) (DataBindingUtil.<ActOrderBinding>inflate(inflater, R.layout.act_order, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is built detached with a null parent and then validated by bind, like any
        // externally inflated view.
        return bind(inflater.inflate(R.layout.act_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActOrderBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/act_order_0" passes; views from the two other order layouts
        // carry their own tags and cause a RuntimeException that reports the tag it found.
        if (!"layout/act_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActOrderBinding(bindingComponent, view);
    }
}
