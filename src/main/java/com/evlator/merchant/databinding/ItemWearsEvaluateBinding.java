/*
 * Wraps an inflated item_wears_evaluate view tree and exposes ten typed references to its photo,
 * texts, two containers and a RecyclerView. The constructor makes a single mapBindings pass into a
 * ten-slot array and assigns each field from the slot that sViewsWithIds gave its id. All inflate
 * and bind entry points reach that constructor only after the root's layout tag has been checked.
 * The binding declares no variables, so invalidateAll and executeBindings only set and clear a
 * dirty flag under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of item_wears_evaluate. With no variables, binding only clears the
 * dirty flag.
 */
public class ItemWearsEvaluateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine ids fill slots 1 to 9 in the order registered below, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llGrade;
    @NonNull
    public final LinearLayout llManagerComment;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only the reference is held here; nothing in this class sets an adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvManagerComment;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPostTime;
    /**
     * Holds 1 while a pass is pending and 0 after executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_postTime, 3);
        sViewsWithIds.put(R.id.tv_grade, 4);
        sViewsWithIds.put(R.id.ll_grade, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.rv, 7);
        // The comment container sits in slot 8 and its text in slot 9, so both must stay in step
        // with the assignments in the constructor.
        sViewsWithIds.put(R.id.ll_managerComment, 8);
        sViewsWithIds.put(R.id.tv_managerComment, 9);
    }

    public ItemWearsEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten slots: nine registered ids plus the root.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivPhoto = (ImageView) bindings[1];
        // Slots come from the static table rather than field order, so llGrade is 5,
        // llManagerComment 8 and rv 7.
        this.llGrade = (LinearLayout) bindings[5];
        this.llManagerComment = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[7];
        this.tvContent = (TextView) bindings[6];
        this.tvGrade = (TextView) bindings[4];
        // tvManagerComment reads slot 9, which is the last registered id.
        this.tvManagerComment = (TextView) bindings[9];
        this.tvNickname = (TextView) bindings[2];
        this.tvPostTime = (TextView) bindings[3];
        // Makes this binding findable from the root view through DataBindingUtil.
        setRootTag(root);
        // Sets the flag and schedules the first pass, so hasPendingBindings is true until it runs.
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
        // No variables are declared, so the value is discarded and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields exist.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemWearsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWearsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding for this layout id, and the cast narrows its base
        // type.
        return (ItemWearsEvaluateBinding) DataBindingUtil.inflate(inflater, R.layout.item_wears_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWearsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWearsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then relies on bind to confirm the tag.
        return bind(inflater.inflate(R.layout.item_wears_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWearsEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWearsEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, fails here and throws with that tag in
        // the message.
        if ("layout/item_wears_evaluate_0".equals(view.getTag())) {
            return new ItemWearsEvaluateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
