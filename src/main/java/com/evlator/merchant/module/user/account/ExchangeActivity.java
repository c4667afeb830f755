/*
 * Lets the user exchange one account balance for another, with the pair chosen by the type string
 * that open passes and init reads back. On start it fetches the source balance and the exchange
 * rule in parallel. The balance feeds the fill-all button and the over-balance check in check,
 * while the rule feeds the fee shown as the quantity is typed. Confirm runs check and then posts
 * either a currency exchange or, for type "5", a request that also carries a wallet address. init
 * must run before the two fetches because both read the type field.
 */
package com.evlator.merchant.module.user.account;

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
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActExchangeBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.user.account.bean.ExchangeRuleBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.HashMap;

import retrofit2.Call;

public class ExchangeActivity extends AbsBaseLoadActivity {

    private ActExchangeBinding mBinding;
    private UserAccountBean mAccountBean;
    /**
     * Set only by a successful rule fetch; while it is null the quantity watcher stops after
     * trimming decimals and shows no fee.
     */
    private ExchangeRuleBean mRulebean;

    private String type;

    /**
     * Out price divided by in price from the rule, computed in getExchangeRule; stays 1.0 until a
     * rule arrives.
     */
    private double rate = 1.0;


    /**
     * Does nothing when context is null; type travels as the "dataSign" extra that init reads.
     */
    public static void open(Context context, String type) {
        if (context != null) {
            Intent intent = new Intent(context, ExchangeActivity.class);
            intent.putExtra("dataSign", type);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_exchange, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("兑换");
        // Order matters: init fills type before getBalance and getExchangeRule read it. The two
        // requests run at the same time, and each one opens and closes the loading dialog.
        init();
        initListener();
        getBalance();
        getExchangeRule();
    }

    private void init() {
        type = getIntent().getStringExtra("dataSign");
        // Only the labels change per type, and type "5" also shows the wallet address row and
        // hides the ratio text. Types other than these four keep the layout's defaults.
        if (type.equals("3")) {
            mBinding.tvIn.setText("可用余额");
            mBinding.tvOut.setText("幸运豆");
        } else if (type.equals("4")) {
            mBinding.tvIn.setText("小南额");
            mBinding.tvOut.setText("可用余额");
        } else if (type.equals("5")) {
            mBinding.tvIn.setText("幸福豆");
            mBinding.tvOut.setText("NAT");
            mBinding.llWalletAddress.setVisibility(View.VISIBLE);
            mBinding.tvTate.setVisibility(View.GONE);
        } else if (type.equals("6")) {
            mBinding.tvIn.setText("幸福豆");
            mBinding.tvOut.setText("积分");
        }

    }

    private void initListener() {
        mBinding.tvAll.setOnClickListener(v -> {
            // Ignored until getBalance has stored a non-empty available amount.
            if (mAccountBean == null || TextUtils.isEmpty(mAccountBean.getAvailableAmount())) {
                return;
            }

            mBinding.edtQuantity.setText(mAccountBean.getAvailableAmount());
            // Moves the cursor to the end of the filled amount.
            mBinding.edtQuantity.setSelection(mBinding.edtQuantity.getText().toString().length());
        });

        mBinding.tvForgetPwd.setOnClickListener(view -> UserTradePwdActivity.open(this));

        mBinding.edtQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String edit = s.toString();
                // Caps input at two decimals: for "12.345" the dot is at 2, and 2 + 3 = 5 is less
                // than the length 6, so the text becomes "12.34". setText fires this watcher again
                // with the shortened text, which then passes; this run also goes on with the
                // shortened edit.
                if (!TextUtils.isEmpty(s) && edit.contains(".")) {
                    int index = edit.indexOf(".");
                    if (index + 3 < s.length()) {
                        showToast("最大两位小数");
                        edit = edit.substring(0, index + 3);
                        mBinding.edtQuantity.setText(edit);
                        mBinding.edtQuantity.setSelection(edit.length());
                    }

                }
                // fee rule not loaded yet
                if (mRulebean == null) {
                    return;
                }
                // Percentage fee (type "1") on a usable quantity is quantity × fee / 100, rounded
                // up to two places; "33" at fee "0.5" gives 16.5 / 100 = 0.165, shown as 0.17. An
                // empty entry or a lone "." falls through to the rule's own display below.
                if (!TextUtils.isEmpty(edit) && !edit.equals(".") && mRulebean.getExchangeFeeType().equals("1")) {
                    mBinding.tvChargeNum.setText("" + new BigDecimal(edit).multiply(new BigDecimal(mRulebean.getFee())).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_UP));
                } else {
                    // A flat fee (type "0") shows as is, and a percentage with no usable quantity
                    // shows the rate with "%". Any other fee type leaves the text untouched.
                    if (mRulebean.getExchangeFeeType().equals("0")) {
                        mBinding.tvChargeNum.setText("" + mRulebean.getFee());
                    } else if (mRulebean.getExchangeFeeType().equals("1")) {
                        mBinding.tvChargeNum.setText(mRulebean.getFee() + "%");
                    }
                }
            }
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            if (check()) {
                // Type "5" goes to exchangeNat with the wallet address; every other type posts the
                // password as typed, without trimming.
                if (type.equals("5")) {
                    exchangeNat();
                } else {
                    exchange(mBinding.etPwd.getText().toString());
                }
            }
        });
    }

    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        // Picks the source currency: "3" gives CNY, "4" gives ALLOWANCE, and all other types give
        // HAPPINESS_BEAN.
        if (type.equals("3")) {
            map.put("currency", "CNY");
        } else if (type.equals("4")) {
            map.put("currency", "ALLOWANCE");
        } else {
            map.put("currency", "HAPPINESS_BEAN");
        }
        showLoadingDialog();
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                // Stored for the fill-all button and the balance limit in check.
                mAccountBean = data;
                mBinding.tvBalance.setText(data.getAvailableAmount());

            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void getExchangeRule() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        showLoadingDialog();
        Call<BaseResponseModel<ExchangeRuleBean>> call = RetrofitUtils.createApi(AgentApiServer.class).exchangeRule(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<ExchangeRuleBean>(this) {
            @Override
            protected void onSuccess(ExchangeRuleBean data, String SucMessage) {
                if (data != null) {
                    // DECIMAL64 keeps 16 significant digits, so a non-terminating quotient such as
                    // out "1" over in "3" gives 0.3333333333333333 instead of throwing.
                    rate = new BigDecimal(data.getSymbolOutPrice()).divide(new BigDecimal(data.getSymbolInPrice()), MathContext.DECIMAL64).doubleValue();
                    mBinding.tvTate.setText("兑换比例 " + data.getSymbolOutPrice() + ":" + data.getSymbolInPrice());
                    // From here on the quantity watcher computes fees.
                    mRulebean = data;
                    // The hint row appears only when the rule has a non-empty remark.
                    if (!TextUtils.isEmpty(data.getRemark())) {
                        mBinding.llHint.setVisibility(View.VISIBLE);
                        mBinding.tvHint.setText(data.getRemark());
                    }
                    // Same fee display as the watcher's fallback, so the fee shows before anything
                    // is typed.
                    if (data.getExchangeFeeType().equals("0")) {
                        mBinding.tvChargeNum.setText(data.getFee());
                    } else {
                        if (data.getExchangeFeeType().equals("1")) {
                            mBinding.tvChargeNum.setText(data.getFee() + "%");
                        }
                    }

                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false: wallet address
     * (type "5" only), quantity not empty or a lone ".", password, then quantity not above the
     * loaded balance. If the balance never loaded, the last check is skipped and the quantity
     * passes. Example: "100.5" against an available "100" compares greater and is refused.
     */
    private boolean check() {
        boolean b = false;
        if (type.equals("5") && TextUtils.isEmpty(mBinding.edtAddress.getText())) {
            ToastUtil.show(this, "请输入钱包地址");
        } else if (TextUtils.isEmpty(mBinding.edtQuantity.getText()) || mBinding.edtQuantity.getText().toString().trim().equals(".")) {
            ToastUtil.show(this, "请输入兑换数量");
        } else if (TextUtils.isEmpty(mBinding.etPwd.getText())) {
            ToastUtil.show(this, "请输入支付密码");
        } else {
            if (mAccountBean != null && !TextUtils.isEmpty(mAccountBean.getAvailableAmount())
                    && new BigDecimal(mBinding.edtQuantity.getText().toString().trim()).compareTo(new BigDecimal(mAccountBean.getAvailableAmount())) > 0) {
                ToastUtil.show(this, "可兑换数量不足");
            } else {
                b = true;
            }
        }
        return b;
    }

    /**
     * Posts type, password and trimmed quantity; addCall hands the call to the base activity. On
     * success a tip dialog closes this screen when it is dismissed.
     */
    private void exchange(String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pwd", pwd);
        map.put("exchangeNum", mBinding.edtQuantity.getText().toString().trim());
        showLoadingDialog();
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).currencyExchange(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                UITipDialog.showInfo(ExchangeActivity.this, "兑换成功", dialog -> finish());
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Sends wallet address, quantity and trimmed password but no type; on success it likewise
     * finishes when the dialog is dismissed.
     */
    private void exchangeNat() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("walletAddress", mBinding.edtAddress.getText().toString().trim());
        map.put("exchangeNum", mBinding.edtQuantity.getText().toString().trim());
        map.put("pwd", mBinding.etPwd.getText().toString().trim());
        showLoadingDialog();
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(AgentApiServer.class).exchangeNat(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                UITipDialog.showInfo(ExchangeActivity.this, "兑换申请成功", dialog -> finish());
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
