/*
 * Pays one order, either from the account balance or through Alipay or WeChat. On create it reads
 * the order id, seller id and amount from the intent and builds two channel rows. It then fetches
 * the CNY balance to decide whether the balance can cover the amount and to preselect a method.
 * Confirm routes to payOrder or payOrderBySeller by the isDirect flag, and only balance payment
 * goes through a trade-password dialog first. A server reply either marks the order paid at once
 * or carries signed data for Alipay or WeChat; every success path ends in orderPaySucFinish, and
 * WeChat results come back as EventBus events.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActWearsPayBinding;
import com.evlator.merchant.dialog.TradePwdDialog;
import com.evlator.merchant.module.home.order.adapter.OrderPayTypeAdapter;
import com.evlator.merchant.module.home.order.bean.OrderPayBean;
import com.evlator.merchant.module.home.order.bean.OrderPayTypeBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.presenter.TradePwdPresenter;
import com.evlator.merchant.util.AlipayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import uni.hnh.xiao.wxapi.WxUtil;

public class OrderPaySingleActivity extends AbsBaseLoadActivity {
    private ActWearsPayBinding mBinding;

    private OrderPayTypeAdapter mAdapter;
    private List<OrderPayTypeBean> payTypeList;

    private UserAccountBean mAccountBean;
    /**
     * Holds "3" (Alipay row), "5" (WeChat row) or "9" (balance row); it stays null until
     * getBalance succeeds or the user taps a row, and check() rejects that state.
     */
    private String payment;  //支付方式
    /**
     * Amount minus available balance, set in getBalance; a positive value means the balance falls
     * short.
     */
    private double payAmount=0;
    /**
     * Gates the balance row click; it is true only when getBalance found that the balance covers
     * the whole amount.
     */
    private boolean isCanAllBalance=false;

    /**
     * isDirect picks payOrder, which sends para1 as the order id, over payOrderBySeller, which
     * sends para1 as the serial number and para2 as the seller id. amount must be a string
     * Double.parseDouble accepts, because getBalance parses it.
     */
    public static void open(Context context,boolean isDirect,String para1,String para2,String amount){
        if(context!=null){
            Intent intent=new Intent(context, OrderPaySingleActivity.class);
            intent.putExtra("dataSign",isDirect);
            intent.putExtra("dataSign2",para1);
            intent.putExtra("dataSign3",para2);
            intent.putExtra("dataSign4",amount);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_wears_pay, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("支付订单");
        init();
        initListener();
        initAdapter();
        // Runs last because its callback uses payTypeList and mAdapter, which init and initAdapter
        // create.
        getBalance();
    }

    private boolean isDirect;
    private String para1; //订单id或订单流水号
    private String para2; //商家id
    private String amount; //支付金额
    private void init() {
        payTypeList =new ArrayList<>();
        isDirect=getIntent().getBooleanExtra("dataSign",false);
        para1=getIntent().getStringExtra("dataSign2");
        para2=getIntent().getStringExtra("dataSign3");
        amount=getIntent().getStringExtra("dataSign4");


        mBinding.llPayType.setVisibility(View.VISIBLE);
        // The amount is shown exactly as the caller passed it, with no formatting.
        mBinding.tvAmount.setText(amount);

    }

    private void initListener() {
        mBinding.llBalance.setOnClickListener((v) -> {
            // Choosing balance clears every channel row so only one method appears chosen; when
            // the balance is short the row only shows a toast and payment keeps its channel value.
            if(isCanAllBalance){
                for(OrderPayTypeBean bean:payTypeList){
                    bean.setSelect(false);
                }
                mAdapter.notifyDataSetChanged();
                this.payment="9";
                setView();
            }else{
                ToastUtil.show(this,"余额不足");
            }
        });

        mBinding.btnConfirm.setOnClickListener((v) -> {
            if (check()) {
                // Balance spends account funds, so it goes through TradePwdPresenter.check with
                // showPwdDialog as the callback; channel payments are sent with a null password.
                if(payment.equals("9")){
                    new TradePwdPresenter(this).check(this::showPwdDialog);
                }else{
                    if (isDirect){
                        payOrder(null);
                    }else{
                        payOrderBySeller(null);
                    }
                }
            }
        });

    }

    private void initAdapter() {
        // Row order matters: getBalance preselects index 0, so Alipay is the default when the
        // balance is short.
        OrderPayTypeBean payTypeBean1=new OrderPayTypeBean();
        payTypeBean1.setIcon(R.mipmap.wears_pay_ali);
        payTypeBean1.setName("支付宝支付");
        payTypeBean1.setPayment("3");
        payTypeList.add(payTypeBean1);

        OrderPayTypeBean payTypeBean2=new OrderPayTypeBean();
        payTypeBean2.setIcon(R.mipmap.wears_pay_wechat);
        payTypeBean2.setName("微信支付");
        payTypeBean2.setPayment("5");
        payTypeList.add(payTypeBean2);

        mAdapter=new OrderPayTypeAdapter(payTypeList);
        // A tap selects a single channel: clear all rows, store the row's code in payment, then
        // setView unticks the balance icon because payment is no longer "9".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderPayTypeBean item=mAdapter.getItem(position);

            for(OrderPayTypeBean bean:mAdapter.getData()){
                bean.setSelect(false);
            }
            this.payment=item.getPayment();

            item.setSelect(true);
            setView();
            mAdapter.notifyDataSetChanged();

        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(getLinearLayoutManager(true));

    }

    private void setView(){
        // The balance row has no bean, so this icon is its only selected state; channel rows keep
        // theirs in each bean's select flag.
        mBinding.ivBalance.setBackgroundResource(payment.equals("9")?R.mipmap.wears_shop_cart_check:R.mipmap.wears_shop_cart_check_un);
    }

    private void getBalance(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", "CNY");
        // Asks for the CNY account, with the map sent as a JSON string.
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                mAccountBean=data;
                mBinding.tvBalance.setText("¥"+data.getAvailableAmount());
                // Example: amount "100.00" with available "30.00" gives payAmount 70, so the
                // balance is short and Alipay is preselected with grey text. Available "120.00"
                // gives -20, so balance is chosen by default. Equal values give 0, which also
                // counts as covering.
                double totalAmount=Double.parseDouble(amount);
                double balance=Double.parseDouble(mAccountBean.getAvailableAmount());
                payAmount=totalAmount-balance;
                if(payAmount>0){
                    isCanAllBalance=false;
                    payment=payTypeList.get(0).getPayment();
                    payTypeList.get(0).setSelect(true);
                    mAdapter.notifyDataSetChanged();
                    setView();
                    mBinding.tvBalance.setTextColor(ContextCompat.getColor(OrderPaySingleActivity.this, R.color.text_999999));
                }else{
                    isCanAllBalance=true;
                    payment="9";
                    setView();
                    mBinding.tvBalance.setTextColor(ContextCompat.getColor(OrderPaySingleActivity.this, R.color.text_333333));
                }
                setView();
            }

            @Override
            protected void onFinish() {
                // Closes the loading dialog shown before enqueue.
                disMissLoading();
            }
        });
    }

    private boolean check(){
        boolean isPass=true;
        // payment is null until getBalance succeeds or a row is tapped, so confirming before then
        // only shows a toast.
        if(TextUtils.isEmpty(payment)){
            ToastUtil.show(this,"请选择支付方式");
            isPass=false;
        }

        return isPass;
    }

    private void showPwdDialog(){
        TradePwdDialog pwdDialog=new TradePwdDialog(this);
        pwdDialog.setOnNegativeListener(null)
                .setOnPositiveListener((view,pwd) -> {
                    // An empty password shows a tip and leaves the dialog open for another try;
                    // the dialog is dismissed only after a payment call is sent.
                    if(TextUtils.isEmpty(pwd)){
                        UITipDialog.showInfoNoIcon(this, "请输入支付密码");
                    }else{
                        if (isDirect){
                            payOrder(pwd);
                        }else{
                            payOrderBySeller(pwd);
                        }
                        pwdDialog.dismiss();
                    }
                });
        pwdDialog.show();

    }
    //支付订单
    private void payOrder(String pwd){
        // Direct order payment: para1 goes as id, isAmountDiscount is fixed to "0", and pwd is
        // null for channel payments.
        HashMap<String,Object> map=new HashMap<>();
        map.put("id",para1);
        map.put("payment",payment);
        map.put("isAmountDiscount","0");

        map.put("wxAppId",AppConfig.WX_APP_ID);
        map.put("pwd",pwd);

        Call<BaseResponseModel<OrderPayBean>> call = RetrofitUtils.createApi(MyApiServer.class).payOrder(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<OrderPayBean>(this) {
            @Override
            protected void onSuccess(OrderPayBean data, String SucMessage) {
                if(data!=null){
                    // An empty or "1" buySuccessFlag means the server has already settled the
                    // order, as with balance, so no SDK step follows. Otherwise the reply's signed
                    // data for the chosen channel is handed to Alipay or WeChat.
                    if(TextUtils.isEmpty(data.getBuySuccessFlag()) || data.getBuySuccessFlag().equals("1")){
                        orderPaySucFinish();
                        ToastUtil.show(OrderPaySingleActivity.this,"支付成功");
                        finish();
                    }else{
                        if(payment.equals("3")){
                            aliPay(data.getAlipayPayOrderRes().getSignOrder());
                        }else if(payment.equals("5")){
                            // The WeChat result does not return here; it arrives later as a
                            // wx_pay_suc or wx_pay_fail event handled by event().
                            WxUtil.pay(OrderPaySingleActivity.this, data.getWechatAppPayInfo().getAppId(), data.getWechatAppPayInfo().getMerchantId(), data.getWechatAppPayInfo().getPrepayId(),
                                    data.getWechatAppPayInfo().getWechatPackage(), data.getWechatAppPayInfo().getNonceStr(),data.getWechatAppPayInfo().getTimeStamp(),
                                    data.getWechatAppPayInfo().getPaySign());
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

    //商家订单支付
    private void payOrderBySeller(String pwd){

        // Seller-side payment: para1 is sent as serialNumber and para2 as sellerId; the other
        // fields match payOrder.
        HashMap<String,Object> map=new HashMap<>();
        map.put("pwd",pwd);
        map.put("serialNumber",para1);
        map.put("sellerId",para2);
        map.put("payment",payment);

        map.put("wxAppId",AppConfig.WX_APP_ID);
        map.put("isAmountDiscount","0");

        Call<BaseResponseModel<OrderPayBean>> call = RetrofitUtils.createApi(MyApiServer.class).payOrderBySeller(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<OrderPayBean>(this) {
            @Override
            protected void onSuccess(OrderPayBean data, String SucMessage) {
                // Same result handling as payOrder: a settled flag finishes at once, otherwise the
                // channel SDK is launched.
                if(TextUtils.isEmpty(data.getBuySuccessFlag()) || data.getBuySuccessFlag().equals("1")){
                    orderPaySucFinish();
                    ToastUtil.show(OrderPaySingleActivity.this,"支付成功");
                    finish();
                }else{
                    if(payment.equals("3")){
                        aliPay(data.getAlipayPayOrderRes().getSignOrder());
                    }else if(payment.equals("5")){
                        WxUtil.pay(OrderPaySingleActivity.this, data.getWechatAppPayInfo().getAppId(), data.getWechatAppPayInfo().getMerchantId(), data.getWechatAppPayInfo().getPrepayId(),
                                data.getWechatAppPayInfo().getWechatPackage(), data.getWechatAppPayInfo().getNonceStr(),data.getWechatAppPayInfo().getTimeStamp(),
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

    //支付宝支付
    private void aliPay(String orderInfo){
        // Success takes the same finish path as a settled order; failure only toasts the SDK
        // message and keeps the screen open so the user can retry.
        AlipayUtil.aliPay(OrderPaySingleActivity.this, orderInfo, new AlipayUtil.AlipayResultInterface() {
            @Override
            public void onSuccess() {
                orderPaySucFinish();
                ToastUtil.show(OrderPaySingleActivity.this,"支付成功");
                finish();
            }

            @Override
            public void onFailure(String resultStatus, String msg) {
                ToastUtil.show(OrderPaySingleActivity.this,"支付失败:"+msg);
            }
        });

    }

    @Subscribe
    public void event(EventBean bean){
        if(bean.getTag().equals("wx_pay_suc")){ //微信支付成功
            orderPaySucFinish();
            ToastUtil.show(this,"支付成功");
            finish();
        }else if(bean.getTag().equals("wx_pay_fail")){ //微信支付失败
            ToastUtil.show(this,"支付失败,请稍后再试");
        }
    }

    //支付成功后发送通知并打开订单列表
    private void orderPaySucFinish(){
        // Posts an order_pay_suc_finish event, then opens OrderActivity with 0, before the caller
        // finishes this screen.
        EventBus.getDefault().post(new EventBean().setTag("order_pay_suc_finish"));
        OrderActivity.open(this, 0);
    }
}
