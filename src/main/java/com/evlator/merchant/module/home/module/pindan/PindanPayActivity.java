/*
 * Runs the checkout screen for one pindan goods id and pays for it. On creation it builds the
 * payment-method list, loads the default address and requests a discount quote. The user can
 * toggle the points offset and pick Alipay ("3") or WeChat ("5"). Submitting sends pindanPay with
 * the current address, points flag and payment code. The response either finishes at once when no
 * payment code is set, or passes signed data to the Alipay or WeChat SDK. Alipay results come back
 * through callbacks and WeChat results through event-bus tags, and a failure from either calls
 * pindanCancelPay with the stored order id.
 */
package com.evlator.merchant.module.home.module.pindan;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActPindanPaymentBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.pindan.bean.PindanDiscountBean;
import com.evlator.merchant.module.home.order.adapter.OrderPayTypeAdapter;
import com.evlator.merchant.module.home.order.bean.OrderPayBean;
import com.evlator.merchant.module.home.order.bean.OrderPayTypeBean;
import com.evlator.merchant.module.user.bean.UserAddressBean;
import com.evlator.merchant.module.user.setting.UserAddressActivity;
import com.evlator.merchant.util.AlipayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import uni.hnh.xiao.wxapi.WxUtil;

public class PindanPayActivity extends BaseActivity {

    private ActPindanPaymentBinding mBinding;
    private List<OrderPayTypeBean> payTypeList;
    private OrderPayTypeAdapter mAdapter;
    private String goodId;
    private PindanDiscountBean mPindanDiscountBean;
    /**
     * Points-offset flag, initially on. It is sent as "1" or "0" in isUseScore by both getInteger
     * and payOrder.
     */
    private boolean asInteger = true;
    /**
     * Starts as "3" to match the Alipay entry, which initAdapter preselects. An empty string means
     * no external payment method is selected.
     */
    private String payment = "3";
    /**
     * Set from each pindanPay response and passed to cancelPay when Alipay or WeChat reports
     * failure.
     */
    private String orderId;
    /**
     * Stays null until setAddress receives an address with a non-empty name. payOrder sends it as
     * is.
     */
    private String addressId;

    /**
     * Does nothing when context is null. The goods id travels under the "dataSign" extra, which
     * init reads back.
     */
    public static void open(Context context, String goodsId){
        if (context != null) {
            Intent intent = new Intent(context, PindanPayActivity.class);
            intent.putExtra("dataSign",goodsId);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_pindan_payment);
        // init must run before initAdapter because initAdapter fills payTypeList. initAdapter must
        // run before getInteger because that request's callback iterates mAdapter.getData().
        init();
        initAdapter();
        initListeners();
        getAddressDefault();
        getInteger();
    }

    private void init() {
        goodId = getIntent().getStringExtra("dataSign");
        payTypeList = new ArrayList<>();
    }

    private void initListeners() {
        mBinding.flBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.tvEmptyAddress.setOnClickListener(view -> {
            UserAddressActivity.open(this,true);
        });
        mBinding.rlAddress.setOnClickListener(view -> {
            UserAddressActivity.open(this,true);
        });
        // Clicks are ignored until the discount quote has loaded. The amount label switches
        // between remainAmount (points on) and price (points off). When remainAmount is zero or
        // less, every method is unselected and payment emptied. Example: price 20 and remainAmount
        // 0 leave no method selected, so a submit with points on goes through with an empty
        // payment code.
        mBinding.llAsIntegral.setOnClickListener(view ->{
            if (mPindanDiscountBean == null) {
                return;
            }
            asInteger = !asInteger;
            if (asInteger){
                mBinding.ivIntegralChecked.setBackground(getResources().getDrawable(R.mipmap.user_address_default));
                mBinding.tvRemainAmount.setText(mPindanDiscountBean.getRemainAmount().toString());
            }else {
                mBinding.ivIntegralChecked.setBackground(getResources().getDrawable(R.mipmap.user_address_default_un));
                mBinding.tvRemainAmount.setText(mPindanDiscountBean.getPrice().toString());
            }
            if (mPindanDiscountBean.getRemainAmount().compareTo(BigDecimal.ZERO) <= 0) {
                for (OrderPayTypeBean bean : mAdapter.getData()) {
                    bean.setSelect(false);
                    payment = "";
                }
                mAdapter.notifyDataSetChanged();
                if (!asInteger){
                    return ;
                }
            }

        });
        // If remainAmount is above zero, a payment method is required. If it is zero or less, a
        // method is required only when points are off. Example: remainAmount 0 with points on
        // passes and calls payOrder with payment "".
        mBinding.btSubmit.setOnClickListener(view -> {
            if (mPindanDiscountBean == null) {
                return;
            }
            if (mPindanDiscountBean.getRemainAmount().compareTo(BigDecimal.ZERO) > 0) {
                if (TextUtils.isEmpty(payment)) {
                    ToastUtil.show(this, "请选择支付方式");
                    return;
                }
            } else {
                if (!asInteger && TextUtils.isEmpty(payment)) {
                    ToastUtil.show(this, "请选择支付方式");
                    return;
                }
            }
            payOrder();
        });
    }

