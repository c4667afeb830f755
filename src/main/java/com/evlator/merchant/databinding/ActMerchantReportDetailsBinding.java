/*
 * Gives typed access to the act_merchant_report_details layout: a radio button, a LineChart from
 * the MPAndroidChart library, two title text views and a RecyclerView. Five ids map to array slots
 * that the constructor casts into fields before it tags the root and invalidates. bind checks the
 * root's layout tag, and the inflate overloads reach construction either through it or through
 * DataBindingUtil. The only state is a dirty flag that executeBindings clears.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActMerchantReportDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root, so the five ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_thirty, 1);
        sViewsWithIds.put(R.id.lineChart, 2);
        sViewsWithIds.put(R.id.tv_tit_two, 3);
        sViewsWithIds.put(R.id.tv_tit_three, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RadioButton rbThirty;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final TextView tvTitThree;
    @NonNull
    public final TextView tvTitTwo;

    /**
     * Every bit set means pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActMerchantReportDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is one root slot plus five ids. The LineChart and RecyclerView casts require those
        // exact classes at their ids in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lineChart = (com.github.mikephil.charting.charts.LineChart) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the layout tag makes a second static bind on this root fail its check.
        this.mboundView0.setTag(null);
        this.rbThirty = (android.widget.RadioButton) bindings[1];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvTitThree = (TextView) bindings[4];
        this.tvTitTwo = (TextView) bindings[3];
        setRootTag(root);
        // Records the binding on the root view, then flags it dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActMerchantReportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantReportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMerchantReportDetailsBinding)android.databinding.DataBindingUtil.<ActMerchantReportDetailsBinding>inflate(inflater, R.layout.act_merchant_report_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMerchantReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantReportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_merchant_report_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActMerchantReportDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantReportDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/act_merchant_report_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantReportDetailsBinding(bindingComponent, view);
    }
}
