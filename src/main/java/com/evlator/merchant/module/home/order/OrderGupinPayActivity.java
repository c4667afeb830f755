/*
 * Payment screen for a "gupin" item, opened with an item id and an amount string. On create it
 * shows the amount, sets up the pay-type list and fetches the CNY account balance. The balance
 * result sets payAmount and isCanAllBalance, which setView uses to show or hide the pay-type
 * section and check uses to decide whether a pay type is required. Confirming runs check, then
 * TradePwdPresenter, which may show the password dialog; a non-empty password goes to gupinPay,
 * whose success opens GupinOrderDetailActivity with the returned string and closes this screen.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActOorderGupinPayBinding;
import com.evlator.merchant.dialog.TradePwdDialog;
import com.evlator.merchant.module.home.module.gupin.GupinOrderDetailActivity;
import com.evlator.merchant.module.home.order.adapter.OrderPayTypeAdapter;
import com.evlator.merchant.module.home.order.bean.OrderPayTypeBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.presenter.TradePwdPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class OrderGupinPayActivity extends AbsBaseLoadActivity {

    private ActOorderGupinPayBinding mBinding;

    private UserAccountBean mAccountBean;

    private String para1;
    private String amount;

    /**
     * para1 is sent as the item id in gupinPay; amount must parse as a number for the balance
     * comparison.
     */
    public static void open(Context context, String para1, String amount) {
        if (context != null) {
            Intent intent = new Intent(context, OrderGupinPayActivity.class);
            intent.putExtra("dataSign", para1);
            intent.putExtra("dataSign2", amount);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_oorder_gupin_pay, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("支付订单");

        init();
        initListener();
        initAdapter();
        getBalance();
    }

    private void init() {
        // Created here, before initAdapter, because the adapter wraps this same list and check
        // iterates it.
        payTypeList = new ArrayList<>();

        para1 = getIntent().getStringExtra("dataSign");
        amount = getIntent().getStringExtra("dataSign2");
        mBinding.tvAmount.setText(amount);
    }

    private void initListener() {
        mBinding.btnConfirm.setOnClickListener(v -> {
            if (check()) {
                // The dialog is passed as a callback, so it appears only if the presenter calls it
                // back.
                new TradePwdPresenter(this).check(this::showPwdDialog);
            }
        });
    }

    private void initAdapter() {
        OrderPayTypeAdapter mAdapter = new OrderPayTypeAdapter(payTypeList);
        // Single selection: every item is cleared and the tapped one is set to the opposite of its
        // old state, so tapping the selected item leaves none selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderPayTypeBean item = ((OrderPayTypeAdapter) adapter).getItem(position);
            boolean itemSelect = item.getSelect();

            for (OrderPayTypeBean bean : ((OrderPayTypeAdapter) adapter).getData()) {
                bean.setSelect(false);
            }

            item.setSelect(!itemSelect);
            mAdapter.notifyDataSetChanged();
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(getLinearLayoutManager(true));
    }

    /**
     * Amount still owed after using the balance; a positive value means the balance falls short.
     */
    private double payAmount = 0;
    private boolean isBalance = true;
    private boolean isCanAllBalance = false;
    private List<OrderPayTypeBean> payTypeList;

    /**
     * The pay-type section is hidden only when the balance is used and covers the whole amount.
     */
    private void setView() {
        if (isBalance) {
            if (isCanAllBalance) {
                mBinding.llPayType.setVisibility(View.GONE);
            } else {
                mBinding.llPayType.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.llPayType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The balance decides whether an extra pay type is needed, so the screen's layout settles only
     * after this request returns.
     */
    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", "CNY");
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                accountDetailByUser(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                mAccountBean = data;
                mBinding.tvBalance.setText("¥" + data.getAvailableAmount());

                //需要补充的金额
                double totalAmount = Double.parseDouble(amount);
                double balance = Double.parseDouble(mAccountBean.getAvailableAmount());
                // For example, an amount of "100" and a balance of "30" give 70, so a pay type is
                // required; a balance of "100" or more gives 0 or less, and the section is hidden.
                payAmount = totalAmount - balance;

                if (payAmount > 0) {
                    isCanAllBalance = false;
                } else {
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

    //支付方式
    private String payment;

    /**
     * 验证付款
     */
    private boolean check() {
        // Reset on each press so a choice from an earlier press does not carry over.
        payment = null;
        for (OrderPayTypeBean bean : payTypeList) {
            if (bean.getSelect()) {
                payment = bean.getPayment();
            }
        }

        if (isBalance) {//是否先用余额

            if (!isCanAllBalance) {//如果余额支付不了
                if (TextUtils.isEmpty(payment)) {
                    ToastUtil.show(this, "请选择支付方式");
                    return false;
                }
            }
        } else {
            if (TextUtils.isEmpty(payment)) {
                ToastUtil.show(this, "请选择支付方式");
                return false;
            }
        }

        return true;
    }

    private void showPwdDialog() {
        TradePwdDialog pwdDialog = new TradePwdDialog(this);
        pwdDialog.setOnNegativeListener(null).setOnPositiveListener((view, pwd) -> {

            // An empty password keeps the dialog open and shows a tip; otherwise the request is
            // sent and the dialog closes.
            if (TextUtils.isEmpty(pwd)) {
                UITipDialog.showInfoNoIcon(OrderGupinPayActivity.this, "请输入支付密码");
            } else {
                gupinPay(pwd);
                pwdDialog.dismiss();
            }
        });
        pwdDialog.show();
    }

    /**
     * Only the password and the item id are sent with this request.
     */
    private void gupinPay(String tradePwd) {
        HashMap<String,Object> map =new HashMap<>();
        map.put("pwd",tradePwd);
        map.put("solitaryProductId",para1);
        Call<BaseResponseModel<String>> call = RetrofitUtils.createApi(MyApiServer.class).
                gupinPay(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(this) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                // The returned string is handed on as the key of the gupin order detail.
                GupinOrderDetailActivity.open(OrderGupinPayActivity.this,data);
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
