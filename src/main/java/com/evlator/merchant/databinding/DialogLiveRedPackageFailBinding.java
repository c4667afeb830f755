/*
 * Caches typed references into an inflated dialog_live_red_package_fail tree: close and open
 * frames, an avatar, a name text and a reason text. The inflate methods build the tree and pass it
 * to the constructor through DataBindingUtil or through bind. bind first checks that the root is
 * tagged for this layout. The constructor resolves all six slots in one walk. The lock-guarded
 * dirty flag moves from set by invalidateAll to cleared by executeBindings, and hasPendingBindings
 * reports which state it is in.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of dialog_live_red_package_fail. With no variables, binding only clears the
 * dirty flag.
 */
public class DialogLiveRedPackageFailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 5 for mapBindings; with the root in slot 0, the constructor requests
     * 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout flClose;
    @NonNull
    public final FrameLayout flOpen;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReason;
    /**
     * Pending-change bits: -1 before invalidateAll, 1 while a rebind is queued, 0 when done.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.fl_close, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_reason, 4);
        sViewsWithIds.put(R.id.fl_open, 5);
    }

    public DialogLiveRedPackageFailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Worked example: R.id.tv_reason maps to 4 and R.id.fl_open to 5, so bindings[4] is
        // tvReason and bindings[5] is flOpen; a view of another type at either id fails the cast.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flClose = (FrameLayout) bindings[1];
        this.flOpen = (FrameLayout) bindings[5];
        this.ivAvatar = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has identified the layout.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvReason = (TextView) bindings[4];
        // Attaches this binding to its root view so DataBindingUtil can return it later.
        setRootTag(root);
        // Placed after every field is set; marks the flag and queues the clearing pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Updates the flag under the lock its readers share, then asks for a rebind outside the
        // lock.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings runs after the latest invalidation.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no expressions to apply and only resets the flag to 0.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogLiveRedPackageFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveRedPackageFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolves R.layout.dialog_live_red_package_fail to this type through DataBindingUtil and
        // casts the result.
        return (DialogLiveRedPackageFailBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_live_red_package_fail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLiveRedPackageFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveRedPackageFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is inflated detached, with no parent for layout params, before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.dialog_live_red_package_fail, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLiveRedPackageFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveRedPackageFailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Without this exact tag, a null tag included, the method throws a RuntimeException that
        // quotes the tag.
        if ("layout/dialog_live_red_package_fail_0".equals(view.getTag())) {
            return new DialogLiveRedPackageFailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
