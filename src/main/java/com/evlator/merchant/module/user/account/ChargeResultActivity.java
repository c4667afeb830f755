/*
 * Displays the outcome of a top-up from two intent extras: a result type and a reason. afterCreate
 * reads the extras, wires the confirm button to close the screen, and then fills in the title,
 * icon and text. A type of "0" shows the failure layout, and any other value shows the success
 * layout; the reason text is shown in both.
 */
package com.evlator.merchant.module.user.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActChargeResultBinding;

/**
 * 充值结果界面
 */

public class ChargeResultActivity extends AbsBaseLoadActivity {

    private ActChargeResultBinding mBinding;

    /**
     * Only "0" is treated as failure; "1" and any other value show success.
     */
    private String type;//结果类型  1.成功  0.失败
    private String reason;//原因

    public static void open(Context mActivity, String type, String reason) {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, ChargeResultActivity.class);
            // The extra keys "dataSign" and "dataSign2" must match the keys read in init.
            intent.putExtra("dataSign", type);
            intent.putExtra("dataSign2", reason);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_charge_result, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        init();
        initListener();
        // setView must come after init, because it reads type and reason.
        setView();
    }

    private void init() {
        type = getIntent().getStringExtra("dataSign");
        reason = getIntent().getStringExtra("dataSign2");
    }

    private void initListener(){
        mBinding.btnConfirm.setOnClickListener(v -> finish());
    }

    private void setView() {
        // The literal "0" is compared against type, so the layout choice depends only on whether
        // type equals "0".
        if (type.equals("0")) {
            setActTitle("支付失败");

            mBinding.ivResult.setBackgroundResource(R.mipmap.charge_fail);
            mBinding.tvResult.setText("交易失败");
            mBinding.tvReason.setText(reason);
        } else {
            setActTitle("支付成功");

            mBinding.ivResult.setBackgroundResource(R.mipmap.charge_suc);
            mBinding.tvResult.setText("恭喜您");
            mBinding.tvReason.setText(reason);
        }
    }
}
