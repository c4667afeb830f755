/*
 * Lists system notices page by page through the base class's refresh helper and opens one on tap.
 * A tap sends the notice id to the detail request. On success its content opens in a web view and
 * the helper refreshes the list so read marks update. The list first loads in afterCreate; the
 * lazy-load hooks are empty.
 */
package com.evlator.merchant.module.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.base.AbsRefreshListFragment;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.message.adapter.MessageAdapter;
import com.evlator.merchant.module.message.bean.MessageBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 消息-》系统消息: the paged notices of the message centre, unread ones marked. A tap fetches the
 * notice's detail (which reads it), shows its content and reloads the list.
 */
public class MessageFragment extends AbsRefreshListFragment {

    /**
     * type: the callers pass "" (there is one kind of notice list).
     */
    public static MessageFragment getInstance(String type) {
        // The type argument is ignored and no arguments bundle is set, so every instance is the
        // same.
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The page size handed to the refresh helper.
        initRefreshHelper(10);
        // The first load runs here rather than in lazyLoad, so the notices load as soon as the
        // view is built, even while the tab is not shown.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        MessageAdapter mAdapter = new MessageAdapter(listData);
        // The listener reads items from mAdapter, the adapter built here, rather than from the
        // adapter parameter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageBean item = mAdapter.getItem(position);
            // A null item is skipped, so such a tap sends no request.
            if (item != null) {
                getDetail(item.getId());
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        // The page number and size are sent as a JSON string built from this map.
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);

        Call<BaseResponseModel<ResponseInListModel<MessageBean>>> call = RetrofitUtils.createApi(MyApiServer.class).messagePage(StringUtils.getJsonToString(map));
        addCall(call);
        // The dialog is shown only when asked for, while onFinish calls disMissLoading in every
        // case.
        if (isShowDialog) showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<MessageBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<MessageBean> data, String SucMessage) {
                // A null body leaves the current list as it was.
                if (data != null) {
                    // "暂无消息" is the empty-list text passed to the helper for a page with no
                    // notices.
                    mRefreshHelper.setData(data.getList(), "暂无消息", 0);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 消息详情
     */
    private void getDetail(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        Call<BaseResponseModel<MessageBean>> call = RetrofitUtils.createApi(MyApiServer.class).messageDetail(StringUtils.getJsonToString(map));
        addCall(call);
        // The dialog is shown on every tap, since the screen waits on the detail before opening
        // it.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MessageBean>(mActivity) {
            @Override
            protected void onSuccess(MessageBean data, String SucMessage) {
                // The refresh that follows runs even when data is null, but only on success; a
                // failed detail leaves the list unchanged.
                if (data != null) {
                    // The title and the HTML content go to a web view screen.
                    CdRouteHelper.openWebViewActivityForContent(data.getTitle(), data.getContent());
                }
                // The notice is read now: the list shows it without the unread mark.
                mRefreshHelper.onDefaultMRefresh(false);
            }

            @Override
            protected void onFinish() {
                // Dismisses the dialog that getDetail showed, whether the call succeeded or
                // failed.
                disMissLoading();
            }
        });
    }

    /**
     * Empty because loading starts in afterCreate.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Nothing is paused or saved when the page is hidden.
     */
    @Override
    protected void onInvisible() {

    }
}
