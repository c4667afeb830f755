/*
 * Binds the act_ykj_detail layout, whose root is a FrameLayout, to final typed fields for its
 * buttons, containers, lists and text views. The static id table assigns slots, and the
 * constructor has mapBindings fill an array from the view tree and casts each entry to its field.
 * The inflate overloads either defer to DataBindingUtil or inflate without a parent and pass the
 * root to bind(). bind() rejects views whose tag does not name this layout before it constructs
 * anything. The layout has no variables, so binding passes only clear the pending flag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActYkjDetailBinding extends ViewDataBinding {
    /**
     * includes
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * views
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow this table, not the field order: refreshLayout takes slot 1 and fl_back
        // takes slot 20. Slot 0 is kept for the root, so 21 ids need the 22-entry array requested
        // in the constructor.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.fl_banner, 2);
        sViewsWithIds.put(R.id.tv_currentPrice, 3);
        sViewsWithIds.put(R.id.tv_originalPrice, 4);
        sViewsWithIds.put(R.id.ll_coupon, 5);
        sViewsWithIds.put(R.id.tv_coupon, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_slogan, 9);
        sViewsWithIds.put(R.id.rv_label, 10);
        sViewsWithIds.put(R.id.fl_store, 11);
        sViewsWithIds.put(R.id.fl_evaluate, 12);
        sViewsWithIds.put(R.id.fl_detail, 13);
        sViewsWithIds.put(R.id.ll_recommend, 14);
        sViewsWithIds.put(R.id.rv_recommend, 15);
        sViewsWithIds.put(R.id.ll_service, 16);
        sViewsWithIds.put(R.id.ll_cart, 17);
        sViewsWithIds.put(R.id.btn_cart, 18);
        sViewsWithIds.put(R.id.btn_buy, 19);
        sViewsWithIds.put(R.id.fl_back, 20);
        sViewsWithIds.put(R.id.ll_share, 21);
    }
    // views
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final Button btnCart;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final FrameLayout flDetail;
    @NonNull
    public final FrameLayout flEvaluate;
    @NonNull
    public final FrameLayout flStore;
    @NonNull
    public final LinearLayout llCart;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final LinearLayout llService;
    @NonNull
    public final FrameLayout llShare;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvLabel;
    @NonNull
    public final RecyclerView rvRecommend;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvSlogan;

    /**
     * All bits are set initially so that hasPendingBindings is true from construction.
     * invalidateAll then replaces this with the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActYkjDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 means no observable fields are tracked, which matches onFieldChange never
        // requesting a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnBuy = (Button) bindings[19];
        this.btnCart = (Button) bindings[18];
        this.flBack = (FrameLayout) bindings[20];
        this.flBanner = (FrameLayout) bindings[2];
        this.flDetail = (FrameLayout) bindings[13];
        this.flEvaluate = (FrameLayout) bindings[12];
        this.flStore = (FrameLayout) bindings[11];
        this.llCart = (LinearLayout) bindings[17];
        this.llCoupon = (LinearLayout) bindings[5];
        this.llRecommend = (LinearLayout) bindings[14];
        this.llService = (LinearLayout) bindings[16];
        // The view with id ll_share is cast to FrameLayout, not LinearLayout. The layout must
        // declare it as a FrameLayout, or this line throws ClassCastException.
        this.llShare = (FrameLayout) bindings[21];
        // Slot 0 holds the root FrameLayout. Clearing its tag string means a later bind() on the
        // same view no longer matches "layout/act_ykj_detail_0" and throws.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.rvLabel = (RecyclerView) bindings[10];
        this.rvRecommend = (RecyclerView) bindings[15];
        this.tvCoupon = (TextView) bindings[6];
        this.tvCurrentPrice = (TextView) bindings[3];
        this.tvLabel = (TextView) bindings[7];
        this.tvName = (TextView) bindings[8];
        this.tvOriginalPrice = (TextView) bindings[4];
        this.tvSlogan = (TextView) bindings[9];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, which runs later rather than inside
        // the constructor.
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
            // Stays true from construction until executeBindings has zeroed the flags.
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
        // Nothing is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock shared with invalidateAll. No view
            // values depend on them, so the pass only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActYkjDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActYkjDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id
        // R.layout.act_ykj_detail. The component may be null.
        return (ActYkjDetailBinding) DataBindingUtil.inflate(inflater, R.layout.act_ykj_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActYkjDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActYkjDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_ykj_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActYkjDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActYkjDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the layout's own marker. A tag from any other layout, or null, raises
        // a RuntimeException that quotes the tag it found.
        if (!"layout/act_ykj_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActYkjDetailBinding(bindingComponent, view);
    }
}
