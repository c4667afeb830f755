/*
 * Shows a paged bill list for the ALLOWANCE currency, together with the account's available amount
 * and the amount being exchanged. The base load activity takes the root view from addMainView and
 * then calls afterCreate, which builds a RefreshHelper around the binding's refresh layout and
 * list. Each page request from the helper fires two calls: a balance lookup that fills the header
 * texts, and a bill page request whose rows go back into the helper. onResume asks the helper for
 * a fresh load, so both calls repeat whenever the screen comes back to the foreground.
 */
package com.evlator.merchant.module.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActStoreXneBinding;
import com.evlator.merchant.module.user.account.ExchangeActivity;
import com.evlator.merchant.module.user.adapter.UserBillAdapter;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.bean.UserBillBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class StoreXneActivity extends AbsBaseLoadActivity {
    private ActStoreXneBinding mBinding;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, StoreXneActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        // Inflated without a parent because the base activity places the returned root itself;
        // every later step reads views through mBinding, so it is set here first.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_store_xne, null, false);
        return mBinding.getRoot();
    }

    private RefreshHelper mRefreshHelper;

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on afterCreate having already created mRefreshHelper, so the list and the balance
        // are requested again on every resume, including the first one.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("小南额");

        init();
        initListener();
        initRefreshHelper();
    }

    private void init() {

    }

    private void initListener() {
        mBinding.llExchange.setOnClickListener(v -> {
            ExchangeActivity.open(this, "4");
        });
    }

    private void initRefreshHelper() {
        mRefreshHelper = new RefreshHelper<>(this, new BaseRefreshCallBack<UserBillBean>(this) {
            @Override
            public View getRefreshLayout() {
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rv;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List<UserBillBean> listData) {
                return getListAdapter(listData);
            }

            @Override
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                // The balance is fetched again with every page the helper asks for, so the header
                // amounts are refreshed together with the list.
                getBalance();
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });

        // Initialised only after the callback that supplies the layout, list, adapter and requests
        // has been built.
        mRefreshHelper.init(20);
    }

    private RecyclerView.Adapter getListAdapter(List<UserBillBean> listData) {
        UserBillAdapter mAdapter = new UserBillAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        return mAdapter;
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The request body is this map serialised to a JSON string: the page number and size come
        // from the helper, and the map adds the ALLOWANCE currency and the stored user id.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("currency", "ALLOWANCE");
        map.put("userId", SPUtilHelper.getUserId());
        Call<BaseResponseModel<ResponseInListModel<UserBillBean>>> call = RetrofitUtils.createApi(MyApiServer.class).userBillPage(StringUtils.getJsonToString(map));
        // Each of the two requests shows the loading dialog and hides it in its own onFinish.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserBillBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<UserBillBean> data, String SucMessage) {
                if (data != null) {
                    // A null data object leaves the list as it was. Otherwise the rows go to the
                    // helper, with the std_none string as its empty-list text.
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
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("currency", "ALLOWANCE");
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                // The available amount goes straight into the balance text; the amount being
                // exchanged is wrapped in a label and a 元 suffix.
                mBinding.tvBalance.setText(data.getAvailableAmount());
                mBinding.tvWithdrawAmount.setText("兑换中的小南额：" + data.getWithdrawalAmount() + "元");
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
