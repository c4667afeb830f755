/*
 * Wraps the item_live_yugao layout and exposes a thumbnail ImageView and six TextViews as typed
 * fields, keeping the root LinearLayout private. The constructor is reached from inflate or from
 * bind after its tag check. It takes each view from the slot that sViewsWithIds assigns to its id.
 * It then marks the binding dirty and requests a rebind, whose executeBindings clears mDirtyFlags
 * without touching any view.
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

/**
 * Holds typed references to the views of item_live_yugao. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemLiveYugaoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds ids for slots 1 to 7; the root is not listed and takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBut;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvInventory;
    @NonNull
    public final TextView tvJiajfd;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceType;
    /**
     * Nonzero while a rebind is pending; it is read and written only under this binding's lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.tv_goodsName, 2);
        sViewsWithIds.put(R.id.tv_priceType, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_inventory, 5);
        sViewsWithIds.put(R.id.tv_jiajfd, 6);
        sViewsWithIds.put(R.id.tv_but, 7);
    }

    public ItemLiveYugaoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 8 is seven id slots plus the root; tv_but, for example, sits at 7, the last index.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivThumb = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag used to find slot 0, so bind on this same view later throws;
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        // Slot 7 matches tv_but in the static block; the cast fails if that view is no longer a
        // TextView.
        this.tvBut = (TextView) bindings[7];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvInventory = (TextView) bindings[5];
        this.tvJiajfd = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[4];
        this.tvPriceType = (TextView) bindings[3];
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so any notification leaves the binding clean.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLiveYugaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveYugaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through, so the item can take LayoutParams from its parent.
        return (ItemLiveYugaoBinding) DataBindingUtil.inflate(inflater, R.layout.item_live_yugao, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLiveYugaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveYugaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_live_yugao, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLiveYugaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveYugaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including a view with a null tag, makes bind throw
        // instead of returning.
        if ("layout/item_live_yugao_0".equals(view.getTag())) {
            return new ItemLiveYugaoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
