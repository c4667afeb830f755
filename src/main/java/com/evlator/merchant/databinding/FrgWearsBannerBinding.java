/*
 * Exposes the pager and indicator text of frg_wears_banner as typed fields, found by one tree walk
 * at construction. Callers get an instance from the inflate factories or from bind. bind checks
 * the root's marker tag before constructing. With no variables, the remaining methods only track a
 * one-bit rebind flag under the instance lock.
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
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of frg_wears_banner. With no variables, binding only clears the
 * dirty flag.
 */
public class FrgWearsBannerBinding extends ViewDataBinding {
    /**
     * The layout has no include tags, so nothing is resolved from included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 (vp) and 2 (tv_indicator), and 0 is the root. The constructor's index
     * reads depend on this order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvIndicator;
    @NonNull
    public final ViewPager vp;
    /**
     * Is 1 while a rebind is queued and 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.tv_indicator, 2);
    }

    public FrgWearsBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, hence onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 3 is the root plus two ids. Any slot beyond 2 would need a larger count.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag checked by bind; setRootTag attaches this binding to the root
        // afterwards.
        this.mboundView0.setTag(null);
        this.tvIndicator = (TextView) bindings[2];
        this.vp = (ViewPager) bindings[1];
        setRootTag(root);
        // Starts the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 suffices because no other flag bits exist.
            this.mDirtyFlags = 1;
        }
        // Defers the pass instead of running executeBindings on this call.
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
        // Every id is reported as set even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, the pass only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgWearsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgWearsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class registered for this
        // layout id.
        return (FrgWearsBannerBinding) DataBindingUtil.inflate(inflater, R.layout.frg_wears_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgWearsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgWearsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so root layout_ attributes are dropped, then validates the
        // tag through bind.
        return bind(inflater.inflate(R.layout.frg_wears_banner, null, false), bindingComponent);
    }

    @NonNull
    public static FrgWearsBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgWearsBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/frg_wears_banner_0".equals(view.getTag())) {
            return new FrgWearsBannerBinding(bindingComponent, view);
        }
        // A null or different tag ends here, and the message includes the tag found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
