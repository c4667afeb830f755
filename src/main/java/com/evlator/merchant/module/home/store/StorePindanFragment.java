/*
 * Shows one store's group-order listings as a paged two-column grid that reloads when a store
 * search is made. getInstance stores the seller id in the arguments. afterCreate reads it back
 * through init, sets up the refresh helper and installs the grid, and lazyLoad starts the first
 * refresh. Each page request sends the page number, limit, seller id and current search name as
 * JSON, and the callback hands the list to the refresh helper. A "store_search" event replaces the
 * name and restarts from the first page, so later pages keep that name.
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
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.pindan.adapter.PindanAdapter;
import com.evlator.merchant.module.home.module.pindan.bean.PindanBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 拼单页面
 */
public class StorePindanFragment extends AbsRefreshListFragment {
    @Override
    protected void lazyLoad() {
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
    public static StorePindanFragment getInstance(String sellerId) {
        StorePindanFragment fragment = new StorePindanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", sellerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        // Must follow init so sellerId is already set when the helper first asks for a page.
        initRefreshHelper(10);
        // Starts as a two-column grid; onSuccess may swap it for a single column while the first
        // page is empty.
        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
    }

    private void init() {
        sellerId = getArguments().getString("dataSign");
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        PindanAdapter mAdapter = new PindanAdapter(listData);
        // Looks up the tapped item by position and opens its detail screen with the item id; a
        // null item is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PindanBean item = mAdapter.getItem(position);
            if (item != null)
                PindanDetailActivity.open(mActivity, item.getId());
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(final int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("sellerId", sellerId);
        // name stays null until the first "store_search" event sets it, and after that every page
        // request carries it.
        map.put("name", name);
        Call<BaseResponseModel<ResponseInListModel<PindanBean>>> call = RetrofitUtils.createApi(MyApiServer.class).pindanPage(StringUtils.getJsonToString(map));
        // The loading dialog is closed again in the callback's onFinish.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<PindanBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<PindanBean> data, String SucMessage) {
                if (data != null) {
                    // An empty first page switches to a single column for the placeholder, and a
                    // non-empty first page restores the grid. Later empty pages leave the grid alone.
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
        // Only the "store_search" tag is handled. Searching a name reloads page one, and scrolling
        // on to page 2 still sends that same name.
        if (bean.getTag().equals("store_search")) {
            name = bean.getValue1();
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }
}
