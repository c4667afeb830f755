/*
 * Inflates a data-bound layout into this LinearLayout and sets up its password field for masked
 * numeric input of at most six characters. Callers read the typed text with getText and empty it
 * with clean.
 */
package com.evlator.merchant.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evlator.merchant.R;
import com.evlator.merchant.databinding.LayoutMyPsswordViewBinding;

/**
 * Six-digit trade password input of the trade password dialog.
 */
public class MyPsswordView extends LinearLayout {

    private LayoutMyPsswordViewBinding mBinding;

    public MyPsswordView(Context context) {
        this(context, null);
    }

    public MyPsswordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_my_pssword_view, this, true);
        mBinding.edtPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The LengthFilter rejects anything past six characters, so getText returns at most six. A
        // shorter entry comes back as typed, with no padding or length check here.
        mBinding.edtPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    public String getText() {
        return mBinding.edtPwd.getText().toString();
    }

    public void clean() {
        mBinding.edtPwd.setText("");
    }
}
