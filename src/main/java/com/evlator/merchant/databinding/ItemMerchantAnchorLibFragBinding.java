/*
 * Wraps the item_merchant_anchor_lib_frag layout in a binding that exposes one image view and four
 * text views as final fields. Every static factory ends in the constructor, either through
 * DataBindingUtil.inflate or through bind on an already inflated view. The constructor walks the
 * view tree once with mapBindings and casts each slot of the returned array into its field. The
 * layout declares no variables and no observable fields, so the rebind cycle has no work to do:
 * the constructor calls invalidateAll, requestRebind schedules executeBindings, and that pass only
 * resets the flag.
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
 * Holds typed references to the views of item_merchant_anchor_lib_frag. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemMerchantAnchorLibFragBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns; a view whose id is not
     * listed here gets no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvInventory;
    @NonNull
    public final TextView tvLivePrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemove;
    /**
     * Read and written only inside synchronized (this); the only values stored are -1, 1 and 0.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is kept for the root, which mapBindings finds through its layout tag, so
        // id-mapped views start at 1; for example, tv_livePrice goes to slot 3 and is read back
        // below as tvLivePrice.
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_livePrice, 3);
        sViewsWithIds.put(R.id.tv_inventory, 4);
        sViewsWithIds.put(R.id.tv_remove, 5);
    }

    public ItemMerchantAnchorLibFragBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 6 is the root plus the five ids registered above, so the array has slots 0 to
        // 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivThumb = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once the tree has been mapped.
        this.mboundView0.setTag(null);
        this.tvInventory = (TextView) bindings[4];
        this.tvLivePrice = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        this.tvRemove = (TextView) bindings[5];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the -1 with 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMerchantAnchorLibFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMerchantAnchorLibFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMerchantAnchorLibFragBinding) DataBindingUtil.inflate(inflater, R.layout.item_merchant_anchor_lib_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMerchantAnchorLibFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMerchantAnchorLibFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the inflated
        // root must carry the layout tag.
        return bind(inflater.inflate(R.layout.item_merchant_anchor_lib_frag, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMerchantAnchorLibFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMerchantAnchorLibFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag gives null, equals returns false, and the call throws with "null" in
        // the message.
        if ("layout/item_merchant_anchor_lib_frag_0".equals(view.getTag())) {
            return new ItemMerchantAnchorLibFragBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
