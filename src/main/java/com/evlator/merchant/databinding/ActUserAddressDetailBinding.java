/*
 * Wraps the inflated address-detail screen so callers get its eight named inputs, frames and
 * button as typed fields instead of looking them up. Every static inflate and bind path ends in
 * the constructor. The constructor walks the tree once through mapBindings, casts each slot to its
 * field and stores the binding on the root view. invalidateAll marks the dirty flag and asks the
 * base class to schedule executeBindings, which only resets it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_user_address_detail. With no variables, binding only clears the
 * dirty flag.
 */
public class ActUserAddressDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array mapBindings returns; slot 0 holds the
     * root, so ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final FrameLayout flDefault;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Switch sw;
    @NonNull
    public final TextView tvLocation;
    /**
     * Non-zero while a rebind is pending; only read or written inside blocks synchronized on this.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.edt_name, 1);
        sViewsWithIds.put(R.id.edt_phone, 2);
        sViewsWithIds.put(R.id.ll_location, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.edt_address, 5);
        sViewsWithIds.put(R.id.fl_default, 6);
        sViewsWithIds.put(R.id.sw, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }

    public ActUserAddressDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set, so the binding counts as pending even before invalidateAll replaces
        // the value with 1.
        this.mDirtyFlags = -1;
        // Size 9 is the root plus the eight registered ids. The static block put edt_name at 1, so
        // bindings[1] becomes edtName, and btn_confirm at 8 becomes btnConfirm.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[8];
        this.edtAddress = (EditText) bindings[5];
        this.edtName = (EditText) bindings[1];
        this.edtPhone = (EditText) bindings[2];
        this.flDefault = (FrameLayout) bindings[6];
        this.llLocation = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.sw = (Switch) bindings[7];
        this.tvLocation = (TextView) bindings[4];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActUserAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so this cast holds only
        // while act_user_address_detail maps to this class.
        return (ActUserAddressDetailBinding) DataBindingUtil.inflate(inflater, R.layout.act_user_address_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActUserAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so parent layout parameters are not applied,
        // then checks the tag through bind.
        return bind(inflater.inflate(R.layout.act_user_address_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActUserAddressDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserAddressDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, ends in a
        // RuntimeException naming the tag found.
        if ("layout/act_user_address_detail_0".equals(view.getTag())) {
            return new ActUserAddressDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
