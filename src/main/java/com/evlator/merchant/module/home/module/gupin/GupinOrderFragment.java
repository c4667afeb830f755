/*
 * Lists the orders whose status was chosen when the fragment was created, one page at a time,
 * using the paging and refresh support inherited from AbsRefreshListFragment. getInstance stores
 * the status in the arguments, and init copies it into a field before the first refresh. The base
 * class then asks getListAdapter to build the list and getListRequest to fetch each page, and each
 * response is handed back to mRefreshHelper. Tapping a row opens the order detail screen.
 */
package com.evlator.merchant.module.home.module.gupin;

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
import com.evlator.merchant.module.home.module.gupin.adapter.GupinOrderAdapter;
import com.evlator.merchant.module.home.module.gupin.bean.GupinOrderBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class GupinOrderFragment extends AbsRefreshListFragment {

    private String status;

    /**
     * The status goes in under the "dataSign" key, which init reads back, so this factory must be
     * used instead of the bare constructor or init will find no arguments.
     */
    public static GupinOrderFragment getInstance(String status) {
        GupinOrderFragment mFragment = new GupinOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", status);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init must run before the first refresh because getListRequest sends the status field,
        // which would still be null otherwise.
        init();
        initRefreshHelper(10);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        status = getArguments().getString("dataSign");
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        GupinOrderAdapter mAdapter = new GupinOrderAdapter(listData);
        // Rows whose item comes back null are ignored, so a stale position does not open a detail
        // screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GupinOrderBean item = mAdapter.getItem(position);
            if (item != null) {
                GupinOrderDetailActivity.open(mActivity, item.getOrderId());
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The page number, page size and status are serialized into a single JSON string that
        // becomes the request parameter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum",pageIndex);
        map.put("pageSize",limit);
        map.put("status",status);
        Call<BaseResponseModel<ResponseInListModel<GupinOrderBean>>> call;
        call = RetrofitUtils.createApi(MyApiServer.class).gupinOrderPage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<GupinOrderBean>>(mActivity) {

            @Override
            protected void onSuccess(ResponseInListModel<GupinOrderBean> data, String SucMessage) {
                // A null payload leaves the current list as it is, and onFinish still closes the
                // loading dialog.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none),0);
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
        // The null check avoids a NullPointerException if lazyLoad runs before afterCreate has
        // built the helper.
        if (mRefreshHelper!=null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    protected void onInvisible() {

    }
}
