/*
 * Binds the act_agent_video_goods layout to typed view fields, including a SuperPlayerView, a
 * RecyclerView and the price and limit labels. A view is obtained either by inflating the layout
 * or by passing in a view whose tag matches it. The static id-to-slot table feeds mapBindings in
 * the constructor, and each field cast reads the slot that table assigns. No layout variables or
 * observable fields are bound, so mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class ActAgentVideoGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // layout root, so these 11 ids need 12 slots in mapBindings. For example, R.id.bt_sub goes
        // to slot 11, which the constructor casts to btSub.
        sViewsWithIds.put(R.id.main_super_player_view, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.view_bara, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_wear, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_limit, 10);
        sViewsWithIds.put(R.id.bt_sub, 11);
    }

    @NonNull
    public final Button btSub;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final SuperPlayerView mainSuperPlayerView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvWear;
    @NonNull
    public final View viewBara;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the moment it
     * exists. The constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public ActAgentVideoGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below must agree with both the slot numbers in sViewsWithIds and the view
        // types in the layout. If a view's type changes in the layout, its cast here fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btSub = ((Button) bindings[11]);
        this.ivBack = ((ImageView) bindings[4]);
        this.ivShare = ((ImageView) bindings[5]);
        this.llTop = ((LinearLayout) bindings[2]);
        this.mainSuperPlayerView = ((SuperPlayerView) bindings[1]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Clears the root's plain tag, which holds the layout marker string that bind() checked.
        this.mboundView0.setTag(null);
        this.rv = ((RecyclerView) bindings[8]);
        this.tvLimit = ((TextView) bindings[10]);
        this.tvName = ((TextView) bindings[6]);
        this.tvPrice = ((TextView) bindings[9]);
        this.tvWear = ((TextView) bindings[7]);
        this.viewBara = ((View) bindings[3]);
        // Attaches this binding to the root view. The next call marks it dirty and schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same monitor that hasPendingBindings and executeBindings
        // lock, so a rebind on another thread sees a consistent value.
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
        synchronized (this) {
            // Reading and zeroing the flags under the lock makes hasPendingBindings return false
            // afterwards. With no variables bound, there are no view updates to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActAgentVideoGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActAgentVideoGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and lets
        // DataBindingUtil create the binding for the result.
        return DataBindingUtil.<ActAgentVideoGoodsBinding>inflate(inflater, R.layout.act_agent_video_goods, root, attachToRoot, bindingComponent);
    }
    public static ActAgentVideoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActAgentVideoGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied. The result then goes
        // through bind() and its tag check.
        return bind(inflater.inflate(R.layout.act_agent_video_goods, null, false), bindingComponent);
    }
    public static ActAgentVideoGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActAgentVideoGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout. A missing tag also throws, and in that
        // case the message ends in "null".
        if (!"layout/act_agent_video_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActAgentVideoGoodsBinding(bindingComponent, view);
    }
}
