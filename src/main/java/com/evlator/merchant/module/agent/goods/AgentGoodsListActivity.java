/*
 * Shows a paged two-column grid of goods that belong to one preview item passed in the launch
 * intent. onCreate fills the header from that PreviewGoodsBean, then builds a RefreshHelper. The
 * helper's callback supplies the refresh layout, the RecyclerView and the adapter, and it turns
 * each page request into getListRequest. Each response goes back to the helper through setData.
 * Tapping an item opens either the video screen or the detail screen, chosen by the item's
 * template value.
 */
package com.evlator.merchant.module.agent.goods;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.databinding.ActAgentListBinding;
import com.evlator.merchant.module.agent.goods.adapter.BuyRunAdapter;
import com.evlator.merchant.module.agent.goods.bean.AgentGoodsBean;
import com.evlator.merchant.module.agent.goods.bean.PreviewGoodsBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AgentGoodsListActivity extends BaseActivity {
    private RefreshHelper mRefreshHelper;
    private ActAgentListBinding mBinding;
    private PreviewGoodsBean mGoodsBean;

    /**
     * Does nothing when context is null. The bean is stored under "dataSign", and init reads it
     * back with getSerializableExtra, so both sides must use the same key.
     */
    public static void open(Context context, PreviewGoodsBean goodsBean) {
        if (context != null) {
            Intent intent = new Intent(context, AgentGoodsListActivity.class);
            intent.putExtra("dataSign", goodsBean);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_agent_list);
        init();
        initListener();
        initRefreshHelper();
    }

    private void init() {
        // Precondition: the activity was started through open with a non-null bean. The lines
        // below dereference mGoodsBean without a check.
        mGoodsBean = (PreviewGoodsBean) getIntent().getSerializableExtra("dataSign");
        ImgUtils.loadImg(this, mGoodsBean.getImage(),mBinding.ivImage);
        // Concatenates the total and onlooker counts. For example, total 12 and look 30 give
        // "12件展品30人围观".
        mBinding.tvLookNum.setText(mGoodsBean.getTotalNumber() + "件展品" + mGoodsBean.getLookNumber() + "人围观");
        mBinding.tvName.setText(mGoodsBean.getName());
        // Status "1" or "2" hides the time row. Any other status relabels the row and shows the
        // end time as month, day, hour and minute. getActivityStatus must not be null, and
        // getEndTime must be a numeric millisecond string, or Long.valueOf throws.
        if (mGoodsBean.getActivityStatus().equals("1") || mGoodsBean.getActivityStatus().equals("2")) {
            mBinding.tvStartTime.setVisibility(View.GONE);
        } else {
            mBinding.tvTimeType.setText("结束时间");
            mBinding.tvStartTime.setText(DateUtil.formatLongData(Long.valueOf(mGoodsBean.getEndTime()), "MM月dd日 HH:mm"));
        }
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());
    }

    private void initRefreshHelper() {

        // The callback connects the helper to this screen. The helper gets its views from here,
        // builds its adapter through getListAdapter and fetches each page through getListRequest.
        mRefreshHelper = new RefreshHelper<AgentGoodsBean>(this, new BaseRefreshCallBack<AgentGoodsBean>(this) {

            @Override
            public View getRefreshLayout() {
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rv;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List<AgentGoodsBean> listData) {
                return getListAdapter(listData);
            }

            @Override
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        mRefreshHelper.init(20);
        // A two-span grid with vertical scrolling turned off, so the RecyclerView does not scroll
        // by itself. getListRequest rebuilds the same non-scrolling grid when a first page has
        // items.
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts the first load only after the layout manager is set, so the first page is laid
        // out in the grid.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private RecyclerView.Adapter getListAdapter(final List<AgentGoodsBean> listData) {
        // The click handler indexes into the same listData instance the adapter was built with, so
        // click positions line up with that list.
        BuyRunAdapter adapter = new BuyRunAdapter(listData);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            AgentGoodsBean agentGoodsBean = listData.get(position);
            if (agentGoodsBean != null) {
                // Template "2" opens the video screen. Any other value, including null, opens the
                // detail screen, because the constant is written first in the comparison.
                if ("2".equals(agentGoodsBean.getTempLate())) {
                    GoodsVideoActivity.open(this, agentGoodsBean.getId());
                } else {
                    GoodsDetailsActivity.open(this, agentGoodsBean.getId());
                }
            }
        });
        return adapter;
    }

    /**
     * 获取数据
     */
    private void getListRequest(final int pageIndex, int limit, boolean isShowDialog) {

        // The request body is a JSON string of the helper's page index and limit, plus the preview
        // item's id that scopes the list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("id", mGoodsBean.getId());

        // The dialog is shown for every page request and dismissed in onFinish.
        showLoadingDialog();
        Call<BaseResponseModel<ResponseInListModel<AgentGoodsBean>>> call = RetrofitUtils.createApi(AgentApiServer.class).
                goodsList(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<AgentGoodsBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<AgentGoodsBean> data, String SucMessage) {
                if (data != null) {
                    // An empty first page swaps the two-column grid for a single-column list
                    // before the empty state is set. Later pages never touch the layout manager,
                    // and a non-empty first page puts the grid back.
                    if (pageIndex == 1 && CollectionUtil.isEmpty(data.getList())) {
                        mBinding.rv.setLayoutManager(new LinearLayoutManager(AgentGoodsListActivity.this));
                    } else if (pageIndex == 1 && !(mBinding.rv.getLayoutManager() instanceof GridLayoutManager)) {
                        mBinding.rv.setLayoutManager(new GridLayoutManager(AgentGoodsListActivity.this, 2) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                    }
                    // A null response skips this call, so the helper receives nothing for that
                    // page. Otherwise it gets the page's list together with the text and icon for
                    // the empty state.
                    mRefreshHelper.setData(data.getList(), "暂无数据", R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
