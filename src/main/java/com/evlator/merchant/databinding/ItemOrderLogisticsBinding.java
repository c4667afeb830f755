/*
 * Provides typed handles to the views of the item_order_logistics layout: an icon, a bare View and
 * four TextViews. bind accepts a view only if its plain tag equals the layout marker, and the
 * constructor then resolves each view through mapBindings. The constructor clears that tag and
 * stores the binding on the root. Each invalidateAll sets the single dirty bit and requests a
 * rebind, and executeBindings clears the bit again. hasPendingBindings simply reports whether that
 * bit is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of item_order_logistics. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemOrderLogisticsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStatusTitle;
    @NonNull
    public final TextView tvTime;
    /**
     * Typed as a plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View vLine;
    private long mDirtyFlags;

    static {
        // Slot numbers come from this table, not from field order: iv 1, v_line 2, tv_statusTitle
        // 3, tv_date 4, tv_time 5, tv_content 6.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.tv_statusTitle, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }

    public ItemOrderLogisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots: the root plus the six id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[6];
        this.tvDate = (TextView) bindings[4];
        this.tvStatusTitle = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[5];
        this.vLine = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The binding has only one dirty bit, so assigning 1 marks everything dirty.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled executeBindings has run, and true again
            // after each invalidateAll.
            return this.mDirtyFlags != 0;
        }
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
        synchronized (this) {
            // No view in the layout is bound to data, so clearing the flag is the whole of the
            // rebind.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderLogisticsBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_logistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_logistics, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderLogisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the constant, so a null tag yields false and reaches the exception
        // below rather than throwing a NullPointerException here.
        if ("layout/item_order_logistics_0".equals(view.getTag())) {
            return new ItemOrderLogisticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