    private void initAdapter() {
        OrderPayTypeBean payTypeBean1 = new OrderPayTypeBean();
        payTypeBean1.setIcon(R.mipmap.wears_pay_ali);
        payTypeBean1.setName("支付宝支付");
        payTypeBean1.setPayment("3");
        payTypeBean1.setSelect(true);
        payTypeList.add(payTypeBean1);

        OrderPayTypeBean payTypeBean2 = new OrderPayTypeBean();
        payTypeBean2.setIcon(R.mipmap.wears_pay_wechat);
        payTypeBean2.setName("微信支付");
        payTypeBean2.setPayment("5");
        payTypeList.add(payTypeBean2);
        mAdapter = new OrderPayTypeAdapter(payTypeList);
        // When the quote shows remainAmount zero or less, choosing a method turns points off and
        // shows the full price. This stops a selected method and the points offset from both being
        // active. The chosen item then becomes the only selected one, and its code is stored in
        // payment.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderPayTypeBean item = mAdapter.getItem(position);
            if (mPindanDiscountBean != null && mPindanDiscountBean.getRemainAmount().compareTo(BigDecimal.ZERO) <= 0) {
                asInteger = false;
                mBinding.ivIntegralChecked.setBackground(getResources().getDrawable(R.mipmap.user_address_default_un));
                mBinding.tvRemainAmount.setText(mPindanDiscountBean.getPrice().toString());
            }
            for (OrderPayTypeBean bean : mAdapter.getData()) {
                bean.setSelect(false);
            }
            payment = item.getPayment();
            item.setSelect(true);
            mAdapter.notifyDataSetChanged();
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);
    }

    /**
     * Sends an empty JSON body. setAddress receives whatever the server returns, including null
     * data.
     */
    private void getAddressDefault() {
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseModel<UserAddressBean>> call = RetrofitUtils.createApi(MyApiServer.class).addressDefault(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAddressBean>(this) {

            @Override
            protected void onSuccess(UserAddressBean data, String SucMessage) {
                setAddress(data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Requests the discount quote using the current points flag, which is on at startup. The
     * returned bean is stored for the toggle, submit and item-click handlers, all of which do
     * nothing until it is set.
     */
    private void getInteger(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("isUseScore",asInteger?"1":"0");
        map.put("id",goodId);
        this.showLoadingDialog();
        Call<BaseResponseModel<PindanDiscountBean>> call = RetrofitUtils.createApi(MyApiServer.class).pindanDiscount(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<PindanDiscountBean>(this) {
            @Override
            protected void onSuccess(PindanDiscountBean data, String SucMessage) {
                if (data!=null){
                    mPindanDiscountBean = data;
                    // The same scoreDiscountAmount value fills both the yuan label and the
                    // points-count label.
                    mBinding.tvIntegral.setText("积分可抵扣"+data.getScoreDiscountAmount().toString()+"元");
                    mBinding.tvIntegralNum.setText(data.getScoreDiscountAmount().toString()+"积分");
                    mBinding.tvMoney.setText(data.getPrice().toString());
                    mBinding.tvRemainAmount.setText(data.getRemainAmount().toString());
                    // When the quote leaves nothing to pay, every method is unselected and payment
                    // is cleared. This lets the submit check accept a points-only order.
                    if (data.getRemainAmount().compareTo(BigDecimal.ZERO) <= 0) {
                        for (OrderPayTypeBean bean1 : mAdapter.getData()) {
                            bean1.setSelect(false);
                            payment = "";
                        }
                        mAdapter.notifyDataSetChanged();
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
     * Builds the order request from the shared state. addressId may still be null and payment may
     * be empty, depending on the earlier steps.
     */
    private void payOrder(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("addressId",addressId);
        map.put("isUseScore",asInteger?"1":"0");
        map.put("id",goodId);
        map.put("wxAppId",AppConfig.WX_APP_ID);
        map.put("payment",payment);

        Call<BaseResponseModel<OrderPayBean>> call = RetrofitUtils.createApi(MyApiServer.class).pindanPay(StringUtils.getJsonToString(map));
        this.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<OrderPayBean>(this) {
            @Override
            protected void onSuccess(OrderPayBean data, String SucMessage) {
                if (data != null) {
                    // Stored before any SDK call so that the failure paths can cancel this
                    // specific order.
                    orderId = data.getOrderId();
                    // With no payment code, nothing is handed to an SDK. The screen reports
                    // success, opens the order detail for goodId and closes.
                    if (TextUtils.isEmpty(payment)) {
                        ToastUtil.show(PindanPayActivity.this, "支付成功");
                        PindanOrderDetailActivity.open(PindanPayActivity.this,goodId);
                        finish();
                    } else {
                        if (payment.equals("3")) {
                            // Only the signed order string from the Alipay part of the response is
                            // passed on. Completion is handled in aliPay's callbacks.
                            aliPay(data.getAlipayPayOrderRes().getSignOrder());
                        } else if (payment.equals("5")) {
                            // Passes the seven WeChat fields from the response. The result comes
                            // back through the event bus as "wx_pay_suc" or "wx_pay_fail".
                            WxUtil.pay(PindanPayActivity.this, data.getWechatAppPayInfo().getAppId(), data.getWechatAppPayInfo().getMerchantId(), data.getWechatAppPayInfo().getPrepayId(), data.getWechatAppPayInfo().getWechatPackage(), data.getWechatAppPayInfo().getNonceStr(), data.getWechatAppPayInfo().getTimeStamp(), data.getWechatAppPayInfo().getPaySign());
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
     * Called with orderId from a failed Alipay or WeChat payment. It shows no loading dialog of
     * its own, but onFinish still calls disMissLoading.
     */
    private void cancelPay(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).pindanCancelPay(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(PindanPayActivity.this, "取消支付");
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }

    private void aliPay(String orderInfo) {
        AlipayUtil.aliPay(this, orderInfo, new AlipayUtil.AlipayResultInterface() {
            @Override
            public void onSuccess() {
               // On success the screen moves to the order detail for goodId and closes. The status
               // and info from a failure are not used; failure only triggers cancelPay.
               ToastUtil.show(PindanPayActivity.this, "支付成功");
                PindanOrderDetailActivity.open(PindanPayActivity.this,goodId);
                finish();
            }

            @Override
            public void onFailure(String resultStatus, String resultInfo) {
                cancelPay(orderId);
            }
        });
    }





    /**
     * A null address or one with an empty name shows the empty-address prompt and leaves addressId
     * unchanged. Otherwise it stores the id and shows the name, phone, and province, city, county
     * and street joined without separators.
     */
    private void setAddress(UserAddressBean data) {
        if (data == null || TextUtils.isEmpty(data.getName())) {
            mBinding.rlAddress.setVisibility(View.GONE);
            mBinding.tvEmptyAddress.setVisibility(View.VISIBLE);
        } else {
            addressId = data.getId();
            mBinding.rlAddress.setVisibility(View.VISIBLE);
            mBinding.tvEmptyAddress.setVisibility(View.GONE);
            mBinding.tvName.setText(data.getName());
            mBinding.tvPhone.setText(data.getPhone());
            mBinding.tvAddress.setText(data.getProvince() + data.getCity() + data.getCounty() + data.getAddress());
        }
    }

    /**
     * "user_address_select" carries a UserAddressBean, which goes through the same display path as
     * the default address. The two WeChat tags mirror aliPay's success and failure handling.
     */
    @Subscribe
    public void event(EventBean busBean) {
        if (busBean.getTag().equals("user_address_select")) {
            UserAddressBean addressBean = (UserAddressBean) busBean.getValue();
            setAddress(addressBean);
        } else if (busBean.getTag().equals("wx_pay_suc")) {
            ToastUtil.show(this, "支付成功");
            PindanOrderDetailActivity.open(PindanPayActivity.this,goodId);
            finish();
        } else if (busBean.getTag().equals("wx_pay_fail")) {
            cancelPay(orderId);
        }
    }
}
