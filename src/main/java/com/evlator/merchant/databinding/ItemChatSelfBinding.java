/*
 * Gives code typed access to the views of the item_chat_self layout: twenty identified widgets and
 * the root LinearLayout. Its id-to-slot table and field types mirror ItemChatOtherBinding exactly.
 * However, each class keeps its own static map and its own layout marker, so the two bindings are
 * not interchangeable. Views are resolved once in the constructor through mapBindings, and bind
 * guards against foreign views with a tag check. The only state that changes afterwards is
 * mDirtyFlags, under the instance lock.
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
import android.support.v7.widget.CardView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of item_chat_self. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemChatSelfBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Static and shared by every instance; the static block fills it before any constructor can
     * run.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CardView cdBubble;
    @NonNull
    public final FrameLayout flBubble;
    @NonNull
    public final FrameLayout flGather;
    @NonNull
    public final FrameLayout flPaper;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivGoodPic;
    @NonNull
    public final ImageView ivOrderPic;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvGoodPrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvWearsName;
    /**
     * Zero means no rebind is pending; any other value means one is.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is reserved for the root, so numbering starts at 1: iv_avatar takes 1 and
        // fl_gather takes 20, giving 21 slots in total.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.fl_bubble, 3);
        sViewsWithIds.put(R.id.cd_bubble, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.ll_goods, 7);
        sViewsWithIds.put(R.id.iv_goodPic, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_wearsName, 10);
        sViewsWithIds.put(R.id.tv_goodPrice, 11);
        sViewsWithIds.put(R.id.ll_order, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.iv_orderPic, 15);
        sViewsWithIds.put(R.id.tv_orderName, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_quantity, 18);
        sViewsWithIds.put(R.id.fl_paper, 19);
        sViewsWithIds.put(R.id.fl_gather, 20);
    }

    public ItemChatSelfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set before the views are looked up, so the binding reads as dirty throughout
        // construction.
        this.mDirtyFlags = -1;
        // 21 is one root slot plus 20 mapped ids; raising a slot number in the static block
        // requires raising this size to match.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.cdBubble = (CardView) bindings[4];
        this.flBubble = (FrameLayout) bindings[3];
        this.flGather = (FrameLayout) bindings[20];
        this.flPaper = (FrameLayout) bindings[19];
        this.ivAvatar = (ImageView) bindings[1];
        this.ivGoodPic = (ImageView) bindings[8];
        this.ivOrderPic = (ImageView) bindings[15];
        this.ivPic = (ImageView) bindings[6];
        this.llGoods = (LinearLayout) bindings[7];
        this.llOrder = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root carried the marker string that bind matched; clearing it stops this view from
        // being bound a second time.
        this.mboundView0.setTag(null);
        this.tvGoodPrice = (TextView) bindings[11];
        this.tvName = (TextView) bindings[2];
        this.tvOrderName = (TextView) bindings[16];
        this.tvPrice = (TextView) bindings[17];
        this.tvQuantity = (TextView) bindings[18];
        this.tvRemark = (TextView) bindings[13];
        this.tvStatus = (TextView) bindings[14];
        this.tvText = (TextView) bindings[5];
        this.tvType = (TextView) bindings[9];
        this.tvWearsName = (TextView) bindings[10];
        // Tags the root only once all twenty-one fields are set.
        setRootTag(root);
        // Replaces -1 with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is not held during the request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemChatSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller supply another.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChatSelfBinding) DataBindingUtil.inflate(inflater, R.layout.item_chat_self, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind, so an inflated tree whose root lacks the marker tag throws instead of
        // returning.
        return bind(inflater.inflate(R.layout.item_chat_self, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatSelfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact string "layout/item_chat_self_0" is accepted; a null tag compares false
        // rather than throwing.
        if ("layout/item_chat_self_0".equals(view.getTag())) {
            return new ItemChatSelfBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
