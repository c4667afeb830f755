/*
 * Gives the act_pindan_list screen typed access to its views: the back frame, title, search box,
 * filter rows for default, price and allowance order, the refresh layout and the RecyclerView. A
 * static table maps each view id to a slot, the constructor asks mapBindings to fill an array of
 * those slots from the inflated tree and casts each entry into a public field, and the static bind
 * and inflate methods are the ways to get an instance. The dirty mask is set on creation and on
 * invalidateAll and cleared by executeBindings, which applies nothing to the views.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActPindanListBinding extends ViewDataBinding {
    /**
     * No included layouts, so this is passed to mapBindings as null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is taken by the root, so the ids run from 1 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ImageView ivAllowance;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final LinearLayout llAllowance;
    @NonNull
    public final LinearLayout llClassify;
    @NonNull
    public final LinearLayout llDefault;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llRecord;
    @NonNull
    public final LinearLayout llRule;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAllowance;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    /**
     * Pending-rebind mask, accessed only inside synchronized(this); hasPendingBindings treats any
     * nonzero value as pending.
     */
    private long mDirtyFlags;

    public ActPindanListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set before the views are mapped, so the object counts as dirty during
        // construction; invalidateAll then sets the mask to 1.
        this.mDirtyFlags = -1L;
        // Twenty slots: the root at 0 and the nineteen ids from sViewsWithIds; for example
        // R.id.edt_name is put under 7, so bindings[7] is cast to EditText for edtName, and
        // R.id.rv under 19 gives the RecyclerView rv.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.edtName = (EditText) bindings[7];
        this.flBack = (FrameLayout) bindings[1];
        this.ivAllowance = (ImageView) bindings[16];
        this.ivPrice = (ImageView) bindings[13];
        this.llAllowance = (LinearLayout) bindings[14];
        this.llClassify = (LinearLayout) bindings[17];
        this.llDefault = (LinearLayout) bindings[9];
        this.llFilter = (LinearLayout) bindings[8];
        this.llPrice = (LinearLayout) bindings[11];
        this.llRecord = (LinearLayout) bindings[3];
        this.llRule = (LinearLayout) bindings[4];
        this.llSearch = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag checked by bind, so a second bind on this root throws instead of
        // building another binding.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[18];
        this.rv = (RecyclerView) bindings[19];
        this.tvAllowance = (TextView) bindings[15];
        this.tvCancel = (TextView) bindings[5];
        this.tvDefault = (TextView) bindings[10];
        this.tvPrice = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[2];
        this.setRootTag(root);
        // Marks the binding dirty and asks for its first rebind.
        this.invalidateAll();
    }

    static {
        // Slot numbers must agree with the indices read in the constructor and stay below 20, the
        // size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_record, 3);
        sViewsWithIds.put(R.id.ll_rule, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.edt_name, 7);
        sViewsWithIds.put(R.id.ll_filter, 8);
        sViewsWithIds.put(R.id.ll_default, 9);
        sViewsWithIds.put(R.id.tv_default, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.iv_price, 13);
        sViewsWithIds.put(R.id.ll_allowance, 14);
        sViewsWithIds.put(R.id.tv_allowance, 15);
        sViewsWithIds.put(R.id.iv_allowance, 16);
        sViewsWithIds.put(R.id.ll_classify, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.rv, 19);
    }

    /**
     * The mask is set while holding the lock, and requestRebind is called once the lock is
     * released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Returns true from construction until the next executeBindings call.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts any variableId, keeps no reference to the object and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * No field is observed, so this returns false and a field change never starts a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the mask atomically under the lock; no view is updated, so the views keep
     * whatever the layout or callers set.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActPindanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_pindan_list under root, attaching it only when attachToRoot
        // is true, and returns its binding.
        return (ActPindanListBinding) DataBindingUtil.<ActPindanListBinding>inflate(inflater, R.layout.act_pindan_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActPindanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then passed through bind, so it must pass
        // the same tag check.
        return bind(inflater.inflate(R.layout.act_pindan_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActPindanListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of act_pindan_list carries this tag; any other view throws RuntimeException
        // with the tag it actually had in the message, and so does a root already bound, since its
        // tag is then null.
        if (!"layout/act_pindan_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActPindanListBinding(bindingComponent, view);
        }
    }
}
