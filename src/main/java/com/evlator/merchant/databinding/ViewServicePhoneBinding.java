/*
 * Wraps one view_service_phone tree with TextViews tvPhone and tvCancel and a Button bt, each
 * found by id and cast from its slot. Nothing is bound into them; invalidateAll and
 * executeBindings only raise and clear the dirty flag that hasPendingBindings reports.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of view_service_phone. With no variables, binding only clears the
 * dirty flag.
 */
public class ViewServicePhoneBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button bt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPhone;
    private long mDirtyFlags;

    static {
        // tv_phone, tv_cancel and bt take slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.bt, 3);
    }

    public ViewServicePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots in total; an id absent from the layout leaves its slot, and so its field,
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // If bt and tv_cancel traded slots, this cast would throw because a TextView is not a
        // Button, while the tvCancel cast would pass since Button extends TextView.
        this.bt = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the root's layout tag makes any later bind on this view throw.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        this.tvPhone = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested, not run; executeBindings is called later by the base class.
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
        // No variables exist, so every id gets true and the value is discarded.
        return true;
    }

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
    public static ViewServicePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewServicePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates and builds this binding through the layout id lookup in DataBindingUtil; the
        // result is cast to this class.
        return (ViewServicePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.view_service_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewServicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewServicePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation, then the same tag check as bind.
        return bind(inflater.inflate(R.layout.view_service_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ViewServicePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewServicePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a null or foreign tag raises the exception showing
        // what was found.
        if ("layout/view_service_phone_0".equals(view.getTag())) {
            return new ViewServicePhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
