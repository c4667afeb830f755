/*
 * Lists stores that match a search name, page by page, and lets the user open a store, start a
 * private chat with its owner, or follow and unfollow it. A reload starts when the fragment is
 * created, when it is lazily loaded, and when a "home_search_do" event arrives; the event first
 * replaces the stored search name. getListRequest builds each page query from that name. Row
 * clicks come back here from StoreListAdapter, and a follow toggle changes the clicked bean and
 * redraws only that row.
 */
package com.evlator.merchant.module.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsRefreshListFragment;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.search.adapter.StoreListAdapter;
import com.evlator.merchant.module.home.search.bean.StoreListBean;
import com.evlator.merchant.module.home.store.StoreActivity;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class HomeSearchStoreFragment extends AbsRefreshListFragment {

    /**
     * Kept as a field because the click listeners and storeAttention's callback read rows through
     * it and redraw them; it is replaced each time getListAdapter runs.
     */
    private StoreListAdapter mAdapter;

    /**
     * Search text sent as the "name" filter. It stays null until the first search event, so loads
     * before that put null under "name".
     */
    private String name;

    public static HomeSearchStoreFragment getInstance() {
        HomeSearchStoreFragment fragment = new HomeSearchStoreFragment();
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Skips the reload while the refresh binding is still null, so a lazy load that comes
        // before the list exists does nothing.
        if (mRefreshBinding != null)
            mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Sets up the list with a page size of 20 and starts the first load at once, so results appear
     * even before a search event sets name.
     */
    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化 rv
        initRefreshHelper(20);
        //刷新
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        mAdapter = new StoreListAdapter(listData);
        // A tap anywhere on a row opens that store by its id; the null check covers a position
        // that has no bean.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreListBean item = mAdapter.getItem(position);
            if (item != null) {
                StoreActivity.open(mActivity, item.getId());
            }
        });
        // Child clicks arrive only for the three views that StoreListAdapter registers. Chat and
        // follow run only when SPUtilHelper.isLogin passes, while entering the store needs no
        // login check.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreListBean item = mAdapter.getItem(position);
            if (item != null) {
                switch (view.getId()) {
                    case R.id.tv_message:
                        //私聊
                        if (SPUtilHelper.isLogin(false)) {
                            // Uses the store's owner user id, not the store id, and passes the
                            // store name along.
                            intoChat(item.getUserId(), item.getName());
                        }
                        break;
                    case R.id.tv_enter:
                        StoreActivity.open(mActivity, item.getId());
                        break;
                    case R.id.ll_attention:
                        //关注
                        if (SPUtilHelper.isLogin(false)) {
                            storeAttention(item, position);
                        }
                        break;
                }
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The query goes out as one JSON string holding the page number, the page size and the
        // current search name.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("name", name);
        Call<BaseResponseModel<ResponseInListModel<StoreListBean>>> call =
                RetrofitUtils.createApi(MyApiServer.class).homeSearchStorePage(StringUtils.getJsonToString(map));
        // The loading dialog is shown on every page request whatever isShowDialog is, and onFinish
        // hides it.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<StoreListBean>>
                (mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<StoreListBean> data, String SucMessage) {
                // A null payload leaves the list as it is; otherwise the helper gets the page
                // rows, with the std_none text and 0 as its empty-state values.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), 0);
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
        // Any other tag is ignored. A matching event takes value1 as the new search name and
        // reloads the list.
        if (bean.getTag().equals("home_search_do")) {
            name = bean.getValue1();
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    /**
     * Toggles following for one store. An empty or "0" isNotice counts as not followed and calls
     * sellerAttention; any other value calls sellerAttentionCancel. Both calls send the store id.
     */
    private void storeAttention(StoreListBean item, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", item.getId());
        Call<BaseResponseModel<SuccBean>> call;
        if (TextUtils.isEmpty(item.getIsNotice()) || item.getIsNotice().equals("0")) {//未关注，请求关注
            call = RetrofitUtils.createApi(MyApiServer.class).sellerAttention(StringUtils.getJsonToString(map));
        } else {//已关注，请求取消关注
            call = RetrofitUtils.createApi(MyApiServer.class).sellerAttentionCancel(StringUtils.getJsonToString(map));
        }
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // The bean is not changed until the call succeeds, so this reads the same isNotice
                // that chose the request and flips it. For example, "0" becomes "1", and the
                // redrawn row then shows "已关注".
                if (TextUtils.isEmpty(item.getIsNotice()) || item.getIsNotice().equals("0")) {//未关注，已关注
                    item.setIsNotice("1");
                } else {//已关注，已取消关注
                    item.setIsNotice("0");
                }
                // Redraws only the row at the position captured at click time, so the adapter
                // binds the follow button again from the updated bean.
                mAdapter.notifyItemChanged(position);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    // 进入聊天
    private void intoChat(final String userId, final String name) {
        // ChatHelper runs the chat setup. start shows the loading dialog, and either failed, which
        // also shows the message as a toast, or finish hides it.
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatOpenBean bean = new ChatOpenBean();
                bean.setId(userId);
                bean.setName(name);
                // Opens ChatActivity for the owner with conversation type 1 and null as the last
                // argument.
                bean.setConversationType(1);
                ChatActivity.open(mActivity, bean, null);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(mActivity, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

}
