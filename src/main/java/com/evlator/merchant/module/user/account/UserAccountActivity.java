/*
 * Shows the user's CNY balance, the amount under withdrawal and a paged list of CNY bills, with
 * entry points to charge and withdraw. A RefreshHelper built in onCreate drives paging, and each
 * page request also reloads the balance. onResume starts a fresh refresh, so both reload every
 * time the screen returns to the front, for example after charging or withdrawing.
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
import com.evlator.merchant.databinding.ActUserAccountBinding;
import com.evlator.merchant.module.user.adapter.UserBillAdapter;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.bean.UserBillBean;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class UserAccountActivity extends BaseActivity {

    private ActUserAccountBinding mBinding;
    private RefreshHelper mRefreshHelper;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, UserAccountActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_user_account);
        init();
        initListener();
        // The helper must exist before onResume, which calls it right after onCreate.
        initRefreshHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so balance and bills are fetched again each
        // time.
        mRefreshHelper.onDefaultMRefresh(true);

    }

    private void init() {
    }

    private void initListener() {
        // The layout's own back control, which simply finishes the screen.
        mBinding.flBack.setOnClickListener(v -> finish());
        mBinding.llCharge.setOnClickListener(v -> ChargeActivity.open(this));
        mBinding.llWithdraw.setOnClickListener(v -> {
            // Withdrawal needs a trade password: without the stored flag the user gets a toast and
            // is sent to set one instead.
            if (!SPUtilHelper.isTradepwdFlag()) {
                ToastUtil.show(this, "请先设置支付密码");
                UserTradePwdActivity.open(this);
            } else {
                WithdrawActivity.open(this, false);
            }
        });
    }

    private void initRefreshHelper() {
        // The callback ties the helper to this layout's refresh view and list and builds a
        // UserBillAdapter over the helper's data.
        mRefreshHelper = new RefreshHelper(this, new BaseRefreshCallBack(this) {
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
                // The balance is fetched again with every page request, alongside the bill page.
                getBalance();
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        mRefreshHelper.init(20);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        return new UserBillAdapter(listData);
    }


    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        // Bills are filtered to CNY and to the user id stored in SPUtilHelper.
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("currency", "CNY");
        map.put("userId", SPUtilHelper.getUserId());
        Call<BaseResponseModel<ResponseInListModel<UserBillBean>>> call = RetrofitUtils.createApi(MyApiServer.class).userBillPage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserBillBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<UserBillBean> data, String SucMessage) {
                if (data != null) {
                    // The page goes to the helper together with the std_none string; a null body
                    // leaves the list as it was.
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), 0);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", "CNY");
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        // Both this request and the bill request show the loading dialog, and each onFinish
        // dismisses it.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                mBinding.tvBalance.setText(data.getAvailableAmount());
                // The amount still being withdrawn, placed inside the label text.
                mBinding.tvWithdrawAmount.setText("提现中的金额：" + data.getWithdrawalAmount() + "元");
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
