/*
 * Binds layout act_merchant_integral_details to typed fields: a rule row, an integral count label,
 * two tab groups, and a ViewPager. Each tab group is made of a RelativeLayout, a FrameLayout, a
 * TextView and a plain View. Inflating or binding an existing root reaches the constructor, which
 * checks nothing further. It lets mapBindings fill twelve slots and casts each into its field. One
 * lock-guarded long serves as the dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings; executeBindings only clears it.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActMerchantIntegralDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two tab groups take slots 3 to 6 and 7 to 10, vp takes 11, and slot 0 is left for
        // the LinearLayout root.
        sViewsWithIds.put(R.id.ll_rule, 1);
        sViewsWithIds.put(R.id.tv_integralNum, 2);
        sViewsWithIds.put(R.id.rl_all, 3);
        sViewsWithIds.put(R.id.fl_all, 4);
        sViewsWithIds.put(R.id.tv_all, 5);
        sViewsWithIds.put(R.id.v_all, 6);
        sViewsWithIds.put(R.id.rl_no, 7);
        sViewsWithIds.put(R.id.fl_no, 8);
        sViewsWithIds.put(R.id.tv_no, 9);
        sViewsWithIds.put(R.id.v_no, 10);
        sViewsWithIds.put(R.id.vp, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flAll;
    @NonNull
    public final android.widget.FrameLayout flNo;
    @NonNull
    public final android.widget.LinearLayout llRule;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlAll;
    @NonNull
    public final android.widget.RelativeLayout rlNo;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvIntegralNum;
    @NonNull
    public final android.widget.TextView tvNo;
    @NonNull
    public final android.view.View vAll;
    @NonNull
    public final android.view.View vNo;
    @NonNull
    public final android.support.v4.view.ViewPager vp;

    public ActMerchantIntegralDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 12 covers the root plus eleven ids, so the ViewPager at slot 11 is the last
        // entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.flAll = (android.widget.FrameLayout) bindings[4];
        this.flNo = (android.widget.FrameLayout) bindings[8];
        this.llRule = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a repeat call to the static bind on the same view
        // throw.
        this.mboundView0.setTag(null);
        this.rlAll = (android.widget.RelativeLayout) bindings[3];
        this.rlNo = (android.widget.RelativeLayout) bindings[7];
        this.tvAll = (android.widget.TextView) bindings[5];
        this.tvIntegralNum = (android.widget.TextView) bindings[2];
        this.tvNo = (android.widget.TextView) bindings[9];
        // These two slots are cast only to View, so any widget class declared for them in the
        // layout passes this cast.
        this.vAll = (android.view.View) bindings[6];
        this.vNo = (android.view.View) bindings[10];
        this.vp = (android.support.v4.view.ViewPager) bindings[11];
        // The binding is attached to the root under the library key for later lookup through
        // DataBindingUtil.
        setRootTag(root);
        // This turns the all-ones starting flags into 1 and schedules executeBindings, which
        // brings them to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag ever set, and the write happens under the same lock that
                // executeBindings takes.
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
        // Every variable id is accepted with true, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, this declines any change so none triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, so no invalidateAll can fall between
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActMerchantIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent and returns the binding
        // tied to its root.
        return android.databinding.DataBindingUtil.<ActMerchantIntegralDetailsBinding>inflate(inflater, R.layout.act_merchant_integral_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMerchantIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and attach false, and the returned root must then
        // pass the tag test in bind.
        return bind(inflater.inflate(R.layout.act_merchant_integral_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActMerchantIntegralDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantIntegralDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact tag "layout/act_merchant_integral_details_0" passes; null or any other
        // value throws with that value in the message.
        if (!"layout/act_merchant_integral_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantIntegralDetailsBinding(bindingComponent, view);
    }
}
