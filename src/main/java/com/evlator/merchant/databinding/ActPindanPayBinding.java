/*
 * Exposes the views of the act_pindan_pay layout through typed fields: images, name and count
 * texts, a ProgressBar, two RecyclerViews, a ViewFlipper, a WebView and a row of buttons. The
 * static id-to-slot table drives mapBindings in the constructor, which fills an array from the
 * inflated view tree, and each entry is then cast into its field. bind checks the root's tag
 * before constructing, and every inflate overload ends in either bind or DataBindingUtil.inflate.
 * A dirty mask marks rebinds as pending, and executeBindings clears it without setting anything on
 * the views.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evlator.merchant.R;

public class ActPindanPayBinding extends ViewDataBinding {
    /**
     * Null because the layout is mapped with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the mapBindings array; the root has slot 0, so the ids are
     * numbered 1 to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnOpen;
    @NonNull
    public final Button btnQuit;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final RecyclerView rvNumber;
    @NonNull
    public final RecyclerView rvUser;
    @NonNull
    public final TextView tvAllowance;
    @NonNull
    public final TextView tvGetCount;
    @NonNull
    public final TextView tvIntegralNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPeopleCount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvUserNumber;
    @NonNull
    public final ViewFlipper vf;
    @NonNull
    public final WebView wb;
    /**
     * Pending-rebind bits, read and written only under synchronized(this); any nonzero value means
     * a rebind is pending.
     */
    private long mDirtyFlags;

    public ActPindanPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fully dirty before mapping begins; invalidateAll at the end of the constructor lowers
        // the mask to 1.
        this.mDirtyFlags = -1L;
        // Nineteen slots: the root at 0 plus ids 1 to 18; for example R.id.wb is registered under
        // 14, so bindings[14] is cast to WebView for wb, and a view of another type there would
        // throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnBack = (Button) bindings[16];
        this.btnOpen = (Button) bindings[18];
        this.btnQuit = (Button) bindings[17];
        this.ivAvatar = (ImageView) bindings[11];
        this.ivPic = (ImageView) bindings[1];
        this.llBtn = (LinearLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind tested, so this root cannot be bound a second time through
        // bind.
        this.mboundView0.setTag(null);
        this.pb = (ProgressBar) bindings[3];
        this.rvNumber = (RecyclerView) bindings[9];
        this.rvUser = (RecyclerView) bindings[13];
        this.tvAllowance = (TextView) bindings[8];
        this.tvGetCount = (TextView) bindings[5];
        this.tvIntegralNum = (TextView) bindings[7];
        this.tvName = (TextView) bindings[2];
        this.tvPeopleCount = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[6];
        this.tvUserNumber = (TextView) bindings[12];
        this.vf = (ViewFlipper) bindings[10];
        this.wb = (WebView) bindings[14];
        this.setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        this.invalidateAll();
    }

    static {
        // Slot numbers must match the constructor's indices and stay under 19, the count given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.tv_peopleCount, 4);
        sViewsWithIds.put(R.id.tv_getCount, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_integralNum, 7);
        sViewsWithIds.put(R.id.tv_allowance, 8);
        sViewsWithIds.put(R.id.rv_number, 9);
        sViewsWithIds.put(R.id.vf, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_userNumber, 12);
        sViewsWithIds.put(R.id.rv_user, 13);
        sViewsWithIds.put(R.id.wb, 14);
        sViewsWithIds.put(R.id.ll_btn, 15);
        sViewsWithIds.put(R.id.btn_back, 16);
        sViewsWithIds.put(R.id.btn_quit, 17);
        sViewsWithIds.put(R.id.btn_open, 18);
    }

    /**
     * The mask is written under the lock, and the rebind is requested after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True until executeBindings next zeroes the mask; it is true right after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true whatever the variableId and does not store the object.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Returns false, so no observed field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the mask for zero inside the lock; no view property is written here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActPindanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_pindan_pay into root, attaching it only if attachToRoot is
        // true, and returns the binding for it.
        return (ActPindanPayBinding) DataBindingUtil.<ActPindanPayBinding>inflate(inflater, R.layout.act_pindan_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActPindanPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.act_pindan_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActPindanPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPindanPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the act_pindan_pay root carries this tag; any other view, or a root whose tag was
        // already cleared by an earlier bind, throws RuntimeException with the found tag in its
        // message.
        if (!"layout/act_pindan_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActPindanPayBinding(bindingComponent, view);
        }
    }
}
