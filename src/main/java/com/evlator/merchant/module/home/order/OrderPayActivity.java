/*
 * Lets a merchant pay an order partly or wholly from the account balance, with Alipay or WeChat
 * covering whatever the balance does not. afterCreate reads the order identifiers and total from
 * the intent, builds the two payment-type rows, then fetches the balance. That reply sets
 * payAmount and isCanAllBalance, which setView and check read together with the isBalance toggle.
 * Confirming runs check, which fills the shared payment field, then sends one of two pay requests
 * chosen by isDirect. A reply that is not yet settled hands off to the Alipay or WeChat SDK, whose
 * results arrive through the Alipay callback or the EventBus handler, and every success path shows
 * a toast and closes the screen.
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
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActWearsPayBinding;
import com.evlator.merchant.module.home.order.adapter.OrderPayTypeAdapter;
import com.evlator.merchant.module.home.order.bean.OrderPayBean;
import com.evlator.merchant.module.home.order.bean.OrderPayTypeBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.util.AlipayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import uni.hnh.xiao.wxapi.WxUtil;

public class OrderPayActivity extends AbsBaseLoadActivity {
    private UserAccountBean mAccountBean;

    /**
     * Stores the flag and the three strings under the same extra keys that init reads back, and
     * starts nothing when the context is null. On the direct path para1 is sent as the order id;
     * otherwise para1 and para2 go out as serial number and seller id.
     */
    public static void open(Context mContext, boolean isDirect, String para1, String para2, String amount) {
        if (mContext != null) {
            Intent mIntent = new Intent(mContext, OrderPaySingleActivity.class);
            mIntent.putExtra("dataSign", isDirect);
            mIntent.putExtra("dataSign2", para1);
            mIntent.putExtra("dataSign3", para2);
            mIntent.putExtra("dataSign4", amount);
            mContext.startActivity(mIntent);
        }
    }

    @Override
    public View addMainView() {
        // Inflated with no parent and the root returned to the base class; mBinding must be set
        // here because init and every later step write into its views.
        mBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.act_wears_pay,
                null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // The order matters: init creates payTypeList and reads the extras, and initAdapter and
        // getBalance both depend on them.
        setActTitle("支付订单");
        init();
        initListener();
        initAdapter();
        getBalance();
    }

    private ActWearsPayBinding mBinding;

    private List<OrderPayTypeBean> payTypeList;

    private boolean isDirect;
    private String para1;
    private String para2;
    private String amount;

    /**
     * The part of the total left after subtracting the available balance, and zero or negative
     * when the balance covers it all; only getBalance sets it.
     */
    private double payAmount = 0.00;

    private void init() {
        payTypeList = new ArrayList<>();
        // Missing extras leave isDirect false, which routes confirmation to payOrderBySeller, and
        // leave amount null.
        isDirect = getIntent().getBooleanExtra("dataSign", false);
        para1 = getIntent().getStringExtra("dataSign2");
        para2 = getIntent().getStringExtra("dataSign3");
        amount = getIntent().getStringExtra("dataSign4");
        mBinding.tvAmount.setText(amount);
    }

    private void initListener() {
        mBinding.llBalance.setOnClickListener(v -> {
            // Toggling only flips the flag and redraws; it does not refetch the balance, so
            // payAmount stays as last computed.
            isBalance = !isBalance;
            mBinding.ivBalance.setBackgroundResource(isBalance ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);
            setView();
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            // check also sets payment, so it must run before either pay request reads that field.
            if (check()) {
                if (isDirect) {
                    payOrder();
                } else {
                    payOrderBySeller();
                }
            }
        });
    }

    private void initAdapter() {
        OrderPayTypeBean mBean1 = new OrderPayTypeBean();
        mBean1.setIcon(R.mipmap.wears_pay_ali);
        mBean1.setName("支付宝支付");
        // The codes "3" and "5" are what check copies into payment and what the reply handlers
        // compare against to choose Alipay or WeChat.
        mBean1.setPayment("3");
        payTypeList.add(mBean1);

        OrderPayTypeBean mBean2 = new OrderPayTypeBean();
        mBean2.setIcon(R.mipmap.wears_pay_wechat);
        mBean2.setName("微信支付");
        mBean2.setPayment("5");
        payTypeList.add(mBean2);

        OrderPayTypeAdapter mAdapter = new OrderPayTypeAdapter(payTypeList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderPayTypeBean mBean = mAdapter.getItem(position);
            // Keeps at most one row selected: all rows are cleared, then the tapped row takes the
            // inverse of its old state, so tapping the selected row leaves none selected.
            boolean old = mBean.getSelect();
            for (OrderPayTypeBean bean : mAdapter.getData()) {
                bean.setSelect(false);
            }
            mBean.setSelect(!old);
            mAdapter.notifyDataSetChanged();
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(getLinearLayoutManager(true));
    }


    /**
     * Starts true, so the balance is applied unless the user unticks it; until the balance reply
     * arrives isCanAllBalance is still false, so a payment type is still required.
     */
    private boolean isBalance = true;
    // true when the account balance covers the whole amount
    private boolean isCanAllBalance = false;

    /**
     * Picks the button label and whether the payment-type list shows. Example: amount "100.00" and
     * available "30.50" give payAmount 69.5, so with the balance on the button reads "支付 ¥69.5"
     * and the list stays visible; with available "120" payAmount is -20, the label becomes "支付
     * ¥0.00" and the list is hidden.
     */
    private void setView() {
        if (isBalance) {
            if (isCanAllBalance) {
                mBinding.btnConfirm.setText("支付 ¥0.00");
                mBinding.llPayType.setVisibility(View.GONE);
            } else {
                mBinding.btnConfirm.setText("支付 ¥" + payAmount);
                mBinding.llPayType.setVisibility(View.VISIBLE);
            }
        } else {
            // With the balance off, the full amount string is shown exactly as it was passed in.
            mBinding.btnConfirm.setText("支付 ¥" + amount);
            mBinding.llPayType.setVisibility(View.VISIBLE);
        }
    }

    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        // The balance is requested only in CNY.
        map.put("currency", "CNY");

        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils
                .createApi(MyApiServer.class)
                .accountDetailByUser(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                mAccountBean = data;
                mBinding.tvBalance.setText("¥" + data.getAvailableAmount());
                // payAmount is the parsed total minus the parsed available balance; any result at
                // or below zero marks the whole order as payable from the balance.
                double total = Double.parseDouble(amount);
                double available = Double.parseDouble(mAccountBean.getAvailableAmount());
                payAmount = total - available;
                if (payAmount > 0) {
                    isCanAllBalance = false;
                } else {
                    isCanAllBalance = true;
                }
                setView();
            }

            @Override
            protected void onFinish() {
                // Closes the loading dialog opened just before enqueue.
                disMissLoading();
            }
        });
    }

    /**
     * Set by check from the selected row; null when no row is selected, which check accepts only
     * when the balance is on and covers the whole amount.
     */
    private String payment;

    private boolean check() {
        payment = null;
        // If several rows were selected the last one would win, but the click handler allows at
        // most one.
        for (OrderPayTypeBean bean : payTypeList) {
            if (bean.getSelect()) {
                payment = bean.getPayment();
            }
        }
        // A payment type is required in every case except the balance being on and covering
        // everything.
        if (isBalance) {
            if (!isCanAllBalance) {
                if (TextUtils.isEmpty(payment)) {
                    ToastUtil.show(this, "请选择其他支付方式");
                    return false;
                }
            }
        } else {
            if (TextUtils.isEmpty(payment)) {
                ToastUtil.show(this, "请选择其他支付方式");
                return false;
            }
        }
        return true;
    }

    private void payOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", para1);
        map.put("payment", payment);
        map.put("wxAppId", AppConfig.WX_APP_ID);
        // Sends "1" when the balance toggle is on and "0" when it is off.
        map.put("isAmountDiscount", isBalance ? "1" : "0");

        Call<BaseResponseModel<OrderPayBean>> call = RetrofitUtils
                .createApi(MyApiServer.class)
                .payOrder(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<OrderPayBean>(this) {
            @Override
            protected void onSuccess(OrderPayBean data, String SucMessage) {
                if (data != null) {
                    // An empty flag or "1" is treated as already paid with no SDK step; any other
                    // flag means the reply carries Alipay or WeChat data for the chosen payment.
                    if (!TextUtils.isEmpty(data.getBuySuccessFlag()) && !data.getBuySuccessFlag().equals("1")) {
                        if (payment.equals("3")) {
                            aliPay(data.getAlipayPayOrderRes().getSignOrder());
                        } else if (payment.equals("5")) {
                            WxUtil.pay(OrderPayActivity.this,
                                    data.getWechatAppPayInfo().getAppId(),
                                    data.getWechatAppPayInfo().getMerchantId(),
                                    data.getWechatAppPayInfo().getPrepayId(),
                                    data.getWechatAppPayInfo().getWechatPackage(),
                                    data.getWechatAppPayInfo().getNonceStr(),
                                    data.getWechatAppPayInfo().getTimeStamp(),
                                    data.getWechatAppPayInfo().getPaySign());
                        }
                    } else {
                        // This direct path only toasts and closes, without calling
                        // orderPaySucFinish as the seller path and the SDK callbacks do.
                        ToastUtil.show(OrderPayActivity.this, "支付成功");
                        finish();
                    }
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void payOrderBySeller() {
        HashMap<String, Object> map = new HashMap<>();
        // The seller request identifies the order by serial number and seller id rather than by a
        // single id.
        map.put("serialNumber", para1);
        map.put("sellerId", para2);
        map.put("payment", payment);
        map.put("wxAppId", AppConfig.WX_APP_ID);
        map.put("isAmountDiscount", isBalance ? "1" : "0");

        Call<BaseResponseModel<OrderPayBean>> call = RetrofitUtils
                .createApi(MyApiServer.class)
                .payOrderBySeller(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<OrderPayBean>(this) {
            @Override
            protected void onSuccess(OrderPayBean data, String SucMessage) {
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getBuySuccessFlag()) && !data.getBuySuccessFlag().equals("1")) {
                        if (payment.equals("3")) {
                            aliPay(data.getAlipayPayOrderRes().getSignOrder());
                        } else if (payment.equals("5")) {
                            WxUtil.pay(OrderPayActivity.this,
                                    data.getWechatAppPayInfo().getAppId(),
                                    data.getWechatAppPayInfo().getMerchantId(),
                                    data.getWechatAppPayInfo().getPrepayId(),
                                    data.getWechatAppPayInfo().getWechatPackage(),
                                    data.getWechatAppPayInfo().getNonceStr(),
                                    data.getWechatAppPayInfo().getTimeStamp(),
                                    data.getWechatAppPayInfo().getPaySign());
                        }
                    } else {
                        // Posts the finish event and opens the order list before this screen
                        // closes.
                        orderPaySucFinish();
                        ToastUtil.show(OrderPayActivity.this, "支付成功");
                        finish();
                    }
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void aliPay(String orderInfo) {
        // Results come back through this callback; a failure only shows the SDK's result text and
        // leaves the screen open.
        AlipayUtil.aliPay(this, orderInfo, new AlipayUtil.AlipayResultInterface() {
            @Override
            public void onSuccess() {
                orderPaySucFinish();
                ToastUtil.show(OrderPayActivity.this, "支付成功");
                finish();
            }

            @Override
            public void onFailure(String resultStatus, String resultInfo) {
                ToastUtil.show(OrderPayActivity.this, "支付失败:" + resultInfo);
            }
        });
    }

    @Subscribe
    public void event(EventBean bean) {
        if (bean.getTag().equals("wx_pay_suc")) {
            orderPaySucFinish();
            ToastUtil.show(this, "支付成功");
            finish();
        } else if (bean.getTag().equals("wx_pay_fail")) {
            ToastUtil.show(this, "支付失败,请稍后再试");
        }
    }

    private void orderPaySucFinish() {
        // Broadcasts the success tag on the default EventBus, then opens OrderActivity with 0.
        EventBus.getDefault().post(new EventBean().setTag("order_pay_suc_finish"));
        OrderActivity.open(this, 0);
    }

}
