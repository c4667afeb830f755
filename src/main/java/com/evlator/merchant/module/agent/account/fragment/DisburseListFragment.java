/*
 * Shows a paged list of balance expenditure entries, fetched from userBillPage with currency
 * HAPPINESS_BEAN and arriveAccountType "1" and drawn by UserBillAdapter. The base class calls
 * getListRequest with a page index and limit, and each response goes back through
 * mRefreshHelper.setData. onResume and lazyLoad both ask mRefreshHelper for a refresh, so the list
 * reloads each time the fragment is resumed.
 */
package com.evlator.merchant.module.agent.account.fragment;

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
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.user.adapter.UserBillAdapter;
import com.evlator.merchant.module.user.bean.UserBillBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 余额支出
 */
public class DisburseListFragment extends AbsRefreshListFragment {


    public static DisburseListFragment getInstance() {
        DisburseListFragment fragment = new DisburseListFragment();
        return fragment;
    }

    /**
     * Refreshes on every resume, so entries added on another screen appear when the user comes
     * back.
     */
    @Override
    public void onResume() {
        super.onResume();
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        // Pages for this list hold 20 entries.
        initRefreshHelper(20);
    }

    private void init() {
        mRefreshBinding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Rows are drawn by UserBillAdapter, which matches the UserBillBean items this request
     * returns.
     */
    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        return new UserBillAdapter(listData);
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The parameters are turned into one JSON string by StringUtils.getJsonToString before
        // being passed to userBillPage.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);//	页号
        map.put("pageSize", limit);//	页大小
        map.put("currency", "HAPPINESS_BEAN");//	币种
        map.put("arriveAccountType", "1");//	1账户支出
        Call<BaseResponseModel<ResponseInListModel<UserBillBean>>> call = RetrofitUtils.createApi(MyApiServer.class).userBillPage(StringUtils.getJsonToString(map));

        // The loading dialog is shown for every request, and onFinish closes it.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserBillBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<UserBillBean> data, String SucMessage) {
                // A null payload leaves the current list as it is; otherwise setData gets the page
                // plus the std_none text and none_order image to show when the list is empty.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), R.mipmap.none_order);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Triggers the same refresh as onResume.
     */
    @Override
    protected void lazyLoad() {
        mRefreshHelper.onDefaultMRefresh(true);

    }

    @Override
    protected void onInvisible() {

    }
}
