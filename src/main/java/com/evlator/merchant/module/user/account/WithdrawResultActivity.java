/*
 * Shows a withdrawal's outcome from a WithdrawResultBean and an agent flag passed in the intent.
 * afterCreate reads both extras before setView, which shows either the success panel or the
 * failure panel; the one button closes the screen in both cases.
 */
package com.evlator.merchant.module.user.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActWithdarwResultBinding;
import com.evlator.merchant.module.user.account.bean.WithdrawResultBean;

public class WithdrawResultActivity extends AbsBaseLoadActivity {

    private ActWithdarwResultBinding mBinding;
    private WithdrawResultBean mBean;
    private boolean isAgent;

    /**
     * setView reads the bean without a null check, so callers must pass a non-null bean.
     */
    public static void open(Context context, WithdrawResultBean bean, boolean isAgent) {

        if (context != null) {

            Intent intent = new Intent(context, WithdrawResultActivity.class);
            intent.putExtra("dataSign", bean);
            intent.putExtra("dataSign2", isAgent);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_withdarw_result, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {

        setActTitle("提现详情");
        init();
        initListener();
        setView();
    }

    private void init() {

        mBean = (WithdrawResultBean) getIntent().getSerializableExtra("dataSign");
        isAgent = getIntent().getBooleanExtra("dataSign2", false);
    }

    private void initListener() {

        mBinding.btnConfirm.setOnClickListener(v -> finish());
    }

    private void setView() {

        // Only one panel is made visible. Success shows the bank, the last four digits and the
        // amount, with the yuan suffix for non-agents and a changed type label for agents. Failure
        // shows the reason.
        if (mBean.isSuc()) {

            mBinding.flSuc.setVisibility(View.VISIBLE);
            mBinding.btnConfirm.setText("返回");
            ImgUtils.loadQiniuImg(this, mBean.getBankLogo(), mBinding.ivLogo);
            mBinding.tvName.setText(mBean.getBank() + "(" + mBean.getNumber() + ")");
            if (isAgent) {
                mBinding.tvAmount.setText(mBean.getAmount());
                mBinding.tvType.setText("提现幸福豆");
            } else {
                mBinding.tvAmount.setText(mBean.getAmount() + "元");
            }
        } else {

            mBinding.flFail.setVisibility(View.VISIBLE);
            mBinding.btnConfirm.setText("重新提现");
            mBinding.tvReason.setText(mBean.getReason());
        }
    }
}
