/*
 * Contact-name edit screen with a text field and a clear button that shows only while the field
 * has text; clicking it empties the field. It is opened with no extras, and nothing here loads or
 * saves the contact.
 */
package com.evlator.merchant.module.merchant.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActMerchantSetContactsBinding;

public class MerchatSetContactsActivity extends AbsBaseLoadActivity {

    private ActMerchantSetContactsBinding mBinding;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchatSetContactsActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_set_contacts, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("联系人");
        init();
        initListener();
    }

    private void init() {

    }

    private void initListener() {
        mBinding.flDel.setOnClickListener(view -> {
            // Clearing fires afterTextChanged, which then hides this button.
            mBinding.etContacts.setText("");
        });
        mBinding.etContacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Until the first edit, the clear button keeps the visibility set in the layout.
                if (s.toString().length() > 0)
                    mBinding.flDel.setVisibility(View.VISIBLE);
                else
                    mBinding.flDel.setVisibility(View.GONE);
            }
        });
    }
}
