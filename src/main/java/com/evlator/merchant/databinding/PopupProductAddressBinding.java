/*
 * Wraps one popup_product_address tree and exposes twelve views by id: the ll_close LinearLayout,
 * a RelativeLayout, TextView and ImageView each for province, city and area, a RecyclerView and a
 * confirm Button. The static block numbers those ids 1 to 12 and the constructor casts slot by
 * slot, so the two lists have to change together. With no variables, the binding cycle only sets
 * and clears one dirty flag.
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
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of popup_product_address. With no variables, binding only clears the
 * dirty flag.
 */
public class PopupProductAddressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the puts below, ll_close at 1 through btn_confirm at 12;
     * slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView ivArea;
    @NonNull
    public final ImageView ivCity;
    @NonNull
    public final ImageView ivProvince;
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlArea;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlProvince;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvProvince;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_close, 1);
        sViewsWithIds.put(R.id.rl_province, 2);
        sViewsWithIds.put(R.id.tv_province, 3);
        sViewsWithIds.put(R.id.iv_province, 4);
        sViewsWithIds.put(R.id.rl_city, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.iv_city, 7);
        sViewsWithIds.put(R.id.rl_area, 8);
        sViewsWithIds.put(R.id.tv_area, 9);
        sViewsWithIds.put(R.id.iv_area, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }

    public PopupProductAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Thirteen slots: the root plus the twelve ids registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so each index must be checked against
        // the static block: btnConfirm reads 12 because btn_confirm maps to 12.
        this.btnConfirm = (Button) bindings[12];
        this.ivArea = (ImageView) bindings[10];
        this.ivCity = (ImageView) bindings[7];
        // Swapping the numbers for tv_province and iv_province would make these casts throw, as an
        // ImageView is not a TextView and the reverse.
        this.ivProvince = (ImageView) bindings[4];
        this.llClose = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag means a second bind on this view throws instead of mapping again.
        this.mboundView0.setTag(null);
        this.rlArea = (RelativeLayout) bindings[8];
        this.rlCity = (RelativeLayout) bindings[5];
        this.rlProvince = (RelativeLayout) bindings[2];
        this.rv = (RecyclerView) bindings[11];
        this.tvArea = (TextView) bindings[9];
        this.tvCity = (TextView) bindings[6];
        this.tvProvince = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flag to 1 and asks for a pass later; that pass writes nothing into these views.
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
        // Accepts and ignores every id, returning true, since the layout declares no variables.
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
    public static PopupProductAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupProductAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopupProductAddressBinding) DataBindingUtil.inflate(inflater, R.layout.popup_product_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupProductAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupProductAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root is not attached, then checks its tag through
        // bind.
        return bind(inflater.inflate(R.layout.popup_product_address, null, false), bindingComponent);
    }

    @NonNull
    public static PopupProductAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupProductAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged root, one from another layout, or one already bound fails here with the tag
        // in the message.
        if ("layout/popup_product_address_0".equals(view.getTag())) {
            return new PopupProductAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
