/*
 * Gives typed references to the views of the act_withdarw layout: a bank card row with an
 * empty-state alternative, amount and password EditText fields, balance and fee texts, a forget
 * link, a confirm button and a rule text. A view reaches the constructor either from an inflate
 * overload or from bind after its tag is checked. The constructor fills a 14-slot array through
 * mapBindings and casts each slot to its field. The remaining methods only manage one dirty flag.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without changing any view.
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

public class ActWithdarwBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen ids take slots 1 to 13, and slot 0 is the root. The numbers decide which array
     * entry each field reads in the constructor below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_bankCard, 1);
        sViewsWithIds.put(R.id.iv_card, 2);
        sViewsWithIds.put(R.id.tv_card, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.ll_bankCard_empty, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.edt_amount, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.tv_withdrawFee, 9);
        sViewsWithIds.put(R.id.edt_pwd, 10);
        sViewsWithIds.put(R.id.tv_forget, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
        sViewsWithIds.put(R.id.tv_withdrawRule, 13);
    }
    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.EditText edtAmount;
    @NonNull
    public final android.widget.EditText edtPwd;
    @NonNull
    public final android.widget.ImageView ivCard;
    @NonNull
    public final android.widget.LinearLayout llBankCard;
    @NonNull
    public final android.widget.LinearLayout llBankCardEmpty;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvCard;
    @NonNull
    public final android.widget.TextView tvForget;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvWithdrawFee;
    @NonNull
    public final android.widget.TextView tvWithdrawRule;

    public ActWithdarwBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 equals the highest slot, 13, plus one for index 0. The array length and the table
        // must agree.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[12];
        // Slots 7 and 10 must be EditText views in the layout. For example, if edt_pwd were a
        // TextView, the cast on the next line would throw ClassCastException.
        this.edtAmount = (android.widget.EditText) bindings[7];
        this.edtPwd = (android.widget.EditText) bindings[10];
        this.ivCard = (android.widget.ImageView) bindings[2];
        // Both the card row (slot 1) and its empty-state row (slot 5) are kept, so callers can
        // switch between them without looking them up again.
        this.llBankCard = (android.widget.LinearLayout) bindings[1];
        this.llBankCardEmpty = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout. Clearing its layout/act_withdarw_0 tag means bind on
        // this view will now fail the tag check.
        this.mboundView0.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[8];
        this.tvCard = (android.widget.TextView) bindings[3];
        this.tvForget = (android.widget.TextView) bindings[11];
        this.tvNumber = (android.widget.TextView) bindings[4];
        this.tvType = (android.widget.TextView) bindings[6];
        this.tvWithdrawFee = (android.widget.TextView) bindings[9];
        this.tvWithdrawRule = (android.widget.TextView) bindings[13];
        // Ties this binding to the root view, after every field is set.
        setRootTag(root);
        // Requests the first rebind only once all view fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is the single flag this class uses. It replaces the all-ones
                // initial value and means a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flag.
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
            // Copies and zeroes the flag under the lock shared with invalidateAll and
            // hasPendingBindings. That way a reader never sees a half-finished update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActWithdarwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back on DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdarwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.act_withdarw and picks this binding class from that
        // layout id. With attachToRoot false, root only lends its layout parameters.
        return (ActWithdarwBinding)DataBindingUtil.<ActWithdarwBinding>inflate(inflater, R.layout.act_withdarw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActWithdarwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdarwBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and hands the view to bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.act_withdarw, null, false), bindingComponent);
    }
    @NonNull
    public static ActWithdarwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdarwBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not a fresh root of act_withdarw, including one whose tag an
        // earlier binding already cleared, before any cast can fail.
        if (!"layout/act_withdarw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActWithdarwBinding(bindingComponent, view);
    }
}
