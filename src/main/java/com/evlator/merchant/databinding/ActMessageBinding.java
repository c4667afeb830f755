/*
 * Binds the act_message layout, a LinearLayout root holding two tab-like groups (sale and sys),
 * each with a frame, a label, a view, and a count text, above a ViewPager. mapBindings fills a
 * 12-slot array once, and the constructor casts each slot into a public final field. No variables
 * are bound, so the invalidate and execute cycle only resets a flag. Callers get an instance
 * through the inflate or bind factories.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ActMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 11 and must match the indexes read in the constructor; for example,
        // R.id.vp at 11 becomes the ViewPager field vp. A mismatch would make a cast fail when the
        // layout is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_sale, 1);
        sViewsWithIds.put(R.id.fl_sale, 2);
        sViewsWithIds.put(R.id.tv_sale, 3);
        sViewsWithIds.put(R.id.v_sale, 4);
        sViewsWithIds.put(R.id.tv_saleNum, 5);
        sViewsWithIds.put(R.id.rl_sys, 6);
        sViewsWithIds.put(R.id.fl_sys, 7);
        sViewsWithIds.put(R.id.tv_sys, 8);
        sViewsWithIds.put(R.id.v_sys, 9);
        sViewsWithIds.put(R.id.tv_sysNum, 10);
        sViewsWithIds.put(R.id.vp, 11);
    }

    @NonNull
    public final FrameLayout flSale;
    @NonNull
    public final FrameLayout flSys;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlSale;
    @NonNull
    public final RelativeLayout rlSys;
    @NonNull
    public final TextView tvSale;
    @NonNull
    public final TextView tvSaleNum;
    @NonNull
    public final TextView tvSys;
    @NonNull
    public final TextView tvSysNum;
    @NonNull
    public final View vSale;
    @NonNull
    public final View vSys;
    @NonNull
    public final ViewPager vp;
    /**
     * All bits set means pending from creation; the constructor's invalidateAll lowers this to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public ActMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 covers slot 0 for the root plus the 11 ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.flSale = (FrameLayout) bindings[2];
        this.flSys = (FrameLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag has already served bind's check; setRootTag next stores this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        this.rlSale = (RelativeLayout) bindings[1];
        this.rlSys = (RelativeLayout) bindings[6];
        this.tvSale = (TextView) bindings[3];
        this.tvSaleNum = (TextView) bindings[5];
        this.tvSys = (TextView) bindings[8];
        this.tvSysNum = (TextView) bindings[10];
        this.vSale = (View) bindings[4];
        this.vSys = (View) bindings[9];
        this.vp = (ViewPager) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag this binding uses and requests a pass on the next frame.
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
        // No variables exist here, so any id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock; no expressions depend on them, so clearing them is
        // the pass's only effect.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding built for its root, using
        // the given component.
        return DataBindingUtil.<ActMessageBinding>inflate(inflater, R.layout.act_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout parameters are not resolved against any container.
        return bind(inflater.inflate(R.layout.act_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view that is not this layout's root, including a null tag, and shows the
        // tag found in the message.
        if (!"layout/act_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMessageBinding(bindingComponent, view);
    }
}
