/*
 * Shows a paged two-column grid of auction items for one seller and one status, loaded through the
 * base class's refresh helper with a limit of 10. getInstance stores the seller id and status in
 * the arguments, and init reads them back before the first refresh. Each page request sends the
 * page number, page size, seller, status and an optional name filter. An EventBus event tagged
 * "store_search" sets that name and reloads from the first page. onDestroy cancels the adapter's
 * countdown timers.
 */
package com.evlator.merchant.module.home.module.lepai;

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
import com.evlator.merchant.module.home.module.lepai.adapter.LepaiAdapter;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * describe: 乐拍
 */
public class LepaiFrgment extends AbsRefreshListFragment {
    private String sellerId;
    private String status;
    private String name;

    /**
     * The seller id goes under "dataSign" and the status under "dataSign2"; init reads the same
     * keys back.
     */
    public static LepaiFrgment getInstance(String sellerId, String status) {
        LepaiFrgment myFrgment = new LepaiFrgment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", sellerId);
        bundle.putString("dataSign2", status);
        myFrgment.setArguments(bundle);
        return myFrgment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        initRefreshHelper(10);

        // Starts with a grid; getListRequest swaps to a linear layout only when the first page
        // comes back empty.
        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // onDefaultMRefresh(true) triggers the first page request.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        sellerId = getArguments().getString("dataSign");
        status = getArguments().getString("dataSign2");
    }

    /**
     * Rebuilt by getListAdapter each time the helper asks, so onDestroy only reaches the latest
     * instance.
     */
    private LepaiAdapter nowAdapter;

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        nowAdapter = new LepaiAdapter(listData);
        nowAdapter.setOnItemClickListener((adapter, view, position) -> {
            LepaiBean item = nowAdapter.getItem(position);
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
        map.put("sellerId", sellerId);
        map.put("status", status);
        // name stays null until a "store_search" event arrives, and is sent as is.
        map.put("name", name);

        Call<BaseResponseModel<ResponseInListModel<LepaiBean>>> call = RetrofitUtils.createApi(MyApiServer.class).lepaiPage(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<LepaiBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<LepaiBean> data, String SucMessage) {
                if (data != null) {
                    // An empty first page switches to the helper's linear layout; a non-empty
                    // first page puts the two-column grid back only if the current layout is not
                    // already a grid, for example after an earlier empty result.
                    if (pageIndex == 1 && CollectionUtil.isEmpty(data.getList())) {
                        mRefreshBinding.rv.setLayoutManager(getLinearLayoutManager(true));
                    } else if (pageIndex == 1 && !(mRefreshBinding.rv.getLayoutManager() instanceof GridLayoutManager)) {
                        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
                    }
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
        // Only "store_search" events are handled: value1 becomes the name filter and the list
        // reloads from page one.
        if (bean.getTag().equals("store_search")) {
            name = bean.getValue1();
            mRefreshHelper.onDefaultMRefresh(true);
        }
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
