/*
 * Gives typed access to the thirteen views of item_home_search_store: two images, a nested
 * LinearLayout, nine text views and the root, with no expressions bound. The static inflate and
 * bind methods accept a root only if it carries this layout's tag. The constructor fills a
 * thirteen-slot array from one mapBindings walk, copies each slot into a field, and clears the
 * root tag. It then requests a rebind, and executeBindings does nothing but set mDirtyFlags to
 * zero.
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
 * Holds typed references to the views of item_home_search_store. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemHomeSearchStoreBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each put sets a slot. For example, tv_message is registered last and gets 12, the highest
     * slot number.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivAttention;
    @NonNull
    public final ImageView ivLogo;
    /**
     * The only public LinearLayout field; the root LinearLayout stays private.
     */
    @NonNull
    public final LinearLayout llAttention;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvFansNum;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSellerLabel;
    @NonNull
    public final TextView tvStoreRating;
    @NonNull
    public final TextView tvType;
    /**
     * Nonzero between invalidateAll and the next executeBindings. Guarded by this object's lock.
     */
    private long mDirtyFlags;

    static {
        // Slot numbers follow registration order, so reordering these lines changes which slot
        // each field below must read.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_grade, 3);
        sViewsWithIds.put(R.id.tv_sellerLabel, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_storeRating, 6);
        sViewsWithIds.put(R.id.tv_fansNum, 7);
        sViewsWithIds.put(R.id.ll_attention, 8);
        sViewsWithIds.put(R.id.iv_attention, 9);
        sViewsWithIds.put(R.id.tv_attention, 10);
        sViewsWithIds.put(R.id.tv_enter, 11);
        sViewsWithIds.put(R.id.tv_message, 12);
    }

    public ItemHomeSearchStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The highest slot is 12, so the array needs 13 entries. Slot 0 is the root.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivAttention = (ImageView) bindings[9];
        this.ivLogo = (ImageView) bindings[1];
        this.llAttention = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the tag is cleared, a second bind() on this root fails.
        this.mboundView0.setTag(null);
        this.tvAttention = (TextView) bindings[10];
        this.tvEnter = (TextView) bindings[11];
        this.tvFansNum = (TextView) bindings[7];
        this.tvGrade = (TextView) bindings[3];
        this.tvMessage = (TextView) bindings[12];
        this.tvName = (TextView) bindings[2];
        this.tvSellerLabel = (TextView) bindings[4];
        this.tvStoreRating = (TextView) bindings[6];
        this.tvType = (TextView) bindings[5];
        // Registers this binding on the root so the library can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules the bind pass outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first pass runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire bind step; no view changes.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomeSearchStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSearchStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for
        // R.layout.item_home_search_store.
        return (ItemHomeSearchStoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_search_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSearchStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and hands the root to bind() for the tag check.
        return bind(inflater.inflate(R.layout.item_home_search_store, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeSearchStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSearchStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only "layout/item_home_search_store_0" passes. For example, a root from item_home_notice
        // carries "layout/item_home_notice_0" and is rejected.
        if ("layout/item_home_search_store_0".equals(view.getTag())) {
            return new ItemHomeSearchStoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
