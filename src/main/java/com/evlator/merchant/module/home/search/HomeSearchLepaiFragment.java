/*
 * Search-result tab for lepai items, shown as a two-column grid with paged loading and refresh. A
 * "home_search_do" event stores the keyword in name and restarts loading from the first page.
 * getListRequest sends page, page size, name and a fixed status, then hands the list to the
 * refresh helper. It also switches to a linear layout when the first page comes back empty. The
 * latest adapter is kept so its countdowns can be stopped in onDestroy.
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
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.lepai.adapter.LepaiAdapter;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 乐拍
 */
public class HomeSearchLepaiFragment extends AbsRefreshListFragment {

    /**
     * Null until a search event arrives, so a load before any search sends no keyword value.
     */
    private String name;

    public static HomeSearchLepaiFragment getInstance() {
        HomeSearchLepaiFragment fragment = new HomeSearchLepaiFragment();
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // The first time the tab is shown, it loads from page 1 with the current keyword.
        mRefreshHelper.onDefaultMRefresh(true);

    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initRefreshHelper(10);
        // The grid is the default; onSuccess may change the layout manager when page 1 returns.
        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
    }

    /**
     * Holds only the adapter most recently built by getListAdapter.
     */
    private LepaiAdapter nowAdapter;

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        // Each call replaces the stored adapter, so onDestroy stops only the countdowns of the
        // latest one.
        nowAdapter = new LepaiAdapter(listData);
        nowAdapter.setOnItemClickListener((adapter, view, position) -> {
            LepaiBean item = nowAdapter.getItem(position);
            // getItem can return null for a position with no item, so no detail screen opens in
            // that case.
            if (item != null) LepaiDetailActivity.open(mActivity, item.getId());
        });
        return nowAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("name", name);
        // Every request sends the fixed status "4", so only items with that status are searched;
        // the pindan tab sends no status.
        map.put("status", "4");
        Call<BaseResponseModel<ResponseInListModel<LepaiBean>>> call = RetrofitUtils.createApi(MyApiServer.class).lepaiPage(StringUtils.getJsonToString(map));

        // The dialog is shown for every request whatever isShowDialog is; onFinish hides it.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<LepaiBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<LepaiBean> data, String SucMessage) {
                if (data != null) {
                    // Trace: page 1 empty switches to a linear layout; page 1 with items while
                    // linear switches back to a two-column grid; any later page leaves the layout
                    // as it is.
                    if (pageIndex == 1 && CollectionUtil.isEmpty(data.getList()))
                        mRefreshBinding.rv.setLayoutManager(getLinearLayoutManager(true));
                    else if (pageIndex == 1 && !(mRefreshBinding.rv.getLayoutManager() instanceof GridLayoutManager))
                        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
                    // The refresh helper receives the empty-state text and image, which it uses
                    // when the list has no items.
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
                // The keyword is stored before the refresh, so the reload sends the new name.
                name = bean.getValue1();
                mRefreshHelper.onDefaultMRefresh(true);
                break;
        }
    }

    /**
     * Stops the adapter's countdowns so none run after the screen is gone.
     */
    @Override
    public void onDestroy() {
        // Runs the base teardown first, then stops the adapter's countdowns if an adapter was ever
        // built.
        super.onDestroy();
        if (nowAdapter != null) {
            nowAdapter.cancelAllTimers();
        }
    }
}
