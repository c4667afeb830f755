/*
 * Gives typed access to the views of the act_agent_realname_info layout, whose root is a
 * ScrollView exposed as the public field scroll. Ten view IDs map to slots 1 to 10, and the
 * constructor casts each slot into a field of the matching widget type. Instances come from
 * inflate or bind; bind rejects any root whose tag does not name this layout. With no bound data,
 * invalidateAll and executeBindings only set and clear a pending flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActAgentRealnameInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots for the ten IDs run from 1 to 10, which leaves slot 0 for the ScrollView root and
     * gives an array of 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView etIdNumber;
    @NonNull
    public final TextView etRealName;
    @NonNull
    public final ImageView ivCardFront;
    @NonNull
    public final ImageView ivCardReverse;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llReferrerInfo;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView tvCardFront;
    @NonNull
    public final TextView tvCardReverse;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvRealName;
    /**
     * Guarded by synchronized(this); zero exactly when no rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_referrerInfo, 1);
        sViewsWithIds.put(R.id.iv_Photo, 2);
        sViewsWithIds.put(R.id.tv_realName, 3);
        sViewsWithIds.put(R.id.tv_mobile, 4);
        sViewsWithIds.put(R.id.et_realName, 5);
        sViewsWithIds.put(R.id.et_idNumber, 6);
        sViewsWithIds.put(R.id.iv_card_front, 7);
        sViewsWithIds.put(R.id.tv_card_front, 8);
        sViewsWithIds.put(R.id.iv_card_reverse, 9);
        sViewsWithIds.put(R.id.tv_card_reverse, 10);
    }

    public ActAgentRealnameInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings locates each listed ID under root and stores it at its slot; R.id.iv_Photo,
        // for instance, goes to slot 2 and then into ivPhoto.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // etIdNumber and etRealName are typed as TextView, so only TextView methods are reachable
        // through these fields without a further cast.
        this.etIdNumber = (TextView) bindings[6];
        this.etRealName = (TextView) bindings[5];
        this.ivCardFront = (ImageView) bindings[7];
        this.ivCardReverse = (ImageView) bindings[9];
        this.ivPhoto = (ImageView) bindings[2];
        this.llReferrerInfo = (LinearLayout) bindings[1];
        // The root itself is a ScrollView here, so slot 0 becomes a public field rather than a
        // private one, and its marker tag is cleared next.
        this.scroll = (ScrollView) bindings[0];
        this.scroll.setTag(null);
        this.tvCardFront = (TextView) bindings[8];
        this.tvCardReverse = (TextView) bindings[10];
        this.tvMobile = (TextView) bindings[4];
        this.tvRealName = (TextView) bindings[3];
        // Links the root view back to this binding for DataBindingUtil.getBinding.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the base class to run executeBindings later; the flag was set under the lock
        // beforehand.
        requestRebind();
    }

    /**
     * Returns whether mDirtyFlags is nonzero, checked under the same lock that executeBindings
     * uses.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock; the layout has no expressions, so no view is changed.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActAgentRealnameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentRealnameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding DataBindingUtil creates for the inflated layout, optionally attached
        // to root.
        return (ActAgentRealnameInfoBinding) DataBindingUtil.inflate(inflater, R.layout.act_agent_realname_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActAgentRealnameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentRealnameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, then validates the result through bind.
        return bind(inflater.inflate(R.layout.act_agent_realname_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActAgentRealnameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentRealnameInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes. Any other tag, including a missing one,
        // throws, and the message includes the tag that was found.
        if ("layout/act_agent_realname_info_0".equals(view.getTag())) {
            return new ActAgentRealnameInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
