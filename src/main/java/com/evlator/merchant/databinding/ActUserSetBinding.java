/*
 * Binds the act_user_set layout, whose root is a ScrollView, to typed public fields so callers
 * reach its sixteen id-bearing views without looking them up. The static factories either inflate
 * act_user_set themselves and pass the root to bind, or hand the whole job to DataBindingUtil and
 * cast what it returns. The constructor walks the view tree once through mapBindings, casts each
 * array slot into its field, then marks the binding dirty. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActUserSetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array mapBindings returns; slot 0 belongs
     * to the root, so the ids take slots 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, every bit set, and the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivRealName;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBank;
    @NonNull
    public final LinearLayout llNick;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llPhoto;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final LinearLayout llPwdTrade;
    @NonNull
    public final LinearLayout llRealName;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvMyReferrer;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPwdTrade;
    @NonNull
    public final TextView tvRealName;

    static {
        // Filled once when the class loads; for example R.id.iv_avatar goes to slot 2, which the
        // constructor later casts into ivAvatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_photo, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.ll_nick, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_bank, 5);
        sViewsWithIds.put(R.id.ll_address, 6);
        sViewsWithIds.put(R.id.ll_phone, 7);
        sViewsWithIds.put(R.id.tv_mobile, 8);
        sViewsWithIds.put(R.id.ll_pwd, 9);
        sViewsWithIds.put(R.id.ll_pwdTrade, 10);
        sViewsWithIds.put(R.id.tv_pwdTrade, 11);
        sViewsWithIds.put(R.id.tv_myReferrer, 12);
        sViewsWithIds.put(R.id.ll_realName, 13);
        sViewsWithIds.put(R.id.iv_realName, 14);
        sViewsWithIds.put(R.id.tv_realName, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }

    public ActUserSetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 17 is the sixteen ids in sViewsWithIds plus slot 0 for the root; each index
        // read below must match the value put for that view's id, or the cast picks up the wrong
        // view and can throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[16];
        this.ivAvatar = (ImageView) bindings[2];
        this.ivRealName = (ImageView) bindings[14];
        this.llAddress = (LinearLayout) bindings[6];
        this.llBank = (LinearLayout) bindings[5];
        this.llNick = (LinearLayout) bindings[3];
        this.llPhone = (LinearLayout) bindings[7];
        this.llPhoto = (LinearLayout) bindings[1];
        this.llPwd = (LinearLayout) bindings[9];
        this.llPwdTrade = (LinearLayout) bindings[10];
        this.llRealName = (LinearLayout) bindings[13];
        this.rootView = (ScrollView) bindings[0];
        // Clears the "layout/act_user_set_0" marker that bind checked, so a second call to the
        // static bind with this same root fails the tag test and throws.
        this.rootView.setTag(null);
        this.tvMobile = (TextView) bindings[8];
        this.tvMyReferrer = (TextView) bindings[12];
        this.tvName = (TextView) bindings[4];
        this.tvPwdTrade = (TextView) bindings[11];
        this.tvRealName = (TextView) bindings[15];
        // Records this binding on the root view, so the data binding library can later find it
        // from that view.
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so hasPendingBindings reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the dirty mask while holding the lock, then calls requestRebind after releasing it, so
     * the scheduling call never runs inside this object's monitor.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings zeroes the mask, and true again after each
     * later invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Runs on the rebind that requestRebind schedules; it only swaps the dirty mask to zero under
     * the lock and writes nothing to the views.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActUserSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil with the act_user_set layout id; attachToRoot
        // decides whether the new tree is added to root, and the cast relies on the library
        // returning this binding type for that layout.
        return (ActUserSetBinding) DataBindingUtil.inflate(inflater, R.layout.act_user_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActUserSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the tree stays detached and bind
        // receives its root view directly.
        return bind(inflater.inflate(R.layout.act_user_set, null, false), bindingComponent);
    }

    @NonNull
    public static ActUserSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the marker tag the act_user_set root carries; a view from another layout,
        // or a root already bound here whose tag the constructor replaced, falls through to the
        // throw.
        if ("layout/act_user_set_0".equals(view.getTag())) {
            return new ActUserSetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
