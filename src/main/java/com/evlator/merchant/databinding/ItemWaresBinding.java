/*
 * Wraps the item_wares layout so code can reach its thumbnail image, its RecyclerView, a
 * LinearLayout and six text views through typed fields. inflate and bind create the root view or
 * accept one, confirm its layout tag, and construct the binding. The constructor resolves tagged
 * views into a ten-slot array. Apart from those final references, the only state is a flag word
 * under synchronized(this): invalidateAll raises it, executeBindings lowers it, and neither writes
 * to a view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class ItemWaresBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns array slots by view id, from iv_thumb at 1 to tv_originalPrice at 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.tv_explainLabel, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_slogan, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv_label, 6);
        sViewsWithIds.put(R.id.ll_welfare, 7);
        sViewsWithIds.put(R.id.tv_currentPrice, 8);
        sViewsWithIds.put(R.id.tv_originalPrice, 9);
    }

    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final LinearLayout llWelfare;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvExplainLabel;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvSlogan;

    /**
     * Every bit is set at first, so hasPendingBindings is true from creation until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemWaresBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: index 0 is the root and indexes 1 to 9 come from sViewsWithIds; rv, for
        // example, is read from slot 5 as a RecyclerView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivThumb = (ImageView) bindings[1];
        this.llWelfare = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so this view no longer passes the tag
        // test in bind.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[5];
        this.tvCurrentPrice = (TextView) bindings[8];
        this.tvExplainLabel = (TextView) bindings[2];
        this.tvLabel = (TextView) bindings[6];
        this.tvName = (TextView) bindings[3];
        this.tvOriginalPrice = (TextView) bindings[9];
        this.tvSlogan = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so a pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            // Holds no variables: the value is ignored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked block, which ends any pending state; the
            // copy is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemWaresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWaresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the caller's parent and attachToRoot flag through to DataBindingUtil along with
        // this layout's id.
        return DataBindingUtil.<ItemWaresBinding>inflate(inflater, R.layout.item_wares, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWaresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWaresBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent leaves the root detached and without container layout params; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.item_wares, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWaresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWaresBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including null, and reports the
        // tag in the message.
        if (!"layout/item_wares_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWaresBinding(bindingComponent, view);
    }
}
