/*
 * Gives typed, already-resolved references to the views of the act_lepai_detail layout, so callers
 * need no per-view lookups. A static table maps each view id to an array slot. The constructor
 * lets the data binding library walk the inflated tree once to fill that array, then casts each
 * slot into a public final field. Every inflate and bind factory ends in the constructor, and bind
 * first checks the root's layout tag. A dirty-flag word guarded by the instance lock tracks
 * pending rebinds, but executeBindings only clears it and writes to no view.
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

public class ActLepaiDetailBinding extends ViewDataBinding {

    /**
     * Stays null because no included sub-layouts need slots of their own, so mapBindings only
     * resolves the ids in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are indexes into the array mapBindings returns.
        // Slot 0 is reserved for the root view, so the numbering runs from 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_timeHint, 3);
        sViewsWithIds.put(R.id.tv_hour, 4);
        sViewsWithIds.put(R.id.tv_min, 5);
        sViewsWithIds.put(R.id.tv_sec, 6);
        sViewsWithIds.put(R.id.fl_banner, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.rv_label, 10);
        sViewsWithIds.put(R.id.fl_store, 11);
        sViewsWithIds.put(R.id.ll_record, 12);
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.rv_record, 14);
        sViewsWithIds.put(R.id.fl_detail, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.ll_service, 17);
        sViewsWithIds.put(R.id.ll_store, 18);
        sViewsWithIds.put(R.id.ll_buy, 19);
        sViewsWithIds.put(R.id.tv_buy1, 20);
        sViewsWithIds.put(R.id.tv_buy2, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flBanner;
    @NonNull
    public final android.widget.FrameLayout flDetail;
    @NonNull
    public final android.widget.FrameLayout flStore;
    @NonNull
    public final android.widget.LinearLayout llBuy;
    @NonNull
    public final android.widget.LinearLayout llRecord;
    @NonNull
    public final android.widget.LinearLayout llService;
    @NonNull
    public final android.widget.LinearLayout llStore;
    @NonNull
    public final android.widget.LinearLayout llTime;
    /**
     * The root LinearLayout lives in slot 0. It has no entry in sViewsWithIds, and unlike the
     * other views it is not exposed publicly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvLabel;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecord;
    @NonNull
    public final android.widget.TextView tvBuy1;
    @NonNull
    public final android.widget.TextView tvBuy2;
    @NonNull
    public final android.widget.TextView tvHour;
    @NonNull
    public final android.widget.TextView tvMin;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSec;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTimeHint;

    /**
     * Builds the binding over a root that already carries the act_lepai_detail_0 layout tag. The
     * inflate and bind factories below all end up here.
     */
    public ActLepaiDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observable local fields, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        // The size 22 covers the 21 mapped ids plus root slot 0. For example, R.id.tv_buy2 maps to
        // 21, so bindings[21] becomes tvBuy2. A view whose type differs from the field's type
        // fails its cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.flBanner = (android.widget.FrameLayout) bindings[7];
        this.flDetail = (android.widget.FrameLayout) bindings[15];
        this.flStore = (android.widget.FrameLayout) bindings[11];
        this.llBuy = (android.widget.LinearLayout) bindings[19];
        this.llRecord = (android.widget.LinearLayout) bindings[12];
        this.llService = (android.widget.LinearLayout) bindings[17];
        this.llStore = (android.widget.LinearLayout) bindings[18];
        this.llTime = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag once mapping has used it, so a later bind call on this same root
        // fails the tag check in bind.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[16];
        this.rvLabel = (android.support.v7.widget.RecyclerView) bindings[10];
        this.rvRecord = (android.support.v7.widget.RecyclerView) bindings[14];
        this.tvBuy1 = (android.widget.TextView) bindings[20];
        this.tvBuy2 = (android.widget.TextView) bindings[21];
        this.tvHour = (android.widget.TextView) bindings[4];
        this.tvMin = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[9];
        this.tvNumber = (android.widget.TextView) bindings[13];
        this.tvPrice = (android.widget.TextView) bindings[8];
        this.tvSec = (android.widget.TextView) bindings[6];
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvTimeHint = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because only one flag bit is ever used.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while the flags are locked.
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActLepaiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLepaiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActLepaiDetailBinding)DataBindingUtil.<ActLepaiDetailBinding>inflate(inflater, com.evlator.merchant.R.layout.act_lepai_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActLepaiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLepaiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evlator.merchant.R.layout.act_lepai_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActLepaiDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLepaiDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/act_lepai_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActLepaiDetailBinding(bindingComponent, view);
    }
}
