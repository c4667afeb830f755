/*
 * Binds the views of the act_realname layout to typed public fields, including the input fields,
 * card image views and a scroll container. A static table assigns each view id an array slot,
 * mapBindings fills the slots from the inflated tree, and the constructor casts them into the
 * fields. No variables or observable fields exist. The dirty flag therefore only tracks whether a
 * pass is pending: invalidateAll sets it and executeBindings clears it. Callers enter through
 * inflate or bind, which both reach the constructor only for a view tagged for this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActRealnameBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText etIdNumber;
    @NonNull
    public final EditText etRealName;
    @NonNull
    public final EditText etReferrerCode;
    @NonNull
    public final ImageView ivCardFront;
    @NonNull
    public final ImageView ivCardReverse;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llCardFront;
    @NonNull
    public final LinearLayout llCardReverse;
    @NonNull
    public final LinearLayout llReferrerInfo;
    /**
     * Nonzero while a rebind is pending; guarded by this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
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
    @NonNull
    public final TextView tvReferrerBtn;
    @NonNull
    public final TextView tvSubmitBtn;

    static {
        sViewsWithIds.put(R.id.scroll,1);
        sViewsWithIds.put(R.id.ll_referrerInfo,2);
        sViewsWithIds.put(R.id.iv_Photo,3);
        sViewsWithIds.put(R.id.tv_realName,4);
        sViewsWithIds.put(R.id.tv_mobile,5);
        sViewsWithIds.put(R.id.et_referrerCode,6);
        sViewsWithIds.put(R.id.tv_referrerBtn,7);
        sViewsWithIds.put(R.id.et_realName,8);
        sViewsWithIds.put(R.id.et_idNumber,9);
        sViewsWithIds.put(R.id.ll_card_front,10);
        sViewsWithIds.put(R.id.iv_card_front,11);
        sViewsWithIds.put(R.id.tv_card_front,12);
        sViewsWithIds.put(R.id.ll_card_reverse,13);
        sViewsWithIds.put(R.id.iv_card_reverse,14);
        sViewsWithIds.put(R.id.tv_card_reverse,15);
        sViewsWithIds.put(R.id.tv_submitBtn,16);
    }

    public ActRealnameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable fields, leaving onFieldChange nothing to track.
        super(bindingComponent, root, 0);
        // All bits set at first; invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1;
        // 17 slots cover the root at 0 and the sixteen ids numbered 1 to 16 in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // A view whose declared type differs from the cast here makes construction fail with
        // ClassCastException.
        this.etIdNumber = (EditText) bindings[9];
        this.etRealName = (EditText) bindings[8];
        this.etReferrerCode = (EditText) bindings[6];
        this.ivCardFront = (ImageView) bindings[11];
        this.ivCardReverse = (ImageView) bindings[14];
        this.ivPhoto = (ImageView) bindings[3];
        this.llCardFront = (LinearLayout) bindings[10];
        this.llCardReverse = (LinearLayout) bindings[13];
        this.llReferrerInfo = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag once it has been used, so binding this root a second time fails
        // the tag check in bind.
        this.mboundView0.setTag(null);
        this.scroll = (ScrollView) bindings[1];
        this.tvCardFront = (TextView) bindings[12];
        this.tvCardReverse = (TextView) bindings[15];
        this.tvMobile = (TextView) bindings[5];
        this.tvRealName = (TextView) bindings[4];
        this.tvReferrerBtn = (TextView) bindings[7];
        this.tvSubmitBtn = (TextView) bindings[16];
        // Records this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Called after all fields are set, so the requested pass never sees an unassigned field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
            this.mDirtyFlags = 1;
        }
        // Queues a pass rather than running it now; until it runs, hasPendingBindings stays true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing it; there are no layout variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag under the lock; there are no expressions to push into the
            // views.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is chosen from the layout id and cast to this type; attachToRoot
        // controls whether it joins root.
        return (ActRealnameBinding) DataBindingUtil.inflate(inflater, R.layout.act_realname, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActRealnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, root-element layout parameters are dropped; bind then verifies the tag.
        return bind(inflater.inflate(R.layout.act_realname, null, false), bindingComponent);
    }

    @NonNull
    public static ActRealnameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActRealnameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a null tag compares unequal.
        if ("layout/act_realname_0".equals(view.getTag())) {
            return new ActRealnameBinding(bindingComponent, view);
        }
        // Reports the tag that was found so a mismatched layout can be identified.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
