/*
 * Wraps the item_relecase_paipin layout, giving typed access to a thumbnail image, a button row
 * and eight text views. The static block numbers ten view ids. The constructor asks mapBindings
 * for an eleven-slot array and casts each slot into a field, with the root layout in slot 0. A
 * single dirty-flag long, guarded by the instance lock, tracks whether a rebind is due.
 * invalidateAll raises it and executeBindings clears it, and because no variables are kept,
 * binding never touches the views itself.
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
 * Holds typed references to the views of item_relecase_paipin. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemRelecasePaipinBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that the constructor passes to mapBindings; the indices used in the casts
     * below must match the numbers put here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final LinearLayout llBt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOut;
    @NonNull
    public final TextView tvSetPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    /**
     * Holds -1 while the fields are assigned, 1 once invalidateAll runs and 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        // ll_bt is the one non-text child here, which is why slot 7 is cast to LinearLayout rather
        // than TextView.
        sViewsWithIds.put(R.id.ll_bt, 7);
        sViewsWithIds.put(R.id.tv_setPrice, 8);
        sViewsWithIds.put(R.id.tv_del, 9);
        sViewsWithIds.put(R.id.tv_out, 10);
    }

    public ItemRelecasePaipinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eleven slots span index 0 for the root through index 10 for tv_out, the highest number
        // registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivThumb = (ImageView) bindings[1];
        this.llBt = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has finished reading it.
        this.mboundView0.setTag(null);
        this.tvDel = (TextView) bindings[9];
        this.tvInfo = (TextView) bindings[5];
        this.tvName = (TextView) bindings[2];
        this.tvOut = (TextView) bindings[10];
        this.tvSetPrice = (TextView) bindings[8];
        this.tvStatus = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[6];
        this.tvType = (TextView) bindings[4];
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a
     * half-finished update is never seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for every id yet keeps nothing, so no variable influences the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a change report never leads to a rebind.
     */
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
    public static ItemRelecasePaipinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil builds the binding for this layout id, so the result is cast to this type.
     */
    @NonNull
    public static ItemRelecasePaipinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRelecasePaipinBinding) DataBindingUtil.inflate(inflater, R.layout.item_relecase_paipin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRelecasePaipinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelecasePaipinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent, so its root layout parameters are not
        // resolved against any container.
        return bind(inflater.inflate(R.layout.item_relecase_paipin, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRelecasePaipinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelecasePaipinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag string names this layout with suffix _0, and a view inflated from any other
        // layout fails this comparison.
        if ("layout/item_relecase_paipin_0".equals(view.getTag())) {
            return new ItemRelecasePaipinBinding(bindingComponent, view);
        }
        // A null tag concatenates as the text null, so the message still shows what was found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
