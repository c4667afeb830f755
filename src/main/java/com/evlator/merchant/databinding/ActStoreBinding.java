/*
 * Gives typed access to the seventeen identified views of the act_store layout, among them
 * edtSearch, the RecyclerViews rvLabel and rvLive, the TabLayout tl and the ViewPager vp, under a
 * FrameLayout root. A static table assigns each view id a slot, mapBindings fills an 18-entry
 * array in one walk of the tree, and the constructor casts every slot into a final field. No data
 * variables or observed fields are bound, so the dirty flag only marks a pending rebind that
 * executeBindings clears without touching any view. Callers get instances through the inflate and
 * bind factories, and bind refuses any view whose tag is not this layout's.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActStoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flShare;
    @NonNull
    public final ImageView ivAttention;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llAttention;
    @NonNull
    public final LinearLayout llService;
    @NonNull
    public final LinearLayout llStoreInfo;
    /**
     * Held only to clear its tag; unlike the other layouts here the root is a FrameLayout, so the
     * cast in the constructor expects that class.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rvLabel;
    @NonNull
    public final RecyclerView rvLive;
    @NonNull
    public final TabLayout tl;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvFansNum;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStoreRating;
    @NonNull
    public final ViewPager vp;
    /**
     * Starts at -1 so hasPendingBindings is true before the first rebind; the instance lock guards
     * every read and write.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.fl_share, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.ll_storeInfo, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_grade, 7);
        sViewsWithIds.put(R.id.rv_label, 8);
        sViewsWithIds.put(R.id.ll_attention, 9);
        sViewsWithIds.put(R.id.iv_attention, 10);
        sViewsWithIds.put(R.id.tv_attention, 11);
        sViewsWithIds.put(R.id.tv_storeRating, 12);
        sViewsWithIds.put(R.id.tv_fansNum, 13);
        sViewsWithIds.put(R.id.ll_service, 14);
        sViewsWithIds.put(R.id.rv_live, 15);
        sViewsWithIds.put(R.id.tl, 16);
        sViewsWithIds.put(R.id.vp, 17);
    }

    public ActStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the superclass that no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // The 18 must exceed the largest slot in sViewsWithIds; R.id.vp maps to 17, so slots 0 to
        // 17 are needed.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so each index must be checked against
        // the static table, e.g. edtSearch reads slot 2 because R.id.edt_search was put there.
        this.edtSearch = (EditText) bindings[2];
        this.flBack = (FrameLayout) bindings[1];
        this.flShare = (FrameLayout) bindings[3];
        this.ivAttention = (ImageView) bindings[10];
        this.ivLogo = (ImageView) bindings[4];
        this.llAttention = (LinearLayout) bindings[9];
        this.llService = (LinearLayout) bindings[14];
        this.llStoreInfo = (LinearLayout) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The layout marker tag is removed after bind has matched it.
        this.mboundView0.setTag(null);
        this.rvLabel = (RecyclerView) bindings[8];
        this.rvLive = (RecyclerView) bindings[15];
        this.tl = (TabLayout) bindings[16];
        this.tvAttention = (TextView) bindings[11];
        this.tvFansNum = (TextView) bindings[13];
        this.tvGrade = (TextView) bindings[7];
        this.tvName = (TextView) bindings[6];
        this.tvStoreRating = (TextView) bindings[12];
        this.vp = (ViewPager) bindings[17];
        // Ties this binding to the root view so it can be fetched from the view later.
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Only schedules executeBindings; the rebind does not happen within this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            // True until executeBindings resets the flag to 0.
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id by returning true while storing nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, as nothing was registered for observation.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole rebind; with no variables, there are no view updates
            // to make.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class by layout id and attaches the view to root only
        // if attachToRoot is true.
        return (ActStoreBinding) DataBindingUtil.inflate(inflater, R.layout.act_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.act_store, null, false), bindingComponent);
    }

    @NonNull
    public static ActStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal side makes a null tag fail the check instead of throwing a
        // NullPointerException; e.g. tag "layout/act_store_0" passes, and
        // "layout/act_store_info_0" throws the RuntimeException below.
        if ("layout/act_store_0".equals(view.getTag())) {
            return new ActStoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
