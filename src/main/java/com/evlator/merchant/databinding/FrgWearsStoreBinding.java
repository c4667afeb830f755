/*
 * Binds the views of the frg_wears_store layout. The LinearLayout root is kept in a private field,
 * and fourteen views with ids are exposed as public ImageView, LinearLayout and TextView fields.
 * The constructor builds a 15-slot array with mapBindings from the static id table and casts each
 * slot to its field type. The static inflate overloads either inflate and then call bind, which
 * verifies the root tag, or hand the work to DataBindingUtil. There are no variables, so
 * executeBindings only clears the dirty state under the instance lock.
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
 * All view fields are final and assigned only in the constructor. To change which view a field
 * points to, the table slot and the matching bindings index must both change.
 */
public class FrgWearsStoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivAttention;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llAttention;
    @NonNull
    public final LinearLayout llEnsure;
    /**
     * The root view is taken from slot 0 and is not public; callers use getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvEnsure;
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
     * Starts as -1, meaning every bit is set. The constructor's invalidateAll sets it to 1, and
     * the first executeBindings pass sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 14 are assigned to ids in turn. Slot 0 is kept for the root, which is found
        // by its tag.
        sViewsWithIds.put(R.id.ll_ensure, 1);
        sViewsWithIds.put(R.id.tv_ensure, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_grade, 5);
        sViewsWithIds.put(R.id.tv_enter, 6);
        sViewsWithIds.put(R.id.tv_sellerLabel, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_storeRating, 9);
        sViewsWithIds.put(R.id.tv_fansNum, 10);
        sViewsWithIds.put(R.id.tv_message, 11);
        sViewsWithIds.put(R.id.ll_attention, 12);
        sViewsWithIds.put(R.id.iv_attention, 13);
        sViewsWithIds.put(R.id.tv_attention, 14);
    }

    public FrgWearsStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 15 counts the 14 mapped ids plus the root. An index that no id maps to stays
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivAttention = (ImageView) bindings[13];
        this.ivLogo = (ImageView) bindings[3];
        this.llAttention = (LinearLayout) bindings[12];
        this.llEnsure = (LinearLayout) bindings[1];
        // The cast to LinearLayout requires the layout's root element to be that type, or
        // construction fails with a ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag after mapping makes a second bind call on this view fail the tag
        // check.
        this.mboundView0.setTag(null);
        this.tvAttention = (TextView) bindings[14];
        this.tvEnsure = (TextView) bindings[2];
        this.tvEnter = (TextView) bindings[6];
        this.tvFansNum = (TextView) bindings[10];
        this.tvGrade = (TextView) bindings[5];
        this.tvMessage = (TextView) bindings[11];
        this.tvName = (TextView) bindings[4];
        this.tvSellerLabel = (TextView) bindings[7];
        this.tvStoreRating = (TextView) bindings[9];
        this.tvType = (TextView) bindings[8];
        // Attaches this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock and the rebind is requested outside it, so the
            // scheduling call never runs while the monitor is held.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to reset the flags, so the answer
        // matches the last completed write.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, because this binding has no variable
        // fields to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given a count of 0), so no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags as one locked step, so a later invalidateAll call marks
            // the binding pending again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgWearsStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgWearsStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.frg_wears_store under the given parent and produces
        // the binding for it.
        return (FrgWearsStoreBinding)DataBindingUtil.<FrgWearsStoreBinding>inflate(inflater, R.layout.frg_wears_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgWearsStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgWearsStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then runs the same tag check as any other bind
        // call.
        return bind(inflater.inflate(R.layout.frg_wears_store, null, false), bindingComponent);
    }

    @NonNull
    public static FrgWearsStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgWearsStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other tag, including null,
        // throws a RuntimeException that names the tag.
        if (!"layout/frg_wears_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgWearsStoreBinding(bindingComponent, view);
    }
}
