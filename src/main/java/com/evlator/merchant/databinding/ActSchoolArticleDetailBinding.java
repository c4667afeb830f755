/*
 * Gives typed access to the act_school_article_detail views: three TextViews (tvName, tvNumber,
 * tvTime) and a WebView wb under a root LinearLayout. Callers obtain it from inflate or bind. The
 * constructor resolves these views by id through mapBindings, sets the dirty flag and schedules a
 * rebind. Since no values are written to the views, callers fill them through the public fields,
 * and executeBindings only settles the pending state that hasPendingBindings reports.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_school_article_detail. With no variables, binding only clears the
 * dirty flag.
 */
public class ActSchoolArticleDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Sends each view id to its bindings slot; 0 is the root, so the children occupy 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final WebView wb;
    /**
     * Bit 0 marks a pending rebind; read and written only under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // These slot numbers must match the constructor's reads; for example, R.id.tv_time goes to
        // 3, and bindings[3] becomes tvTime.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.wb, 4);
    }

    public ActSchoolArticleDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are on during mapping; invalidateAll then leaves only bit 0.
        this.mDirtyFlags = -1;
        // 5 is the root plus four mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout marker tag after mapping.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvNumber = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[3];
        // The cast requires the view with id wb to be a WebView; any other type throws
        // ClassCastException.
        this.wb = (WebView) bindings[4];
        // Attaches this binding to the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the scheduled executeBindings clears the flag, and true again after any
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields given to super, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; the text and web content are not touched
            // here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActSchoolArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSchoolArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id; the cast expects this class.
        return (ActSchoolArticleDetailBinding) DataBindingUtil.inflate(inflater, R.layout.act_school_article_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActSchoolArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSchoolArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root's layout params unresolved; bind checks the tag
        // next.
        return bind(inflater.inflate(R.layout.act_school_article_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActSchoolArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSchoolArticleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag safely fails equals and reaches the exception, as does a view from any other
        // layout.
        if ("layout/act_school_article_detail_0".equals(view.getTag())) {
            return new ActSchoolArticleDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
