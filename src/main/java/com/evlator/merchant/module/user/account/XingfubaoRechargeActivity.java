/*
 * Lets the user recharge an amount of points, checked against a balance and a fee rule fetched
 * from the server. onCreate binds the layout, wires the listeners, then calls transferRule, whose
 * response is kept in mRuleBean. The confirm button and the text watcher both read that field and
 * skip their rule-based steps while it is still null. Confirm checks that the amount is non-empty,
 * non-zero and no larger than the balance, then charge posts the token and amount and closes the
 * screen on success. If the rule response has isLogin set, the stored token is cleared and the
 * binding screen is opened instead.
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
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActIntegralRechargeBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.user.account.bean.XingfubaoRechargeBean;

import java.math.BigDecimal;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 杏福宝充值
 *
 */

public class XingfubaoRechargeActivity extends BaseActivity {

    private ActIntegralRechargeBinding mBinding;
    /**
     * Null until transferRule gets a non-null response, so confirming and fee updates do nothing
     * until the rule has loaded.
     */
    private XingfubaoRechargeBean mRuleBean;

    /**
     * A null context is ignored, so callers need no check of their own.
     */
    public static void open(Context mContext) {
        if(mContext != null) {
            Intent intent = new Intent(mContext, XingfubaoRechargeActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initListener touches its views, and transferRule runs last
        // so the loading dialog appears over a ready layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_integral_recharge);
        init();
        initListener();
        transferRule();
    }

    private void init() {
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());

        mBinding.btnConfirm.setOnClickListener(view -> {
            // A lone "." is rejected before new BigDecimal is reached, because parsing it would
            // throw; compareTo treats "0", "0.0" and "0.00" all as zero.
            if (TextUtils.isEmpty(mBinding.etNumber.getText().toString()) || mBinding.etNumber.getText().toString().equals(".") ||
                    new BigDecimal(mBinding.etNumber.getText().toString()).compareTo(new BigDecimal(0)) == 0) {
                ToastUtil.show(this, "请输入充值数量");
                return;
            }
            // 规则尚未加载
            if (mRuleBean == null) {
                return;
            }
            // compareTo ignores scale, so a balance of "100" with input "100.00" passes, while
            // input "100.5" gives -1 and shows the insufficient-balance dialog.
            if(new BigDecimal(mRuleBean.getAmount()).compareTo(new BigDecimal(mBinding.etNumber.getText().toString().trim())) < 0) {
                UITipDialog.showInfo(this, "积分余额不足");
                return;
            }
            charge();
        });

        mBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String edit = editable.toString();
                if (edit.contains(".")) {
                    int index = edit.indexOf(".");
                    // Trims input to two decimals; for "12.345" the dot is at index 2, and 5 < 6
                    // cuts it to "12.34". The setText call fires this watcher again, but the
                    // length is then 5, so it does not loop.
                    if (index + 3 < editable.length()) {
                        showToast("最大两位小数");
                        edit = edit.substring(0, index + 3);
                        mBinding.etNumber.setText(edit);
                        // setText resets the cursor, so it is moved to the end to let typing
                        // continue.
                        mBinding.etNumber.setSelection(edit.length());
                    }
                }

                // 规则尚未加载
                if (mRuleBean == null) {
                    return;
                }

                // For fee type "1" the fee is amount × rate / 100; for example 12.34 × 2 / 100
                // shows 0.2468. Dividing by 100 always terminates, so divide without a rounding
                // mode cannot throw here.
                if(!TextUtils.isEmpty(edit) && !edit.equals(".") && "1".equals(mRuleBean.getWithdrawFeeType())) {
                    mBinding.tvFee.setText("手续费：" + ((new BigDecimal(edit).multiply(new BigDecimal(mRuleBean.getWithdrawFee()))).divide(new BigDecimal("100"))));
                }else if("0".equals(mRuleBean.getWithdrawFeeType())){
                    mBinding.tvFee.setText("手续费：" + mRuleBean.getWithdrawFee());
                }else if("1".equals(mRuleBean.getWithdrawFeeType())){
                    mBinding.tvFee.setText("手续费：" + mRuleBean.getWithdrawFee() + "%");
                }
            }
        });
    }

    /**
     * 获取规则(充值规则)
     */
    private void transferRule() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request carries only the token saved in shared preferences; the JSON string built
        // from this map is the whole request argument.
        hashMap.put("token", SPUtilHelper.getXingfubaoToken());

        showLoadingDialog();

        Call<BaseResponseModel<XingfubaoRechargeBean>> call;
        call = RetrofitUtils.createApi(MyApiServer.class).transferRule(StringUtils.getJsonToString(hashMap));
        call.enqueue(new BaseResponseModelCallBack<XingfubaoRechargeBean>(this) {
            @Override
            protected void onSuccess(XingfubaoRechargeBean data, String SucMessage) {
                if(data != null) {
                    // Clears both the token and its time so a later visit does not reuse them,
                    // then hands the user to the binding screen.
                    if(data.isLogin()) {
                        SPUtilHelper.saveXingfubaoToken("");
                        SPUtilHelper.saveXingfubaoTokenTime(0L);
                        BindingXingfubaoActivity.open(XingfubaoRechargeActivity.this);
                        XingfubaoRechargeActivity.this.finish();
                    }

                    // The hint row is shown only for a non-empty rule text; otherwise it keeps its
                    // layout visibility.
                    if(!TextUtils.isEmpty(data.getWithdrawRule())) {
                        mBinding.llHint.setVisibility(View.VISIBLE);
                        mBinding.tvHint.setText(data.getWithdrawRule());
                    }
                    mRuleBean = data;
                    mBinding.tvAmount.setText("杏福宝积分：" + data.getAmount() + "个");
                    // Shows the same text as the watcher does for empty input: a percentage for
                    // type "1" and a flat fee otherwise.
                    if("1".equals(data.getWithdrawFeeType())) {
                        mBinding.tvFee.setText("手续费：" + data.getWithdrawFee() + "%");
                    }else {
                        mBinding.tvFee.setText("手续费：" + data.getWithdrawFee());
                    }
                }
            }

            @Override
            protected void onFinish() {
                // Dismisses the dialog opened just before the call was queued.
                disMissLoading();
            }
        });
    }

    /**
     * 积分充值
     */
    private void charge() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtilHelper.getXingfubaoToken());
        // Sends the amount as typed and trimmed, already cut to two decimals by the watcher and
        // checked against the balance.
        hashMap.put("amount", mBinding.etNumber.getText().toString().trim());

        showLoadingDialog();

        Call<BaseResponseModel<SuccBean>> call;
        call = RetrofitUtils.createApi(MyApiServer.class).XingfubaoCharge(StringUtils.getJsonToString(hashMap));
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                showToast("充值成功");
                XingfubaoRechargeActivity.this.finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
