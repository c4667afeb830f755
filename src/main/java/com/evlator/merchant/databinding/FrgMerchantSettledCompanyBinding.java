/*
 * Binds the frg_merchant_settled_company layout to typed fields for its inputs, image slots and
 * labels, with no variables or expressions bound. A static table gives each view id a slot. The
 * constructor gets a 30-entry array from mapBindings, with the root ScrollView at slot 0, and
 * casts each slot into its field. Every inflate and bind overload ends in the constructor after
 * bind checks the root's tag. mDirtyFlags, read and written under the instance lock, is the only
 * state that changes after construction, and it only marks whether a rebind pass is pending.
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

public class FrgMerchantSettledCompanyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes run from 1 through 29 for the ids below, and slot 0 is reserved for the root,
     * which gives the count of 30 passed to mapBindings. A new view needs an unused index here, a
     * matching cast in the constructor and a larger count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // For example, R.id.bt_sub goes to 26, so bindings[26] becomes btSub as a Button. The cast
        // must fit the view type that the layout declares with that id.
        sViewsWithIds.put(R.id.et_merchant_name, 1);
        sViewsWithIds.put(R.id.rl_logo, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.ll_logo_empty, 4);
        sViewsWithIds.put(R.id.rl_logo_back, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.et_introduce, 7);
        sViewsWithIds.put(R.id.et_company_name, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.et_card_id, 10);
        sViewsWithIds.put(R.id.et_mobile, 11);
        sViewsWithIds.put(R.id.ll_yyzz, 12);
        sViewsWithIds.put(R.id.rl_charter, 13);
        sViewsWithIds.put(R.id.iv_charter, 14);
        sViewsWithIds.put(R.id.ll_charter_add, 15);
        sViewsWithIds.put(R.id.rl_charter_back, 16);
        sViewsWithIds.put(R.id.iv_card_front, 17);
        sViewsWithIds.put(R.id.tv_card_qian, 18);
        sViewsWithIds.put(R.id.iv_card_reverse, 19);
        sViewsWithIds.put(R.id.tv_card_bei, 20);
        sViewsWithIds.put(R.id.rl_hand, 21);
        sViewsWithIds.put(R.id.iv_card_hand, 22);
        sViewsWithIds.put(R.id.ll_hand_add, 23);
        sViewsWithIds.put(R.id.rl_hand_back, 24);
        sViewsWithIds.put(R.id.et_referrer, 25);
        sViewsWithIds.put(R.id.bt_sub, 26);
        sViewsWithIds.put(R.id.checkbox, 27);
        sViewsWithIds.put(R.id.tv_protocol, 28);
        sViewsWithIds.put(R.id.tv_person_info, 29);
    }
    // views
    @NonNull
    public final Button btSub;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText etCardId;
    /**
     * 公司名称
     */
    @NonNull
    public final EditText etCompanyName;
    /**
     * 公司简介
     */
    @NonNull
    public final EditText etIntroduce;
    @NonNull
    public final EditText etMerchantName;
    /**
     * 手机号
     */
    @NonNull
    public final EditText etMobile;
    /**
     * 真实姓名
     */
    @NonNull
    public final EditText etName;
    /**
     * 推荐人
     */
    @NonNull
    public final EditText etReferrer;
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
    public final LinearLayout llCharterAdd;
    @NonNull
    public final LinearLayout llHandAdd;
    @NonNull
    public final LinearLayout llLogoEmpty;
    @NonNull
    public final LinearLayout llYyzz;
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
    public final RelativeLayout rlLogoBack;
    /**
     * Unlike the other fields, this one is not in sViewsWithIds; it is the layout root taken from
     * slot 0 and exposed publicly.
     */
    @NonNull
    public final ScrollView scroll;
    /**
     * 身份证反面
     */
    @NonNull
    public final TextView tvCardBei;
    /**
     * 身份证正面
     */
    @NonNull
    public final TextView tvCardQian;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPersonInfo;
    @NonNull
    public final TextView tvProtocol;
    
    /**
     * All bits are set at first, so hasPendingBindings is true until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;

    public FrgMerchantSettledCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the tree under root fills this array by the indexes in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.btSub = (Button) bindings[26];
        this.checkbox = (CheckBox) bindings[27];
        this.etCardId = (EditText) bindings[10];
        this.etCompanyName = (EditText) bindings[8];
        this.etIntroduce = (EditText) bindings[7];
        this.etMerchantName = (EditText) bindings[1];
        this.etMobile = (EditText) bindings[11];
        this.etName = (EditText) bindings[9];
        this.etReferrer = (EditText) bindings[25];
        this.ivCardFront = (ImageView) bindings[17];
        this.ivCardHand = (ImageView) bindings[22];
        this.ivCardReverse = (ImageView) bindings[19];
        this.ivCharter = (ImageView) bindings[14];
        this.ivLogo = (ImageView) bindings[3];
        this.llCharterAdd = (LinearLayout) bindings[15];
        this.llHandAdd = (LinearLayout) bindings[23];
        this.llLogoEmpty = (LinearLayout) bindings[4];
        this.llYyzz = (LinearLayout) bindings[12];
        this.rlCharter = (RelativeLayout) bindings[13];
        this.rlCharterBack = (RelativeLayout) bindings[16];
        this.rlHand = (RelativeLayout) bindings[21];
        this.rlHandBack = (RelativeLayout) bindings[24];
        this.rlLogo = (RelativeLayout) bindings[2];
        this.rlLogoBack = (RelativeLayout) bindings[5];
        this.scroll = (ScrollView) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then ties this binding to the root
        // view.
        this.scroll.setTag(null);
        this.tvCardBei = (TextView) bindings[20];
        this.tvCardQian = (TextView) bindings[18];
        this.tvNum = (TextView) bindings[6];
        this.tvPersonInfo = (TextView) bindings[29];
        this.tvProtocol = (TextView) bindings[28];
        setRootTag(root);
        // Sets the dirty flag and requests one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The request runs after the flag is set, so the scheduled pass sees work to clear.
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
        // No layout variables exist, so any id and value are accepted without being stored and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered, as shown by the zero passed
        // to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so an invalidateAll that races with this pass is
            // either consumed here or left set. No view is touched afterwards, since nothing is
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgMerchantSettledCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMerchantSettledCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, using the parent for layout parameters; attachToRoot
        // decides whether the root is added to it.
        return (FrgMerchantSettledCompanyBinding)DataBindingUtil.<FrgMerchantSettledCompanyBinding>inflate(inflater, R.layout.frg_merchant_settled_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgMerchantSettledCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMerchantSettledCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then routes through bind so the tag check applies here
        // as well.
        return bind(inflater.inflate(R.layout.frg_merchant_settled_company, null, false), bindingComponent);
    }
    @NonNull
    public static FrgMerchantSettledCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMerchantSettledCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs, a null tag included, throws a RuntimeException that quotes
        // the tag found. This keeps a view from another layout from being cast slot by slot.
        if (!"layout/frg_merchant_settled_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMerchantSettledCompanyBinding(bindingComponent, view);
    }
}
