/*
 * Lists one anchor's live sessions for a single status as a paged, refreshable list, with one
 * instance per status tab. The status and anchor id travel in the fragment arguments, and every
 * page request sends both along with the page number and size, handing the returned list to the
 * shared refresh helper. The fragment also listens for "live_schedule_open" events: the visible
 * instance runs the live preparation step, then fetches the session's full detail and opens the
 * detail page with it.
 */
package com.evlator.merchant.module.home.module.live;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.home.module.live.adapter.LiveScheduleDateAdapter;
import com.evlator.merchant.module.home.module.live.bean.LiveDetailBean;
import com.evlator.merchant.module.home.module.live.bean.LiveScheduleBean;
import com.evlator.merchant.util.LiveHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 直播日程
 */

public class LiveScheduleFragment extends AbsRefreshListFragment {
    private String status;  //状态:0、草稿 1、未开始 2、正在直播 3、已结束
    /**
     * Anchor whose sessions are listed, read from "dataSign2".
     */
    private String anchorId;


    /**
     * The arguments are stored under "dataSign" and "dataSign2" and read back by init, so they
     * survive the system recreating the fragment.
     */
    public static LiveScheduleFragment getInstance(String status, String anchorId) {
        LiveScheduleFragment fragment = new LiveScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", status);
        bundle.putString("dataSign2", anchorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init runs first so status is set before it is tested below and before any request reads
        // it.
        init();
        initRefreshHelper(10);
        // An empty status refreshes at once here; any other status waits for lazyLoad to load its
        // first page.
        if ("".equals(status)) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    private void init() {
        status = getArguments().getString("dataSign");
        anchorId = getArguments().getString("dataSign2");
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        // The adapter is given the helper's list data directly.
        return new LiveScheduleDateAdapter(listData);
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("pageNum", pageIndex);
        jsonParams.put("pageSize", limit);
        jsonParams.put("status", status);
        jsonParams.put("anchorId", anchorId);
        // The body is the JSON text of a map with pageNum, pageSize, status and anchorId.
        Call<BaseResponseModel<ResponseInListModel<LiveScheduleBean>>> data = RetrofitUtils.createApi(MyApiServer.class).anchorLives(StringUtils.getJsonToString(jsonParams));
        showLoadingDialog();
        data.enqueue(new BaseResponseModelCallBack<ResponseInListModel<LiveScheduleBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<LiveScheduleBean> data, String SucMessage) {
                // A null reply passes nothing to the helper; otherwise its list goes in together
                // with the std_none text.
                if (data != null)
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), 0);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // 刷新控件尚未初始化时不加载
        if (mRefreshHelper != null)
            mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    protected void onInvisible() {
    }


    /**
     * Only "live_schedule_open" events are acted on, and value1 carries the live id to open. All
     * three tabs are alive and subscribed; only the one shown opens it.
     */
    @Subscribe
    public void event(EventBean bean) {
        if (bean.getTag().equals("live_schedule_open") && getUserVisibleHint()) {
            intoLivePrepare(bean.getValue1());
        }
    }


    /**
     * Preparation runs first. Only its success leads to the detail request; a failure shows its
     * message as a toast, and finish hides the loading dialog.
     */
    private void intoLivePrepare(String groupId) {
        LiveHelper.intoLivePrepare(new LiveHelper.LivePrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                getDetail(groupId);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(mActivity, msg);
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    /**
     * Fetches the full detail for the id and opens the detail page with both the id and the reply;
     * a null reply opens nothing.
     */
    private void getDetail(String groupId) {
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("id", groupId);
        Call<BaseResponseModel<LiveDetailBean>> data = RetrofitUtils.createApi(MyApiServer.class).liveDetail(StringUtils.getJsonToString(jsonParams));
        showLoadingDialog();
        data.enqueue(new BaseResponseModelCallBack<LiveDetailBean>(mActivity) {
            @Override
            protected void onSuccess(LiveDetailBean data, String SucMessage) {
                if (data != null)
                    LiveDetailActivity.open(mActivity, groupId, data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

}
