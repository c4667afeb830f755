/*
 * Gives typed, final references to the views of the frg_main_message layout: the ViewPager vp, and
 * the parallel sale and sys groups, each made of a RelativeLayout, a FrameLayout, two TextViews
 * and a View. Every factory ends in the constructor, which maps the tree once through
 * sViewsWithIds. With no variables or expressions, the flag methods only track one rebind-all bit,
 * and executeBindings changes no view.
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

public class FrgMainMessageBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 map ids to entries of the mapBindings array, and slot 0 is the root
     * LinearLayout. So the constructor asks for 13 entries, and that size must stay one above the
     * highest slot listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_statusBar, 1);
        sViewsWithIds.put(R.id.rl_sale, 2);
        sViewsWithIds.put(R.id.fl_sale, 3);
        sViewsWithIds.put(R.id.tv_sale, 4);
        sViewsWithIds.put(R.id.v_sale, 5);
        sViewsWithIds.put(R.id.tv_saleNum, 6);
        sViewsWithIds.put(R.id.rl_sys, 7);
        sViewsWithIds.put(R.id.fl_sys, 8);
        sViewsWithIds.put(R.id.tv_sys, 9);
        sViewsWithIds.put(R.id.v_sys, 10);
        sViewsWithIds.put(R.id.tv_sysNum, 11);
        sViewsWithIds.put(R.id.vp, 12);
    }

    @NonNull
    public final android.widget.FrameLayout flSale;
    @NonNull
    public final android.widget.FrameLayout flSys;
    /**
     * Root of the layout in slot 0; callers can reach it through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 0x1, and
     * executeBindings then clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rlSale;
    @NonNull
    public final android.widget.RelativeLayout rlSys;
    @NonNull
    public final android.widget.TextView tvSale;
    @NonNull
    public final android.widget.TextView tvSaleNum;
    @NonNull
    public final android.widget.TextView tvSys;
    @NonNull
    public final android.widget.TextView tvSysNum;
    @NonNull
    public final View vSale;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final View vSys;
    /**
     * Typed as the support-library ViewPager, so the view at id vp must be that class, or the cast
     * in the constructor throws ClassCastException.
     */
    @NonNull
    public final android.support.v4.view.ViewPager vp;

    public FrgMainMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type in the layout. Here the root is cast to
        // LinearLayout, whereas in FrgMainMerchantBinding the root is a ScrollView.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.flSale = (android.widget.FrameLayout) bindings[3];
        this.flSys = (android.widget.FrameLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the frg_main_message "_0" tag, so a second static bind on the same root fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.rlSale = (android.widget.RelativeLayout) bindings[2];
        this.rlSys = (android.widget.RelativeLayout) bindings[7];
        this.tvSale = (android.widget.TextView) bindings[4];
        this.tvSaleNum = (android.widget.TextView) bindings[6];
        this.tvSys = (android.widget.TextView) bindings[9];
        this.tvSysNum = (android.widget.TextView) bindings[11];
        this.vSale = (View) bindings[5];
        this.vStatusBar = (View) bindings[1];
        this.vSys = (View) bindings[10];
        this.vp = (android.support.v4.view.ViewPager) bindings[12];
        // Lets DataBindingUtil find this binding from the root view.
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
    public static FrgMainMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMainMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgMainMessageBinding) DataBindingUtil.<FrgMainMessageBinding>inflate(inflater, R.layout.frg_main_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMainMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frg_main_message, null, false), bindingComponent);
    }

    @NonNull
    public static FrgMainMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMainMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/frg_main_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainMessageBinding(bindingComponent, view);
    }
}
