/*
 * Gives typed access to the views of the item_order_lepai layout: mostly TextViews, plus an image,
 * a price container and a button. The views are found once, in the constructor, by mapBindings,
 * and later access is a plain field read. The inflate and bind overloads differ only in whether a
 * parent is supplied and which DataBindingComponent is used; the default component comes from
 * DataBindingUtil.getDefaultComponent. The layout has no variables or observables, so a rebind
 * only resets mDirtyFlags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of item_order_lepai. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemOrderLepaiBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btn;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBond;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    private long mDirtyFlags;

    static {
        // Eight ids fill slots 1 to 8; with the root in slot 0, that makes the nine slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_bond, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.tv_payPrice, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }

    public ItemOrderLepaiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array is indexed by slot, so each cast below must match the view type at that slot,
        // or a ClassCastException is thrown during construction.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[8];
        this.ivImg = (ImageView) bindings[1];
        this.llPrice = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the marker tag is cleared here, the plain tag of this root is null, and any later
        // bind on the same view fails its tag check.
        this.mboundView0.setTag(null);
        this.tvBond = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        this.tvPayPrice = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[7];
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
        // Returns true for every id and keeps nothing, because the binding has no variable to
        // store the value in.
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
    public static ItemOrderLepaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderLepaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under root, attaching it only when
        // attachToRoot is true, and returns the binding created for it, cast to this type.
        return (ItemOrderLepaiBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_lepai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderLepaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderLepaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent and is not attached, so its root layout
        // parameters are not resolved against any parent.
        return bind(inflater.inflate(R.layout.item_order_lepai, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderLepaiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderLepaiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_order_lepai_0".equals(view.getTag())) {
            return new ItemOrderLepaiBinding(bindingComponent, view);
        }
        // Reached for any other tag, including null; the message shows the tag that was found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
