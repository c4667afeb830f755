/*
 * Wraps the item_order_after_list row layout so callers can reach its seven child views as typed
 * fields instead of searching the view tree. The static inflate and bind methods either create the
 * view or accept an existing one, and then hand it to the constructor. The constructor has
 * mapBindings fill a slot array, with the root in slot 0 and the children placed by sViewsWithIds,
 * and copies each slot into its field. No variables or expressions are bound, so content is set
 * through the public fields, and a rebind only clears the dirty flag.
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

public class ItemOrderAfterListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view's resource id to its slot in the array that mapBindings returns. These
     * numbers must match the indices read in the constructor: tv_refType maps to 7 and is read
     * back as bindings[7], and a mismatch would put the wrong view in a field or fail the cast.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvRefType;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStoreName;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_storeName, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_currentPrice, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.tv_refType, 7);
    }

    /**
     * Pending-rebind bits: any nonzero value means a rebind is pending. The constructor starts it
     * at -1 (all bits set), and invalidateAll then sets it to 1.
     */
    private long mDirtyFlags;

    public ItemOrderAfterListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A size of 8 covers slot 0 for the root plus the seven ids in the map. Any slot that no
        // view fills stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, so a later call to bind on this same
        // view sees a null tag and throws.
        this.mboundView0.setTag(null);
        this.tvCurrentPrice = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvNumber = (TextView) bindings[6];
        this.tvRefType = (TextView) bindings[7];
        this.tvStatus = (TextView) bindings[2];
        this.tvStoreName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag this binding uses. requestRebind runs after the lock is
            // released.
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
     * Returns true for every variableId and keeps nothing, since this binding has no variable
     * fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock and writes to no view, so hasPendingBindings reports
     * false after the first pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderAfterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderAfterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderAfterListBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_after_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderAfterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderAfterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_after_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderAfterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderAfterListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag "layout/item_order_after_list_0" passes. A null tag, or another
        // layout's tag, throws, with the tag appended to the message: for example "view tag isn't
        // correct on view:null".
        if ("layout/item_order_after_list_0".equals(view.getTag())) {
            return new ItemOrderAfterListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
