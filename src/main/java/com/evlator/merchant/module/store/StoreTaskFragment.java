/*
 * Shows one task package on a StoreTaskFragment page: name, slogan, price, share and its list of
 * sub-tasks, plus a claim or buy button. The button opens a payment-type dialog whose selection is
 * kept in pay_type. Balance payment first checks the trade password through TradePwdPresenter,
 * then asks for it and calls the balance endpoint. Alipay and WeChat first request an order from
 * the server, then pass its signed data to AlipayUtil or WxUtil. A successful balance or Alipay
 * payment opens StoreTaskMyActivity, while the WeChat result is handled by the hosting
 * StoreTaskActivity through EventBus tags.
 */
package com.evlator.merchant.module.store;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.FrgStoreTaskBinding;
import com.evlator.merchant.databinding.ViewPayTypeBinding;
import com.evlator.merchant.dialog.TradePwdDialog;
import com.evlator.merchant.module.store.adapter.StoreTaskAdapter;
import com.evlator.merchant.module.store.bean.StoreTaskBean;
import com.evlator.merchant.module.user.account.bean.UserAccountChargeBean;
import com.evlator.merchant.presenter.TradePwdPresenter;
import com.evlator.merchant.util.AlipayUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import uni.hnh.xiao.wxapi.WxUtil;

/**
 * 功能:商店-任务商店
 */
public class StoreTaskFragment extends BaseLazyFragment {

    private FrgStoreTaskBinding mBinding;
    private StoreTaskBean taskBean;

    /**
     * The package is stored in the arguments under "dataSign", so init can restore it when the
     * fragment is recreated.
     */
    public static StoreTaskFragment getInstance(StoreTaskBean taskBean) {
        StoreTaskFragment frag = new StoreTaskFragment();
        Bundle args = new Bundle();
        args.putSerializable("dataSign", taskBean);
        frag.setArguments(args);
        return frag;
    }

    /**
     * init must come first, because initAdapter and setView both read taskBean. The layout is
     * inflated without a parent, using the host activity's inflater.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_store_task, null, false);
        init();
        initListener();
        initAdapter();
        setView();
        return mBinding.getRoot();
    }


    private void init() {
        taskBean = (StoreTaskBean) getArguments().getSerializable("dataSign");
    }

    private void initListener() {
        // If the user is not logged in, the button does nothing.
        mBinding.tvBtn.setOnClickListener(v -> {
            if (SPUtilHelper.isLogin()) {
                showPayType();
            }
        });
    }

    private void initAdapter() {
        // Sub-task rows only display data: the click listener is empty.
        StoreTaskAdapter mAdapter = new StoreTaskAdapter(taskBean.getAssignmentList());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }

    private void setView() {
        mBinding.tvName.setText(taskBean.getName());
        mBinding.tvSlogan.setText(taskBean.getSlogan());
        mBinding.tvPrice.setText("价格：¥"+taskBean.getPrice());
        mBinding.tvAllowance.setText(taskBean.getShare());
        // A price of zero or less labels the button "claim now" instead of "buy now". The price
        // string must parse as a number, or parseDouble throws.
        if(Double.parseDouble(taskBean.getPrice())<=0){
            mBinding.tvBtn.setText("立即领取");
        }else{
            mBinding.tvBtn.setText("立即购买");
        }
    }

    /*
    支付方式
     */
    private int pay_type = 0;//0-余额支付，1-支付宝支付 ，2-微信支付
    /**
     * pay_type is shared with the row and confirm listeners below. The listeners only react when
     * the choice changes, so they never redo icons that are already set.
     */
    private void showPayType() {
        // Reset on every open, so each dialog starts on balance payment.
        pay_type = 0;
        ViewPayTypeBinding payTypeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_pay_type, null, false);
        Dialog dialog = new Dialog(mActivity, R.style.TipsDialog);
        dialog.setContentView(payTypeBinding.getRoot());
        payTypeBinding.llYue.setOnClickListener(view -> {
            if (pay_type != 0) {
                pay_type = 0;
                payTypeBinding.ivYue.setBackgroundResource(R.mipmap.wears_shop_cart_check);
                payTypeBinding.ivAli.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
                payTypeBinding.ivWechat.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
            }
        });
        payTypeBinding.llAli.setOnClickListener(view -> {
            if (pay_type != 1) {
                pay_type = 1;
                payTypeBinding.ivAli.setBackgroundResource(R.mipmap.wears_shop_cart_check);
                payTypeBinding.ivYue.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
                payTypeBinding.ivWechat.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
            }
        });
        payTypeBinding.llWechat.setOnClickListener(view -> {
            if (pay_type != 2) {
                pay_type = 2;
                payTypeBinding.ivWechat.setBackgroundResource(R.mipmap.wears_shop_cart_check);
                payTypeBinding.ivYue.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
                payTypeBinding.ivAli.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
            }
        });
        payTypeBinding.flClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        payTypeBinding.vClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // pay_type 0 runs the trade-password check, and showPwdDialog opens only through the
        // presenter's callback. The payment dialog closes right away in every case.
        payTypeBinding.btnConfirm.setOnClickListener(view -> {
            switch (pay_type) {
                case 0:
                    new TradePwdPresenter(mActivity).check(() -> {
                        showPwdDialog();
                    });
                    dialog.dismiss();
                    break;
                // Alipay maps to payment code "3" and WeChat to "5" in getTask. onSuccess uses the
                // same strings to choose the SDK.
                case 1:
                    getTask("3");
                    dialog.dismiss();
                    break;
                case 2:
                    //微信支付
                    getTask("5");
                    dialog.dismiss();
                    break;
            }

        });
        // Set after setContentView, so the dialog window fills the screen and the layout itself
        // frames the visible panel.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    // 输入交易密码
    private void showPwdDialog() {
        TradePwdDialog pwdDialog = new TradePwdDialog(mActivity);
        // The cancel button gets no listener. The confirm button receives the typed password.
        pwdDialog.setOnNegativeListener(null).setOnPositiveListener((view, pwd) -> {
            // An empty password shows a hint and keeps the dialog open. Otherwise the balance
            // request starts and the dialog closes.
            if (TextUtils.isEmpty(pwd)) {
                UITipDialog.showInfoNoIcon(mActivity, "请输入交易密码");
            } else {
                getTaskBalance(pwd);
                pwdDialog.dismiss();
            }
        });
        pwdDialog.show();
    }



