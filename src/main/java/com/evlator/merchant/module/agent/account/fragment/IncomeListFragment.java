/*
 * Shows a paged list of income phases from AgentApiServer.incomePhase, drawn by IncomeListAdapter,
 * where tapping a card opens IncomeDetailActivity for that phase. The base class calls
 * getListRequest with a page index and limit, and mRefreshHelper.setData receives each page. A
 * refresh is requested both in onResume and in lazyLoad.
 */
package com.evlator.merchant.module.agent.account.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsRefreshListFragment;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.module.agent.account.IncomeDetailActivity;
import com.evlator.merchant.module.agent.account.adaptre.IncomeListAdapter;
import com.evlator.merchant.module.agent.account.bean.IncomePhaseBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 余额 分期列表
 */
public class IncomeListFragment extends AbsRefreshListFragment {


    public static IncomeListFragment getInstance() {
        IncomeListFragment fragment = new IncomeListFragment();
        return fragment;
    }

    /**
     * Refreshes on every resume, so settlement status changes show up after returning from the
     * detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        // Pages for this list hold 10 phases.
        initRefreshHelper(10);
    }

    private void init() {
        mRefreshBinding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        IncomeListAdapter adapter = new IncomeListAdapter(listData);
        // The clicked item is read from listData, the same list given to the adapter, so the
        // position maps directly to the tapped IncomePhaseBean. The cast holds because
        // getListRequest only supplies IncomePhaseBean lists.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            IncomePhaseBean incomePhaseBean=(IncomePhaseBean)listData.get(position);
            // Passes timeDesc, name, totalAmount and activityId, in that order, to the detail
            // screen.
            IncomeDetailActivity.open(mActivity,incomePhaseBean.getTimeDesc(),incomePhaseBean.getName(),incomePhaseBean.getTotalAmount(),incomePhaseBean.getActivityId());
        });
        return adapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // Page size and page number are sent as one JSON string built by
        // StringUtils.getJsonToString.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", limit);// 每页记录数
        map.put("pageNum", pageIndex);//页码
        // The dialog is shown before the call is queued and closed in onFinish.
        showLoadingDialog();
        Call<BaseResponseModel<ResponseInListModel<IncomePhaseBean>>> call = RetrofitUtils.createApi(AgentApiServer.class).incomePhase(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<IncomePhaseBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<IncomePhaseBean> data, String SucMessage) {
                // A null payload keeps the current list; otherwise setData gets the page, with
                // "暂无数据～" and none_order shown when it is empty.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), "暂无数据～", R.mipmap.none_order);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // lazyLoad refreshes only once mRefreshHelper exists.
        if (mRefreshHelper != null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    protected void onInvisible() {

    }
}
