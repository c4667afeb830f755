/*
 * Turns the act_ykj layout into typed view references that callers use directly. A static table
 * gives each view with an id a slot number. The constructor has mapBindings walk the inflated tree
 * into an array indexed by those slots, then casts each slot into a final field. Every static
 * inflate and bind method ends either in DataBindingUtil or in bind(), which checks the root
 * view's layout tag before building the object. There are no variables or observed fields, so the
 * dirty flag only records whether a binding pass is still pending.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActYkjBinding extends ViewDataBinding {
    /**
     * includes
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * views
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is kept for the root view, so these ids take slots 1 to 11 and mapBindings is
        // asked for 12 entries. A new id needs the next free number, and the count in the
        // constructor must grow with it.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_classify, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.edt_minPrice, 8);
        sViewsWithIds.put(R.id.edt_maxPrice, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    public final EditText edtMaxPrice;
    @NonNull
    public final EditText edtMinPrice;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ImageView ivClassify;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTitle;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * reaches invalidateAll, which narrows it to the single bit this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActYkjBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edtMaxPrice = (EditText) bindings[9];
        this.edtMinPrice = (EditText) bindings[8];
        this.edtSearch = (EditText) bindings[5];
        this.flBack = (FrameLayout) bindings[1];
        this.ivClassify = (ImageView) bindings[3];
        this.ivSearch = (ImageView) bindings[4];
        this.llPrice = (LinearLayout) bindings[7];
        // Slot 0 is the root view itself. Its layout tag string is cleared here, so passing the
        // same view to bind() a second time fails the tag check.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[10];
        this.rv = (RecyclerView) bindings[11];
        this.tvCancel = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; until that pass runs,
        // hasPendingBindings reports true.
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
        // The class keeps no variable fields, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the same lock that invalidateAll writes them
            // with. With no bound expressions to apply, clearing the pending state is this
            // method's whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActYkjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActYkjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActYkjBinding) DataBindingUtil.inflate(inflater, R.layout.act_ykj, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActYkjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActYkjBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_ykj, null, false), bindingComponent);
    }

    @NonNull
    public static ActYkjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActYkjBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from a different layout, or one with no tag, fails this check. The
        // exception message shows the tag that was found, for example "null".
        if (!"layout/act_ykj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActYkjBinding(bindingComponent, view);
    }
}
