/*
 * Pays for an agent goods order with VIP points. The goods id, quantity, address id and total
 * price arrive as extras written by open, and onCreate also fetches the available VIP_SCORE
 * balance. The confirm button compares that balance with the price; when it is enough,
 * showPwdDialog is handed to TradePwdPresenter.check, and the password typed into the dialog is
 * sent by pay with the order fields. On success it posts AGENT_BUY_SUCCESS on EventBus, finishes
 * itself and opens the purchase record list.
 */
package com.evlator.merchant.module.agent.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActAgentPayOrderBinding;
import com.evlator.merchant.dialog.TradePwdDialog;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.presenter.TradePwdPresenter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * VIP积分支付
 */
public class PayOrderActivity extends BaseActivity {

    private ActAgentPayOrderBinding mBinding;

    private String goodsId;
    private int number;
    private String addressId;
    /**
     * Total price as a string, already unit price times quantity from PlaceOrderActivity; it is
     * parsed with BigDecimal for the balance check, so it must be numeric text.
     */
    private String price;
    /**
     * Set only by getBalance's success callback and null until then, which the confirm button
     * treats as too little balance.
     */
    private String balance;

    /**
     * The extras use the keys dataSign to dataSign4; init must read them back with the same keys
     * and types, the quantity as an int.
     */
    public static void open(Context mContext, String goodsId, int number, String addressId, String price) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, PayOrderActivity.class);
            intent.putExtra("dataSign", goodsId);
            intent.putExtra("dataSign2", number);
            intent.putExtra("dataSign3", addressId);
            intent.putExtra("dataSign4", price);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_agent_pay_order);
        init();
        initListener();
        getBalance();
    }

    private void init() {
        goodsId = getIntent().getStringExtra("dataSign");
        // A missing quantity extra becomes 0.
        number = getIntent().getIntExtra("dataSign2", 0);
        addressId = getIntent().getStringExtra("dataSign3");
        price = getIntent().getStringExtra("dataSign4");
        mBinding.tvPrice.setText(price);
        mBinding.btnConfirm.setText("支付 " + price + "VIP积分");
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(view -> finish());
        mBinding.btnConfirm.setOnClickListener(view -> {
            // 余额未加载时按余额不足处理
            if (TextUtils.isEmpty(balance) || new BigDecimal(balance).compareTo(new BigDecimal(price)) == -1) {
                UITipDialog.showInfo(this, "余额不足");
            } else {
                // The password dialog opens only if the presenter calls the passed method back.
                new TradePwdPresenter(this).check(this::showPwdDialog);
            }
        });
    }

    private void showPwdDialog() {
        TradePwdDialog dialog = new TradePwdDialog(this);
        // The negative button gets no listener. An empty password keeps the dialog open with a
        // prompt; a non-empty one starts the request and then closes the dialog.
        dialog.setOnNegativeListener(null)
                .setOnPositiveListener((btn1, pwd) -> {
                    if (TextUtils.isEmpty(pwd)) {
                        UITipDialog.showInfoNoIcon(this, "请输入支付密码");
                    } else {
                        pay(pwd);
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    private void pay(String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("agentGoodsId", goodsId);
        map.put("number", number);
        map.put("addressId", addressId);
        // The password is sent in the same JSON body as the goods id, quantity and address id.
        map.put("pwd", pwd);
        showLoadingDialog();
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(AgentApiServer.class).payGoods(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(PayOrderActivity.this, "支付成功");
                // PlaceOrderActivity finishes itself when it receives this tag, so both order
                // screens close behind the record list.
                EventBus.getDefault().post(new EventBean().setTag("AGENT_BUY_SUCCESS"));
                PayOrderActivity.this.finish();
                BuyRecordActivity.open(PayOrderActivity.this);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        // Only the VIP_SCORE account is asked for, the same unit the price is shown in.
        map.put("currency", "VIP_SCORE");
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                // Stored as the raw string from the server and parsed with BigDecimal only when
                // confirm is pressed.
                balance = data.getAvailableAmount();
                mBinding.tvBalance.setText(data.getAvailableAmount());
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


}
