/*
 * Binds the item_order layout, exposing its store name, status, totals, a RecyclerView and three
 * buttons as final typed fields. Callers obtain an instance through inflate or bind. Both end in
 * the constructor, which fills an 11-slot view array through mapBindings and reads each field from
 * its slot. The dirty-flag methods keep the rebind bookkeeping, but no data variables exist, so
 * views are filled and wired through the fields directly.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ItemOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot number for each child id: btn1 to btn3 take 8 to 10, and rv takes 3. The constructor's
     * casts rely on these numbers, so changing one without the other would bind a view of the
     * wrong type or throw ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btn3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPriceType;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalPrice;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_storeName, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.tv_totalPrice, 5);
        sViewsWithIds.put(R.id.tv_priceType, 6);
        sViewsWithIds.put(R.id.tv_payPrice, 7);
        sViewsWithIds.put(R.id.btn1, 8);
        sViewsWithIds.put(R.id.btn2, 9);
        sViewsWithIds.put(R.id.btn3, 10);
    }

    /**
     * Starts at -1 and is set to 1 by invalidateAll. Zero means nothing is pending.
     */
    private long mDirtyFlags;

    public ItemOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 11 equals the root's slot 0 plus the ten entries in sViewsWithIds. Slot 3 must hold
        // a RecyclerView for the cast below to succeed.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btn1 = (Button) bindings[8];
        this.btn2 = (Button) bindings[9];
        this.btn3 = (Button) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping, so a second bind on this view throws
        // instead of building another binding.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[3];
        this.tvPayPrice = (TextView) bindings[7];
        this.tvPriceType = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[2];
        this.tvStoreName = (TextView) bindings[1];
        this.tvTotal = (TextView) bindings[4];
        this.tvTotalPrice = (TextView) bindings[5];
        // Records this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock, and requestRebind is called outside it, so scheduling never
            // holds this monitor.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Accepts any variableId and reports true without storing the value, as no variables are
     * declared.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 so hasPendingBindings turns false. No view content changes here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so it is never attached by this method, and bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only "layout/item_order_0" matches. A view from another layout, or one whose tag was
        // already cleared by an earlier binding, throws a RuntimeException with the tag in its
        // message.
        if ("layout/item_order_0".equals(view.getTag())) {
            return new ItemOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
