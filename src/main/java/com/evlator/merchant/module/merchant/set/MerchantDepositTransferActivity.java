/*
 * Screen that moves money between the merchant's available balance and its deposit, in the
 * direction given by the "dataSign" extra: "1" transfers in, "2" transfers out. onCreate reads
 * that type first, then loads the available amount and the fee rule over the network. Meanwhile
 * the amount field's watcher caps input at two decimals and previews the fee once the rule has
 * arrived. The confirm button checks that the amount and password are filled and posts them to one
 * of two endpoints by type, closing the screen on success. The type, the loaded amount and the
 * rule are shared fields that these asynchronous steps fill in and read.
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
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantDepostiTransferBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.user.account.bean.ExchangeRuleBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;

import java.math.BigDecimal;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 划转
 */
public class MerchantDepositTransferActivity extends BaseActivity {

    private ActMerchantDepostiTransferBinding mBinding;
    /**
     * Read once in init from the launch intent; every request and label choice depends on it, so
     * it must be set before getBalance and getExchangeRule run.
     */
    private String transferType;//划转类型，1：转入，2：转出
    /**
     * Null until getExchangeRule succeeds with data; the amount watcher skips fee calculation
     * while it is null.
     */
    private ExchangeRuleBean mRulebean;
    /**
     * Available amount from getBalance, copied into the amount field by the "all" button; null
     * until that request succeeds.
     */
    private String mMoney;

    /**
     * Starts the screen with type as the transfer direction; a null context does nothing, and type
     * must not be null because init calls equals on it.
     */
    public static void open(Context context, String type) {

        if (context != null) {
            Intent intent = new Intent(context, MerchantDepositTransferActivity.class);
            intent.putExtra("dataSign", type);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_merchant_deposti_transfer);
        // init must run before both requests, since they read transferType to choose the currency
        // and the rule type.
        init();
//        获取账户信息
        getBalance();
        initListener();
//        获取划转规则
        getExchangeRule();
    }

