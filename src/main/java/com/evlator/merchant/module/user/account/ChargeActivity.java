/*
 * Lets the user top up their account balance with Alipay or WeChat Pay. Setup builds a
 * three-column grid of preset amounts from the "charge.amount" data dictionary entries and a
 * two-row payment-method list, and then loads the current balance. Confirm runs check, which reads
 * the selected method into channelType and requires an amount. submit then posts the charge, and
 * its callback starts either the Alipay SDK with the signed order or WeChat Pay with the returned
 * parameters. The Alipay result arrives through the AlipayUtil callback and the WeChat result
 * through EventBus tags. Both open ChargeResultActivity with "1" for success or "0" for failure,
 * and only success closes this screen.
 */
package com.evlator.merchant.module.user.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.DataDictionary;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActChargeBinding;
import com.evlator.merchant.module.home.order.adapter.OrderPayTypeAdapter;
import com.evlator.merchant.module.home.order.bean.OrderPayTypeBean;
import com.evlator.merchant.module.user.account.adapter.ChargeLimitAdapter;
import com.evlator.merchant.module.user.account.bean.ChargeLimitBean;
import com.evlator.merchant.module.user.account.bean.UserAccountChargeBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.util.AlipayUtil;
import com.evlator.merchant.util.DataDictionaryHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import uni.hnh.xiao.wxapi.WxUtil;

/**
 * 充值界面
 */

public class ChargeActivity extends AbsBaseLoadActivity {

    private ActChargeBinding mBinding;

    /**
     * Written by check and read by submit and its callback. It holds the payment code of the
     * selected row, or null when none is selected.
     */
    private String channelType;//支付渠道
    /**
     * The adapter is built on this same list, so the selection flags it sets are what check scans.
     */
    private List<OrderPayTypeBean> payTypeList;//支付方式列表

    public static void open(Context mActivity) {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, ChargeActivity.class);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        // The view is inflated without a parent; the base class attaches the returned root.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_charge, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("充值");

        // init must run before initAdapter, because it creates payTypeList, which initAdapter
        // fills.
        init();
        initListener();
        initLimit();
        initAdapter();

