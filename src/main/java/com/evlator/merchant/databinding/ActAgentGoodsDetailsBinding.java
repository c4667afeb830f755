/*
 * Wraps the act_agent_goods_details layout so callers get typed references to its banner, price,
 * label, parameter and description views without looking them up by id. Inflation enters through
 * the inflate or bind overloads. The constructor asks mapBindings to walk the inflated tree into
 * an array indexed by the slot numbers in sViewsWithIds, then casts each slot into its field. The
 * layout binds no variables, so the dirty-flag methods only record whether a rebind was requested
 * and clear it again.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActAgentGoodsDetailsBinding extends ViewDataBinding {
    /**
     * No included layouts are used, so mapBindings resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the array returned by mapBindings where that view is stored;
        // slot 0 is left for the root view, which is why slots here run from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_banner, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_limit, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_slogan, 6);
        sViewsWithIds.put(R.id.tv_youdian, 7);
        sViewsWithIds.put(R.id.rv_label, 8);
        sViewsWithIds.put(R.id.tv_param, 9);
        sViewsWithIds.put(R.id.rv_param, 10);
        sViewsWithIds.put(R.id.tv_description, 11);
        sViewsWithIds.put(R.id.wb_description, 12);
        sViewsWithIds.put(R.id.bt_sub, 13);
        sViewsWithIds.put(R.id.fl_back, 14);
        sViewsWithIds.put(R.id.ll_share, 15);
    }

    @NonNull
    public final Button btSub;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final FrameLayout llShare;
    /**
     * The root FrameLayout, stored in slot 0; it has no id entry in the table and stays private
     * because only its tag is touched.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rvLabel;
    @NonNull
    public final RecyclerView rvParam;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvParam;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSlogan;
    @NonNull
    public final TextView tvYoudian;
    @NonNull
    public final WebView wbDescription;
    /**
     * Starts with every bit set, so the binding reads as pending from the start; the constructor's
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActAgentGoodsDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 16 is the 15 id slots plus the root, so it must stay one more than the highest
        // slot number in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btSub = (Button) bindings[13];
        this.flBack = (FrameLayout) bindings[14];
        this.flBanner = (FrameLayout) bindings[1];
        this.llShare = (FrameLayout) bindings[15];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's plain tag consumes the layout marker that bind checked, and
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.rvLabel = (RecyclerView) bindings[8];
        this.rvParam = (RecyclerView) bindings[10];
        this.tvDescription = (TextView) bindings[11];
        this.tvLabel = (TextView) bindings[4];
        this.tvLimit = (TextView) bindings[3];
        this.tvName = (TextView) bindings[5];
        this.tvParam = (TextView) bindings[9];
        this.tvPrice = (TextView) bindings[2];
        this.tvSlogan = (TextView) bindings[6];
        this.tvYoudian = (TextView) bindings[7];
        this.wbDescription = (WebView) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once for the new
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same monitor that hasPendingBindings and executeBindings use, so a flag
        // set here is never lost to a concurrent clear.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or any later invalidateAll until executeBindings has reset
     * the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id, including ones the layout does not declare, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so the empty switch matches no id and every change
     * returns false, requesting no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and resets the dirty flags under the lock; no bound expressions exist, so the copied
     * flags go unused and the call only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActAgentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root becomes a detached view, then bind validates
        // its tag.
        return bind(inflater.inflate(R.layout.act_agent_goods_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActAgentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and builds the binding for this layout
        // id itself.
        return DataBindingUtil.<ActAgentGoodsDetailsBinding>inflate(inflater, R.layout.act_agent_goods_details,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActAgentGoodsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentGoodsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root carries this tag only until it is bound. For example, calling bind twice on one
        // root throws on the second call, because the first constructor set the tag to null.
        if (!"layout/act_agent_goods_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActAgentGoodsDetailsBinding(bindingComponent, view);
    }
}
