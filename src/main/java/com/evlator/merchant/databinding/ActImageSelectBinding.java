/*
 * Exposes act_image_select's empty view and its camera, album and cancel texts as typed fields
 * under a LinearLayout root. Callers reach the constructor through bind, which requires the root's
 * layout tag, or through an inflate overload. mapBindings then fills five slots, each is cast to
 * its field type, and invalidateAll requests a first rebind. executeBindings only clears
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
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
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_image_select. With no variables, binding only clears the
 * dirty flag.
 */
public class ActImageSelectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * mapBindings puts the view for each id listed here at the matching slot of the returned
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View emptyView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvCancel;
    private long mDirtyFlags;

    static {
        // Slots 1 to 4 follow these puts: empty_view is 1, tv_camera 2, tv_album 3 and tv_cancel
        // 4, matching the indexes the constructor reads.
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.tv_camera, 2);
        sViewsWithIds.put(R.id.tv_album, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    public ActImageSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: the root plus four ids.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Cast to plain View, so any view type with id empty_view is accepted here.
        this.emptyView = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlbum = (TextView) bindings[3];
        this.tvCamera = (TextView) bindings[2];
        this.tvCancel = (TextView) bindings[4];
        setRootTag(root);
        // Requested last, so the rebind runs after every field has a value.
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
            // True from construction until the first executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never marks the binding dirty, because there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil's inflate, which attaches to root only when attachToRoot is true.
        return (ActImageSelectBinding) DataBindingUtil.inflate(inflater, R.layout.act_image_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_image_select, null, false), bindingComponent);
    }

    @NonNull
    public static ActImageSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActImageSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Because the constructor sets the root's tag to null, a view already bound this way fails
        // this check on a second bind.
        if ("layout/act_image_select_0".equals(view.getTag())) {
            return new ActImageSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
