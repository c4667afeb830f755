/*
 * Binds the act_merchant_payment layout's picture, product text, delivery fields and coupon field
 * to typed fields. bind checks the root's marker tag and then calls the constructor, and the
 * inflate methods lead either to bind or to DataBindingUtil. The constructor uses mapBindings and
 * the static id table to fill a 10-slot array, then casts each slot into a field. The dirty flag
 * only marks a pending rebind, since nothing is bound to data.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActMerchantPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives iv_pic slot 1 through tv_coupon slot 9; slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the constructor's index, e.g. iv_pic at 1 is read as
        // bindings[1] into ivPic.
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_spec, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.tv_laName, 6);
        sViewsWithIds.put(R.id.tv_laPhone, 7);
        sViewsWithIds.put(R.id.tv_laAddress, 8);
        sViewsWithIds.put(R.id.tv_coupon, 9);
    }

    @NonNull
    public final ImageView ivPic;
    /**
     * Root LinearLayout from slot 0, private and not listed in sViewsWithIds.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvLaAddress;
    @NonNull
    public final TextView tvLaName;
    @NonNull
    public final TextView tvLaPhone;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpec;
    /**
     * Starts with every bit set so that a binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public ActMerchantPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the array length for slots 0 to 9, the top one being tv_coupon's slot 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        ivPic = (ImageView) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's marker tag after mapping.
        mboundView0.setTag(null);
        tvCoupon = (TextView) bindings[9];
        tvLaAddress = (TextView) bindings[8];
        tvLaName = (TextView) bindings[6];
        tvLaPhone = (TextView) bindings[7];
        tvName = (TextView) bindings[2];
        tvNumber = (TextView) bindings[5];
        tvPrice = (TextView) bindings[4];
        tvSpec = (TextView) bindings[3];
        // Attaches the binding to the root once all fields are set.
        setRootTag(root);
        // Leaves the binding pending until executeBindings clears it.
        invalidateAll();
    }

    @NonNull
    public static ActMerchantPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this class for act_merchant_payment.
        return (ActMerchantPaymentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_merchant_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMerchantPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without parent or attaching, then goes through bind to check the root tag.
        return bind(inflater.inflate(R.layout.act_merchant_payment, null, false), bindingComponent);
    }

    @NonNull
    public static ActMerchantPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag "layout/act_merchant_payment_0" passes; a null tag fails the equals
        // test and throws with "null" in the message.
        if (!"layout/act_merchant_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantPaymentBinding(bindingComponent, view);
    }

    /**
     * Sets the flag to 0x1 under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means pending; it becomes zero only in executeBindings.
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
     * Reports every id as set but stores nothing, because no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock so that hasPendingBindings returns false
     * afterwards; no views are changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
