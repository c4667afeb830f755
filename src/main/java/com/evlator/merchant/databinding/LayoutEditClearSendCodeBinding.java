/*
 * Gives typed access to a Button, an EditText, an ImageView and a plain View in an inflated
 * layout_edit_clear_send_code tree. The static block places each view id in its own slot, and
 * mapBindings returns an array that the constructor reads by those indexes. The constructor then
 * tags the root with this binding and queues a pass. bind admits only a root tagged with this
 * layout's marker, and nothing here attaches listeners to the button or to the clear icon.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evlator.merchant.R;

/**
 * Holds typed references to the views of layout_edit_clear_send_code. With no variables, binding only clears the
 * dirty flag.
 */
public class LayoutEditClearSendCodeBinding extends ViewDataBinding {
    /**
     * No included layouts, so there are no include slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to a slot; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Public final reference set once in the constructor, for callers to attach their own
     * behaviour.
     */
    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText edit;
    @NonNull
    public final ImageView imgEditClear;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Declared as View, so the cast succeeds whatever widget carries R.id.view_line.
     */
    @NonNull
    public final View viewLine;
    /**
     * Zero when no bind pass is pending; it is guarded by the instance lock.
     */
    private long mDirtyFlags;

    static {
        // Slots follow this order, not the order of the fields. btnSend is declared first but
        // lives in slot 3.
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.img_edit_clear, 2);
        // Changing any index here means changing the matching bindings[...] read in the
        // constructor.
        sViewsWithIds.put(R.id.btn_send, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    public LayoutEditClearSendCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 5 is the root at 0 plus the four ids at slots 1 through 4. Dropping it to 4 would
        // leave no room for view_line at index 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Read from slot 3, per the static map. A view of another type under R.id.btn_send throws
        // ClassCastException.
        this.btnSend = (Button) bindings[3];
        this.edit = (EditText) bindings[1];
        this.imgEditClear = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag from the root; child views are not affected.
        this.mboundView0.setTag(null);
        this.viewLine = (View) bindings[4];
        // Stores this binding on the root for lookup from the view.
        setRootTag(root);
        // Marks the binding dirty and queues its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // None of the four exposed views is written; the pass only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutEditClearSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEditClearSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil applies root and attachToRoot and returns this layout's binding.
        return (LayoutEditClearSendCodeBinding) DataBindingUtil.inflate(inflater, R.layout.layout_edit_clear_send_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutEditClearSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEditClearSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, with no parent params, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.layout_edit_clear_send_code, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutEditClearSendCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEditClearSendCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's marker falls through to the exception.
        if ("layout/layout_edit_clear_send_code_0".equals(view.getTag())) {
            return new LayoutEditClearSendCodeBinding(bindingComponent, view);
        }
        // Includes the tag that was found, to show which layout was passed in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
