/*
 * Shows one store's goods as a paged two-column grid, filtered by a search name. getInstance
 * stores the seller id, and afterCreate reads it back and sets up the refresh helper and the grid.
 * The first page is requested from lazyLoad and again on every onResume, and each request posts
 * page number, limit, seller id and name as JSON. A tap opens either a video screen or a detail
 * screen, chosen by the item's template. A "store_search" event replaces the name and reloads from
 * the first page.
 */
package com.evlator.merchant.module.home.store;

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

public class StoreYkjFragment extends AbsRefreshListFragment {
    @Override
    protected void lazyLoad() {
        // The null check skips the refresh when the refresh helper has not been created yet.
        if (mRefreshHelper != null)
            mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    protected void onInvisible() {

    }

    //商店id
    private String sellerId;
    //搜索的名称
    private String name;
    /**
     * Puts the seller id under "dataSign", the key init reads back, so the fragment is meant to be
     * created through this factory.
     */
    public static StoreYkjFragment getInstance(String sellerId) {
        StoreYkjFragment fragment = new StoreYkjFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", sellerId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one every time the fragment resumes, so returning from a detail or video
        // screen shows freshly loaded data.
        mRefreshHelper.onDefaultMRefresh(true);
    }
    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        // Runs after init so sellerId is set before the helper requests the first page.
        initRefreshHelper(20);
        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
    }

    private void init() {
        sellerId = getArguments().getString("dataSign");
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        YkjAdapter mAdapter = new YkjAdapter(listData);
        // Items whose template is "2" open the video screen, and any other value, null included,
        // opens the detail screen. Both receive the goods norms id rather than an item id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            YkjBean item = mAdapter.getItem(position);
            if (item != null) {
                if ("2".equals(item.getTempLate()))
                    VideoActivity.open(mActivity, item.getGoodsNormsId());
                else
                    YkjDetailActivity.open(mActivity, item.getGoodsNormsId());
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(final int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("sellerId", sellerId);
        // name is null until a "store_search" event sets it, and after that it is sent with every
        // page.
        map.put("name", name);
        Call<BaseResponseModel<ResponseInListModel<YkjBean>>> call = RetrofitUtils.createApi(MyApiServer.class).ykjPage(StringUtils.getJsonToString(map));
        // The loading dialog is closed again in the callback's onFinish.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<YkjBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<YkjBean> data, String SucMessage) {
                // A null response leaves both the layout and the list unchanged.
                if (data != null) {
                    // An empty first page lays the placeholder out in a single column, and a
                    // non-empty first page restores the two-column grid.
                    if (pageIndex == 1 && CollectionUtil.isEmpty(data.getList())) {
                        mRefreshBinding.rv.setLayoutManager(getLinearLayoutManager(true));
                    } else if (pageIndex == 1 && !(mRefreshBinding.rv.getLayoutManager() instanceof GridLayoutManager)) {
                        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
                    }
                    // Receives the page list together with an empty-state text and image resource.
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
        // Only "store_search" is handled: the new name replaces the old one and the list restarts
        // at page one.
        if (bean.getTag().equals("store_search")) {
            name = bean.getValue1();
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }
}
