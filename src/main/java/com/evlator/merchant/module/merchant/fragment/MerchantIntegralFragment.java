/*
 * Loads a paged list of merchant integral records and hands each page to the shared refresh
 * helper. The base class calls getListRequest with a page number and page size. The request posts
 * these as JSON to the sellerIntegral endpoint. On success, the returned rows go to
 * mRefreshHelper, which also gets an empty-state message and image to show when there are no rows.
 */
package com.evlator.merchant.module.merchant.fragment;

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
import com.evlator.merchant.module.merchant.adapter.MerchantIntegralAdapter;
import com.evlator.merchant.module.merchant.bean.MerIntegralBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class MerchantIntegralFragment extends AbsRefreshListFragment {

    /**
     * Filled from the "dataSign" argument in init. It is not included in the list request body.
     */
    private String type;

    /**
     * Puts the type in the arguments Bundle under "dataSign", so init can read it back from
     * getArguments().
     */
    public static MerchantIntegralFragment getInstance(String type) {
        MerchantIntegralFragment fragment = new MerchantIntegralFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * init runs first so the argument is read before any loading starts. The refresh helper is
     * built before onDefaultMRefresh triggers the first load, because the success callback writes
     * into mRefreshHelper.
     */
    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        initRefreshHelper(10);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        type = getArguments().getString("dataSign");
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listDatas) {
        MerchantIntegralAdapter mAdapter = new MerchantIntegralAdapter(listDatas);
        return mAdapter;
    }

    @Override
    public void getListRequest(int page, int limit, boolean isShowDialog) {
        // The body is a map with pageNum and pageSize, turned into a JSON string before it is
        // passed to the API method.
        HashMap map = new HashMap();
        map.put("pageNum", page);
        map.put("pageSize", limit);
        Call<BaseResponseModel<ResponseInListModel<MerIntegralBean>>> call = RetrofitUtils.createApi(MyApiServer.class).
                sellerIntegral(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<MerIntegralBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<MerIntegralBean> data, String SucMessage) {
                // A null list leaves the helper untouched, so the current rows stay on screen. A
                // non-null list, even an empty one, replaces them.
                if (data.getList() != null) {
                    mRefreshHelper.setData(data.getList(), "暂无数据～", R.mipmap.none_order);
                }
            }

            @Override
            protected void onFinish() {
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



}
