/*
 * Shows search results as a two-column grid, fetched 10 per page and filtered by the search name
 * that a "home_search_do" event supplies. Tapping a result opens a video page when its template is
 * "2" and a detail page otherwise. An empty first page switches the list to a linear layout, so
 * every first-page load chooses again between linear and grid before the rows go to the refresh
 * helper.
 */
package com.evlator.merchant.module.home.search;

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
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.module.ykj.adapter.YkjAdapter;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class HomeSearchYkjFragment extends AbsRefreshListFragment {

    /**
     * Current search text. It is null until the first search event, so any load before that puts
     * null under "name".
     */
    private String name;

    public static HomeSearchYkjFragment getInstance() {
        HomeSearchYkjFragment fragment = new HomeSearchYkjFragment();
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // afterCreate starts no load, so the first fetch comes from here or from a search event.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化 rv
        initRefreshHelper(10);
        // A two-column grid is the default layout; getListRequest swaps it for a linear one when
        // the first page comes back empty.
        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        // A local adapter is enough here because only the click lambda reads the tapped bean from
        // it.
        YkjAdapter mAdapter = new YkjAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            YkjBean item = mAdapter.getItem(position);
            if (item != null) {
                // Both pages take the goods norms id. Only the exact string "2" picks the video
                // page, and a null template goes to the detail page.
                if ("2".equals(item.getTempLate())) {
                    VideoActivity.open(mActivity, item.getGoodsNormsId());
                } else {
                    YkjDetailActivity.open(mActivity, item.getGoodsNormsId());
                }
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("name", name);
        Call<BaseResponseModel<ResponseInListModel<YkjBean>>> call =
                RetrofitUtils.createApi(MyApiServer.class).ykjPage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<YkjBean>>
                (mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<YkjBean> data, String SucMessage) {
                if (data != null) {
                    // The layout is reconsidered only on page 1. An empty first page switches to a
                    // linear manager, and a non-empty first page brings back the two-column grid
                    // if a linear one is still set. For example, a search with no hits goes linear
                    // and the next search with hits returns to a grid; page 2 and later keep
                    // whatever layout is set.
                    if (pageIndex == 1 && CollectionUtil.isEmpty(data.getList())) {
                        mRefreshBinding.rv.setLayoutManager(getLinearLayoutManager(true));
                    } else if (pageIndex == 1 && !(mRefreshBinding.rv.getLayoutManager() instanceof GridLayoutManager)) {
                        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
                    }
                    // Passes the "暂无商品" text and the none_wears image as the empty-state values,
                    // where the store list passes 0 for the image.
                    mRefreshHelper.setData(data.getList(), "暂无商品", R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Subscribe
    public void event(EventBean bean) {
        // Same event as in the store fragment: value1 becomes the new name and the list reloads.
        if (bean.getTag().equals("home_search_do")) {
            name = bean.getValue1();
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

}
