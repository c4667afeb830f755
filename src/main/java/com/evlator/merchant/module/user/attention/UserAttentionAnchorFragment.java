/*
 * Shows the anchors the user follows as a paged, pull-to-refresh list and lets the user follow or
 * unfollow each one. getListRequest sends the page number and size as a JSON string and hands the
 * returned rows to mRefreshHelper. Tapping a row opens that anchor's live page, while a tap on a
 * child view in the row calls anchorAttention. After a follow change succeeds, the list is
 * refreshed again, so each row shows the server's state instead of a local edit.
 */
package com.evlator.merchant.module.user.attention;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsRefreshListFragment;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.live.LiveAnchorActivity;
import com.evlator.merchant.module.user.attention.adapter.AnchorListAdapter;
import com.evlator.merchant.module.user.attention.bean.AnchorListBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 个人中心我的关注-》主播
 */

public class UserAttentionAnchorFragment extends AbsRefreshListFragment {
    public static UserAttentionAnchorFragment getInstance() {
        UserAttentionAnchorFragment fragment = new UserAttentionAnchorFragment();
        return fragment;
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // initRefreshHelper has to run first because the next line already uses mRefreshHelper to
        // start the default refresh.
        initRefreshHelper(10);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        AnchorListAdapter mAdapter = new AnchorListAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AnchorListBean item = mAdapter.getItem(position);
            if (item != null) {
                LiveAnchorActivity.open(mActivity, item.getAnchorId());
            }
        });
        // Any child-view click counts here, with no check of which view was hit, and it toggles
        // the follow state of that row's anchor.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AnchorListBean item = mAdapter.getItem(position);
            if (item != null) {
                anchorAttention(item);
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);

        // The map holding pageNum and pageSize, such as page 1 with the received limit, is sent to
        // the server as a single JSON string.
        Call<BaseResponseModel<ResponseInListModel<AnchorListBean>>> call = RetrofitUtils.createApi(MyApiServer.class).myAttentionAnchor(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<AnchorListBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<AnchorListBean> data, String SucMessage) {
                if (data != null) {
                    // A null response body leaves the list unchanged; otherwise the rows go to the
                    // helper with the "暂无数据" empty text and 0 in the slot where the goods tab
                    // passes an image resource.
                    mRefreshHelper.setData(data.getList(), "暂无数据", 0);
                }
            }

            @Override
            protected void onFinish() {
                // Pairs with showLoadingDialog above, closing the dialog once the request is
                // finished.
                disMissLoading();
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * 关注主播
     */
    private void anchorAttention(AnchorListBean item) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", item.getAnchorId());
        Call<BaseResponseModel<SuccBean>> call;
        // isIsAttention true means the anchor is already followed, so the cancel endpoint is
        // called; false calls the follow endpoint, and both send the anchor id under the key id.
        if (item.isIsAttention()) {
            call = RetrofitUtils.createApi(MyApiServer.class).anchorAttentionCancel(StringUtils.getJsonToString(map));
        } else {
            call = RetrofitUtils.createApi(MyApiServer.class).anchorAttention(StringUtils.getJsonToString(map));
        }
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Restarts the helper's default refresh instead of flipping isIsAttention locally,
                // so the row's follow state is read back from the server.
                mRefreshHelper.onDefaultMRefresh(true);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }


        });
    }
}
