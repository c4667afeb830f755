/*
 * Gives the frg_main_school layout typed, public references to its views, with no bound variables.
 * The static table maps each view id to a slot index, mapBindings fills an 8-slot array with slot
 * 0 holding the root LinearLayout, and the constructor casts each slot into its field. Each
 * inflate overload either delegates to DataBindingUtil or inflates the layout itself and passes
 * the view to bind, which rejects any view without the layout's tag. One dirty-flag word, read and
 * written under the instance lock, tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.evlator.merchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.evlator.merchant.R;
import com.youth.banner.Banner;

public class FrgMainSchoolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Banner banner;
    @NonNull
    public final CardView cvHoot;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final ViewFlipper vf;

    static {
        // Indices start at 1 because slot 0 is kept for the root. The size passed to mapBindings
        // (8) must be one more than the highest index here (7), or rv's slot would fall outside
        // the array.
        sViewsWithIds.put(R.id.v_statusBar, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.edt_search, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.cv_hoot, 5);
        sViewsWithIds.put(R.id.vf, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    /**
     * Starting at -1, with every bit set, marks the binding as pending before invalidateAll first
     * runs. invalidateAll then narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FrgMainSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.rv is mapped to 7, so the RecyclerView lands in bindings[7] and is cast to
        // rv below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[4];
        this.cvHoot = (CardView) bindings[5];
        this.edtSearch = (EditText) bindings[3];
        this.llSearch = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked. setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[7];
        this.vStatusBar = (View) bindings[1];
        this.vf = (ViewFlipper) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read the same word.
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock makes hasPendingBindings report false until
        // invalidateAll runs again. No view is changed from the copied value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgMainSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMainSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgMainSchoolBinding)DataBindingUtil.<FrgMainSchoolBinding>inflate(inflater, R.layout.frg_main_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgMainSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMainSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.frg_main_school, null, false), bindingComponent);
    }
    @NonNull
    public static FrgMainSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMainSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind throws for any view not inflated from frg_main_school, including one whose tag is
        // null or names another layout.
        if (!"layout/frg_main_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainSchoolBinding(bindingComponent, view);
    }
}
