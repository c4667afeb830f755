/*
 * Shows the followed goods as a paged list that is normally a two-column grid, and opens the
 * detail page for a tapped item. getListRequest sends the page number and size. On the first page
 * it switches the RecyclerView to a linear layout when the result is empty, and back to the grid
 * when it is not. The adapter built in getListAdapter is kept in nowAdapter so that onDestroy can
 * cancel its timers.
 */
package com.evlator.merchant.module.user.attention;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.user.attention.adapter.UserAttentionLepaiAdapter;
import com.evlator.merchant.module.user.attention.bean.UserAttentionLepaiBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 个人中心-》商品
 */

public class UserAttentionLepaiFragment extends AbsRefreshListFragment {
    public static UserAttentionLepaiFragment getInstance() {
        UserAttentionLepaiFragment fragment = new UserAttentionLepaiFragment();
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        initRefreshHelper(10);
        // The grid is set before the first refresh starts; the response handler may later swap it
        // for a linear layout and back again.
        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRefreshHelper.onDefaultMRefresh(true);
    }

    /**
     * Holds the latest adapter made by getListAdapter; it is null until that method runs, which is
     * why onDestroy checks it.
     */
    private UserAttentionLepaiAdapter nowAdapter;

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        nowAdapter = new UserAttentionLepaiAdapter(listData);
        nowAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserAttentionLepaiBean item = nowAdapter.getItem(position);
            if (item != null) {
                LepaiDetailActivity.open(mActivity, item.getId());
            }
        });
        return nowAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);

        Call<BaseResponseModel<ResponseInListModel<UserAttentionLepaiBean>>> call = RetrofitUtils.createApi(MyApiServer.class).myAttentionGoods(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserAttentionLepaiBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<UserAttentionLepaiBean> data, String SucMessage) {
                if (data != null) {
                    // Only a first page decides the layout, and later pages keep the current one.
                    // For example, a refresh returning no rows switches to a single-column linear
                    // layout, and a later refresh returning 3 rows finds no GridLayoutManager and
                    // restores the two-column grid. If the grid is already in place, it is left as
                    // it is.
                    if (pageIndex == 1 && CollectionUtil.isEmpty(data.getList())) {
                        mRefreshBinding.rv.setLayoutManager(getLinearLayoutManager(true));
                    } else if (pageIndex == 1 && !(mRefreshBinding.rv.getLayoutManager() instanceof GridLayoutManager)) {
                        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
                    }
                    // Unlike the other tabs, the empty state here uses the "暂无商品" text together
                    // with the none_wears image.
                    mRefreshHelper.setData(data.getList(), "暂无商品", R.mipmap.none_wears);

                }
            }

            @Override
            protected void onReqFailure(String errorCode, String errorMessage) {
                super.onReqFailure(errorCode, errorMessage);
                // After the base failure handling, this stops the pull-to-refresh animation if it
                // is still running, so a failed reload does not leave the spinner showing.
                if (mRefreshBinding.refreshLayout.isRefreshing()) {
                    mRefreshBinding.refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Stops the adapter's countdowns so none run after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nowAdapter != null) {
            nowAdapter.cancelAllTimers();
        }
    }
}
