/*
 * Gives typed access to the views of the act_merchant_realname layout, so callers use fields
 * instead of looking up views by id. A static table maps fifteen view ids to slots in an array
 * that the constructor fills. The constructor then casts each slot into its field, tags the root
 * and schedules a rebind. The inflate overloads either go through DataBindingUtil or inflate the
 * layout themselves and hand the view to bind, which checks the root's layout tag before
 * constructing. There are no variables or observed fields, so invalidateAll, hasPendingBindings
 * and executeBindings only set and clear a dirty flag.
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
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActMerchantRealnameBinding extends ViewDataBinding {
    /**
     * Null because no other layouts are included, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
     * root, which is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_examineStatus, 1);
        sViewsWithIds.put(R.id.tv_examineStatus, 2);
        sViewsWithIds.put(R.id.tv_period, 3);
        sViewsWithIds.put(R.id.tv_company, 4);
        sViewsWithIds.put(R.id.ll_company, 5);
        sViewsWithIds.put(R.id.tv_companyName, 6);
        sViewsWithIds.put(R.id.tv_name_com, 7);
        sViewsWithIds.put(R.id.tv_cardId_com, 8);
        sViewsWithIds.put(R.id.ll_photo_com, 9);
        sViewsWithIds.put(R.id.tv_person, 10);
        sViewsWithIds.put(R.id.ll_person, 11);
        sViewsWithIds.put(R.id.tv_name_person, 12);
        sViewsWithIds.put(R.id.tv_cardId_person, 13);
        sViewsWithIds.put(R.id.ll_photo_person, 14);
        sViewsWithIds.put(R.id.bt_sub, 15);
    }
    // views
    @NonNull
    public final android.widget.Button btSub;
    @NonNull
    public final android.widget.ImageView ivExamineStatus;
    @NonNull
    public final android.widget.LinearLayout llCompany;
    @NonNull
    public final android.widget.LinearLayout llPerson;
    @NonNull
    public final android.widget.LinearLayout llPhotoCom;
    @NonNull
    public final android.widget.LinearLayout llPhotoPerson;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView tvCardIdCom;
    @NonNull
    public final TextView tvCardIdPerson;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvExamineStatus;
    @NonNull
    public final TextView tvNameCom;
    @NonNull
    public final TextView tvNamePerson;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvPerson;

    /**
     * Starts at -1L with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActMerchantRealnameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields the base class tracks; none are tracked here.
        super(bindingComponent, root, 0);
        // The 16 slots are the root at index 0 plus the 15 ids in sViewsWithIds at indices 1 to
        // 15. Each cast below must match the view type at that id in the layout, or it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btSub = (android.widget.Button) bindings[15];
        this.ivExamineStatus = (android.widget.ImageView) bindings[1];
        this.llCompany = (android.widget.LinearLayout) bindings[5];
        this.llPerson = (android.widget.LinearLayout) bindings[11];
        this.llPhotoCom = (android.widget.LinearLayout) bindings[9];
        this.llPhotoPerson = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag means that a later static bind on this same view gets null from
        // getTag, fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.tvCardIdCom = (TextView) bindings[8];
        this.tvCardIdPerson = (TextView) bindings[13];
        this.tvCompany = (TextView) bindings[4];
        this.tvCompanyName = (TextView) bindings[6];
        this.tvExamineStatus = (TextView) bindings[2];
        this.tvNameCom = (TextView) bindings[7];
        this.tvNamePerson = (TextView) bindings[12];
        this.tvPeriod = (TextView) bindings[3];
        this.tvPerson = (TextView) bindings[10];
        // Stores this binding on the root view. invalidateAll then marks it dirty and asks for
        // executeBindings to run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between a thread that invalidates and the thread
        // running executeBindings.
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

    /**
     * Stores nothing, and every call reports success whatever the id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * With no observed fields registered, any change report is ignored and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    /**
     * Takes and clears the dirty flags under the lock. No view is updated afterwards, so a rebind
     * only resets the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default component and DataBindingUtil, which may attach the inflated view to root
     * when attachToRoot is true.
     */
    @NonNull
    public static ActMerchantRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMerchantRealnameBinding)android.databinding.DataBindingUtil.<ActMerchantRealnameBinding>inflate(inflater, R.layout.act_merchant_realname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMerchantRealnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so layout params from a container are not applied, then runs the
     * tag check in bind.
     */
    @NonNull
    public static ActMerchantRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_merchant_realname, null, false), bindingComponent);
    }
    @NonNull
    public static ActMerchantRealnameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries the root tag of this layout. The tag is cleared once bound,
     * so binding the same view twice throws.
     */
    @NonNull
    public static ActMerchantRealnameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/act_merchant_realname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantRealnameBinding(bindingComponent, view);
    }
}
