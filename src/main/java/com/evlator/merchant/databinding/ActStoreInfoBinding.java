/*
 * Gives typed access to the nineteen identified views of the act_store_info layout, including
 * rvLabel, two grade texts tvGrade and tvGrade2, and several text fields such as tvReplyRate,
 * tvSellerBond and tvRemark. The constructor lets mapBindings fill a 20-entry array in one walk of
 * the inflated tree, guided by the static id-to-slot table, then casts each slot into a final
 * field. With no variables or observed fields, the single dirty flag just records that a rebind is
 * pending, and executeBindings clears it without touching any view. The inflate and bind factories
 * create instances, with bind rejecting any view not tagged as this layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActStoreInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static id table shared by every instance: ids take slots 1 to 19 and slot 0 stays for the
     * root, so the array size passed to mapBindings is 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flMark;
    @NonNull
    public final FrameLayout flService;
    @NonNull
    public final ImageView ivAttention;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llAttention;
    /**
     * Kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvLabel;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvArgueRate;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvBocRate;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvGrade2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPostTime;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvReplyRate;
    @NonNull
    public final TextView tvSellerBond;
    @NonNull
    public final TextView tvStoreRating;
    /**
     * All bits set at start, so a new binding reports pending work; invalidateAll writes 1 and
     * executeBindings writes 0, both inside the instance lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.fl_service, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_grade, 5);
        sViewsWithIds.put(R.id.rv_label, 6);
        sViewsWithIds.put(R.id.ll_attention, 7);
        sViewsWithIds.put(R.id.iv_attention, 8);
        sViewsWithIds.put(R.id.tv_attention, 9);
        sViewsWithIds.put(R.id.tv_grade2, 10);
        sViewsWithIds.put(R.id.fl_mark, 11);
        sViewsWithIds.put(R.id.tv_storeRating, 12);
        sViewsWithIds.put(R.id.tv_replyRate, 13);
        sViewsWithIds.put(R.id.tv_argueRate, 14);
        sViewsWithIds.put(R.id.tv_bocRate, 15);
        sViewsWithIds.put(R.id.tv_sellerBond, 16);
        sViewsWithIds.put(R.id.tv_postTime, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.tv_remark, 19);
    }

    public ActStoreInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // The 20 must be one more than the highest slot in sViewsWithIds, which is 19 for
        // R.id.tv_remark.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Indices come from the static table, not from field order, e.g. flMark reads slot 11 and
        // flService slot 2.
        this.flBack = (FrameLayout) bindings[1];
        this.flMark = (FrameLayout) bindings[11];
        this.flService = (FrameLayout) bindings[2];
        this.ivAttention = (ImageView) bindings[8];
        this.ivLogo = (ImageView) bindings[3];
        this.llAttention = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag once bind has accepted the view.
        this.mboundView0.setTag(null);
        this.rvLabel = (RecyclerView) bindings[6];
        this.tvAddress = (TextView) bindings[18];
        this.tvArgueRate = (TextView) bindings[14];
        this.tvAttention = (TextView) bindings[9];
        this.tvBocRate = (TextView) bindings[15];
        this.tvGrade = (TextView) bindings[5];
        this.tvGrade2 = (TextView) bindings[10];
        this.tvName = (TextView) bindings[4];
        this.tvPostTime = (TextView) bindings[17];
        this.tvRemark = (TextView) bindings[19];
        this.tvReplyRate = (TextView) bindings[13];
        this.tvSellerBond = (TextView) bindings[16];
        this.tvStoreRating = (TextView) bindings[12];
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and asks for the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is scheduled for later, so the flag stays nonzero until executeBindings runs.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // The initial -1 and the 1 from invalidateAll both count as pending.
            if (this.mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps no value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so no change is ever reported.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flag inside one lock keeps a concurrent invalidateAll from
            // being lost; nothing else follows since no view depends on data.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while DataBindingUtil maps R.layout.act_store_info to this class;
        // attachToRoot decides whether the view joins root.
        return (ActStoreInfoBinding) DataBindingUtil.inflate(inflater, R.layout.act_store_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the root gets no parent layout params; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.act_store_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActStoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and reaches the throw, e.g. a view tagged
        // "layout/act_store_0" is rejected here.
        if ("layout/act_store_info_0".equals(view.getTag())) {
            return new ActStoreInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
