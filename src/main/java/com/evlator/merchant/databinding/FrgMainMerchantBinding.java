/*
 * Wraps the view tree of the frg_main_merchant layout so callers get typed, final references to
 * its views instead of looking each one up. Every static inflate and bind factory ends in the
 * constructor, either directly or through DataBindingUtil. The constructor walks the tree once,
 * using the id table in sViewsWithIds, and fills every field from it. The binding has no variables
 * or expressions, so the dirty-flag methods only track and clear a single rebind-all bit, and
 * executeBindings writes nothing to the views.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class FrgMainMerchantBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included layouts carrying their own bindings, so mapBindings
     * creates no nested binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings returns. Slot 0 is not
     * listed because it holds the root view passed to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots run from 1 to 32 without gaps, which is why the constructor asks for an array of
        // 33. The size passed there must stay one larger than the highest slot listed here.
        sViewsWithIds.put(R.id.v_statusBar, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_grade, 4);
        sViewsWithIds.put(R.id.ll_integral, 5);
        sViewsWithIds.put(R.id.tv_integral, 6);
        sViewsWithIds.put(R.id.ll_fans, 7);
        sViewsWithIds.put(R.id.tv_fansNum, 8);
        sViewsWithIds.put(R.id.fl_set, 9);
        sViewsWithIds.put(R.id.ll_order, 10);
        sViewsWithIds.put(R.id.ll_dfk, 11);
        sViewsWithIds.put(R.id.tv_payNumber, 12);
        sViewsWithIds.put(R.id.ll_dfh, 13);
        sViewsWithIds.put(R.id.tv_deliverNumber, 14);
        sViewsWithIds.put(R.id.ll_dsh, 15);
        sViewsWithIds.put(R.id.tv_receiveNumber, 16);
        sViewsWithIds.put(R.id.ll_end, 17);
        sViewsWithIds.put(R.id.tv_accomplish, 18);
        sViewsWithIds.put(R.id.ll_sh, 19);
        sViewsWithIds.put(R.id.tv_afterSales, 20);
        sViewsWithIds.put(R.id.ll_account, 21);
        sViewsWithIds.put(R.id.tv_amount, 22);
        sViewsWithIds.put(R.id.tv_availableAmount, 23);
        sViewsWithIds.put(R.id.ll_deposit, 24);
        sViewsWithIds.put(R.id.tv_bondAmount, 25);
        sViewsWithIds.put(R.id.ll_report, 26);
        sViewsWithIds.put(R.id.ll_commodityManage, 27);
        sViewsWithIds.put(R.id.ll_anchor_lib, 28);
        sViewsWithIds.put(R.id.ll_myanchor, 29);
        sViewsWithIds.put(R.id.ll_school, 30);
        sViewsWithIds.put(R.id.ll_extend, 31);
        sViewsWithIds.put(R.id.iv_user, 32);
    }

    /**
     * Each public view field is final and set once in the constructor from the slot its id was
     * mapped to, so it refers to the same view for the life of the binding. The constructor's
     * casts must match the view types in the layout, or construction fails with
     * ClassCastException.
     */
    @NonNull
    public final android.widget.FrameLayout flSet;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivUser;
    @NonNull
    public final android.widget.LinearLayout llAccount;
    @NonNull
    public final android.widget.LinearLayout llAnchorLib;
    @NonNull
    public final android.widget.LinearLayout llCommodityManage;
    @NonNull
    public final android.widget.LinearLayout llDeposit;
    @NonNull
    public final android.widget.LinearLayout llDfh;
    @NonNull
    public final android.widget.LinearLayout llDfk;
    @NonNull
    public final android.widget.LinearLayout llDsh;
    @NonNull
    public final android.widget.LinearLayout llEnd;
    @NonNull
    public final android.widget.LinearLayout llExtend;
    @NonNull
    public final android.widget.LinearLayout llFans;
    @NonNull
    public final android.widget.LinearLayout llIntegral;
    @NonNull
    public final android.widget.LinearLayout llMyanchor;
    @NonNull
    public final android.widget.LinearLayout llOrder;
    @NonNull
    public final android.widget.LinearLayout llReport;
    @NonNull
    public final android.widget.LinearLayout llSchool;
    @NonNull
    public final android.widget.LinearLayout llSh;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs. After that, only the 0x1 bit is ever set, and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ScrollView in slot 0; callers can reach it through getRoot().
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvAccomplish;
    @NonNull
    public final android.widget.TextView tvAfterSales;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvAvailableAmount;
    @NonNull
    public final android.widget.TextView tvBondAmount;
    @NonNull
    public final android.widget.TextView tvDeliverNumber;
    @NonNull
    public final android.widget.TextView tvFansNum;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPayNumber;
    @NonNull
    public final android.widget.TextView tvReceiveNumber;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Usually reached through bind or inflate. The root must be the top view of this layout,
     * because mapBindings puts it in slot 0 and the casts below assume the layout's view types.
     */
    public FrgMainMerchantBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's subtree once and returns 33 slots, indexed as in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.flSet = (android.widget.FrameLayout) bindings[9];
        this.ivLogo = (android.widget.ImageView) bindings[2];
        this.ivUser = (android.widget.ImageView) bindings[32];
        this.llAccount = (android.widget.LinearLayout) bindings[21];
        this.llAnchorLib = (android.widget.LinearLayout) bindings[28];
        this.llCommodityManage = (android.widget.LinearLayout) bindings[27];
        this.llDeposit = (android.widget.LinearLayout) bindings[24];
        this.llDfh = (android.widget.LinearLayout) bindings[13];
        this.llDfk = (android.widget.LinearLayout) bindings[11];
        this.llDsh = (android.widget.LinearLayout) bindings[15];
        this.llEnd = (android.widget.LinearLayout) bindings[17];
        this.llExtend = (android.widget.LinearLayout) bindings[31];
        this.llFans = (android.widget.LinearLayout) bindings[7];
        this.llIntegral = (android.widget.LinearLayout) bindings[5];
        this.llMyanchor = (android.widget.LinearLayout) bindings[29];
        this.llOrder = (android.widget.LinearLayout) bindings[10];
        this.llReport = (android.widget.LinearLayout) bindings[26];
        this.llSchool = (android.widget.LinearLayout) bindings[30];
        this.llSh = (android.widget.LinearLayout) bindings[19];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that the root carried. A later static bind on the same view then
        // fails the tag check and throws, instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.tvAccomplish = (android.widget.TextView) bindings[18];
        this.tvAfterSales = (android.widget.TextView) bindings[20];
        this.tvAmount = (android.widget.TextView) bindings[22];
        this.tvAvailableAmount = (android.widget.TextView) bindings[23];
        this.tvBondAmount = (android.widget.TextView) bindings[25];
        this.tvDeliverNumber = (android.widget.TextView) bindings[14];
        this.tvFansNum = (android.widget.TextView) bindings[8];
        this.tvGrade = (android.widget.TextView) bindings[4];
        this.tvIntegral = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvPayNumber = (android.widget.TextView) bindings[12];
        this.tvReceiveNumber = (android.widget.TextView) bindings[16];
        this.vStatusBar = (View) bindings[1];
        // Attaches this binding to the root so DataBindingUtil can return it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so the pending state follows the usual
        // cycle even though that pass changes no view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgMainMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMainMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgMainMerchantBinding) DataBindingUtil.<FrgMainMerchantBinding>inflate(inflater, R.layout.frg_main_merchant, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgMainMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMainMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frg_main_merchant, null, false), bindingComponent);
    }

    @NonNull
    public static FrgMainMerchantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMainMerchantBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/frg_main_merchant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainMerchantBinding(bindingComponent, view);
    }
}
