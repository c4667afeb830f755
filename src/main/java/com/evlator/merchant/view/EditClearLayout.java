/*
 * The same edit-and-clear row without a send button, plus a configurable maximum input length.
 * Attributes set the hint, the clear-icon flag, focus-driven underline coloring and the length
 * cap. Text changes show the clear icon only while the field holds text, and tapping the icon
 * empties the field. setDownImgVisibilityGone turns the icon off for good by clearing the flag
 * that changeImgShowState checks.
 */
package com.evlator.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evlator.merchant.R;
import com.evlator.merchant.databinding.LayoutEditClearBinding;

public class EditClearLayout extends LinearLayout{

    public LayoutEditClearBinding mBinding;
    private String hintText;
    private boolean isShowClear=true;
    private boolean isShowSplitLine=true;
    /**
     * Boxed, but every constructor chains to the three-argument one, which sets it before init
     * reads it, so unboxing in the length filter never sees null.
     */
    private Integer maxLength;

    public EditClearLayout(Context context) {
        this(context,null);
    }

    public EditClearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    public EditClearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.sign_edit_clear_layout);
        // Index 3 of the styleable is the length cap, defaulting to 20 characters; indexes 0 to 2
        // match the send-code variant's hint and two flags.
        maxLength=ta.getInt(3,20);
        hintText=ta.getString(0);
        isShowClear=ta.getBoolean(1,true);
        isShowSplitLine=ta.getBoolean(2,true);
        ta.recycle();
        init();

    }

    private void init() {
        mBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.layout_edit_clear,this,true);
        mBinding.edit.setHint(hintText);
        //设置最大长度
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        // setFilters replaces the field's whole filter array, so any filter given to the edit in
        // the layout is dropped in favor of this one.
        mBinding.edit.setFilters(filters);
        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeImgShowState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });
        mBinding.imgEditClear.setOnClickListener(view -> {
            mBinding.edit.setText("");
            mBinding.imgEditClear.setVisibility(GONE);
        });
        // Focus handling is added only with the split-line flag. Gaining focus reapplies the icon
        // rule and colors the line; losing focus hides the icon and grays the line.
        if (isShowSplitLine){
            mBinding.edit.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b){
                        changeImgShowState();
                        mBinding.viewLine.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));

                    }else {
                        mBinding.imgEditClear.setVisibility(GONE);
                        mBinding.viewLine.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.text_cccccc));
                    }
                }
            });
        }
    }

    void changeImgShowState(){
        if (isShowClear){
            if (TextUtils.isEmpty(getText())){
                mBinding.imgEditClear.setVisibility(GONE);
            }else {
                mBinding.imgEditClear.setVisibility(VISIBLE);
            }
        }
    }


    public String getText(){
       return mBinding.edit.getText().toString();
    }

    public EditText getEditText() {
        return mBinding.edit;
    }

    public void setDownImgVisibilityGone() {
        // Clearing the flag matters: later typing and focus gain call changeImgShowState, which
        // then leaves the icon hidden.
        isShowClear=false;
        mBinding.imgEditClear.setVisibility(GONE);
    }
}
