/*
 * Binds the views of the act_pindan_payment layout to typed public fields so callers can reach
 * them without findViewById. The static id table gives each view id a slot in an array that
 * mapBindings fills while it walks the view tree, and the constructor casts each slot into its
 * field. The layout has no bound variables or observed fields. Because of that, the dirty flag set
 * by invalidateAll only decides whether hasPendingBindings reports work, until executeBindings
 * clears it. Every static inflate and bind method ends in the constructor, once the root view's
 * tag has been checked.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActPindanPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btSubmit;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ImageView ivIntegralChecked;
    @NonNull
    public final LinearLayout llAsIntegral;
    @NonNull
    public final LinearLayout llPayType;
    /**
     * Bit 1 marks a full rebind as pending and 0 means nothing is pending; it is read and written
     * only under this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvEmptyAddress;
    @NonNull
    public final TextView tvFu;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvIntegralNum;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemainAmount;

    static {
        sViewsWithIds.put(R.id.fl_back,1);
        sViewsWithIds.put(R.id.tv_emptyAddress,2);
        sViewsWithIds.put(R.id.rl_address,3);
        sViewsWithIds.put(R.id.tv_name,4);
        sViewsWithIds.put(R.id.tv_phone,5);
        sViewsWithIds.put(R.id.tv_address,6);
        sViewsWithIds.put(R.id.tv_fu,7);
        sViewsWithIds.put(R.id.tv_money,8);
        sViewsWithIds.put(R.id.ll_asIntegral,9);
        sViewsWithIds.put(R.id.tv_integral,10);
        sViewsWithIds.put(R.id.tv_integralNum,11);
        sViewsWithIds.put(R.id.iv_integralChecked,12);
        sViewsWithIds.put(R.id.ll_payType,13);
        sViewsWithIds.put(R.id.rv,14);
        sViewsWithIds.put(R.id.tv_remainAmount,15);
        sViewsWithIds.put(R.id.bt_submit,16);
    }

    public ActPindanPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields, which is why onFieldChange never has a field to
        // react to.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll narrows it to 1 at the end of the constructor.
        this.mDirtyFlags = -1;
        // 17 is the array size: slot 0 for the root plus slots 1 through 16 from the id table, so
        // the size has to grow whenever the table gains a higher slot.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Each cast assumes the layout declares that view type under the id; a different type
        // throws ClassCastException here.
        this.btSubmit = (Button) bindings[16];
        this.flBack = (FrameLayout) bindings[1];
        this.ivIntegralChecked = (ImageView) bindings[12];
        this.llAsIntegral = (LinearLayout) bindings[9];
        this.llPayType = (LinearLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag after mapBindings has read it, so a later bind call on this same
        // root sees a null tag and throws.
        this.mboundView0.setTag(null);
        this.rlAddress = (RelativeLayout) bindings[3];
        this.rv = (RecyclerView) bindings[14];
        this.tvAddress = (TextView) bindings[6];
        this.tvEmptyAddress = (TextView) bindings[2];
        this.tvFu = (TextView) bindings[7];
        this.tvIntegral = (TextView) bindings[10];
        this.tvIntegralNum = (TextView) bindings[11];
        this.tvMoney = (TextView) bindings[8];
        this.tvName = (TextView) bindings[4];
        this.tvPhone = (TextView) bindings[5];
        this.tvRemainAmount = (TextView) bindings[15];
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so hasPendingBindings and executeBindings see a consistent value.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it at once, so the flag stays 1 until that
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass resets the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, as the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a change report never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets the flags under the lock. With no binding expressions nothing is
            // written to the views, so the only effect is that hasPendingBindings turns false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActPindanPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class by layout id and returns it as ViewDataBinding,
        // hence the cast; attachToRoot decides whether the new view is added to root.
        return (ActPindanPaymentBinding) DataBindingUtil.inflate(inflater, R.layout.act_pindan_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActPindanPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters on the root element are not applied, then
        // checks the result through bind.
        return bind(inflater.inflate(R.layout.act_pindan_payment, null, false), bindingComponent);
    }

    @NonNull
    public static ActPindanPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag comes from the layout's root element; a null tag or one from another
        // layout fails this check.
        if ("layout/act_pindan_payment_0".equals(view.getTag())) {
            return new ActPindanPaymentBinding(bindingComponent, view);
        }
        // The message carries the tag actually found, which prints as null when the view has none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