    /**
     * 初始化控件
     */
    private void init() {
        transferType = getIntent().getStringExtra("dataSign");
        // Only type "2" relabels the title and the two sides; any other value keeps the layout's
        // own text.
        if (transferType.equals("2")) {
            mBinding.title.setText("转出");
            mBinding.tvIn.setText("保证金");
            mBinding.tvOut.setText("余额");
        }
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(view -> finish());

        mBinding.tvAll.setOnClickListener(view -> {
            // Fills the field with the full available amount and puts the cursor at its end; the
            // watcher then recomputes the fee for that amount.
            mBinding.edtQuantity.setText(mMoney);
            mBinding.edtQuantity.setSelection(mBinding.edtQuantity.getText().toString().length());
        });

        mBinding.tvForgetPwd.setOnClickListener(view -> UserTradePwdActivity.open(this));

        mBinding.btnConfirm.setOnClickListener(view -> {
            if (check()) {
                // Type "1" posts to the transfer-in endpoint; every other type goes to
                // transfer-out.
                if (transferType.equals("1")) {
                    transferDeposit();
                } else {
                    transferMoney();
                }
            }
        });

        mBinding.edtQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String numberToString = editable.toString();
                if (!TextUtils.isEmpty(editable) && numberToString.contains(".")) {
                    int i = numberToString.indexOf(".");
                    // More than two digits after the point: for "12.345" the point is at index 2,
                    // and 2 + 3 = 5 is under the length 6, so the text is cut to "12.34". setText
                    // fires this watcher again, but then 5 is not under 5, so it stops there.
                    if (i + 3 < editable.length()) {
                        showToast("最大两位小数");
                        numberToString = numberToString.substring(0, i + 3);
                        //设置输入框的字数
                        mBinding.edtQuantity.setText(numberToString);
                        //设置输入光标的位置  将光标移动到末尾
                        mBinding.edtQuantity.setSelection(numberToString.length());
                    }
                }
                //规则尚未加载时不计算手续费
                if (mRulebean == null) {
                    return;
                }
                // With a percentage rule the fee is amount × fee ÷ 100, rounded up to two places:
                // 10.01 at fee 0.5 gives 0.05005, shown as 0.06. An empty field or a lone "."
                // cannot be parsed, so those cases fall to the branches below.
                if (!TextUtils.isEmpty(numberToString) && !numberToString.equals(".") && mRulebean.getExchangeFeeType().equals("1")) {//手续费为百分比时计算转换手续费
                    mBinding.tvChargeNum.setText(new BigDecimal(numberToString + "").multiply(new BigDecimal(mRulebean.getFee())).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_UP).toString());
                } else if (mRulebean.getExchangeFeeType().equals("0")) {
                    // A fixed fee (type "0") is shown as is whatever the amount; a percentage rule
                    // with no usable amount shows the rate with a "%".
                    mBinding.tvChargeNum.setText(mRulebean.getFee() + "");
                } else if (mRulebean.getExchangeFeeType().equals("1")) {
                    mBinding.tvChargeNum.setText(mRulebean.getFee() + "%");
                }
            }
        });
    }

    /**
     * 表单校验
     *
     * @return
     */
    private boolean check() {

        // Only presence is checked here; both values are trimmed the same way when they are sent.
        if (TextUtils.isEmpty(mBinding.edtQuantity.getText().toString().trim())) {
            ToastUtil.show(this, "请输入转换金额");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etPwd.getText().toString().trim())) {
            ToastUtil.show(this, "请输入支付密码");
            return false;
        }
        return true;
    }

    /**
     * 获取兑换规则
     */
    private void getExchangeRule() {
        HashMap<String, Object> map = new HashMap<>();
        // The transfer type is sent as the rule's type, so each direction gets its own fee rule
        // and remark.
        map.put("type", transferType);
        showLoadingDialog();
        Call<BaseResponseModel<ExchangeRuleBean>> call = RetrofitUtils.createApi(AgentApiServer.class).exchangeRule(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<ExchangeRuleBean>(this) {
            @Override
            protected void onSuccess(ExchangeRuleBean data, String SucMessage) {
                if (data != null) {
                    mRulebean = data;
                    // The hint row is only made visible when the rule has a remark; otherwise it
                    // keeps its layout visibility.
                    if (!TextUtils.isEmpty(data.getRemark())) {
                        mBinding.llHint.setVisibility(View.VISIBLE);
                        mBinding.tvHint.setText(data.getRemark());
                    }

                    if (data.getExchangeFeeType().equals("0")) {
                        mBinding.tvChargeNum.setText(data.getFee());
                    } else if (data.getExchangeFeeType().equals("1")) {
                        mBinding.tvChargeNum.setText(data.getFee() + "%");
                    }
                }
            }

            @Override
            protected void onFinish() {
                // The callback's finish hook closes the loading dialog opened above.
                disMissLoading();
            }
        });
    }

    /**
     * 获取资产
     */
    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        // Type "1" asks for the "CNY" account and any other type for "CNY_BZJ"; the result fills
        // the balance label and mMoney.
        if (transferType.equals("1")) {
            map.put("currency", "CNY");
        } else {
            map.put("currency", "CNY_BZJ");
        }
        showLoadingDialog();
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                mMoney = data.getAvailableAmount();
                mBinding.tvBalance.setText(data.getAvailableAmount());
            }


            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 转出
     */
    private void transferMoney() {
        HashMap<String, Object> map = new HashMap<>();
        // The amount and trade password go out as a JSON string built from this map, with the same
        // two keys that the transfer-in request uses.
        map.put("exchangeNum", mBinding.edtQuantity.getText().toString().trim());
        map.put("pwd", mBinding.etPwd.getText().toString().trim());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .subBondSumit(StringUtils.getJsonToString(map));
        showLoadingDialog();

        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
               // On success a tip is shown and the screen closes; on failure it stays open with
               // the entered values.
               UITipDialog.showInfo(MerchantDepositTransferActivity.this,"转出提交成功");
                finish();

            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 转入
     */
    private void transferDeposit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("exchangeNum", mBinding.edtQuantity.getText().toString().trim());
        map.put("pwd", mBinding.etPwd.getText().toString().trim());
        // Same body as transferMoney, sent to the transfer-in endpoint instead.
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).addBondSumit(StringUtils.getJsonToString(map));
        showLoadingDialog();

        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(MerchantDepositTransferActivity.this, "转入提交成功");
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
