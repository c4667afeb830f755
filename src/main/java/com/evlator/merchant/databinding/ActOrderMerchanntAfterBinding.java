/*
 * Exposes the twenty views of the act_order_merchannt_after layout as fields for the screen code
 * that fills them. A static table maps nineteen view ids to slots 1 to 19. The constructor has
 * mapBindings collect the views into a twenty-slot array with the root LinearLayout in slot 0,
 * then casts each slot to its field type. Callers get an instance through inflate or bind, and
 * both routes check the layout tag on the root. The binding holds no variables, so its dirty flag
 * only says whether a rebind is still pending.
 */
package com.evlator.merchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;

public class ActOrderMerchanntAfterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot order here follows the table, not the field order: for example, tv_code takes slot
        // 1 while btn1 and btn2 take the last two slots, 18 and 19.
        sViewsWithIds.put(R.id.tv_code, 1);
        sViewsWithIds.put(R.id.ll_la, 2);
        sViewsWithIds.put(R.id.tv_laName, 3);
        sViewsWithIds.put(R.id.tv_laPhone, 4);
        sViewsWithIds.put(R.id.tv_laAddress, 5);
        sViewsWithIds.put(R.id.ll_logistics, 6);
        sViewsWithIds.put(R.id.tv_logisticsInf, 7);
        sViewsWithIds.put(R.id.tv_logisticsTime, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_spec, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.tv_serviceApplyType, 14);
        sViewsWithIds.put(R.id.tv_serviceApplyNote, 15);
        sViewsWithIds.put(R.id.rv_img, 16);
        sViewsWithIds.put(R.id.ll_btn, 17);
        sViewsWithIds.put(R.id.btn1, 18);
        sViewsWithIds.put(R.id.btn2, 19);
    }
    // views
    @NonNull
    public final android.widget.Button btn1;
    @NonNull
    public final android.widget.Button btn2;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final android.widget.LinearLayout llBtn;
    @NonNull
    public final android.widget.LinearLayout llLa;
    @NonNull
    public final android.widget.LinearLayout llLogistics;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImg;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvLaAddress;
    @NonNull
    public final android.widget.TextView tvLaName;
    @NonNull
    public final android.widget.TextView tvLaPhone;
    @NonNull
    public final android.widget.TextView tvLogisticsInf;
    @NonNull
    public final android.widget.TextView tvLogisticsTime;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvServiceApplyNote;
    @NonNull
    public final android.widget.TextView tvServiceApplyType;
    @NonNull
    public final android.widget.TextView tvSpec;

    /**
     * -1L sets all 64 bits, so a new object reports pending bindings before invalidateAll sets the
     * value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActOrderMerchanntAfterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty slots cover the root at index 0 plus slots 1 to 19; every cast below indexes into
        // this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // A cast throws ClassCastException if the layout gives that id a view of another class,
        // for example a TextView where a Button is expected.
        this.btn1 = (android.widget.Button) bindings[18];
        this.btn2 = (android.widget.Button) bindings[19];
        this.ivPic = (android.widget.ImageView) bindings[9];
        this.llBtn = (android.widget.LinearLayout) bindings[17];
        this.llLa = (android.widget.LinearLayout) bindings[2];
        this.llLogistics = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the plain tag on the root means a later bind on the same view sees null and
        // throws.
        this.mboundView0.setTag(null);
        this.rvImg = (android.support.v7.widget.RecyclerView) bindings[16];
        this.tvCode = (android.widget.TextView) bindings[1];
        this.tvLaAddress = (android.widget.TextView) bindings[5];
        this.tvLaName = (android.widget.TextView) bindings[3];
        this.tvLaPhone = (android.widget.TextView) bindings[4];
        this.tvLogisticsInf = (android.widget.TextView) bindings[7];
        this.tvLogisticsTime = (android.widget.TextView) bindings[8];
        this.tvName = (android.widget.TextView) bindings[10];
        this.tvNumber = (android.widget.TextView) bindings[13];
        this.tvPrice = (android.widget.TextView) bindings[12];
        this.tvServiceApplyNote = (android.widget.TextView) bindings[15];
        this.tvServiceApplyType = (android.widget.TextView) bindings[14];
        this.tvSpec = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same lock that hasPendingBindings and executeBindings use; the
        // rebind request is made outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, while nothing is stored or bound.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to the super constructor, so this always declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a concurrent invalidateAll
            // either lands before the reset or sets the flag again after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActOrderMerchanntAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderMerchanntAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.act_order_merchannt_after into the optional parent and
        // returns this binding type.
        return android.databinding.DataBindingUtil.<ActOrderMerchanntAfterBinding>inflate(inflater, R.layout.act_order_merchannt_after, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActOrderMerchanntAfterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderMerchanntAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated detached, with a null parent, and passed to bind, where the layout
        // tag is checked.
        return bind(inflater.inflate(R.layout.act_order_merchannt_after, null, false), bindingComponent);
    }
    @NonNull
    public static ActOrderMerchanntAfterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderMerchanntAfterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly; a null tag or another layout's tag
        // throws with the actual tag in the message.
        if (!"layout/act_order_merchannt_after_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActOrderMerchanntAfterBinding(bindingComponent, view);
    }

}
