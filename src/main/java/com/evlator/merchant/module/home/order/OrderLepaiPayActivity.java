/*
 * Runs the checkout screen for a single order and lets the user pay it from their CNY account
 * balance, by Alipay or by WeChat Pay. On start it loads the default shipping address and the
 * account balance at the same time. The balance reply decides the starting payment method: balance
 * if it covers the order amount, otherwise the first third-party entry. Confirming sends the order
 * id, address, payment code and balance flag to payLepaiOrder. The reply then either ends the flow
 * at once or hands off to the Alipay or WeChat SDK. WeChat results come back as EventBus events,
 * and every success path ends in orderPaySucFinish.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActOrderLepaiPayBinding;
import com.evlator.merchant.dialog.TradePwdDialog;
import com.evlator.merchant.module.home.order.adapter.OrderPayTypeAdapter;
import com.evlator.merchant.module.home.order.bean.OrderPayBean;
import com.evlator.merchant.module.home.order.bean.OrderPayTypeBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.bean.UserAddressBean;
import com.evlator.merchant.module.user.setting.UserAddressActivity;
import com.evlator.merchant.presenter.TradePwdPresenter;
import com.evlator.merchant.util.AlipayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import uni.hnh.xiao.wxapi.WxUtil;

public class OrderLepaiPayActivity extends AbsBaseLoadActivity {
    private ActOrderLepaiPayBinding mBinding;

    /**
     * Puts the order id and the display amount into the "dataSign" and "dataSign2" extras, which
     * init reads back. A null context starts nothing.
     */
    public static void open(Context context, String id, String amount) {
        if (context != null) {
            Intent intent = new Intent(context, OrderLepaiPayActivity.class);
            intent.putExtra("dataSign", id);
            intent.putExtra("dataSign2", amount);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_order_lepai_pay, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("支付订单");
        init();
        initListener();
        initAdapter();
        getAddressDefault();
        getBalance();
    }

    private String id;
    private String amount;
    /**
     * Order amount minus available balance, set when the balance arrives. A value of zero or less
     * means the balance covers the whole order.
     */
    private double payAmount = 0;
    /**
     * Sent to the server as isAmountDiscount ("1" or "0") in payOrder.
     */
    private boolean isBalance = true;
    /**
     * Only true when the balance covers the full amount, and it gates the balance option in the
     * click handler below.
     */
    private boolean isCanAllBalance = false;

    private void init() {
        payTypeList = new ArrayList<>();
        id = getIntent().getStringExtra("dataSign");
        amount = getIntent().getStringExtra("dataSign2");
        // The amount is shown as passed in, and getBalance later parses the same string as a
        // double.
        mBinding.tvAmount.setText(amount);
    }

    private void initListener() {
        mBinding.flAddress.setOnClickListener(
                v -> UserAddressActivity.open(this, true)
        );
        mBinding.llBalance.setOnClickListener(
                v -> {
                    // Selecting balance clears every third-party selection, so only one method
                    // looks chosen. Payment code "9" is what setView and the confirm button treat
                    // as balance.
                    if (isCanAllBalance) {
                        for (OrderPayTypeBean bean : payTypeList) {
                            bean.setSelect(false);
                        }
                        mAdapter.notifyDataSetChanged();
                        payment = "9";
                        isBalance = true;
                        setView();
                    } else {
                        ToastUtil.show(this, "余额不足");
                    }
                }
        );
        mBinding.btnConfirm.setOnClickListener(
                v -> {
                    // Balance payment ("9") first goes through TradePwdPresenter.check and then
                    // the password dialog. Other methods call payOrder with a null password, so no
                    // "pwd" key is sent.
                    if (check()) {
                        if (payment.equals("9")) {
                            new TradePwdPresenter(this).check(this::showPwdDialog);
                        } else {
                            payOrder(null);
                        }
                    }
                }
        );
    }

    private OrderPayTypeAdapter mAdapter;
    private List<OrderPayTypeBean> payTypeList;

    /**
     * Builds the two third-party entries, with Alipay at index 0. getBalance relies on that order
     * when it preselects a fallback method.
     */
    private void initAdapter() {
        OrderPayTypeBean payTypeBean1 = new OrderPayTypeBean();
        payTypeBean1.setIcon(R.mipmap.wears_pay_ali);
        payTypeBean1.setName("支付宝支付");
        payTypeBean1.setPayment("3");
        payTypeList.add(payTypeBean1);

        OrderPayTypeBean payTypeBean2 = new OrderPayTypeBean();
        payTypeBean2.setIcon(R.mipmap.wears_pay_wechat);
        payTypeBean2.setName("微信支付");
        payTypeBean2.setPayment("5");
        payTypeList.add(payTypeBean2);

        mAdapter = new OrderPayTypeAdapter(payTypeList);

        // Enforces single selection: every item is cleared, the tapped one is set, and the balance
        // option is turned off.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderPayTypeBean payTypeBean = mAdapter.getItem(position);
            for (OrderPayTypeBean bean : mAdapter.getData()) {
                bean.setSelect(false);
            }
            payTypeBean.setSelect(true);
            mAdapter.notifyDataSetChanged();
            payment = payTypeBean.getPayment();
            isBalance = false;
            setView();
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(getLinearLayoutManager(true));
    }

    /**
     * Only the balance checkbox image is driven here. Third-party selection is shown through the
     * adapter's items.
     */
    private void setView() {
        mBinding.ivBalance.setBackgroundResource(payment.equals("9") ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);
    }

    private void getAddressDefault() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SPUtilHelper.getUserId());
        Call<BaseResponseModel<UserAddressBean>> call =
                RetrofitUtils.createApi(MyApiServer.class).addressDefault(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAddressBean>(this) {
            @Override
            protected void onSuccess(UserAddressBean data, String SucMessage) {
                // A reply with no name counts as no address. addressBean then stays null (unless
                // one is picked later), so check() blocks payment.
                if (data != null && !TextUtils.isEmpty(data.getName())) {
                    addressBean = data;
                    mBinding.llAddress.setVisibility(View.VISIBLE);
                    mBinding.tvEmpty.setVisibility(View.GONE);
                    mBinding.tvName.setText(data.getName());
                    mBinding.tvPhone.setText(data.getPhone());
                    mBinding.tvAddress.setText(data.getProvince() + data.getCity() + data.getCounty() + data.getAddress());
                } else {
                    mBinding.llAddress.setVisibility(View.GONE);
                    mBinding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private UserAccountBean mAccountBean;

    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", "CNY");
        Call<BaseResponseModel<UserAccountBean>> call =
                RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                mAccountBean = data;
                mBinding.tvBalance.setText("¥" + data.getAvailableAmount());
                // Example: amount "100", balance "30" gives payAmount 70. That is greater than 0,
                // so Alipay is preselected and balance is disabled. With balance "120" the result
                // is -20, so balance ("9") is selected and allowed.
                payAmount = Double.parseDouble(amount) - Double.parseDouble(mAccountBean.getAvailableAmount());
                if (payAmount > 0) {
                    isBalance = false;
                    isCanAllBalance = false;
                    payment = payTypeList.get(0).getPayment();
                    payTypeList.get(0).setSelect(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    payment = "9";
                    isBalance = true;
                    isCanAllBalance = true;
                }
                setView();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private String payment;
    private UserAddressBean addressBean;

    /**
     * payment stays null until the balance reply arrives or the user picks a method, so confirming
     * before then shows the "select payment method" toast.
     */
    private boolean check() {
        if (addressBean == null) {
            ToastUtil.show(this, "请选择地址");
            return false;
        } else if (TextUtils.isEmpty(payment)) {
            ToastUtil.show(this, "请选择支付方式");
            return false;
        }
        return true;
    }

    private void showPwdDialog() {
        TradePwdDialog pwdDialog = new TradePwdDialog(this);
        pwdDialog.setOnNegativeListener(null)
                .setOnPositiveListener((view, pwd) -> {
                    if (TextUtils.isEmpty(pwd)) {
                        UITipDialog.showInfoNoIcon(this, "请输入交易密码");
                    } else {
                        payOrder(pwd);
                        pwdDialog.dismiss();
                    }
                });
        pwdDialog.show();
    }

    /**
     * Runs after check() has passed, so addressBean and payment are set. pwd is non-null only on
     * the balance path.
     */
    private void payOrder(String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(pwd)) {
            map.put("pwd", pwd);
        }
        map.put("id", id);
        map.put("addressId", addressBean.getId());
        map.put("payment", payment);
        // The WeChat app id is sent with every request, whatever the payment method.
        map.put("wxAppId", AppConfig.WX_APP_ID);
        map.put("isAmountDiscount", isBalance ? "1" : "0");

        Call<BaseResponseModel<OrderPayBean>> call =
                RetrofitUtils.createApi(MyApiServer.class).payLepaiOrder(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<OrderPayBean>(this) {
            @Override
            protected void onSuccess(OrderPayBean data, String SucMessage) {
                // An empty buySuccessFlag or "1" is treated as already paid on the server, for
                // example a full balance payment, so no SDK is opened.
                if (TextUtils.isEmpty(data.getBuySuccessFlag()) || data.getBuySuccessFlag().equals("1")) {
                    ToastUtil.show(OrderLepaiPayActivity.this, "支付成功");
                    orderPaySucFinish();
                } else {
                    if (payment.equals("3")) { //支付宝
                        aliPay(data.getAlipayPayOrderRes().getSignOrder());
                    } else if (payment.equals("5")) { //微信
                        // The app-pay fields come straight from the server reply. The outcome
                        // arrives later as a "wx_pay_suc" or "wx_pay_fail" event handled in
                        // event().
                        WxUtil.pay(OrderLepaiPayActivity.this,
                                data.getWechatAppPayInfo().getAppId(),
                                data.getWechatAppPayInfo().getMerchantId(),
                                data.getWechatAppPayInfo().getPrepayId(),
                                data.getWechatAppPayInfo().getWechatPackage(),
                                data.getWechatAppPayInfo().getNonceStr(),
                                data.getWechatAppPayInfo().getTimeStamp(),
                                data.getWechatAppPayInfo().getPaySign());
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
     * Tells other screens through the "order_pay_suc_finish" event, opens the order list at index
     * 0 and closes this screen.
     */
    private void orderPaySucFinish() {
        EventBus.getDefault().post(new EventBean().setTag("order_pay_suc_finish"));
        OrderActivity.open(this, 0);
        finish();
    }

    private void aliPay(String orderInfo) {
        AlipayUtil.aliPay(this, orderInfo, new AlipayUtil.AlipayResultInterface() {
            @Override
            public void onSuccess() {
                ToastUtil.show(OrderLepaiPayActivity.this, "支付成功");
                orderPaySucFinish();
            }

            @Override
            public void onFailure(String resultStatus, String resultInfo) {
                ToastUtil.show(OrderLepaiPayActivity.this, "支付失败:" + resultInfo);
            }
        });
    }

    @Subscribe
    public void event(EventBean busBean) {
        if (busBean.getTag().equals("user_address_select")) {
            addressBean = (UserAddressBean) busBean.getValue();
            mBinding.llAddress.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.GONE);
            mBinding.tvName.setText(addressBean.getName());
            mBinding.tvPhone.setText(addressBean.getPhone());
            mBinding.tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getCounty() + addressBean.getAddress());

        } else if (busBean.getTag().equals("wx_pay_suc")) {
            ToastUtil.show(OrderLepaiPayActivity.this, "支付成功");
            orderPaySucFinish();
        } else if (busBean.getTag().equals("wx_pay_fail")) {
            ToastUtil.show(OrderLepaiPayActivity.this, "支付失败,请稍后再试");
        }
    }
}
