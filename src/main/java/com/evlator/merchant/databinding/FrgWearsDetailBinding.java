/*
 * Maps frg_wears_detail once and hands out its spec and description text views, list and web view
 * as typed fields. The inflate factories and bind lead to the constructor. bind first checks the
 * root's marker tag. The constructor copies each view from an index array built by mapBindings and
 * then queues the first rebind. Because no variables exist, rebinding only sets and clears a
 * single dirty bit under the instance lock.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of frg_wears_detail. With no variables, binding only clears the
 * dirty flag.
 */
public class FrgWearsDetailBinding extends ViewDataBinding {
    /**
     * Null since this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 go to tv_spec, rv, tit_describe and wb_description, and 0 is the root. The
     * constructor reads each view back by these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView titDescribe;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final WebView wbDescription;
    /**
     * Is 1 while a rebind is pending and 0 after executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_spec, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tit_describe, 3);
        sViewsWithIds.put(R.id.wb_description, 4);
    }

    public FrgWearsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Tracks 0 observable fields, so no field-change callbacks can arrive.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Count 5 is the root plus four ids. Slot 4, the web view, is the last index of the
        // 5-element array.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag matched by bind, since setRootTag now ties the binding to the
        // root.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        this.titDescribe = (TextView) bindings[3];
        this.tvSpec = (TextView) bindings[1];
        this.wbDescription = (WebView) bindings[4];
        setRootTag(root);
        // Ensures executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists, so it is assigned, not ORed.
            this.mDirtyFlags = 1;
        }
        // Queues executeBindings for a later pass.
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
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass updates no view and only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgWearsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgWearsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the class registered for this layout id, which is what makes the
        // cast valid.
        return (FrgWearsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.frg_wears_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgWearsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgWearsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, layout_ attributes on the root are not applied before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.frg_wears_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FrgWearsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgWearsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/frg_wears_detail_0".equals(view.getTag())) {
            return new FrgWearsDetailBinding(bindingComponent, view);
        }
        // Any tag other than the expected marker, null included, throws with the tag found in the
        // message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
