/*
 * Shows the stores the user follows as a paged list and handles the buttons in each row.
 * getListRequest loads pages into mRefreshHelper. A row tap or its enter button opens the store,
 * and the follow button calls storeAttention when the user is logged in. That method picks the
 * follow or unfollow endpoint from the item's isNotice flag; on success it flips the flag on the
 * same item object and redraws only that row, without reloading the list.
 */
package com.evlator.merchant.module.user.attention;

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
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.search.adapter.StoreListAdapter;
import com.evlator.merchant.module.home.search.bean.StoreListBean;
import com.evlator.merchant.module.home.store.StoreActivity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 个人中心我的关注-》店铺
 */

public class UserAttentionStoreFragment extends AbsRefreshListFragment {
    /**
     * Kept as a field so the click listeners and the callback in storeAttention reach the adapter
     * that is currently bound; it is replaced each time getListAdapter runs.
     */
    private StoreListAdapter mAdapter;

    public static UserAttentionStoreFragment getInstance() {
        UserAttentionStoreFragment fragment = new UserAttentionStoreFragment();
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        initRefreshHelper(10);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        mAdapter = new StoreListAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreListBean item = mAdapter.getItem(position);
            if (item != null) {
                StoreActivity.open(mActivity, item.getId());
            }
        });
        // Child clicks are told apart by view id, and ids not listed below do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreListBean item = mAdapter.getItem(position);
            if (item != null) {
                switch (view.getId()) {
                    case R.id.ll_attention:
                        // The follow request is sent only when SPUtilHelper.isLogin(false) returns
                        // true; otherwise the click ends here.
                        if (SPUtilHelper.isLogin(false)) {
                            storeAttention(item, position);
                        }
                        break;
                    case R.id.tv_enter:
                        StoreActivity.open(mActivity, item.getId());
                        break;
                    case R.id.tv_message:
                        if (!SPUtilHelper.isLogin(false)) {
                            break;
                        }
                        break;
                }
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        Call<BaseResponseModel<ResponseInListModel<StoreListBean>>> call = RetrofitUtils.createApi(MyApiServer.class).myAttentionSeller(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<StoreListBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<StoreListBean> data, String SucMessage) {
                if (data != null) {
                    // The empty text comes from the std_none string resource, with 0 in the slot
                    // where the goods tab passes an image resource.
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), 0);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 关注店铺
     */
    private void storeAttention(StoreListBean item, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", item.getId());
        Call<BaseResponseModel<SuccBean>> call;
        // isNotice counts as followed when it is non-empty and not "0". So "1" calls the unfollow
        // endpoint, while null, "" or "0" call the follow endpoint; the store id is sent under the
        // key id.
        if (!TextUtils.isEmpty(item.getIsNotice()) && !item.getIsNotice().equals("0")) {
            call = RetrofitUtils.createApi(MyApiServer.class).sellerAttentionCancel(StringUtils.getJsonToString(map));
        } else {
            call = RetrofitUtils.createApi(MyApiServer.class).sellerAttention(StringUtils.getJsonToString(map));
        }
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Repeats the same test on the item's current flag in order to invert it: followed
                // becomes "0" and anything else becomes "1". For example, "1" turns into "0" and
                // null turns into "1".
                if (!TextUtils.isEmpty(item.getIsNotice()) && !item.getIsNotice().equals("0")) {
                    item.setIsNotice("0");
                } else {
                    item.setIsNotice("1");
                }
                // Redraws only the row at the position captured when the button was clicked, so
                // the new flag shows without a network reload.
                mAdapter.notifyItemChanged(position);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }


        });
    }

}
