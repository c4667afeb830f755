/*
 * Shows the user's browsing history as a paged list fetched from the server, and opens the
 * matching detail screen when an entry is tapped. afterCreate sets the title, sets up the refresh
 * helper and a two-column staggered grid, then starts the first load. The base class then calls
 * getListRequest for each page and getListAdapter to build the adapter, and each successful
 * response is handed to mRefreshHelper. On the first page the layout manager switches to a linear
 * list when there is no data and back to the grid when there is. onDestroy cancels the adapter's
 * timers.
 */
package com.evlator.merchant.module.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.user.adapter.UserTrackAdapter;
import com.evlator.merchant.module.user.bean.UserTrackBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 用户足迹
 */

public class UserTrackActivity extends AbsRefreshListActivity {

    /**
     * A null context is ignored, so callers need not check it before opening this screen.
     */
    public static void open(Context mActivity) {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, UserTrackActivity.class);
            mActivity.startActivity(intent);
        }
    }


    /**
     * Created in getListAdapter and kept here so the click handler and onDestroy both reach that
     * same adapter instance.
     */
    private UserTrackAdapter mAdapter;

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        mAdapter = new UserTrackAdapter(listData);
        // Routes by refType: "1" opens the video screen when the template is "2" and the ykj
        // detail screen otherwise, both keyed by refNormsId; "2" opens pindan detail and "3" opens
        // lepai detail, both keyed by refId; any other type does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserTrackBean item = mAdapter.getItem(position);
            if (item != null) {
                //选购
                if (item.getRefType().equals("1")) {
                    // Comparing from the literal side means a null template falls through to the
                    // ykj detail screen.
                    if ("2".equals(item.getTempLate())) {
                        VideoActivity.open(UserTrackActivity.this, item.getRefNormsId());
                    } else {
                        YkjDetailActivity.open(UserTrackActivity.this, item.getRefNormsId());
                    }
                }
                //拼单
                else if (item.getRefType().equals("2")) {
                    PindanDetailActivity.open(UserTrackActivity.this, item.getRefId());
                }
                //乐拍
                else if (item.getRefType().equals("3")) {
                    LepaiDetailActivity.open(UserTrackActivity.this, item.getRefId());
                }
            }

        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The page number and page size go to the server as one JSON string body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);

        Call<BaseResponseModel<ResponseInListModel<UserTrackBean>>> call = RetrofitUtils.createApi(MyApiServer.class)
                .userTracks(StringUtils.getJsonToString(map));


        // The dialog is shown before the call is queued; onFinish dismisses it.
        showLoadingDialog();

        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserTrackBean>>(UserTrackActivity.this) {
            @Override
            protected void onSuccess(final ResponseInListModel<UserTrackBean> data, final String SucMessage) {
                if (data != null) {
                    //首页无数据时切换为线性布局
                    if (pageIndex == 1) {
                        if (CollectionUtil.isEmpty(data.getList())) {
                            mRefreshBinding.rv.setLayoutManager(getLinearLayoutManager(true));
                        } else if (!(mRefreshBinding.rv.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
                            mRefreshBinding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        }
                    }

                    // The page's list goes to the helper together with the empty-state text and
                    // image; a null response leaves the list untouched.
                    mRefreshHelper.setData(data.getList(), "暂无商品", R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("我的足迹");

        // The refresh helper must be created here, before mRefreshHelper is used below.
        initRefreshHelper(50);

        // The grid is the starting layout; getListRequest may replace it after the first page
        // arrives.
        mRefreshBinding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Starts the first load without waiting for the user to pull to refresh.
        mRefreshHelper.onDefaultMRefresh(true);//自动刷新数据
    }

    /**
     * Stops the adapter's countdowns so none run after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is null if the screen is destroyed before getListAdapter ran.
        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
    }
}
