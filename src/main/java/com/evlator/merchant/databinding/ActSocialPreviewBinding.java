/*
 * Gives typed access to the views flBack, tvTitle, flDelete, photoViewPager and btnConfirm of the
 * act_social_preview layout, with photoViewPager typed as the project's PhotoViewPager. The
 * constructor reads one array filled by mapBindings, using the static id-to-slot table, and casts
 * each slot into a final field. Because nothing is bound from data, the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears. Instances come from the inflate and bind
 * factories, and bind accepts only a view carrying this layout's tag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.evlator.merchant.view.PhotoViewPager;

public class ActSocialPreviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flDelete;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PhotoViewPager photoViewPager;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set to all ones so the binding reports pending work right after construction; every access
     * to it runs under the instance lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_delete, 3);
        sViewsWithIds.put(R.id.photo_viewPager, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public ActSocialPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A slot whose view is missing stays null, and a view of another class fails its cast
        // below with a ClassCastException, e.g. if photo_viewPager were not a PhotoViewPager.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[5];
        this.flBack = (FrameLayout) bindings[1];
        this.flDelete = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that bind tested, now that the root sits in slot 0.
        this.mboundView0.setTag(null);
        this.photoViewPager = (PhotoViewPager) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root view for later lookup from the view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind before the constructor returns.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind runs later, not inside this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and none is kept.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, as the constructor passed 0 fields to the superclass.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flag is read and reset inside the lock so a concurrent invalidateAll is not lost
            // between the two steps; no view is touched afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActSocialPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSocialPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping R.layout.act_social_preview to this class.
        return (ActSocialPreviewBinding) DataBindingUtil.inflate(inflater, R.layout.act_social_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActSocialPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSocialPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root gets no parent layout params and stays detached.
        return bind(inflater.inflate(R.layout.act_social_preview, null, false), bindingComponent);
    }

    @NonNull
    public static ActSocialPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSocialPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, reaches the throw below; e.g. a view inflated from another
        // layout fails here.
        if ("layout/act_social_preview_0".equals(view.getTag())) {
            return new ActSocialPreviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
