/*
 * Wraps an inflated item_lepai_order view tree, exposing a button, an image and eight text views
 * as typed fields and keeping the root LinearLayout private. The constructor uses the static
 * ID-to-slot table with mapBindings to fill an eleven-slot array, then casts each slot into its
 * field. The factories reach the constructor either through bind, which first checks the root's
 * layout tag, or through DataBindingUtil.inflate. Binding state is one dirty flag that
 * invalidateAll sets and schedules, and executeBindings clears.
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
 * Holds typed references to the views of item_lepai_order. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemLepaiOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btn;
    @NonNull
    public final ImageView ivImg;
    /**
     * Root LinearLayout at slot 0; held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPriceTitle;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvSellerName;
    @NonNull
    public final TextView tvStatus;
    /**
     * Set to 1 while a binding pass is owed and to 0 after executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Each slot number must match the cast in the constructor; e.g. R.id.btn is slot 10 and is
        // cast to Button.
        sViewsWithIds.put(R.id.tv_sellerName, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_priceTitle, 5);
        sViewsWithIds.put(R.id.tv_currentPrice, 6);
        sViewsWithIds.put(R.id.tv_rate, 7);
        sViewsWithIds.put(R.id.tv_payPrice, 8);
        sViewsWithIds.put(R.id.tv_info, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }

    public ItemLepaiOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten ID slots plus the root at 0 give 11.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // A ClassCastException is thrown here if the layout gives that ID to a view of another
        // type.
        this.btn = (Button) bindings[10];
        this.ivImg = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries layout/item_lepai_order_0, so binding it again
        // through bind() throws.
        this.mboundView0.setTag(null);
        this.tvCurrentPrice = (TextView) bindings[6];
        this.tvInfo = (TextView) bindings[9];
        this.tvName = (TextView) bindings[4];
        this.tvPayPrice = (TextView) bindings[8];
        this.tvPriceTitle = (TextView) bindings[5];
        this.tvRate = (TextView) bindings[7];
        this.tvSellerName = (TextView) bindings[1];
        this.tvStatus = (TextView) bindings[2];
        // Attaches this binding to the root for later lookup with DataBindingUtil.getBinding.
        setRootTag(root);
        // The initial pending pass; until it runs, hasPendingBindings returns true.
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
        // Accepts any ID and value without storing them and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: super was told there are 0 observable fields, so none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view properties are set.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLepaiOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLepaiOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLepaiOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_lepai_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLepaiOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLepaiOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent-derived LayoutParams, then checks
        // the tag through bind.
        return bind(inflater.inflate(R.layout.item_lepai_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLepaiOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLepaiOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag compares false instead of throwing a NullPointerException; any tag other
        // than this layout's falls through to the exception, which reports the tag.
        if ("layout/item_lepai_order_0".equals(view.getTag())) {
            return new ItemLepaiOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
