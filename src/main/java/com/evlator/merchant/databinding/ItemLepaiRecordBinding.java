/*
 * Wraps an inflated item_lepai_record view tree, giving typed access to a status button, an image,
 * five text views and the root LinearLayout, which is public as llRoot. The constructor feeds the
 * static ID-to-slot table to mapBindings, gets an eight-slot array, and casts each slot into its
 * field. The bind factories check the root's layout tag before constructing, and the parentless
 * inflate goes through bind. A single dirty flag raised by invalidateAll and cleared by
 * executeBindings is all the state that binding keeps.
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
 * Holds typed references to the views of item_lepai_record. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemLepaiRecordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnStatus;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvLever;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUnit;
    /**
     * Pending-pass mark guarded by the lock on this after construction.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_lever, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        // R.id.btn_status takes slot 5, which the constructor casts to Button; slot numbers and
        // casts have to stay in step.
        sViewsWithIds.put(R.id.btn_status, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
    }

    public ItemLepaiRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven ID slots plus the root slot give 8.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnStatus = (Button) bindings[5];
        this.ivPic = (ImageView) bindings[1];
        this.llRoot = (LinearLayout) bindings[0];
        // Clearing the layout tag on the root means bind() rejects this view if it is called on it
        // again.
        this.llRoot.setTag(null);
        this.tvAmount = (TextView) bindings[7];
        this.tvLever = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[4];
        this.tvUnit = (TextView) bindings[6];
        // Records this binding on the root view so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues executeBindings; the flag remains 1 until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any variable without storing it and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never signals a change, because 0 observable fields were declared to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work is resetting the flag; no views are touched.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLepaiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLepaiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout ID, and the result is cast to
        // this type.
        return (ItemLepaiRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_lepai_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLepaiRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLepaiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless, unattached inflation, followed by the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_lepai_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLepaiRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLepaiRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag is handled by putting the literal first; a wrong or cleared tag ends in the
        // RuntimeException below.
        if ("layout/item_lepai_record_0".equals(view.getTag())) {
            return new ItemLepaiRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
