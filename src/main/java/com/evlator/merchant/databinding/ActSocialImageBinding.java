/*
 * Gives typed access to the views llBack, rv, tvPreview, llConfirm and tvNum of the
 * act_social_image layout, all found in one walk of the inflated tree. The static id table tells
 * mapBindings which array slot each view id fills, and the constructor casts those slots into
 * final fields. No variables or observed fields exist, so the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it. The parentless inflate overloads and both
 * bind overloads end in the tag check inside bind before a binding is built.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActSocialImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llConfirm;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPreview;
    /**
     * Starts with every bit set, so a new binding counts as pending; invalidateAll sets it to 1
     * and executeBindings sets it to 0, each under the instance lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv_preview, 3);
        sViewsWithIds.put(R.id.ll_confirm, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
    }

    public ActSocialImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields watched, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        // Slot indices follow sViewsWithIds, e.g. R.id.tv_num lands in bindings[5] and becomes
        // tvNum below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llBack = (LinearLayout) bindings[1];
        this.llConfirm = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root once bind has checked it.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        this.tvNum = (TextView) bindings[5];
        this.tvPreview = (TextView) bindings[3];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is enough because executeBindings tests no single bit.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // True from construction until executeBindings has cleared the flag.
            if (this.mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActSocialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSocialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id and attaches the inflated
        // view to root only when attachToRoot is true.
        return (ActSocialImageBinding) DataBindingUtil.inflate(inflater, R.layout.act_social_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActSocialImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSocialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.act_social_image, null, false), bindingComponent);
    }

    @NonNull
    public static ActSocialImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSocialImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is on the left, so a null tag gives false instead of a NullPointerException;
        // e.g. tag "layout/act_social_image_0" builds the binding, while a null tag throws with
        // the message ending in "null".
        if ("layout/act_social_image_0".equals(view.getTag())) {
            return new ActSocialImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
