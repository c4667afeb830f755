/*
 * Gives typed, final references to the views of the frg_main_release layout: the pager, the image
 * ivRelease, and three parallel groups (paipin, yikoujia and pindan), each made of a LinearLayout,
 * a TextView and a View. All factories lead to the constructor, which maps the tree once using
 * sViewsWithIds. The binding holds no variables or expressions, so its only state is a dirty flag
 * that executeBindings clears without touching any view.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class FrgMainReleaseBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 come from this table, and slot 0 is the root LinearLayout. So the constructor
     * requests 12 entries, which must stay one above the highest slot listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_paipin, 1);
        sViewsWithIds.put(R.id.tv_paipin, 2);
        sViewsWithIds.put(R.id.v_paipin, 3);
        sViewsWithIds.put(R.id.ll_yikoujia, 4);
        sViewsWithIds.put(R.id.tv_yikoujia, 5);
        sViewsWithIds.put(R.id.v_yikoujia, 6);
        sViewsWithIds.put(R.id.ll_pindan, 7);
        sViewsWithIds.put(R.id.tv_pindan, 8);
        sViewsWithIds.put(R.id.v_pindan, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.iv_release, 11);
    }

    @NonNull
    public final android.widget.ImageView ivRelease;
    @NonNull
    public final android.widget.LinearLayout llPaipin;
    @NonNull
    public final android.widget.LinearLayout llPindan;
    @NonNull
    public final android.widget.LinearLayout llYikoujia;
    /**
     * The root in slot 0; callers can reach it through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x1, and executeBindings
     * then resets it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Filled from slot 10, so the view at id pager must be an EnabledViewpager or a subclass, or
     * the cast throws ClassCastException.
     */
    @NonNull
    public final com.evlator.baselibrary.views.EnabledViewpager pager;
    @NonNull
    public final android.widget.TextView tvPaipin;
    @NonNull
    public final android.widget.TextView tvPindan;
    @NonNull
    public final android.widget.TextView tvYikoujia;
    @NonNull
    public final View vPaipin;
    @NonNull
    public final View vPindan;
    @NonNull
    public final View vYikoujia;

    public FrgMainReleaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's subtree once; the slot numbers used below must match the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivRelease = (android.widget.ImageView) bindings[11];
        this.llPaipin = (android.widget.LinearLayout) bindings[1];
        this.llPindan = (android.widget.LinearLayout) bindings[7];
        this.llYikoujia = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the frg_main_release "_0" tag, so a later static bind on the same root fails its
        // tag check.
        this.mboundView0.setTag(null);
        this.pager = (com.evlator.baselibrary.views.EnabledViewpager) bindings[10];
        this.tvPaipin = (android.widget.TextView) bindings[2];
        this.tvPindan = (android.widget.TextView) bindings[8];
        this.tvYikoujia = (android.widget.TextView) bindings[5];
        this.vPaipin = (View) bindings[3];
        this.vPindan = (View) bindings[9];
        this.vYikoujia = (View) bindings[6];
        // Lets DataBindingUtil return this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgMainReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMainReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgMainReleaseBinding) DataBindingUtil.<FrgMainReleaseBinding>inflate(inflater, R.layout.frg_main_release, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgMainReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMainReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frg_main_release, null, false), bindingComponent);
    }

    @NonNull
    public static FrgMainReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMainReleaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/frg_main_release_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainReleaseBinding(bindingComponent, view);
    }
}
