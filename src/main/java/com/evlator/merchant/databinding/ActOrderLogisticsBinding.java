/*
 * Gives field access to the views of the act_order_logistics layout. Nine view ids are assigned
 * slots 1 to 9 in a static table. The constructor asks mapBindings to fill ten slots from the
 * root, where slot 0 is the root LinearLayout, and casts each slot into a typed field. Inflate and
 * bind both create the object only after the root shows this layout's tag. A single dirty bit
 * tracks whether a rebind is pending, since nothing is bound to data.
 */
package com.evlator.merchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActOrderLogisticsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the indexes read in the constructor; a new id needs a new slot
        // and a larger count passed to mapBindings.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.ll_service, 4);
        sViewsWithIds.put(R.id.ll_copy, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flBack;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final android.widget.LinearLayout llCopy;
    @NonNull
    public final android.widget.LinearLayout llService;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * All bits set means a rebind is pending from the moment the object exists; invalidateAll then
     * replaces this with bit 0 alone.
     */
    private long mDirtyFlags = -1L;

    public ActOrderLogisticsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 10 covers the root slot plus the nine mapped ids; a smaller count would leave
        // no room for the highest slot, 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flBack = (android.widget.FrameLayout) bindings[1];
        this.iv = (android.widget.ImageView) bindings[7];
        this.ivPic = (android.widget.ImageView) bindings[2];
        this.llCopy = (android.widget.LinearLayout) bindings[5];
        this.llService = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after the check in bind passed, so binding the same root
        // a second time through bind throws.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvCode = (android.widget.TextView) bindings[6];
        this.tvContent = (android.widget.TextView) bindings[8];
        this.tvStatus = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves the flag set and a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the flag stays consistent with hasPendingBindings and executeBindings, which
        // lock on the same object.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the super call, so every change report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flag to zero under the lock; the copied value is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil builds for the act_order_logistics layout,
        // optionally attached to the parent.
        return android.databinding.DataBindingUtil.<ActOrderLogisticsBinding>inflate(inflater, R.layout.act_order_logistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation with a null parent and no attachment, followed by bind, so this path gets the
        // same tag check.
        return bind(inflater.inflate(R.layout.act_order_logistics, null, false), bindingComponent);
    }
    @NonNull
    public static ActOrderLogisticsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderLogisticsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException that reports the tag found.
        if (!"layout/act_order_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActOrderLogisticsBinding(bindingComponent, view);
    }

}
