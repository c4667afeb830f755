/*
 * Runs the withdrawal form. Creation reads an optional card and an agent flag from the intent,
 * then requests the balance and the withdrawal rule in the flag's currency (HAPPINESS_BEAN or
 * CNY). The rule is kept in withdrawRuleBean for the amount watcher's fee label, and the balance
 * in accountNumber for check(). A missing card is fetched from the card list, and a card picked
 * later arrives through event(). Confirm runs check() before withdraw(), whose success opens
 * WithdrawResultActivity and closes this screen.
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
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActWithdarwBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.user.account.bean.WithdrawResultBean;
import com.evlator.merchant.module.user.account.bean.WithdrawRuleBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.setting.UserBankCardActivity;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;
import com.evlator.merchant.module.user.setting.bean.UserBankCardBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * desc:提现
 */
public class WithdrawActivity extends AbsBaseLoadActivity {

    private ActWithdarwBinding mBinding;
    /**
     * Receiving card. It is null until the intent, the card list request or a selection event
     * supplies it, and check() refuses to submit while it is null.
     */
    private UserBankCardBean mBean;
    /**
     * Available amount as the server's string. It is null until getBalance succeeds, and check()
     * treats null as an insufficient balance.
     */
    private String accountNumber; //账户金额
    /**
     * Picks the currency sent with every request (HAPPINESS_BEAN when true, CNY otherwise) and
     * drops the yuan suffix from the labels.
     */
    private boolean mIsAgent;
    /**
     * Null until withdrawRule succeeds; the amount watcher stops after its decimal trimming while
     * this is null.
     */
    private WithdrawRuleBean withdrawRuleBean;

