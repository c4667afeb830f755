/*
 * Binds the views of the frg_merchant_settled_person layout to typed fields. A static table gives
 * each view id a slot. The constructor has mapBindings walk the inflated tree, fill a 24-slot
 * array and copy each slot into a public field, with the ScrollView root at slot 0. The inflate
 * overloads without a parent inflate and then call bind, which checks the root tag before
 * constructing; the overloads with a parent hand the work to DataBindingUtil. The class holds no
 * variables or observed fields, so a rebind only resets mDirtyFlags under the instance lock.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Callers use the public fields for direct typed access to each view. They are final and set once
 * in the constructor, so an instance stays tied to the view tree it was built from.
 */
public class FrgMerchantSettledPersonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns. No id maps to index 0,
     * because that slot belongs to the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btSub;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText etCardId;
    @NonNull
    public final EditText etIntroduce;
    @NonNull
    public final EditText etMerchantName;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etReferrer;
    @NonNull
    public final ImageView ivCardFront;
    @NonNull
    public final ImageView ivCardHand;
    @NonNull
    public final ImageView ivCardReverse;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llHandAdd;
    @NonNull
    public final LinearLayout llLogoEmpty;
    @NonNull
    public final RelativeLayout rlHand;
    @NonNull
    public final RelativeLayout rlHandBack;
    @NonNull
    public final RelativeLayout rlLogo;
    @NonNull
    public final RelativeLayout rlLogoBack;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView tvCardBei;
    @NonNull
    public final TextView tvCardQian;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPersonInfo;
    @NonNull
    public final TextView tvProtocol;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll sets
     * it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // The slots run from 1 to 23 with no gaps. A new view takes the next free slot, and the
        // array size passed to mapBindings must rise to match.
        sViewsWithIds.put(R.id.et_merchant_name, 1);
        sViewsWithIds.put(R.id.rl_logo, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.ll_logo_empty, 4);
        sViewsWithIds.put(R.id.rl_logo_back, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.et_introduce, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.et_card_id, 9);
        sViewsWithIds.put(R.id.et_mobile, 10);
        sViewsWithIds.put(R.id.iv_card_front, 11);
        sViewsWithIds.put(R.id.tv_card_qian, 12);
        sViewsWithIds.put(R.id.iv_card_reverse, 13);
        sViewsWithIds.put(R.id.tv_card_bei, 14);
        sViewsWithIds.put(R.id.rl_hand, 15);
        sViewsWithIds.put(R.id.iv_card_hand, 16);
        sViewsWithIds.put(R.id.ll_hand_add, 17);
        sViewsWithIds.put(R.id.rl_hand_back, 18);
        sViewsWithIds.put(R.id.et_referrer, 19);
        sViewsWithIds.put(R.id.bt_sub, 20);
        sViewsWithIds.put(R.id.checkbox, 21);
        sViewsWithIds.put(R.id.tv_protocol, 22);
        sViewsWithIds.put(R.id.tv_person_info, 23);
    }

    public FrgMerchantSettledPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observed local fields. It is zero here, so
        // onFieldChange never has a field to handle.
        super(bindingComponent, root, 0);
        // The size of 24 is the 23 id slots plus slot 0 for the root. A smaller size would leave
        // the highest slot outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btSub = (Button) bindings[20];
        this.checkbox = (CheckBox) bindings[21];
        this.etCardId = (EditText) bindings[9];
        this.etIntroduce = (EditText) bindings[7];
        this.etMerchantName = (EditText) bindings[1];
        this.etMobile = (EditText) bindings[10];
        this.etName = (EditText) bindings[8];
        this.etReferrer = (EditText) bindings[19];
        this.ivCardFront = (ImageView) bindings[11];
        this.ivCardHand = (ImageView) bindings[16];
        this.ivCardReverse = (ImageView) bindings[13];
        this.ivLogo = (ImageView) bindings[3];
        this.llHandAdd = (LinearLayout) bindings[17];
        this.llLogoEmpty = (LinearLayout) bindings[4];
        this.rlHand = (RelativeLayout) bindings[15];
        this.rlHandBack = (RelativeLayout) bindings[18];
        this.rlLogo = (RelativeLayout) bindings[2];
        this.rlLogoBack = (RelativeLayout) bindings[5];
        // Slot 0 holds the root, which mapBindings finds by its layout tag, not by an id.
        this.scroll = (ScrollView) bindings[0];
        // The layout tag is cleared once mapping is done. A later bind call on this same view
        // reads null and throws, so one view tree gets one binding.
        this.scroll.setTag(null);
        this.tvCardBei = (TextView) bindings[14];
        this.tvCardQian = (TextView) bindings[12];
        this.tvNum = (TextView) bindings[6];
        this.tvPersonInfo = (TextView) bindings[23];
        this.tvProtocol = (TextView) bindings[22];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes to the flags take the same lock that hasPendingBindings and executeBindings
            // use. A call from another thread therefore sees either the old value or the new one.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    /**
     * This binding declares no variables. Any id is accepted, the value is not kept, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen in one locked step. After a pass, hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgMerchantSettledPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot true, the new tree is added to
        // root straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMerchantSettledPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it. A non-null parent
        // here gives the root its layout params.
        return (FrgMerchantSettledPersonBinding)DataBindingUtil.<FrgMerchantSettledPersonBinding>inflate(inflater, R.layout.frg_merchant_settled_person, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgMerchantSettledPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMerchantSettledPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the root gets no layout params from a
        // container. The caller must add the returned view itself.
        return bind(inflater.inflate(R.layout.frg_merchant_settled_person, null, false), bindingComponent);
    }

    @NonNull
    public static FrgMerchantSettledPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMerchantSettledPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. A view from another layout fails here, and so
        // does a view whose tag the constructor already cleared; the message then ends in "null".
        if (!"layout/frg_merchant_settled_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMerchantSettledPersonBinding(bindingComponent, view);
    }
}
