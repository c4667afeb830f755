/*
 * Wraps an inflated item_lepai view tree in a binding object whose public fields point at fourteen
 * child views found by ID, plus the private root LinearLayout. The constructor passes the static
 * ID-to-slot table to mapBindings and casts each filled slot into its field. The two-argument bind
 * checks the root's tag and then constructs; the parentless inflate goes through that bind, while
 * the parent-taking inflate hands off to DataBindingUtil. One dirty flag tracks rebinding:
 * invalidateAll raises it and schedules executeBindings, executeBindings lowers it, and
 * hasPendingBindings reports it.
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
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of item_lepai. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemLepaiBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSec;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final TextView tvUserAmount;
    /**
     * Only the value 1 is ever set as a pending mark; after construction it is read and written
     * only under the lock on this.
     */
    private long mDirtyFlags;

    static {
        // The slot numbers here are the array indices the constructor casts from, so changing one
        // means changing the matching cast; e.g. R.id.rv goes to slot 5, which is cast to
        // RecyclerView.
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.ll_end, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_user, 8);
        sViewsWithIds.put(R.id.tv_userAmount, 9);
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_hour, 12);
        sViewsWithIds.put(R.id.tv_min, 13);
        sViewsWithIds.put(R.id.tv_sec, 14);
    }

    public ItemLepaiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fourteen ID slots (1–14) plus the root at slot 0 give the array size of 15.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[1];
        this.llEnd = (LinearLayout) bindings[6];
        this.llTime = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a later bind() on this same view fail the tag check
        // and throw.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[5];
        this.tvHour = (TextView) bindings[12];
        this.tvMin = (TextView) bindings[13];
        this.tvName = (TextView) bindings[2];
        this.tvNumber = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[3];
        this.tvSec = (TextView) bindings[14];
        this.tvStatus = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[11];
        this.tvUser = (TextView) bindings[8];
        this.tvUserAmount = (TextView) bindings[9];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it again.
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true until executeBindings has run.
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
        // Takes any variable ID and value, stores nothing, and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Writes no view; clearing the flag is the only effect, so hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLepaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLepaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLepaiBinding) DataBindingUtil.inflate(inflater, R.layout.item_lepai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLepaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLepaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the inflater builds no LayoutParams for the root; the result still
        // goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_lepai, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLepaiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLepaiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Putting the literal first means a view with no tag compares false instead of throwing a
        // NullPointerException; a view that is already bound or comes from another layout also
        // ends at the throw.
        if ("layout/item_lepai_0".equals(view.getTag())) {
            return new ItemLepaiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