    /*
    获取订单
     */
    private void getTask(String payment) {
        // Sends the package id, the payment code and the WeChat app id from AppConfig. The
        // response holds either Alipay's signed order or WeChat's prepay fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", taskBean.getId());
        map.put("payment", payment);
        map.put("wxAppId", AppConfig.WX_APP_ID);
        Call<BaseResponseModel<UserAccountChargeBean>> call = RetrofitUtils.createApi(MyApiServer.class).taskGet(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountChargeBean>(mActivity) {
            @Override
            protected void onSuccess(UserAccountChargeBean data, String SucMessage) {
                // A null response, or a payment code other than "3" or "5", starts no payment.
                if (data != null) {
                    //阿里支付
                    if(payment.equals("3")){
                        aliPay(data.getSignOrder());
                    }else if(payment.equals("5")){//微信支付
                        WxUtil.pay(mActivity, data.getAppId(), data.getMerchantId(), data.getPrepayId(), data.getWechatPackage(), data.getNonceStr(), data.getTimeStamp(), data.getPaySign());
                    }
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /*
        余额支付
         */
    private void getTaskBalance(String pwd) {
        // Balance payment uses code "9" and sends the trade password as plain text in the JSON
        // body. The answer is only a string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", taskBean.getId());
        map.put("payment", "9");
        map.put("pwd", pwd);
        Call<BaseResponseModel<String>> call = RetrofitUtils.createApi(MyApiServer.class).taskGetYue(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(mActivity) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                // Any non-null response counts as success and opens the owned-task list.
                if (data != null) {
                    StoreTaskMyActivity.open(mActivity);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /*
        支付宝支付
         */
    private void aliPay(String mPayInfo) {
        // The result comes back through AlipayResultInterface: success toasts and opens
        // StoreTaskMyActivity, and failure toasts the description from AlipayUtil.
        AlipayUtil.aliPay(mActivity, mPayInfo, new AlipayUtil.AlipayResultInterface() {
            @Override
            public void onSuccess() {
                ToastUtil.show(mActivity, "支付成功");
                StoreTaskMyActivity.open(mActivity);
            }

            @Override
            public void onFailure(String resultStatus, String desc) {
                ToastUtil.show(mActivity, "支付失败:" + desc);
            }
        });
    }

    /**
     * Both lazy-load hooks are empty, because all content comes from the arguments in
     * onCreateView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Only logs the tag of any EventBean it receives.
     */
    @Subscribe
    public void event(EventBean bean) {
        Log.e("TaskFragment", "event--" + bean.getTag());
    }
}
