/*
 * Wraps act_guide, a FrameLayout root holding a ViewPager, a skip text and an enter button, in
 * typed fields. bind or inflate leads to the constructor, which reads the four slots filled by
 * mapBindings, drops the root's layout tag, and registers the binding on the root before calling
 * invalidateAll. After that, mDirtyFlags is the only state that changes: invalidateAll sets it to
 * 1 and executeBindings sets it to 0.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of act_guide. With no variables, binding only clears the
 * dirty flag.
 */
public class ActGuideBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot: vp is 1, tv_skip is 2 and btn_enter is 3, with slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnEnter;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final ViewPager vp;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
        sViewsWithIds.put(R.id.btn_enter, 3);
    }

    public ActGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four is the root plus the three ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnEnter = (Button) bindings[3];
        // The root here is a FrameLayout, so a different root type in the layout fails this cast.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip = (TextView) bindings[2];
        this.vp = (ViewPager) bindings[1];
        setRootTag(root);
        // Called after the fields are assigned, so the rebind it requests sees a complete binding.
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
            // Read under the same lock that invalidateAll and executeBindings take.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 given to super), so there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the layout id; attachToRoot decides whether root
        // becomes the parent.
        return (ActGuideBinding) DataBindingUtil.inflate(inflater, R.layout.act_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_guide, null, false), bindingComponent);
    }

    @NonNull
    public static ActGuideBinding bind(@NonNull View view) {
        // Falls back to the default component when none is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/act_guide_0".equals(view.getTag())) {
            return new ActGuideBinding(bindingComponent, view);
        }
        // Reached when the view was not inflated from act_guide or no longer has its tag. Because
        // the constructor clears that tag on the root, a second bind on the same view ends here.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
