/*
 * Gives typed, final references to the fifteen id-bearing views of the act_order_after_apply
 * layout, with no variables or data expressions bound to them. A static table gives each view id a
 * slot number. The constructor has the library walk the inflated tree once into a 16-slot array,
 * then casts each slot into its field. The inflate overloads either use DataBindingUtil or inflate
 * the layout directly and pass the view to bind, which accepts only a root tagged for this layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.merchant.R;
import com.evlator.merchant.view.ImageSelectLayout;

public class ActOrderAfterApplyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the tagged root, so ids start at 1; R.id.btn_confirm maps to 15,
        // which the constructor reads back as bindings[15] for btnConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_code, 1);
        sViewsWithIds.put(R.id.ll_address, 2);
        sViewsWithIds.put(R.id.tv_userName, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_spec, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.tv_note, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.edt_note, 13);
        sViewsWithIds.put(R.id.isl_pic, 14);
        sViewsWithIds.put(R.id.btn_confirm, 15);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText edtNote;
    @NonNull
    public final ImageSelectLayout islPic;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvUserName;
    /**
     * Nonzero means a binding pass is pending; besides zero, the only value written after
     * construction is the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ActOrderAfterApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 16 is the highest slot, 15, plus one; if a slot holds a view of a
        // different class than its field, the matching cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[15];
        this.edtNote = (EditText) bindings[13];
        this.islPic = (ImageSelectLayout) bindings[14];
        this.ivPic = (ImageView) bindings[6];
        this.llAddress = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the view in slot 0; a view whose tag is null fails the check in
        // bind.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[12];
        this.tvAddress = (TextView) bindings[5];
        this.tvCode = (TextView) bindings[1];
        this.tvName = (TextView) bindings[7];
        this.tvNote = (TextView) bindings[11];
        this.tvNumber = (TextView) bindings[10];
        this.tvPhone = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[9];
        this.tvSpec = (TextView) bindings[8];
        this.tvUserName = (TextView) bindings[3];
        // Records this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the instance lock with executeBindings, so setting the flag here cannot
        // interleave with a pass that is reading and clearing it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so nothing is stored and every variable id is reported
        // as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notice never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one locked step; nothing is then applied to the
            // views, because the layout binds no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActOrderAfterApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderAfterApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding tied to the layout id; when attachToRoot is true the
        // inflated tree is also added to root.
        return ((ActOrderAfterApplyBinding) (DataBindingUtil.<ActOrderAfterApplyBinding>inflate(inflater, R.layout.act_order_after_apply, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActOrderAfterApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderAfterApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the layout parameters on the XML root unresolved
        // against any container; bind then performs the tag check.
        return bind(inflater.inflate(R.layout.act_order_after_apply, null, false), bindingComponent);
    }

    @NonNull
    public static ActOrderAfterApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderAfterApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout: a root from act_order_after carries
        // "layout/act_order_after_0" and throws here, as does a view whose tag was already cleared
        // to null.
        if (!"layout/act_order_after_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActOrderAfterApplyBinding(bindingComponent, view);
    }
}
