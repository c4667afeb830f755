/*
 * Exposes the views of the dialog_lepai_pay_alarm layout, rooted in a LinearLayout, as final typed
 * fields. A static table numbers the five views with ids, and the constructor has mapBindings
 * collect them into an array and casts each slot into its field. Inflation goes through
 * DataBindingUtil or through bind(), which first checks the root view's layout tag. With no
 * variables to bind, the dirty flag only tracks whether a binding pass is pending.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;

public class DialogLepaiPayAlarmBinding extends ViewDataBinding {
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
        // Slot 0 is reserved for the root, so these five ids use slots 1 to 5 and the constructor
        // asks for 6 entries. v_close is kept as a plain View, so any view type is accepted for
        // it.
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.tv_earnest, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.fl_close, 5);
    }
    // views
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final FrameLayout flClose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvEarnest;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final View vClose;

    /**
     * All bits are set initially, so the binding is pending from the start. invalidateAll then
     * narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLepaiPayAlarmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[4];
        this.flClose = (FrameLayout) bindings[5];
        // The root LinearLayout sits in slot 0. Clearing its layout tag makes a second bind() on
        // the same view fail the tag check.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEarnest = (TextView) bindings[2];
        this.tvHint = (TextView) bindings[3];
        this.vClose = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; executeBindings runs later and is what resets the flags.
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
        // No variable fields exist, so every id is reported as accepted and nothing is kept.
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
            // The flags are swapped to zero under the same lock used by invalidateAll and
            // hasPendingBindings. Nothing else in the pass depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogLepaiPayAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLepaiPayAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogLepaiPayAlarmBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_lepai_pay_alarm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLepaiPayAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLepaiPayAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and then goes through bind(), so the tag check
        // still runs on the new root.
        return bind(inflater.inflate(R.layout.dialog_lepai_pay_alarm, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLepaiPayAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLepaiPayAlarmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_lepai_pay_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLepaiPayAlarmBinding(bindingComponent, view);
    }
}
