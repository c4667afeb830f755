/*
 * Shows upcoming activities to agents as a paged vertical list managed by RefreshHelper. Pages
 * come from previewOrFinish with activityStatus "1", and tapping a row opens
 * AgentGoodsListActivity with that row's bean. The first load happens when the view is created.
 * The isRequest flag then lets lazyLoad trigger another load only if no agent request has been
 * issued yet.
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
import com.evlator.merchant.module.agent.goods.adapter.PreviewStateAdapter;
import com.evlator.merchant.module.agent.goods.bean.PreviewGoodsBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class PreviewStateFragment extends BaseLazyFragment{
    private FrgAgentPreviewBinding mBinding;
    private RefreshHelper mRefreshHelper;
    /**
     * Set to true when an agent request is issued; nothing shown resets it, so after the first
     * request lazyLoad stops reloading, whatever that request's outcome.
     */
    private boolean isRequest;


    public static PreviewStateFragment getInstance(){
        PreviewStateFragment frg = new PreviewStateFragment();
        return frg;
    }

    @Override
    public void onResume() {
        // Adds nothing to the base behaviour; loading is handled in onCreateView and lazyLoad.
        super.onResume();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root is returned as the fragment's view.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_agent_preview, null, false);
        init();
        initListener();
        initRefreshHelper();
        return mBinding.getRoot();
    }


    private void init(){

    }

    private void initListener(){

    }

    private void initRefreshHelper() {
        // Pull-to-refresh is off, so loads come only from onDefaultMRefresh calls.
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
                if(SPUtilHelper.isAgent()) {
                    // Set before the call starts, so a lazy load that arrives while the request is
                    // still running does not start a second one.
                    isRequest = true;
                    getListRequest(pageIndex, limit, isShowDialog);
                }
            }
        });
        mRefreshHelper.init(20);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // For agents this first load sets isRequest, so lazyLoad does nothing afterwards.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        PreviewStateAdapter mAdapter = new PreviewStateAdapter(listData);
        // Position indexes the list the adapter was built on, so the bean passed on matches the
        // tapped row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> AgentGoodsListActivity.open(mActivity, (PreviewGoodsBean) listData.get(position)));
        return mAdapter;
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        // The finished tab calls the same endpoint with "3"; "1" selects this list.
        map.put("activityStatus", "1");
        Call<BaseResponseModel<ResponseInListModel<PreviewGoodsBean>>> call = RetrofitUtils.createApi(AgentApiServer.class).previewOrFinish(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<PreviewGoodsBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<PreviewGoodsBean> data, String SucMessage) {
                // A null body skips setData, leaving the list as it was; onFinish still hides the
                // dialog.
                if(data != null){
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
    protected void onInvisible() {

    }

    @Override
    protected void lazyLoad() {
        // For non-agents isRequest stays false, so every lazy load calls the helper again.
        if(!isRequest){
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }
}
