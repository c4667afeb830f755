/*
 * Wraps a view tree inflated from the item_order_evaluate layout and publicly exposes nine child
 * views: one text input, one ImageSelectLayout, one image view, one RecyclerView and five text
 * views. Each static inflate overload either hands the work to DataBindingUtil or inflates the
 * layout directly and calls bind, which checks the root's layout tag before constructing. The
 * constructor reads every view from the mapBindings array at the slot the static table assigns,
 * then marks the binding dirty. With no variables, binding passes only clear that flag, so callers
 * configure the list, the input and the images themselves.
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
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evlator.merchant.view.ImageSelectLayout;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of item_order_evaluate. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemOrderEvaluateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the nine child ids slots 1 to 9; slot 0 holds the root, which is found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText edtContent;
    @NonNull
    public final ImageSelectLayout islPic;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvStar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvStart;
    /**
     * Nonzero while a rebind is pending; invalidateAll sets it to 1 and executeBindings to 0, both
     * under the instance lock.
     */
    private long mDirtyFlags;

    static {
        // Slot numbers follow the order of these entries, not the alphabetical field order in the
        // constructor: edt_content is 8, isl_pic is 9 and tv_start is 6.
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_spec, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
        sViewsWithIds.put(R.id.rv_star, 7);
        sViewsWithIds.put(R.id.edt_content, 8);
        sViewsWithIds.put(R.id.isl_pic, 9);
    }

    public ItemOrderEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A length of 10 is the root plus nine ids; the largest index, 9, needs at least ten
        // slots.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast must match the view type registered at that slot; a type mismatch would throw
        // ClassCastException during construction.
        this.edtContent = (EditText) bindings[8];
        this.islPic = (ImageSelectLayout) bindings[9];
        this.ivPic = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag after lookup, so calling bind again on this root throws
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.rvStar = (RecyclerView) bindings[7];
        this.tvName = (TextView) bindings[2];
        this.tvNumber = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[4];
        this.tvSpec = (TextView) bindings[3];
        this.tvStart = (TextView) bindings[6];
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value and returns true whatever is passed, as there are no variable
        // fields to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating this class for the item_order_evaluate
        // layout id.
        return (ItemOrderEvaluateBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so parent layout params are not applied,
        // then hands the view to bind.
        return bind(inflater.inflate(R.layout.item_order_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The string literal is the receiver, so a null tag just fails the check; any mismatch
        // reaches the exception, which shows the tag it found.
        if ("layout/item_order_evaluate_0".equals(view.getTag())) {
            return new ItemOrderEvaluateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
