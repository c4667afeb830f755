/*
 * Lists LepaiBean items of one category in a paged, refreshable two-column grid and opens an
 * item's detail screen when it is tapped. getInstance stores the category in the fragment
 * arguments; afterCreate reads it back, sets up paging and starts the first refresh.
 * getListRequest sends category, page, page size and status "2" to lepaiPage and hands the
 * returned list to mRefreshHelper. On page 1 the layout switches to a single column when nothing
 * comes back, and back to the grid when items return.
 */
package com.evlator.merchant.module.home.classify;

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
import com.evlator.merchant.module.home.module.lepai.adapter.LepaiAdapter;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ClassifyLepaiFragment extends AbsRefreshListFragment {
    private String category;

    /**
     * The category travels under the "dataSign" key and is read back by init in afterCreate.
     */
    public static ClassifyLepaiFragment getInstance(String category) {
        ClassifyLepaiFragment fg = new ClassifyLepaiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", category);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }


    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,

                               @Nullable Bundle savedInstanceState) {
        init();
        // Page size is 10, and the two-column grid is set before the first refresh so that page 1
        // draws as a grid.
        initRefreshHelper(10);
        mRefreshBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        category = getArguments().getString("dataSign");

    }

    /**
     * Kept in a field so onDestroy can reach the adapter; each call to getListAdapter replaces it.
     */
    private LepaiAdapter nowAdapter;

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        nowAdapter = new LepaiAdapter(listData);
        nowAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen by the item's id; a tap that yields no item does nothing.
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
        map.put("pageNum", pageIndex);//当前页
        map.put("pageSize", limit);//一页十条
        map.put("category", category);
        // Unlike the other category lists, this request also filters on status "2".
        map.put("status", "2");
        Call<BaseResponseModel<ResponseInListModel<LepaiBean>>> baseResponseModel = RetrofitUtils.createApi(MyApiServer.class).lepaiPage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        baseResponseModel.enqueue(new BaseResponseModelCallBack<ResponseInListModel<LepaiBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<LepaiBean> data, String SucMessage) {
                if (data != null) {
                    // Only page 1 changes the layout: an empty first page switches to a linear
                    // layout before setData, and a non-empty first page after that restores the
                    // two-column grid; later pages keep whatever is set.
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

    /**
     * Stops the adapter's countdowns so none run after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when getListAdapter was never called, so there are no timers to stop.
        if (nowAdapter != null) {
            nowAdapter.cancelAllTimers();
        }
    }
}
