/*
 * Moves money from the user's available CNY balance into the deposit account. Each resume fetches
 * the balance into mMoney and shows it. The text watcher compares every edit against that value
 * and switches the screen between transfer mode and recharge mode through the skip field. The
 * submit button reads skip: in transfer mode it validates the input and sends it, and in recharge
 * mode it opens the recharge screen instead. A successful transfer closes the screen.
 */
package com.evlator.merchant.module.merchant.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantDepositIntoBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.user.account.ChargeActivity;
import com.evlator.merchant.module.user.bean.UserAccountBean;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 转入
 */

public class MerchantDepositIntoActivity extends AbsBaseLoadActivity {

    private ActMerchantDepositIntoBinding mBinding;
    /**
     * Written only by the text watcher; it stays 0 until the first edit, so the button starts in
     * transfer mode.
     */
    private int skip = 0;//0转入 1去充值
    /**
     * Available CNY balance as text from the last successful getBalance; null before that.
     */
    private String mMoney;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantDepositIntoActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_deposit_into, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not once, refreshes the balance after the user comes back from
        // the recharge screen.
        getBalance();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("转入");
        init();
        initListener();
    }

    private void init() {
        // The balance callback later overwrites this text with the fetched amount.
        mBinding.tvMoney.setText(mMoney);
    }

    private void initListener() {
        // Filling the field in code still fires the text watcher, so the mode and labels update as
        // if the amount were typed.
        mBinding.tvAll.setOnClickListener(view -> mBinding.etMoney.setText(mMoney));

        mBinding.btSub.setOnClickListener(view -> {
            if (skip == 0) {
                if (check()) {
                    addBondSumit();
                }
            } else if (skip == 1) {
                ChargeActivity.open(this);
            }
        });

        mBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // StringUtils.isOver decides the mode: when it returns true for the typed text
                // against mMoney, the button switches to recharge; any other result restores
                // transfer mode.
                if (StringUtils.isOver(editable.toString(), mMoney)) {
                    mBinding.tvText.setText("余额不足，请先充值余额");
                    mBinding.tvText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mBinding.btSub.setText("立即充值");
                    skip = 1;
                } else {
                    mBinding.tvText.setText("余额转入");
                    mBinding.tvText.setTextColor(getResources().getColor(R.color.color_mySquareRow_txt));
                    mBinding.btSub.setText("立即转入");
                    skip = 0;
                }
            }
        });
    }

    private boolean check() {
        boolean flag = true;
        // Only empty text or the literal "0" after trimming is rejected; "0.00" or "00" pass and
        // are sent as typed.
        if (TextUtils.isEmpty(mBinding.etMoney.getText().toString()) || mBinding.etMoney.getText().toString().trim().equals("0")) {
            flag = false;
            ToastUtil.show(this, "请输入金额");
        }
        return flag;
    }

    /**
     * 获取余额
     */
    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", "CNY");
        showLoadingDialog();
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                mMoney = data.getAvailableAmount();
                mBinding.tvMoney.setText(data.getAvailableAmount());
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 转入保证金
     */
    private void addBondSumit() {
        HashMap<String, Object> map = new HashMap<>();
        // The trimmed input goes as exchangeNum without conversion, so its format is whatever the
        // user typed.
        map.put("exchangeNum", mBinding.etMoney.getText().toString().trim());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).addBondSumit(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(MerchantDepositIntoActivity.this, "转入成功");
                // Only success finishes the screen; after a failed call the screen and its input
                // remain.
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

}
