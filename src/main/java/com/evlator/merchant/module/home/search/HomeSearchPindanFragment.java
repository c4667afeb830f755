/*
 * Search-result tab for pindan items, shown as a two-column grid with paged loading and refresh. A
 * "home_search_do" event stores the keyword in name and reloads from page 1. Each request sends
 * page number, page size and name, and the result goes to the refresh helper. On page 1 the
 * helper's result also decides between the grid and a linear layout.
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
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.pindan.adapter.PindanAdapter;
import com.evlator.merchant.module.home.module.pindan.bean.PindanBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 拼单
 */
public class HomeSearchPindanFragment extends AbsRefreshListFragment {

    /**
     * Null until the first search event, so a first load before any search sends no keyword value.
     */
    private String name;

    public static HomeSearchPindanFragment getInstance() {
        HomeSearchPindanFragment fragment = new HomeSearchPindanFragment();
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Loads page 1 with the current keyword the first time the tab is shown.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        initRefreshHelper(10);
        // The grid is the starting layout; page 1 results in onSuccess may replace it.
        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        // The adapter is kept only in this local variable, so nothing else in the fragment can
        // reach it later.
        PindanAdapter mAdapter = new PindanAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PindanBean item = mAdapter.getItem(position);
            // A null item opens nothing, so taps without a backing item are ignored.
            if (item != null) PindanDetailActivity.open(mActivity, item.getId());
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        // Unlike the lepai tab, no status filter is sent, so results are filtered by name alone.
        map.put("name", name);
        Call<BaseResponseModel<ResponseInListModel<PindanBean>>> call = RetrofitUtils.createApi(MyApiServer.class)
                .pindanPage(StringUtils.getJsonToString(map));

        // The dialog is shown for every request whatever isShowDialog is, and onFinish always
        // dismisses it.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<PindanBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<PindanBean> data, String SucMessage) {
                if (data != null) {
                    // Only page 1 is checked: an empty page uses a linear layout, otherwise the
                    // two-column grid is restored.
                    if (pageIndex == 1)
                        mRefreshBinding.rv.setLayoutManager(CollectionUtil.isEmpty(data.getList())
                                ? getLinearLayoutManager(true) : new GridLayoutManager(mActivity, 2));
                    // The refresh helper also receives the empty-state text and image for a list
                    // with no items.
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
        switch (bean.getTag()) {
            case "home_search_do":
                // The keyword is stored first, so the refresh that follows sends the new name from
                // page 1.
                name = bean.getValue1();
                mRefreshHelper.onDefaultMRefresh(true);
                break;
        }
    }
}
