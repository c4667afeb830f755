/*
 * Shows a pull-to-refresh list of history orders for one status code taken from the fragment
 * arguments. afterCreate reads the status and sets up the base refresh helper with a page size of
 * 10, which then asks getListRequest for data and getListAdapter for the adapter. Tapping a row
 * opens PindanOrderDetailActivity with that row's shareId.
 */
package com.evlator.merchant.module.home.module.pindan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.base.AbsRefreshListFragment;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.home.module.pindan.adapter.PindanOrderAdapter;
import com.evlator.merchant.module.home.module.pindan.bean.PindanOrderBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class PindanOrderHistoryFragment extends AbsRefreshListFragment {
    private String status;

    /**
     * The status is stored in the arguments under "dataSign", so it survives fragment recreation.
     * init reads it back from there.
     */
    public static PindanOrderHistoryFragment getInstance(String status) {
        PindanOrderHistoryFragment mPindanOrderHistoryFragment = new PindanOrderHistoryFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("dataSign", status);
        mPindanOrderHistoryFragment.setArguments(mBundle);
        return mPindanOrderHistoryFragment;
    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    protected void onInvisible() {
    }


    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        // status must be read before the first refresh, because getListRequest sends it.
        initRefreshHelper(10);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        status = getArguments().getString("dataSign");
    }


    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        PindanOrderAdapter mAdapter = new PindanOrderAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows with no item at the tapped position are ignored.
            PindanOrderBean item = mAdapter.getItem(position);
            if (item != null) {
                PindanOrderDetailActivity.open(mActivity, item.getShareId());
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int page, int size, boolean isPullDown) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);

        // The status is sent as a JSON string built from the map.
        Call<BaseResponseListModel<PindanOrderBean>> mCall = RetrofitUtils.createApi(MyApiServer.class).pindanOrderHistory(StringUtils.getJsonToString(map));

        showLoadingDialog();
        mCall.enqueue(new BaseResponseListCallBack<PindanOrderBean>(mActivity) {
            @Override
            protected void onSuccess(List<PindanOrderBean> data, String SucMessage) {
                // Hands the rows to the refresh helper, with std_none as the empty-list text. A
                // null response leaves the list unchanged.
                if (data != null)
                    mRefreshHelper.setData(data, getString(R.string.std_none), 0);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
