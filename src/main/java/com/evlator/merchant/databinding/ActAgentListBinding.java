/*
 * Binds the act_agent_list layout's views into typed fields: a refresh container, an image, a
 * title row with time, name, time-type, look-count and start-time text views, a RecyclerView and a
 * back control. A static table maps each view id to a slot number. The constructor passes this
 * table to mapBindings, which returns an eleven-slot array, and casts each slot to its field. The
 * inflate overloads either call DataBindingUtil or inflate detached and hand the view to bind,
 * which checks the root's layout tag first. The dirty flag only tracks a pending rebind, since
 * nothing is bound to data.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActAgentListBinding extends ViewDataBinding {
    /**
     * A null include table tells mapBindings that no nested layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table's order differs from the field order, so each field must be read from the slot
        // named here, not by its position among the fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.ll_tit, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_timeType, 6);
        sViewsWithIds.put(R.id.tv_lookNum, 7);
        sViewsWithIds.put(R.id.tv_startTime, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.fl_back, 10);
    }

    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llTit;
    /**
     * The root RelativeLayout, always at slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvLookNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeType;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1, so the binding
     * never starts out looking clean.
     */
    private long mDirtyFlags = -1L;

    public ActAgentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover ids 1 to 10 plus the root; adding an id with a higher slot means
        // raising this count too.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.flBack = (FrameLayout) bindings[10];
        this.ivImage = (ImageView) bindings[2];
        this.llTit = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker bind looked for, and setRootTag links this binding
        // to the root instead.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.rv = (RecyclerView) bindings[9];
        this.tvLookNum = (TextView) bindings[7];
        this.tvName = (TextView) bindings[5];
        this.tvStartTime = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[4];
        this.tvTimeType = (TextView) bindings[6];
        setRootTag(root);
        // Flags the binding dirty and asks for a rebind so executeBindings runs once after setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the write cannot interleave with executeBindings resetting the same field.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between any invalidateAll and the next executeBindings, false once the flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is accepted and ignored; the layout has none to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no observed fields, the empty switch falls through and no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The lock makes reading and zeroing the flags one step; the copy is not used afterwards, so
     * the only effect is clearing pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActAgentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the view goes straight to the tag check in bind.
        return bind(inflater.inflate(R.layout.act_agent_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate against the optional parent and construct the binding for
        // this layout.
        return DataBindingUtil.<ActAgentListBinding>inflate(inflater, R.layout.act_agent_list,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActAgentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAgentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout has this tag. A root that is already bound
        // has a null tag, and a root from another layout has a different one; both throw here.
        if (!"layout/act_agent_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActAgentListBinding(bindingComponent, view);
    }
}
