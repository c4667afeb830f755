/*
 * Shows the user's LUCKY_BEAN account: a balance header and a paged bill list, both reloaded each
 * time the screen resumes. onCreate binds the layout, wires the back and exchange buttons, then
 * builds a RefreshHelper whose callback supplies the refresh layout, RecyclerView and adapter.
 * Each page the helper asks for fires two separate Retrofit calls, getBalance and getListRequest,
 * so the header is fetched again with every page. Both calls open the shared loading dialog and
 * close it in onFinish, and the bill page goes back to mRefreshHelper through setData.
 */
package com.evlator.merchant.module.user.account;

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
import com.evlator.merchant.databinding.ActUserLuckyBeanBinding;
import com.evlator.merchant.module.user.adapter.UserBillAdapter;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.bean.UserBillBean;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 幸运豆账户
 */
public class UserLuckyBeanActivity extends BaseActivity {


    /**
     * A null context is ignored instead of starting anything.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, UserLuckyBeanActivity.class);
            context.startActivity(intent);
        }
    }

    private ActUserLuckyBeanBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initListener and initRefreshHelper run, because both read
        // its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_user_lucky_bean);
        init();
        initListener();
        initRefreshHelper();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so the helper already exists here; reloading on each resume
        // also refreshes balance and bills when the user returns from the exchange or password
        // screens.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());
        mBinding.llExchange.setOnClickListener(v -> {
            // Exchange depends on the locally stored trade-password flag: if it is not set, the
            // user sees a toast asking them to set a payment password and is sent to
            // UserTradePwdActivity instead.
            if (!SPUtilHelper.isTradepwdFlag()) {
                ToastUtil.show(UserLuckyBeanActivity.this, "请先设置支付密码");
                UserTradePwdActivity.open(UserLuckyBeanActivity.this);
                return;
            }
            ExchangeActivity.open(UserLuckyBeanActivity.this, "3");
        });
    }


    /**
     * Assigned in initRefreshHelper, so it is null until onCreate has run.
     */
    private RefreshHelper mRefreshHelper;

    private void initRefreshHelper() {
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
                // The balance is requested with every page, not only the first.
                getBalance();
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        // 20 is the page size passed back as limit to getListDataRequest.
        mRefreshHelper.init(20);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        return new UserBillAdapter(listData);
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The query map is serialized to one JSON string for userBillPage; the currency key limits
        // the bills to LUCKY_BEAN for the stored user id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("currency", "LUCKY_BEAN");
        map.put("userId", SPUtilHelper.getUserId());
        Call<BaseResponseModel<ResponseInListModel<UserBillBean>>> call =
                RetrofitUtils.createApi(MyApiServer.class).userBillPage(
                        StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserBillBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<UserBillBean> data, String SucMessage) {
                // A null payload leaves the list as it was; otherwise the page goes to setData
                // with the std_none text and 0 where UserPointActivity passes an image resource.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none),
                            0);
                }
            }

            @Override
            protected void onFinish() {
                // Closes the loading dialog opened just before enqueue.
                disMissLoading();
            }
        });

    }


    /**
     * Fetches the LUCKY_BEAN account detail and fills the header with the available amount and the
     * amount labelled as in withdrawal.
     */
    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", "LUCKY_BEAN");
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(
                StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                // data is used without a null check here, unlike the bill callback.
                mBinding.tvBalance.setText(data.getAvailableAmount());
                mBinding.tvWithdrawAmount.setText("提现中：" + data.getWithdrawalAmount());
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
