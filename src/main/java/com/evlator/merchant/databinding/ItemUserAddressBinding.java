/*
 * Exposes the eight named child views of the item_user_address layout as typed public fields: two
 * LinearLayouts and an ImageView alongside the text views. Callers get an instance through inflate
 * or bind, and both end in the constructor. The constructor resolves tagged views into a nine-slot
 * array and casts them. A dirty-flag word under synchronized(this) tracks whether a binding pass
 * is owed, but the pass itself only clears it, so view content is left to callers.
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

public class ItemUserAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each id its array slot, from tv_name at 1 up to tv_delete at 8, with slot 0 held by
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.ll_default, 4);
        sViewsWithIds.put(R.id.ll_setDefault, 5);
        sViewsWithIds.put(R.id.iv_default, 6);
        sViewsWithIds.put(R.id.tv_modify, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }

    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final LinearLayout llDefault;
    @NonNull
    public final LinearLayout llSetDefault;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvModify;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemUserAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length 9 covers the root and the eight ids; the casts below must match the
        // view types in the layout or construction throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivDefault = (ImageView) bindings[6];
        this.llDefault = (LinearLayout) bindings[4];
        this.llSetDefault = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once it is mapped; setRootTag then attaches this
        // binding to the view so the library can look it up.
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[3];
        this.tvDelete = (TextView) bindings[8];
        this.tvModify = (TextView) bindings[7];
        this.tvName = (TextView) bindings[1];
        this.tvPhone = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to set, the argument is ignored and the call reports success for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing here is the whole pass; no view receives a value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent, so the root picks up that
        // container's layout params; with attachToRoot true it is also added to it.
        return DataBindingUtil.<ItemUserAddressBinding>inflate(inflater, R.layout.item_user_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent means the root gets no layout params from a container before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.item_user_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a view from another layout throws here
        // rather than failing in a later cast.
        if (!"layout/item_user_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserAddressBinding(bindingComponent, view);
    }
}
