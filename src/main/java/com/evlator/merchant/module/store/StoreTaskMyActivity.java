/*
 * Lists the task packages the user owns, using AbsRefreshListActivity's refresh helper. Load-more
 * is disabled. The list is fetched again every time the screen resumes, so it also updates after a
 * payment or a detail screen. Tapping a row opens StoreTaskDetailActivity with that package.
 */
package com.evlator.merchant.module.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.store.adapter.StoreTaskMyAdapter;
import com.evlator.merchant.module.store.bean.StoreTaskMyBean;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class StoreTaskMyActivity extends AbsRefreshListActivity {

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, StoreTaskMyActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Called by the base refresh helper to build the adapter. Each click passes the tapped
     * StoreTaskMyBean on as a serializable extra.
     */
    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        StoreTaskMyAdapter mAdapter = new StoreTaskMyAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreTaskMyBean bean = mAdapter.getItem(position);
            StoreTaskDetailActivity.open(this,bean);
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // pageIndex and limit are not sent: the body is an empty JSON map, so the whole list
        // returns in one call.
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseListModel<StoreTaskMyBean>> call = RetrofitUtils.createApi(MyApiServer.class).taskMyList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<StoreTaskMyBean>(this) {
            @Override
            protected void onSuccess(List<StoreTaskMyBean> data, String SucMessage) {
                // A null list leaves the current rows and empty state unchanged.
                if (data != null) {
                    mRefreshHelper.setData(data, getString(R.string.std_none), 0);
                }
            }
            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("我的任务包");
        // 50 is the page size given to the helper. Load-more is then switched off, so only
        // pull-to-refresh and onResume reload.
        initRefreshHelper(50);
        mRefreshBinding.refreshLayout.setEnableLoadmore(false);
    }

    /**
     * Reloading here, not once in afterCreate, makes returning from payment or detail screens show
     * the current list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mRefreshHelper.onDefaultMRefresh(true);
    }

    /**
     * Closes on any "store_task_to_" tag, such as the "store_task_to_sign" posted from
     * StoreTaskDetailActivity.
     */
    @Subscribe
    public void event(EventBean busBean) {
        if (busBean.getTag().contains("store_task_to_")) {
            finish();
        }
    }
}
