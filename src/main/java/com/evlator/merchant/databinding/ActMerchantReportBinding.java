/*
 * Gives typed access to the views of the act_merchant_report layout: two frame and relative layout
 * groups, each with a text view and a plain view, and a ViewPager. A static table maps nine ids to
 * array slots. The constructor fills the fields from that array, clears the root's layout tag,
 * stores itself on the root and schedules a rebind. The inflate overloads lead either to
 * DataBindingUtil or to bind, which accepts only a view that still has the root tag. The dirty
 * flag is the only state, and executeBindings just clears it.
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

public class ActMerchantReportBinding extends ViewDataBinding {
    /**
     * No included layouts, so this is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the nine ids fill slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_fund, 1);
        sViewsWithIds.put(R.id.fl_fund, 2);
        sViewsWithIds.put(R.id.tv_fund, 3);
        sViewsWithIds.put(R.id.v_fund, 4);
        sViewsWithIds.put(R.id.rl_run, 5);
        sViewsWithIds.put(R.id.fl_run, 6);
        sViewsWithIds.put(R.id.tv_run, 7);
        sViewsWithIds.put(R.id.v_run, 8);
        sViewsWithIds.put(R.id.vp, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flFund;
    @NonNull
    public final android.widget.FrameLayout flRun;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlFund;
    @NonNull
    public final android.widget.RelativeLayout rlRun;
    @NonNull
    public final TextView tvFund;
    @NonNull
    public final TextView tvRun;
    @NonNull
    public final View vFund;
    @NonNull
    public final View vRun;
    @NonNull
    public final android.support.v4.view.ViewPager vp;

    /**
     * -1L keeps the binding pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActMerchantReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots is one root plus nine mapped ids. A slot whose view type differs from its cast
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flFund = (android.widget.FrameLayout) bindings[2];
        this.flRun = (android.widget.FrameLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the tag removed, calling bind again on this root throws instead of building a
        // second binding.
        this.mboundView0.setTag(null);
        this.rlFund = (android.widget.RelativeLayout) bindings[1];
        this.rlRun = (android.widget.RelativeLayout) bindings[5];
        this.tvFund = (TextView) bindings[3];
        this.tvRun = (TextView) bindings[7];
        this.vFund = (View) bindings[4];
        this.vRun = (View) bindings[8];
        this.vp = (android.support.v4.view.ViewPager) bindings[9];
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, which only clears that flag.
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
        // True from construction, or after any invalidateAll, until executeBindings runs.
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
    public static ActMerchantReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMerchantReportBinding)android.databinding.DataBindingUtil.<ActMerchantReportBinding>inflate(inflater, R.layout.act_merchant_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMerchantReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_merchant_report, null, false), bindingComponent);
    }
    @NonNull
    public static ActMerchantReportBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/act_merchant_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantReportBinding(bindingComponent, view);
    }
}
