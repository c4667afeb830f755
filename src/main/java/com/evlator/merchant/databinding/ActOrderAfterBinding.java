/*
 * Gives typed, final references to the twenty-five id-bearing views of the act_order_after layout,
 * including its logistics, return-address and button rows; nothing is data-bound. The class-wide
 * id table gives each view a slot, and the constructor fills a 26-slot array from one walk of the
 * tree and casts each slot into its field. Creation goes through the inflate overloads or bind.
 * Every path ends in the constructor, which accepts only a root whose tag names this layout. A
 * single dirty flag is the only mutable state; the instance lock guards every read and write of
 * it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActOrderAfterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered from 1 because slot 0 belongs to the root; for example R.id.ll_la maps
        // to 2 and becomes llLa, and R.id.btn_wuliu maps to 25 and becomes btnWuliu.
        sViewsWithIds.put(R.id.tv_code, 1);
        sViewsWithIds.put(R.id.ll_la, 2);
        sViewsWithIds.put(R.id.tv_laName, 3);
        sViewsWithIds.put(R.id.tv_laPhone, 4);
        sViewsWithIds.put(R.id.tv_laAddress, 5);
        sViewsWithIds.put(R.id.ll_logistics, 6);
        sViewsWithIds.put(R.id.tv_logisticsInf, 7);
        sViewsWithIds.put(R.id.tv_logisticsTime, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_spec, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.tv_note, 14);
        sViewsWithIds.put(R.id.tv_serviceApplyType, 15);
        sViewsWithIds.put(R.id.tv_serviceApplyNote, 16);
        sViewsWithIds.put(R.id.rv_img, 17);
        sViewsWithIds.put(R.id.ll_showAddress, 18);
        sViewsWithIds.put(R.id.tv_userName, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.ll_btn, 22);
        sViewsWithIds.put(R.id.btn_platform, 23);
        sViewsWithIds.put(R.id.btn_cancel, 24);
        sViewsWithIds.put(R.id.btn_wuliu, 25);
    }

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnPlatform;
    @NonNull
    public final Button btnWuliu;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llLa;
    @NonNull
    public final LinearLayout llLogistics;
    @NonNull
    public final LinearLayout llShowAddress;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvLaAddress;
    @NonNull
    public final TextView tvLaName;
    @NonNull
    public final TextView tvLaPhone;
    @NonNull
    public final TextView tvLogisticsInf;
    @NonNull
    public final TextView tvLogisticsTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvServiceApplyNote;
    @NonNull
    public final TextView tvServiceApplyType;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvUserName;
    /**
     * Holds -1 only until the constructor calls invalidateAll; after that it is either 0 after a
     * pass or 0x1 when a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ActOrderAfterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 slots cover the root plus the twenty-five ids numbered 1 to 25; changing the table
        // without changing this count would leave higher slots out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Each cast trusts the layout to place a view of that class under the id; a mismatch
        // throws ClassCastException here, during construction.
        this.btnCancel = (Button) bindings[24];
        this.btnPlatform = (Button) bindings[23];
        this.btnWuliu = (Button) bindings[25];
        this.ivPic = (ImageView) bindings[9];
        this.llBtn = (LinearLayout) bindings[22];
        this.llLa = (LinearLayout) bindings[2];
        this.llLogistics = (LinearLayout) bindings[6];
        this.llShowAddress = (LinearLayout) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With its tag cleared, the view in slot 0 would no longer pass the check in bind.
        this.mboundView0.setTag(null);
        this.rvImg = (RecyclerView) bindings[17];
        this.tvAddress = (TextView) bindings[21];
        this.tvCode = (TextView) bindings[1];
        this.tvLaAddress = (TextView) bindings[5];
        this.tvLaName = (TextView) bindings[3];
        this.tvLaPhone = (TextView) bindings[4];
        this.tvLogisticsInf = (TextView) bindings[7];
        this.tvLogisticsTime = (TextView) bindings[8];
        this.tvName = (TextView) bindings[10];
        this.tvNote = (TextView) bindings[14];
        this.tvNumber = (TextView) bindings[13];
        this.tvPhone = (TextView) bindings[20];
        this.tvPrice = (TextView) bindings[12];
        this.tvServiceApplyNote = (TextView) bindings[16];
        this.tvServiceApplyType = (TextView) bindings[15];
        this.tvSpec = (TextView) bindings[11];
        this.tvUserName = (TextView) bindings[19];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for the same
        // view.
        setRootTag(root);
        // The first pass is only scheduled here; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit under the lock keeps a concurrent executeBindings from losing
            // this request.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so the value is ignored and the call still reports success
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Consuming the flags here is the whole pass; there are no expressions, so no view
            // property is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActOrderAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding creation to DataBindingUtil, which picks the binding
        // class from the layout id.
        return ((ActOrderAfterBinding) (DataBindingUtil.<ActOrderAfterBinding>inflate(inflater, R.layout.act_order_after, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActOrderAfterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then routes the view through bind so the layout
        // tag is still verified.
        return bind(inflater.inflate(R.layout.act_order_after, null, false), bindingComponent);
    }

    @NonNull
    public static ActOrderAfterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderAfterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/act_order_after_0"; a root inflated from act_order carries
        // "layout/act_order_0" and makes this throw a RuntimeException that reports the tag it
        // found.
        if (!"layout/act_order_after_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActOrderAfterBinding(bindingComponent, view);
    }
}
