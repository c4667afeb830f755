/*
 * Shows finished activities to agents as a paged vertical list managed by RefreshHelper. Each page
 * is requested from previewOrFinish with activityStatus "3". Tapping a row opens
 * AgentGoodsListActivity with that row's bean. The list loads once when the view is created and
 * again on every lazyLoad.
 */
package com.evlator.merchant.module.agent.goods.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.databinding.FrgAgentPreviewBinding;
import com.evlator.merchant.module.agent.goods.AgentGoodsListActivity;
import com.evlator.merchant.module.agent.goods.adapter.FinishStateAdapter;
import com.evlator.merchant.module.agent.goods.bean.PreviewGoodsBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class FinishStateFragment extends BaseLazyFragment {
    private FrgAgentPreviewBinding mBinding;
    private RefreshHelper mRefreshHelper;


    public static FinishStateFragment getInstance() {
        FinishStateFragment frg = new FinishStateFragment();
        return frg;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_agent_preview, null, false);
        init();
        initListener();
        initRefreshHelper();
        return mBinding.getRoot();
    }


    private void init() {

    }

    private void initListener() {

    }

    private void initRefreshHelper() {
        // Pull-to-refresh is off, so loading is driven only by onDefaultMRefresh calls.
        mBinding.refreshLayout.setEnableRefresh(false);
        mRefreshHelper = new RefreshHelper(mActivity, new BaseRefreshCallBack(mActivity) {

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
                // Non-agents trigger no request, so the list stays empty.
                if(SPUtilHelper.isAgent()) {
                    getListRequest(pageIndex, limit, isShowDialog);
                }
            }
        });
        mRefreshHelper.init(20);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity));
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        FinishStateAdapter mAdapter = new FinishStateAdapter(listData);
        // The clicked item is read from the same list the adapter was built on and cast to
        // PreviewGoodsBean, the element type of the list the response delivers.
        mAdapter.setOnItemClickListener((adapter, view, position) -> AgentGoodsListActivity.open(mActivity, (PreviewGoodsBean) listData.get(position)));
        return mAdapter;
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        // The same endpoint serves the preview list, which sends "1"; "3" picks the finished list.
        map.put("activityStatus", "3");
        Call<BaseResponseModel<ResponseInListModel<PreviewGoodsBean>>> call = RetrofitUtils.createApi(AgentApiServer.class).previewOrFinish(StringUtils.getJsonToString(map));
        // The dialog is shown once the call is built and before it is enqueued; onFinish hides it
        // on both success and failure.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<PreviewGoodsBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<PreviewGoodsBean> data, String SucMessage) {
                // A null body skips setData, so rows from earlier stay on screen.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), "暂无数据", R.mipmap.none_order);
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
        // Reloads without condition on every lazy load, unlike the preview tab; it needs
        // initRefreshHelper to have run first, since mRefreshHelper is used without a null check.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    protected void onInvisible() {

    }
}
