/*
 * Binds the act_chat layout: a SmartRefreshLayout with a ClassicsHeader, the message RecyclerView,
 * a CardView with a picture, labels and close and send controls, a text input, and a row of
 * LinearLayout action entries. Typed final fields are resolved once in the constructor, by passing
 * the static id table to mapBindings. With no variables or observable fields, mDirtyFlags only
 * records whether a rebind is pending, set by invalidateAll and cleared by executeBindings. The
 * static inflate and bind methods all end in the constructor; bind checks the view's layout tag
 * first.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class ActChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 are assigned here in layout order and slot 0 is the root, giving the 18
        // passed to mapBindings. For example, R.id.ll_order goes to slot 17 and is cast to
        // llOrder.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_header, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.cd_wears, 4);
        sViewsWithIds.put(R.id.iv_pic, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.iv_closeWears, 9);
        sViewsWithIds.put(R.id.btn_sendWears, 10);
        sViewsWithIds.put(R.id.edt, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.ll_more, 13);
        sViewsWithIds.put(R.id.ll_pic, 14);
        sViewsWithIds.put(R.id.ll_trans, 15);
        sViewsWithIds.put(R.id.ll_get, 16);
        sViewsWithIds.put(R.id.ll_order, 17);
    }

    @NonNull
    public final Button btnSendWears;
    @NonNull
    public final CardView cdWears;
    @NonNull
    public final EditText edt;
    @NonNull
    public final ImageView ivCloseWears;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llGet;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final LinearLayout llTrans;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final ClassicsHeader rvHeader;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvType;
    /**
     * -1 means every bit is set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field below reads the slot that sViewsWithIds assigned to its id. Adding or
        // removing an id means renumbering both the table and these casts, and updating the slot
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnSendWears = ((Button) bindings[10]);
        this.cdWears = ((CardView) bindings[4]);
        this.edt = ((EditText) bindings[11]);
        this.ivCloseWears = ((ImageView) bindings[9]);
        this.ivMore = ((ImageView) bindings[12]);
        this.ivPic = ((ImageView) bindings[5]);
        this.llGet = ((LinearLayout) bindings[16]);
        this.llMore = ((LinearLayout) bindings[13]);
        this.llOrder = ((LinearLayout) bindings[17]);
        this.llPic = ((LinearLayout) bindings[14]);
        this.llTrans = ((LinearLayout) bindings[15]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the layout marker tag on the root now that the views have been mapped.
        this.mboundView0.setTag(null);
        this.refreshLayout = ((SmartRefreshLayout) bindings[1]);
        this.rv = ((RecyclerView) bindings[3]);
        this.rvHeader = ((ClassicsHeader) bindings[2]);
        this.tvName = ((TextView) bindings[6]);
        this.tvPrice = ((TextView) bindings[7]);
        this.tvType = ((TextView) bindings[8]);
        // Attaches the binding to the root view, then calls invalidateAll to schedule the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a rebind that runs at once
            // already sees it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that guards writes, so the answer matches the last
            // invalidateAll or executeBindings.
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
        // The constructor passed 0 observable fields to super, so no field is ever registered and
        // this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting the flags together under the lock ends the pending state.
            // There are no bound expressions, so no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and lets
        // DataBindingUtil create the binding.
        return DataBindingUtil.<ActChatBinding>inflate(inflater, R.layout.act_chat, root, attachToRoot, bindingComponent);
    }
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent, so the view comes back detached. bind() then verifies its tag before
        // constructing the binding.
        return bind(inflater.inflate(R.layout.act_chat, null, false), bindingComponent);
    }
    public static ActChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view from any other layout, or one with no tag, by throwing a RuntimeException
        // with the tag it found.
        if (!"layout/act_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActChatBinding(bindingComponent, view);
    }
}
