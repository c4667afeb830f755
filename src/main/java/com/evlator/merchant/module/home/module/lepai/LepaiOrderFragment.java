/*
 * Shows one tab of the merchant's auction orders, with the tab picked by the `dataSign` argument.
 * That value becomes `status`, which is the path argument of the `auctionRecords` request and is
 * also written onto every returned bean. `LepaiOrderAdapter` then renders each row from that
 * status. The list reloads on `onResume`, on lazy load, and at creation for status "2". Item and
 * button taps route to the detail or payment screen, and `onDestroy` stops the adapter's payment
 * countdowns.
 */
package com.evlator.merchant.module.home.module.lepai;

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
import com.evlator.merchant.module.home.module.lepai.adapter.LepaiOrderAdapter;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiOrderBean;
import com.evlator.merchant.module.home.order.OrderLepaiPayActivity;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class LepaiOrderFragment extends AbsRefreshListFragment {

    private LepaiOrderAdapter mAdapter;

    /**
     * Create this fragment only through this factory, because `init` reads `dataSign` from the
     * arguments bundle that this method builds.
     */
    public static LepaiOrderFragment getInstance(String dataSign) {
        LepaiOrderFragment fragment = new LepaiOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", dataSign);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tab status taken from the arguments. It is read in `afterCreate`, before any request is
     * built.
     */
    private String status;

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        // `init` must run first, because `status` is used by the check below and by every
        // `getListRequest` call.
        initRefreshHelper(10);
        // Only the status "2" tab starts loading here. The other tabs wait for `lazyLoad` or
        // `onResume` to trigger a refresh.
        if (status.equals("2")) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    private void init() {
        status = getArguments().getString("dataSign");
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        mAdapter = new LepaiOrderAdapter(listData);
        // Tapping a whole row opens the auction detail for that row's id, whatever the status.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LepaiOrderBean data = mAdapter.getItem(position);
            if (data != null)
                LepaiDetailActivity.open(mActivity,data.getId());
        });
        // Fires for the `btn` view, which `LepaiOrderAdapter.convert` registers as a child click.
        // In status "2", only an outbid row (`isLead` "0", whose button reads bid) opens the
        // detail. A leading row does nothing. In status "4", the tap opens payment with the order
        // id and the current price.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LepaiOrderBean data = mAdapter.getItem(position);
            if (data != null)
                switch (data.getStatus()) {
                    case "2":
                        if(data.getIsLead().equals("0"))
                        LepaiDetailActivity.open(mActivity,data.getId());
                        break;
                    case "4":
                        OrderLepaiPayActivity.open(mActivity,data.getOrderId(),data.getCurrentPrice());
                        break;
                }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(final int pageIndex, final int limit, boolean isShowDialog) {
        // Paging values are serialized to one JSON string and sent next to the status path
        // argument.
        HashMap<String, Object> postData = new HashMap<>();
        postData.put("pageNum", pageIndex);
        postData.put("pageSize", limit);
        Call<BaseResponseModel<ResponseInListModel<LepaiOrderBean>>> call = RetrofitUtils.createApi(MyApiServer.class).auctionRecords(status, StringUtils.getJsonToString(postData));
        // The loading dialog opened here is closed in `onFinish`, so it is dismissed on failure as
        // well as on success.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<LepaiOrderBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<LepaiOrderBean> data, String SucMessage) {
                if (!CollectionUtil.isEmpty(data.getList())) {
                    // Each bean gets the tab's status in place of the server's value, so the
                    // adapter's status switch always matches the tab the row appears in.
                    for (LepaiOrderBean d : data.getList()) {
                        d.setStatus(status);
                    }
                }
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
        if (mRefreshHelper != null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so a finished payment or a new bid shows up
        // without a manual refresh.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // Stops the payment countdowns so their ticks do not keep writing into the views after
            // the fragment is gone.
            mAdapter.cancelAllTimers();
        }
    }
}