        getBalance();
    }

    private void init() {
        payTypeList = new ArrayList<>();
    }

    private void initListener() {
        //确认充值
        mBinding.btnConfirm.setOnClickListener(v -> {
            if (check()) {
                submit();
            }
        });
    }

    //初始化限额列表
    private void initLimit() {
        // Each dictionary entry under "charge.amount" becomes one preset amount button, with its
        // key and value copied over.
        List<ChargeLimitBean> limitList = new ArrayList<>();

        List<DataDictionary> amountList = DataDictionaryHelper.getListByParentKey("charge.amount");
        for (DataDictionary dictionary : amountList) {
            ChargeLimitBean bean = new ChargeLimitBean();
            bean.setKey(dictionary.getKey());
            bean.setValue(dictionary.getValue());

            limitList.add(bean);
        }

        ChargeLimitAdapter limitAdapter = new ChargeLimitAdapter(limitList);
        // Single selection: every preset is cleared, then the tapped one is marked. For example,
        // tapping a value of "100" fills the amount box with "100" and puts the cursor at position
        // 3.
        limitAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChargeLimitBean item = limitAdapter.getItem(position);
            if (item != null) {
                for (ChargeLimitBean bean : limitAdapter.getData()) {
                    bean.setSelect(false);
                }

                item.setSelect(true);
                limitAdapter.notifyDataSetChanged();

                mBinding.edtAmount.setText(item.getValue());
                mBinding.edtAmount.setSelection(item.getValue().length());
            }
        });

        mBinding.rvLimit.setAdapter(limitAdapter);
        // The presets are laid out three per row.
        mBinding.rvLimit.setLayoutManager(new GridLayoutManager(this, 3));
    }

    //初始化适配器
    private void initAdapter() {
        // The only two methods offered. Their payment codes "alipay" and "wechat" are what check
        // copies into channelType and what submit's callback compares against.
        OrderPayTypeBean bean = new OrderPayTypeBean();
        bean.setIcon(R.mipmap.wears_pay_ali);
        bean.setName("支付宝支付");
        bean.setPayment("alipay");

        payTypeList.add(bean);

        bean = new OrderPayTypeBean();
        bean.setIcon(R.mipmap.wears_pay_wechat);
        bean.setName("微信支付");
        bean.setPayment("wechat");

        payTypeList.add(bean);

        OrderPayTypeAdapter mAdapter = new OrderPayTypeAdapter(payTypeList);
        // Tapping a row toggles it. The previous state is remembered, every row is cleared, then
        // the tapped row gets the inverse, so tapping the selected row leaves nothing selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderPayTypeBean item = mAdapter.getItem(position);

            boolean isSelect = item.getSelect();

            for (OrderPayTypeBean bean1 : mAdapter.getData()) {
                bean1.setSelect(false);
            }

            item.setSelect(!isSelect);

            mAdapter.notifyDataSetChanged();
        });

        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(getLinearLayoutManager(true));
    }

    private boolean check() {
        boolean canNext = false;

        // The field is reset on every check, so a method chosen earlier and then deselected is not
        // reused.
        channelType = null;

        //获取选中的充值方式
        for (OrderPayTypeBean bean : payTypeList) {
            if (bean.getSelect()) {
                channelType = bean.getPayment();
            }
        }

        //充值金额
        if (TextUtils.isEmpty(mBinding.edtAmount.getText())) {
            ToastUtil.show(this, "请输入充值金额");
        } else if (TextUtils.isEmpty(channelType)) {
            ToastUtil.show(this, "请选择支付方式");
        } else {
            canNext = true;
        }

        return canNext;
    }

    private void submit() {
        // The WeChat app id is sent with every charge, whichever channel is chosen.
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", mBinding.edtAmount.getText().toString());
        params.put("channelType", channelType);
        params.put("wxAppId", AppConfig.WX_APP_ID);

        Call<BaseResponseModel<UserAccountChargeBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .charge(StringUtils.getJsonToString(params));

        showLoadingDialog();

        call.enqueue(new BaseResponseModelCallBack<UserAccountChargeBean>(this) {
            @Override
            protected void onSuccess(final UserAccountChargeBean data, final String SucMessage) {
                if (data != null) {
                    // Branches on the channelType that check set when confirm was pressed; the
                    // response fields used differ per channel.
                    if (channelType.equals("alipay")) {
                        //支付宝支付
                        aliPay(data.getSignOrder());
                    } else if (channelType.equals("wechat")) {

                        //微信支付
                        WxUtil.pay(ChargeActivity.this,
                                data.getAppId(),
                                data.getMerchantId(),
                                data.getPrepayId(),
                                data.getWechatPackage(),
                                data.getNonceStr(),
                                data.getTimeStamp(),
                                data.getPaySign());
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
     * 支付宝支付
     *
     * @param orderInfo
     */
    private void aliPay(String orderInfo) {
        // On success, the screen shows result "1" and closes. On failure, it shows result "0" with
        // the SDK's resultInfo and this screen stays open for another attempt.
        AlipayUtil.aliPay(this, orderInfo, new AlipayUtil.AlipayResultInterface() {
            @Override
            public void onSuccess() {
                ChargeResultActivity.open(ChargeActivity.this, "1", "本次交易成功");

                finish();
            }

            @Override
            public void onFailure(String resultStatus, String resultInfo) {
                ChargeResultActivity.open(ChargeActivity.this, "0", resultInfo);
            }
        });
    }

    //获取余额信息
    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        // The balance is requested for the CNY account only.
        map.put("currency", "CNY");

        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(final UserAccountBean data, final String SucMessage) {
                // The available amount is shown with the yuan unit appended.
                mBinding.tvBalance.setText(data.getAvailableAmount() + "元");
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    /**
     * EventBus handler for WeChat Pay outcomes, matched by tag; any other tag is ignored. Success
     * closes this screen, while failure keeps it open like the Alipay path.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        //微信充值成功
        if (eventBean.getTag().equals("wx_pay_suc")) {
            ChargeResultActivity.open(this, "1", "充值成功");

            finish();
        }

        //微信充值失败
        else if (eventBean.getTag().equals("wx_pay_fail")) {
            ChargeResultActivity.open(this, "0", "稍后再试");
        }
    }
}
