/*
 * Shows the user's SCORE (points) account: a balance header and a paged bill list, reloaded on
 * every resume through a RefreshHelper. onCreate binds the layout, wires the back and recharge
 * buttons, then builds the helper, whose callback supplies the refresh layout, RecyclerView and
 * adapter. Each page request calls getBalance and getListRequest together, so the balance is
 * fetched again with every page. Both calls share the loading dialog and close it in onFinish. The
 * recharge button chooses between two screens based on a stored Xingfubao token time.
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
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActUserPointBinding;
import com.evlator.merchant.module.user.adapter.UserBillAdapter;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.bean.UserBillBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 用户积分账户
 */
public class UserPointActivity extends BaseActivity {

    /**
     * A null context is ignored instead of starting anything.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, UserPointActivity.class);
            context.startActivity(intent);
        }
    }

    private ActUserPointBinding mBinding;

    @Override
    protected void onResume() {
        super.onResume();
        // The helper is built in onCreate, which runs before the first onResume, so it is never
        // null here.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initListener and initRefreshHelper, which both read its
        // views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_user_point);
        init();
        initListener();
        initRefreshHelper();
    }

    private void init() {
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(view -> finish());
        mBinding.btRecharge.setOnClickListener(view -> {
            long time = SPUtilHelper.getXingfubaoTokenTime();
            // The stored value is compared with epoch milliseconds as an expiry time. Only a
            // nonzero time still in the future opens XingfubaoRechargeActivity; 0 or a past time
            // opens BindingXingfubaoActivity. For example, now + 60000 opens recharge, and 0 opens
            // binding.
            if (time != 0 && System.currentTimeMillis() < time) {
                XingfubaoRechargeActivity.open(this);
            } else {
                BindingXingfubaoActivity.open(this);
            }
        });
    }


    /**
     * Assigned in initRefreshHelper; null before onCreate.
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
                // The balance is fetched again for every page, including later pages.
                getBalance();
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        // 20 is the page size later passed as limit to getListDataRequest.
        mRefreshHelper.init(20);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        return new UserBillAdapter(listData);
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // Serialized to a single JSON string for userBillPage; the SCORE currency and the stored
        // user id select this account's bills.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("currency", "SCORE");
        map.put("userId", SPUtilHelper.getUserId());
        Call<BaseResponseModel<ResponseInListModel<UserBillBean>>> call =
                RetrofitUtils.createApi(MyApiServer.class).userBillPage(
                        StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserBillBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<UserBillBean> data, String SucMessage) {
                // A null payload leaves the current list as it is; a page is passed to setData
                // with the std_none text and the none_wears image.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none),
                            R.mipmap.none_wears);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseModel<ResponseInListModel<UserBillBean>>> call, Throwable t) {
                // Only delegates to the base callback, so failures are handled there.
                super.onFailure(call, t);
            }

            @Override
            protected void onFinish() {
                // Closes the loading dialog opened just before enqueue.
                disMissLoading();
            }
        });

    }


    /**
     * Fetches the SCORE account detail; unlike the lucky bean screen, only the available amount is
     * shown.
     */
    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", "SCORE");
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(
                StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                mBinding.tvBalance.setText(data.getAvailableAmount());
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
