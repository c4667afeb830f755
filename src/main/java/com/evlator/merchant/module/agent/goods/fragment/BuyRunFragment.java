/*
 * Shows the activity that is running now, with its goods, to agents. Each page load first fetches
 * the running activity. If one exists, it fills the header with the title, the sold/total text and
 * the progress bar. It then requests that page of goods by the activity id into a two-column grid
 * managed by RefreshHelper. If there is no activity, the list section is hidden. mPreviewGoodsBean
 * records that an activity was found, and lazyLoad keeps retrying until it is set.
 */
package com.evlator.merchant.module.agent.goods.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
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
import com.evlator.merchant.databinding.FrgAgentBuyrunBinding;
import com.evlator.merchant.module.agent.goods.GoodsDetailsActivity;
import com.evlator.merchant.module.agent.goods.GoodsVideoActivity;
import com.evlator.merchant.module.agent.goods.adapter.BuyRunAdapter;
import com.evlator.merchant.module.agent.goods.bean.AgentGoodsBean;
import com.evlator.merchant.module.agent.goods.bean.PreviewGoodsBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class BuyRunFragment extends BaseLazyFragment {
    private FrgAgentBuyrunBinding mBinding;
    private RefreshHelper mRefreshHelper;
    /**
     * Set only when the activity response has a non-empty id; lazyLoad treats null as "nothing
     * loaded yet", so once it is set, becoming visible again does not refetch.
     */
    private PreviewGoodsBean mPreviewGoodsBean;

    public static BuyRunFragment getInstance() {
        BuyRunFragment frg = new BuyRunFragment();
        return frg;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, because the fragment returns the root
        // itself as its view.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_agent_buyrun, null, false);
        init();
        initListener();
        // Runs last because it fires the first load, which needs the binding to exist.
        initRefreshHelper();
        return mBinding.getRoot();
    }

    private void init() {

    }

    private void initListener() {

    }

    private void initRefreshHelper() {
        // Pull-to-refresh is off, so loads come only from onDefaultMRefresh here and from
        // lazyLoad.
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
                // Each page request goes through getStartActivity, so the header is fetched again
                // before every goods page; for non-agents nothing is requested and the list is
                // left as it is.
                if(SPUtilHelper.isAgent()) {
                    getStartActivity(pageIndex, limit, isShowDialog);
                }
            }
        });
        mRefreshHelper.init(20);
        // Two columns, stacked vertically; cells may differ in height.
        mBinding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.refreshLayout.setEnableAutoLoadmore(false);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    /**
     * The click handler reads from the same list the adapter was built on, so a clicked position
     * always maps to the item shown there.
     */
    private RecyclerView.Adapter getListAdapter(List listData) {
        BuyRunAdapter adapter = new BuyRunAdapter(listData);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AgentGoodsBean agentGoodsBean = (AgentGoodsBean) listData.get(position);
            if(agentGoodsBean != null){
                // A template of "2" opens the video page; any other value, including null, opens
                // the details page; null items are ignored.
                if("2".equals(agentGoodsBean.getTempLate())){
                    GoodsVideoActivity.open(mActivity, agentGoodsBean.getId());
                }else{
                    GoodsDetailsActivity.open(mActivity, agentGoodsBean.getId());
                }
            }
        });
        return adapter;
    }

    /**
     * id is the activity id from getStartActivity; the map is sent as one JSON string with the
     * page number, page size and id.
     */
    private void getListRequest(String id, int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("id", id);
        showLoadingDialog();
        Call<BaseResponseModel<ResponseInListModel<AgentGoodsBean>>> call = RetrofitUtils.createApi(AgentApiServer.class).goodsList(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<AgentGoodsBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<AgentGoodsBean> data, String SucMessage) {
                // A null body skips setData, so the list keeps its previous contents; onFinish
                // still dismisses the dialog.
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

    /**
     * 获取进行中活动
     */
    private void getStartActivity(int pageIndex, int limit, boolean isShowDialog) {
        showLoadingDialog();
        Call<BaseResponseModel<PreviewGoodsBean>> call = RetrofitUtils.createApi(AgentApiServer.class).getActivity();
        call.enqueue(new BaseResponseModelCallBack<PreviewGoodsBean>(mActivity) {
            @Override
            protected void onSuccess(PreviewGoodsBean data, String SucMessage) {
                // A null response or an empty id counts as "no running activity" and leads to the
                // else branch.
                if (null != data && !TextUtils.isEmpty(data.getId())) {
                    mPreviewGoodsBean = data;
                    mBinding.llGoodsList.setVisibility(View.VISIBLE);
                    mBinding.tvPhaseTitle.setText(mPreviewGoodsBean.getName());
                    // With salesNumber 12 and totalNumber 50, the text shows 12 then 50, and the
                    // bar below gets max 50 and progress 12.
                    mBinding.tvLimit.setText("已抢" + mPreviewGoodsBean.getSalesNumber() + "件/" + data.getTotalNumber() + "件");
                    mBinding.pbLimit.setMax(data.getTotalNumber());
                    mBinding.pbLimit.setProgress(data.getSalesNumber());
                    // The goods request is chained after the activity request and gets the same
                    // page index and limit.
                    getListRequest(data.getId(), pageIndex, limit, isShowDialog);
                } else {
                    // Passing null lets the helper show its empty state with the given text and
                    // image, while the goods section is hidden.
                    mRefreshHelper.setData(null, "暂无数据", R.mipmap.none_order);
                    mBinding.llGoodsList.setVisibility(View.GONE);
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
    public void lazyLoad() {
        // The mRefreshHelper null check skips lazy loads that arrive before initRefreshHelper has
        // run.
        if (null == mPreviewGoodsBean && null != mRefreshHelper) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }
}
