/*
 * Shows a 货款详情 screen: AbsBaseLoadActivity takes the view from addMainView, and afterCreate sets
 * only the title, so nothing is loaded here.
 */
package com.evlator.merchant.module.merchant.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActMerchantPaymentBinding;

//商家 货款详情
public class MerchantPaymentActivity extends AbsBaseLoadActivity {

    private ActMerchantPaymentBinding mBinding;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantPaymentActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        // Inflated with no parent and without attaching, because the root is returned to the base
        // class through addMainView.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_payment, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("货款详情");
    }


}
