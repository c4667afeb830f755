/*
 * Binds layout act_merchant_fans_details, whose root is a FrameLayout, to typed fields. These
 * include a SmartRefreshLayout, a RecyclerView, back and blacklist controls, a photo, and a column
 * of text views for nickname, level, time, growth value, ratios, counts and store number. The
 * inflate overloads hand either the layout id to DataBindingUtil or a freshly inflated root to
 * bind. bind checks the root tag and then runs the constructor, which fills sixteen slots through
 * mapBindings and casts each into its field. A single long of dirty flags, read and written only
 * under the instance lock, records whether a rebind is pending; executeBindings clears it and sets
 * nothing on the views.
 */
package com.evlator.merchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActMerchantFansDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout takes slot 1 and rv takes slot 15; slot 0 stays for the FrameLayout root,
        // which is found by its layout tag rather than by an id.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.fl_back, 2);
        sViewsWithIds.put(R.id.iv_blacklist, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.ll_gupin, 8);
        sViewsWithIds.put(R.id.tv_growthValue, 9);
        sViewsWithIds.put(R.id.tv_returnRatio, 10);
        sViewsWithIds.put(R.id.tv_defaultRatio, 11);
        sViewsWithIds.put(R.id.tv_onReturnRatio, 12);
        sViewsWithIds.put(R.id.tv_onDefaultNumber, 13);
        sViewsWithIds.put(R.id.tv_storeNum, 14);
        sViewsWithIds.put(R.id.rv, 15);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flBack;
    @NonNull
    public final android.widget.ImageView ivBlacklist;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.LinearLayout llGupin;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvDefaultRatio;
    @NonNull
    public final android.widget.TextView tvGrowthValue;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvOnDefaultNumber;
    @NonNull
    public final android.widget.TextView tvOnReturnRatio;
    @NonNull
    public final android.widget.TextView tvReturnRatio;
    @NonNull
    public final android.widget.TextView tvStoreNum;
    @NonNull
    public final android.widget.TextView tvTime;

    public ActMerchantFansDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's hierarchy and fills 16 slots, so the highest usable index
        // is 15, the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.flBack = (android.widget.FrameLayout) bindings[2];
        this.ivBlacklist = (android.widget.ImageView) bindings[3];
        this.ivPhoto = (android.widget.ImageView) bindings[4];
        this.llGupin = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once it has been matched, so a repeat call to the
        // static bind on this view fails the tag check.
        this.mboundView0.setTag(null);
        // The cast must match the widget class declared in the layout; a different class in slot 1
        // would throw ClassCastException here.
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[15];
        this.tvDefaultRatio = (android.widget.TextView) bindings[11];
        this.tvGrowthValue = (android.widget.TextView) bindings[9];
        this.tvLevel = (android.widget.TextView) bindings[6];
        this.tvNickname = (android.widget.TextView) bindings[5];
        this.tvOnDefaultNumber = (android.widget.TextView) bindings[13];
        this.tvOnReturnRatio = (android.widget.TextView) bindings[12];
        this.tvReturnRatio = (android.widget.TextView) bindings[10];
        this.tvStoreNum = (android.widget.TextView) bindings[14];
        this.tvTime = (android.widget.TextView) bindings[7];
        // This places the binding on the root under the library key, where DataBindingUtil can
        // retrieve it later.
        setRootTag(root);
        // mDirtyFlags goes from all ones to 1 and a rebind is queued, so hasPendingBindings stays
        // true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the read-and-clear in executeBindings and the check
        // in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-ones word and the 1 set by
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is neither checked nor kept; the method returns true whatever id or value
        // it receives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared to super, and this callback declines any change
        // report in any case.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one synchronized block means an invalidateAll from another thread
        // is either consumed now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActMerchantFansDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantFansDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to the parent only if attachToRoot is
        // true, and returns the binding for the resulting root.
        return android.databinding.DataBindingUtil.<ActMerchantFansDetailsBinding>inflate(inflater, R.layout.act_merchant_fans_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMerchantFansDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantFansDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated detached and without parent layout params, then handed to bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.act_merchant_fans_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActMerchantFansDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMerchantFansDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A tag from any other layout, or no tag at all, fails this test, and the exception
        // reports what was found.
        if (!"layout/act_merchant_fans_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantFansDetailsBinding(bindingComponent, view);
    }
}
