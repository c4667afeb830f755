/*
 * Maps the views of the act_merchant_order_details layout to typed fields: buttons, rows and text
 * fields, a refresh container and a product list. A view reaches the constructor through bind,
 * which first checks the root's layout-marker tag, or through DataBindingUtil. The constructor
 * fills a 42-slot array with mapBindings, using the id table from the static block, and casts each
 * slot into its field. Binding state is only a dirty flag, set by invalidateAll and cleared by
 * executeBindings. No variables or observable fields take part.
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

public class ActMerchantOrderDetailsBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table that mapBindings uses to place each view in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 41 in the order the views appear in the table; slot 0 is kept for
        // the root, so no id may be given 0.
        sViewsWithIds = new SparseIntArray();
        // tv_status takes slot 1, so the constructor reads it as bindings[1] into tvStatus.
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
        sViewsWithIds.put(R.id.rv_product, 11);
        sViewsWithIds.put(R.id.tv_leaveMessage, 12);
        sViewsWithIds.put(R.id.tv_order, 13);
        sViewsWithIds.put(R.id.ll_payTime, 14);
        sViewsWithIds.put(R.id.tv_payTime, 15);
        sViewsWithIds.put(R.id.ll_receiptTime, 16);
        sViewsWithIds.put(R.id.tv_receiptTime, 17);
        sViewsWithIds.put(R.id.ll_coupon, 18);
        sViewsWithIds.put(R.id.tv_coupon, 19);
        sViewsWithIds.put(R.id.ll_point, 20);
        sViewsWithIds.put(R.id.tv_point, 21);
        sViewsWithIds.put(R.id.ll_amount, 22);
        sViewsWithIds.put(R.id.tv_amount, 23);
        sViewsWithIds.put(R.id.tv_freight, 24);
        sViewsWithIds.put(R.id.tv_payType, 25);
        sViewsWithIds.put(R.id.tv_payAmout, 26);
        sViewsWithIds.put(R.id.tv_orderTime, 27);
        sViewsWithIds.put(R.id.ll_affirmPayTime, 28);
        sViewsWithIds.put(R.id.tv_affirmPayTime, 29);
        sViewsWithIds.put(R.id.ll_deliveryTime, 30);
        sViewsWithIds.put(R.id.tv_deliveryTime, 31);
        sViewsWithIds.put(R.id.ll_overReceiptGoodsTime, 32);
        sViewsWithIds.put(R.id.tv_overReceiptGoodsTime, 33);
        sViewsWithIds.put(R.id.ll_affirmReceiptTime, 34);
        sViewsWithIds.put(R.id.tv_affirmReceiptTime, 35);
        sViewsWithIds.put(R.id.ll_endTime, 36);
        sViewsWithIds.put(R.id.tv_endTime, 37);
        sViewsWithIds.put(R.id.ll_after, 38);
        sViewsWithIds.put(R.id.ll_btn, 39);
        // The two buttons take the last slots, 40 and 41, which sets the minimum array length of
        // 42 used in the constructor.
        sViewsWithIds.put(R.id.btn1, 40);
        sViewsWithIds.put(R.id.btn2, 41);
    }

    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llAffirmPayTime;
    @NonNull
    public final LinearLayout llAffirmReceiptTime;
    @NonNull
    public final LinearLayout llAfter;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llDeliveryTime;
    @NonNull
    public final LinearLayout llEndTime;
    @NonNull
    public final LinearLayout llLogistics;
    @NonNull
    public final LinearLayout llOverReceiptGoodsTime;
    @NonNull
    public final LinearLayout llPayTime;
    @NonNull
    public final LinearLayout llPoint;
    @NonNull
    public final LinearLayout llReceiptTime;
    /**
     * Root LinearLayout read from slot 0; the only private view field, with no id in
     * sViewsWithIds.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAffirmPayTime;
    @NonNull
    public final TextView tvAffirmReceiptTime;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvDeliveryTime;
    @NonNull
    public final TextView tvEndTime;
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
    public final TextView tvOverReceiptGoodsTime;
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
     * -1L sets every bit, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root must carry the act_merchant_order_details marker tag; bind checks this before
     * calling here.
     */
    public ActMerchantOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 42 covers slots 0 to 41; if an id were given slot 42 without raising this count, the
        // array would be too short to hold it.
        Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so the indices jump about: btn1 reads
        // 40, and llAddress, the next field, reads 4. Each index must equal the id's value in
        // sViewsWithIds.
        btn1 = (Button) bindings[40];
        btn2 = (Button) bindings[41];
        llAddress = (LinearLayout) bindings[4];
        llAffirmPayTime = (LinearLayout) bindings[28];
        llAffirmReceiptTime = (LinearLayout) bindings[34];
        llAfter = (LinearLayout) bindings[38];
        llAmount = (LinearLayout) bindings[22];
        llBtn = (LinearLayout) bindings[39];
        llCoupon = (LinearLayout) bindings[18];
        llDeliveryTime = (LinearLayout) bindings[30];
        llEndTime = (LinearLayout) bindings[36];
        llLogistics = (LinearLayout) bindings[8];
        llOverReceiptGoodsTime = (LinearLayout) bindings[32];
        llPayTime = (LinearLayout) bindings[14];
        llPoint = (LinearLayout) bindings[20];
        llReceiptTime = (LinearLayout) bindings[16];
        // The root's slot is fixed at 0 by the layout marker, not by the id table.
        mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's marker tag once all views are mapped.
        mboundView0.setTag(null);
        refreshLayout = (SmartRefreshLayout) bindings[3];
        rvProduct = (RecyclerView) bindings[11];
        tvAddress = (TextView) bindings[7];
        tvAffirmPayTime = (TextView) bindings[29];
        tvAffirmReceiptTime = (TextView) bindings[35];
        tvAmount = (TextView) bindings[23];
        tvCountDown = (TextView) bindings[2];
        tvCoupon = (TextView) bindings[19];
        tvDeliveryTime = (TextView) bindings[31];
        tvEndTime = (TextView) bindings[37];
        tvFreight = (TextView) bindings[24];
        tvLeaveMessage = (TextView) bindings[12];
        tvLogisticsInf = (TextView) bindings[9];
        tvLogisticsTime = (TextView) bindings[10];
        tvName = (TextView) bindings[5];
        tvOrder = (TextView) bindings[13];
        tvOrderTime = (TextView) bindings[27];
        tvOverReceiptGoodsTime = (TextView) bindings[33];
        tvPayAmout = (TextView) bindings[26];
        tvPayTime = (TextView) bindings[15];
        tvPayType = (TextView) bindings[25];
        tvPhone = (TextView) bindings[6];
        tvPoint = (TextView) bindings[21];
        tvReceiptTime = (TextView) bindings[17];
        tvStatus = (TextView) bindings[1];
        // Links this binding to the root only after every field has been assigned.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the new binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Falls through to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ActMerchantOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding type for act_merchant_order_details, and the cast
        // assumes that this class is what it builds.
        return (ActMerchantOrderDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_merchant_order_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMerchantOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, and then passes through
        // bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.act_merchant_order_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActMerchantOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check is on the plain tag and is exact: "layout/act_merchant_order_details_0"
        // passes, while a tag from any other layout, or a null tag, throws with that tag in the
        // message.
        if (!"layout/act_merchant_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is built on each call.
        return new ActMerchantOrderDetailsBinding(bindingComponent, view);
    }

    /**
     * Narrows the flags from -1L to 0x1L; either value is nonzero, which is all that
     * hasPendingBindings tests.
     */
    @Override
    public void invalidateAll() {
        // Shares this monitor with hasPendingBindings and executeBindings, so a set flag cannot be
        // lost between another caller's read and reset.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, once the flag is already visible to executeBindings.
        requestRebind();
    }

    /**
     * Only this binding's own flag is checked, since the layout has no child bindings whose state
     * would also count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is reported as set, yet nothing is stored and no rebind is triggered.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no observables are tracked, so no field change marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state and updates no views; the copied flags are not read after the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset must happen together under the lock, or a concurrent
        // invalidateAll could be wiped out without its rebind running.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
