/*
 * Shows the merchant's CNY account, with balance figures at the top and a paged bill list below.
 * RefreshHelper drives all loading: every page request it issues also refetches the balance, so
 * one refresh updates both parts of the screen. The top-up button opens ChargeActivity. The
 * withdraw button opens WithdrawActivity only when the locally stored trade-password flag is set;
 * otherwise it sends the user to set a trade password first. onCreate must create the binding
 * before the init steps, because every listener and callback reads mBinding.
 */
package com.evlator.merchant.module.merchant.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantAccountBinding;
import com.evlator.merchant.module.merchant.order.bean.MerchantAccountBean;
import com.evlator.merchant.module.user.account.ChargeActivity;
import com.evlator.merchant.module.user.account.WithdrawActivity;
import com.evlator.merchant.module.user.adapter.UserBillAdapter;
import com.evlator.merchant.module.user.bean.UserBillBean;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 商家账户
 */
public class MerchantAccountActivity extends BaseActivity {

    private ActMerchantAccountBinding mBinding;
    /**
     * Created in initRefreshHelper and used by the bill callback's setData, so it must exist
     * before any bill response arrives.
     */
    private RefreshHelper mRefreshHelper;

    /**
     * A null context is ignored; no extras are passed, so the screen needs no input.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantAccountActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before init(), initListener() and initRefreshHelper(), because all three
        // dereference the binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_merchant_account);

        init();
        initListener();
        initRefreshHelper();
    }

    private void init() {
    }

    private void initListener() {
        //返回
        mBinding.flBack.setOnClickListener(v -> finish());
        //充值
        mBinding.llTopup.setOnClickListener(view -> ChargeActivity.open(MerchantAccountActivity.this));
        //提现
        mBinding.llWithdraw.setOnClickListener(view -> {
            //先判断是否已设置支付密码
            if (!SPUtilHelper.isTradepwdFlag()) {
                ToastUtil.show(MerchantAccountActivity.this, "请先设置支付密码");
                UserTradePwdActivity.open(MerchantAccountActivity.this);
            } else {
                WithdrawActivity.open(MerchantAccountActivity.this, false);
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefreshHelper() {
        // The anonymous callback hands RefreshHelper the refresh layout, the RecyclerView, an
        // adapter factory and the request to run for each page.
        mRefreshHelper = new RefreshHelper<>(this, new BaseRefreshCallBack(this) {

            @Override
            public View getRefreshLayout() {
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rv;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List listData) {
                return getListAdapter(listData);
            }

            @Override
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                // Each page request, including later pages, also starts a balance fetch. That
                // gives two parallel calls, and each one shows and dismisses the loading dialog on
                // its own.
                getBalance();
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        mRefreshHelper.init(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        // Wraps the list that RefreshHelper passes in; the item click handler is empty, so tapping
        // a bill does nothing.
        UserBillAdapter mAdapter = new UserBillAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        return mAdapter;
    }

    /**
     * 账单列表
     */
    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        // The currency is fixed to CNY, matching the balance request. The user id is read from
        // saved preferences on each call, so it reflects the current login.
        map.put("currency", "CNY");
        map.put("userId", SPUtilHelper.getUserId());

        Call<BaseResponseModel<ResponseInListModel<UserBillBean>>> call = RetrofitUtils
                .createApi(MyApiServer.class)
                .userBillPage(StringUtils.getJsonToString(map));
        // Shown before enqueue and dismissed in onFinish, which runs after the success path as
        // well as other outcomes handled by the callback class.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserBillBean>>(this) {

            @Override
            protected void onSuccess(ResponseInListModel<UserBillBean> data, String SucMessage) {
                // A null payload leaves the list untouched; otherwise the page list goes to
                // RefreshHelper, with the std_none string as the text for an empty result.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), 0);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 账户详情
     */
    private void getBalance() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", "CNY");

        Call<BaseResponseModel<MerchantAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .accountDetailBySeller(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerchantAccountBean>(this) {

            @Override
            protected void onSuccess(MerchantAccountBean data, String SucMessage) {
                // The usable amount is shown as returned. The in-withdrawal amount is wrapped in a
                // label, so a value of 100.00 displays as 提现中的金额：100.00元.
                mBinding.tvBalance.setText(data.getUsefulAmount());
                mBinding.tvWithdrawAmount.setText("提现中的金额：" + data.getWithdrawalAmount() + "元");
                mBinding.tvToBePaid.setText(data.getToBePaid());//待付款
                mBinding.tvLockAmount.setText(data.getLockAmount());//冻结金额
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

}
