/*
 * Exposes the banner and header container of header_classiify as typed fields, resolved once when
 * the binding is built. The inflate factories and bind all reach the constructor. bind rejects any
 * root that lacks the expected marker tag. With no variables, the override methods only manage a
 * one-bit pending-rebind flag under the instance lock.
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
import android.widget.LinearLayout;
import com.youth.banner.Banner;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of header_classiify. With no variables, binding only clears the
 * dirty flag.
 */
public class HeaderClassiifyBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so nothing is resolved from includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * ll_header takes slot 1 and banner takes slot 2, with the root at 0. The constructor reads
     * these exact indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Is 1 while a rebind is pending and 0 once it has run.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.banner, 2);
    }

    public HeaderClassiifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers 0 observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 3 covers the root and two ids. A new id at slot 3 would need a count of 4.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[2];
        this.llHeader = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag that bind matched; setRootTag then stores the binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the only flag this binding uses, under the lock shared with the other flag
            // methods.
            this.mDirtyFlags = 1;
        }
        // Schedules the pass for later rather than running it now.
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
        // Nothing is stored for any id, yet the call always reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole pass is resetting the flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HeaderClassiifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderClassiifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class by layout id, so the cast matches.
        return (HeaderClassiifyBinding) DataBindingUtil.inflate(inflater, R.layout.header_classiify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderClassiifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderClassiifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, layout_ attributes on the root are not applied before bind validates
        // the tag.
        return bind(inflater.inflate(R.layout.header_classiify, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderClassiifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderClassiifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/header_classiify_0".equals(view.getTag())) {
            return new HeaderClassiifyBinding(bindingComponent, view);
        }
        // A null or different tag throws here, and the message names the tag found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
