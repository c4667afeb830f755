/*
 * Exposes the merchant settled screen's two parallel groups of views (a RelativeLayout,
 * FrameLayout, TextView and plain View for fund and for run) together with a ViewPager, all mapped
 * once when the constructor runs. The inflate overloads either go through DataBindingUtil or
 * inflate directly and route through bind, which rejects views lacking this layout's tag. Only the
 * dirty flag changes afterwards: invalidateAll sets it and executeBindings clears it, both while
 * holding the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActMerchantSettledBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys nine view ids to array slots 1 through 9; slot 0 holds the root, so R.id.vp, for
     * example, becomes slot 9 and is read back as vp.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    /**
     * Private root container; getRoot on the base class returns it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlFund;
    @NonNull
    public final RelativeLayout rlRun;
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

    public ActMerchantSettledBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, one per mapped id plus the root; each cast below reads the slot that
        // sViewsWithIds assigned, so a mismatch would cast the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flFund = (android.widget.FrameLayout) bindings[2];
        this.flRun = (android.widget.FrameLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping has located every view.
        this.mboundView0.setTag(null);
        this.rlFund = (RelativeLayout) bindings[1];
        this.rlRun = (RelativeLayout) bindings[5];
        this.tvFund = (TextView) bindings[3];
        this.tvRun = (TextView) bindings[7];
        this.vFund = (View) bindings[4];
        this.vRun = (View) bindings[8];
        this.vp = (android.support.v4.view.ViewPager) bindings[9];
        // Marks the root as owned by this binding before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit records the single pending rebind, overwriting the all-ones value the
                // field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a rebind requested from another thread is not missed.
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

    /**
     * No observable fields are registered, so no change notification causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock ends the pass and makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActMerchantSettledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root argument supplies layout params and, when attachToRoot is true, also becomes the
     * inflated view's parent; the cast relies on DataBindingUtil mapping this layout id to this
     * class.
     */
    @NonNull
    public static ActMerchantSettledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMerchantSettledBinding) DataBindingUtil.inflate(inflater, R.layout.act_merchant_settled, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMerchantSettledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Skips DataBindingUtil by inflating with no parent, so the tag check in bind still applies.
     */
    @NonNull
    public static ActMerchantSettledBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_merchant_settled, null, false), bindingComponent);
    }

    @NonNull
    public static ActMerchantSettledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantSettledBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag comparison is safe for a null tag; any mismatch throws a RuntimeException that
        // quotes the tag actually found.
        if (!"layout/act_merchant_settled_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantSettledBinding(bindingComponent, view);
    }
}
