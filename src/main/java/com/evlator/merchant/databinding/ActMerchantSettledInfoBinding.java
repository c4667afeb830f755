/*
 * Holds typed, non-null references to 32 child views of the act_merchant_settled_info layout,
 * whose root is a ScrollView, so callers use fields instead of repeated findViewById lookups. The
 * static id table assigns each view id a slot; mapBindings fills an array by those slots once, and
 * the constructor casts each slot into its field. The layout has no binding variables or observed
 * fields, so the dirty-flag cycle still runs but executeBindings writes nothing to any view.
 * Instances come from the inflate and bind factories.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActMerchantSettledInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_merchant_name, 1);
        sViewsWithIds.put(R.id.rl_logo, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_introduce, 5);
        sViewsWithIds.put(R.id.ll_companyName, 6);
        sViewsWithIds.put(R.id.tv_company_name, 7);
        sViewsWithIds.put(R.id.tv_nameType, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_card_id, 10);
        sViewsWithIds.put(R.id.tv_mobile, 11);
        sViewsWithIds.put(R.id.view_yz, 12);
        sViewsWithIds.put(R.id.fl_yyzz, 13);
        sViewsWithIds.put(R.id.iv_yyzz, 14);
        sViewsWithIds.put(R.id.rl_charter, 15);
        sViewsWithIds.put(R.id.iv_charter, 16);
        sViewsWithIds.put(R.id.ll_charter_add, 17);
        sViewsWithIds.put(R.id.rl_charter_back, 18);
        sViewsWithIds.put(R.id.iv_card_front, 19);
        sViewsWithIds.put(R.id.tv_card_qian, 20);
        sViewsWithIds.put(R.id.iv_card_reverse, 21);
        sViewsWithIds.put(R.id.tv_card_bei, 22);
        sViewsWithIds.put(R.id.iv_card_hand, 23);
        sViewsWithIds.put(R.id.rl_hand, 24);
        sViewsWithIds.put(R.id.ll_hand_add, 25);
        sViewsWithIds.put(R.id.rl_hand_back, 26);
        sViewsWithIds.put(R.id.ll_inviteCode, 27);
        sViewsWithIds.put(R.id.et_referrer, 28);
        sViewsWithIds.put(R.id.bt_sub, 29);
        sViewsWithIds.put(R.id.checkbox, 30);
        sViewsWithIds.put(R.id.tv_protocol, 31);
        sViewsWithIds.put(R.id.tv_person_info, 32);
    }

    @NonNull
    public final Button btSub;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView etReferrer;
    @NonNull
    public final FrameLayout flYyzz;
    @NonNull
    public final ImageView ivCardFront;
    @NonNull
    public final ImageView ivCardHand;
    @NonNull
    public final ImageView ivCardReverse;
    @NonNull
    public final ImageView ivCharter;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivYyzz;
    @NonNull
    public final LinearLayout llCharterAdd;
    @NonNull
    public final LinearLayout llCompanyName;
    @NonNull
    public final LinearLayout llHandAdd;
    @NonNull
    public final LinearLayout llInviteCode;
    /**
     * The root ScrollView from slot 0; it is private, so callers reach it only as the root view
     * handed to the base class.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final RelativeLayout rlCharter;
    @NonNull
    public final RelativeLayout rlCharterBack;
    @NonNull
    public final RelativeLayout rlHand;
    @NonNull
    public final RelativeLayout rlHandBack;
    @NonNull
    public final RelativeLayout rlLogo;
    @NonNull
    public final TextView tvCardBei;
    @NonNull
    public final TextView tvCardId;
    @NonNull
    public final TextView tvCardQian;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvMerchantName;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameType;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPersonInfo;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final View viewYz;
    /**
     * Starts at -1, which sets every bit, so a new binding counts as pending; invalidateAll in the
     * constructor then narrows it to the single bit 0x1. Reads and writes happen under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ActMerchantSettledInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        // 33 is the root slot plus the 32 ids in the table, so the array reaches the highest
        // index, 32.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.btSub = (Button) bindings[29];
        this.checkbox = (CheckBox) bindings[30];
        this.etReferrer = (TextView) bindings[28];
        this.flYyzz = (FrameLayout) bindings[13];
        this.ivCardFront = (ImageView) bindings[19];
        this.ivCardHand = (ImageView) bindings[23];
        this.ivCardReverse = (ImageView) bindings[21];
        this.ivCharter = (ImageView) bindings[16];
        this.ivLogo = (ImageView) bindings[3];
        this.ivYyzz = (ImageView) bindings[14];
        this.llCharterAdd = (LinearLayout) bindings[17];
        this.llCompanyName = (LinearLayout) bindings[6];
        this.llHandAdd = (LinearLayout) bindings[25];
        this.llInviteCode = (LinearLayout) bindings[27];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's plain tag, which carried the layout marker checked in bind; setRootTag
        // below then attaches this binding to the root so DataBindingUtil can find it again.
        this.mboundView0.setTag(null);
        this.rlCharter = (RelativeLayout) bindings[15];
        this.rlCharterBack = (RelativeLayout) bindings[18];
        this.rlHand = (RelativeLayout) bindings[24];
        this.rlHandBack = (RelativeLayout) bindings[26];
        this.rlLogo = (RelativeLayout) bindings[2];
        this.tvCardBei = (TextView) bindings[22];
        this.tvCardId = (TextView) bindings[10];
        this.tvCardQian = (TextView) bindings[20];
        this.tvCompanyName = (TextView) bindings[7];
        this.tvIntroduce = (TextView) bindings[5];
        this.tvMerchantName = (TextView) bindings[1];
        this.tvMobile = (TextView) bindings[11];
        this.tvName = (TextView) bindings[9];
        this.tvNameType = (TextView) bindings[8];
        this.tvNum = (TextView) bindings[4];
        this.tvPersonInfo = (TextView) bindings[32];
        this.tvProtocol = (TextView) bindings[31];
        this.viewYz = (View) bindings[12];
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, because the layout has no variables that would need bits of
            // their own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; this stays true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, because the class has no variable fields to assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so hasPendingBindings returns false after
        // this pass, and a later invalidateAll starts a new cycle.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActMerchantSettledInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantSettledInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing root lets the layout's root parameters resolve against that parent; attachToRoot
        // decides whether the inflated view is also added to it.
        return DataBindingUtil.<ActMerchantSettledInfoBinding>inflate(inflater, R.layout.act_merchant_settled_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMerchantSettledInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantSettledInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then sends the result through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.act_merchant_settled_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActMerchantSettledInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMerchantSettledInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this exact layout carries this tag. A root from act_message has the tag
        // "layout/act_message_0" and fails here, and an untagged view also fails, with null in the
        // message.
        if (!"layout/act_merchant_settled_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMerchantSettledInfoBinding(bindingComponent, view);
    }
}