    /**
     * Puts only the agent flag, so init() finds no card extra and loads one from the server.
     */
    public static void open(Context context, boolean isAgent) {

        if (context != null) {

            Intent intent = new Intent(context, WithdrawActivity.class);
            intent.putExtra("dataSign2", isAgent);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_withdarw, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {

        setActTitle("提现");
        // init() must run before the two requests because it sets mIsAgent, which picks their
        // currency.
        init();
        initListener();
        if (mIsAgent) {

            getBalance("HAPPINESS_BEAN");
            withdrawRule("HAPPINESS_BEAN");
        } else {

            getBalance("CNY");
            withdrawRule("CNY");
        }
    }

    private void init() {

        // The card extra is optional; when it is absent, getBankCard() fills mBean asynchronously.
        mBean = (UserBankCardBean) getIntent().getSerializableExtra("dataSign");
        mIsAgent = getIntent().getBooleanExtra("dataSign2", false);
        if (mIsAgent) {

            mBinding.tvType.setText("提现数量");
            mBinding.edtAmount.setHint("请输入提现数量");
        }
        if (mBean == null) {

            getBankCard();
        } else {

            setBankCard();
        }
    }

    private void initListener() {

        // Both rows open the card list in selection mode; a chosen card is taken in by event()
        // under the user_bank_card_select tag.
        mBinding.llBankCard.setOnClickListener(v -> UserBankCardActivity.open(this, true));
        mBinding.llBankCardEmpty.setOnClickListener(v -> UserBankCardActivity.open(this, true));
        mBinding.tvForget.setOnClickListener(v -> UserTradePwdActivity.open(this));
        mBinding.btnConfirm.setOnClickListener(v -> {
            if (check()) {
                if (mIsAgent) {
                    withdraw("HAPPINESS_BEAN");  // 提交提现申请
                } else {
                    withdraw("CNY");  // 提交提现申请
                }
            }
        });
        mBinding.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String edit = editable.toString();
                // Keeps at most two decimals. For "12.345" the dot is at index 2, and 2 + 3 = 5 is
                // less than the length 6, so the text is cut to "12.34". The setText call runs
                // this watcher again with the shorter text, which then passes.
                if (edit.contains(".")) {

                    int index = edit.indexOf(".");
                    if (index + 3 < editable.length()) {

                        showToast("最大两位小数");
                        edit = edit.substring(0, index + 3);
                        mBinding.edtAmount.setText(edit);
                        mBinding.edtAmount.setSelection(edit.length());
                    }
                }
                // 提现规则尚未加载时不计算手续费
                if (withdrawRuleBean == null) {
                    return;
                }
                // A percentage fee (type "1") is amount × rate / 100, rounded up to two places:
                // 33.33 at rate 0.5 gives 16.665 / 100 = 0.16665, shown as 0.17. A lone "." is
                // excluded because BigDecimal cannot parse it.
                if (!TextUtils.isEmpty(edit) && !edit.equals(".") && withdrawRuleBean.getWithdrawFeeType().equals("1")) {

                    if (mIsAgent) {
                        mBinding.tvWithdrawFee.setText("手续费：" + (new BigDecimal(edit).multiply(new BigDecimal(withdrawRuleBean.getWithdrawFee()))).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_UP));
                    } else {
                        mBinding.tvWithdrawFee.setText("手续费：" + (new BigDecimal(edit).multiply(new BigDecimal(withdrawRuleBean.getWithdrawFee()))).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_UP) + "元");
                    }

                } else if (withdrawRuleBean.getWithdrawFeeType().equals("0")) {
                    // A fixed fee (type "0") is shown unchanged, whatever the amount.
                    if (mIsAgent) {
                        mBinding.tvWithdrawFee.setText("手续费：" + withdrawRuleBean.getWithdrawFee());
                    } else {
                        mBinding.tvWithdrawFee.setText("手续费：" + withdrawRuleBean.getWithdrawFee() + "元");
                    }

                } else if (withdrawRuleBean.getWithdrawFeeType().equals("1")) {
                    // Reached for type "1" only when the field is empty or a lone dot, so the rate
                    // itself is shown.
                    mBinding.tvWithdrawFee.setText("手续费：" + withdrawRuleBean.getWithdrawFee() + "%");
                }
            }
        });
    }

    /**
     * 获取收款银行卡
     */
    private void getBankCard() {

        // Asks for page 1 with size 1 and status 1, so at most the first matching card is used.
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", "1");
        map.put("pageNum", 1);
        map.put("pageSize", 1);
        Call<BaseResponseModel<ResponseInListModel<UserBankCardBean>>> call = RetrofitUtils.createApi(MyApiServer.class).userBankCardList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserBankCardBean>>(this) {

            @Override
            protected void onSuccess(ResponseInListModel<UserBankCardBean> data, String SucMessage) {

                if (data != null) {

                    // An empty list shows the empty-card row instead of the card row.
                    if (data.getList().size() != 0) {

                        mBinding.llBankCardEmpty.setVisibility(View.GONE);
                        mBinding.llBankCard.setVisibility(View.VISIBLE);
                        mBean = data.getList().get(0);
                        setBankCard();
                    } else {

                        mBinding.llBankCardEmpty.setVisibility(View.VISIBLE);
                        mBinding.llBankCard.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * 显示收款银行卡
     */
    private void setBankCard() {

        // Shows logo, bank name and the last four digits: a number ending in 6789 gives
        // substring(length − 4, length) = "6789". The card number needs at least four characters.
        ImgUtils.loadQiniuImg(this, mBean.getChannelBank().getLogo(), mBinding.ivCard);
        String bankCard = mBean.getBankcardNumber();
        String lastNum = bankCard.substring(bankCard.length() - 4, bankCard.length());
        mBinding.tvCard.setText(mBean.getBankName());
        mBinding.tvNumber.setText("尾号" + lastNum);
    }

    /**
     * 获取账户余额
     */
    private void getBalance(String currency) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", currency);

        showLoadingDialog();
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {


            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {

                // Kept as the server's string so check() can compare it with BigDecimal precision.
                accountNumber = data.getAvailableAmount();
                if(mIsAgent) {
                    mBinding.tvBalance.setText("可提现数量：" + data.getAvailableAmount());
                }else {
                    mBinding.tvBalance.setText("可提现金额：" + data.getAvailableAmount() + "元");
                }
            }

            @Override
            protected void onFinish() {

                disMissLoading();
            }
        });
    }

    private void withdrawRule(String symbol) {

        Map<String, Object> map = new HashMap<>();
        map.put("symbol", symbol);
        Call<BaseResponseModel<WithdrawRuleBean>> call = RetrofitUtils.createApi(MyApiServer.class).withdrawRule(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<WithdrawRuleBean>(this) {

            @Override
            protected void onSuccess(WithdrawRuleBean data, String SucMessage) {

                // Once stored, the amount watcher recomputes the fee on each edit.
                withdrawRuleBean = data;
                mBinding.tvWithdrawRule.setText(data.getWithdrawRule());

                // Sets the fee label before any amount is typed: type "0" is a fixed fee and type
                // "1" a percentage rate; any other type leaves the label as it is.
                if (data.getWithdrawFeeType().equals("0")) {
                    if (mIsAgent) {
                        mBinding.tvWithdrawFee.setText("手续费：" + data.getWithdrawFee());
                    } else {
                        mBinding.tvWithdrawFee.setText("手续费：" + data.getWithdrawFee() + "元");
                    }
                } else if (data.getWithdrawFeeType().equals("1")) {
                    mBinding.tvWithdrawFee.setText("手续费：" + data.getWithdrawFee() + "%");
                }
            }

            @Override
            protected void onFinish() {

                disMissLoading();
            }
        });
    }

    /**
     * 检查
     */
    private boolean check() {

        // Tests in order and shows only the first failure: card chosen, amount present and
        // positive, amount not above balance, password entered. A lone "." and empty text are
        // caught before Double.valueOf, which would throw on them. compareTo ignores scale, so a
        // balance of 50.00 and an amount of 50 compare equal and pass.
        boolean isCheck = false;
        if (mBean == null) {

            ToastUtil.show(this, "请选择收款账户");
        } else if ((".".equals(mBinding.edtAmount.getText().toString())) || ((TextUtils.isEmpty(mBinding.edtAmount.getText().toString())) || (Double.valueOf(mBinding.edtAmount.getText().toString()) <= 0))) {

            ToastUtil.show(this, "请填写提现金额");
        } else if (accountNumber == null || new BigDecimal(accountNumber).compareTo(new BigDecimal(mBinding.edtAmount.getText().toString().trim())) == -1) {

            ToastUtil.show(this, "可提现余额不足~");
        } else if (TextUtils.isEmpty(mBinding.edtPwd.getText().toString())) {

            ToastUtil.show(this, "请输入支付密码");
        } else {

            isCheck = true;
        }
        return isCheck;
    }

    /**
     * 提交提现请求
     */
    private void withdraw(String currency) {

        // The amount is sent as the raw field text, which the watcher has already limited to two
        // decimals; billFlag and applyNote are fixed values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", currency);
        map.put("amount", mBinding.edtAmount.getText().toString());
        map.put("bankcardId", mBean.getId());
        map.put("tradePwd", mBinding.edtPwd.getText().toString());
        map.put("billFlag", "0");
        map.put("applyNote", "C端提现");

        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).withdraw(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {

                // Builds the result summary from the card and the field at success time. finish()
                // closes this form so that leaving the result screen does not return to the
                // submitted input.
                String bankCard = mBean.getBankcardNumber();
                WithdrawResultBean resultBean = new WithdrawResultBean();
                resultBean.setSuc(true);
                resultBean.setBankLogo(mBean.getChannelBank().getLogo());
                resultBean.setBank(mBean.getBankName());
                resultBean.setNumber(bankCard.substring(bankCard.length() - 4, bankCard.length()));
                resultBean.setAmount(mBinding.edtAmount.getText().toString());
                WithdrawResultActivity.open(WithdrawActivity.this, resultBean, mIsAgent);
                finish();
            }

            @Override
            protected void onReqFailure(String errorCode, String errorMessage) {

                // The input is left in place after a failure, so the user can retry.
                UITipDialog.showInfo(WithdrawActivity.this, errorMessage);
            }

            @Override
            protected void onFinish() {

                disMissLoading();
            }
        });
    }

    @Subscribe
    public void event(EventBean busBean) {

        // Only the user_bank_card_select tag is handled. Its value replaces the card, and the view
        // switches from the empty row to the card row.
        if (busBean.getTag().equals("user_bank_card_select")) {

            mBean = (UserBankCardBean) busBean.getValue();
            mBinding.llBankCardEmpty.setVisibility(View.GONE);
            mBinding.llBankCard.setVisibility(View.VISIBLE);
            setBankCard();
        }
    }
}
