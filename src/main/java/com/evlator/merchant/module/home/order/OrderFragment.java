/*
 * Shows one page of orders filtered by a status string, using the refresh helper of
 * AbsRefreshListFragment with a page size of 10. getInstance stores the status and an
 * immediate-load flag in the arguments; afterCreate reads them, builds the helper and refreshes at
 * once if the flag is set. lazyLoad and onResume refresh again later. The helper calls
 * getListRequest with page numbers, and the response list is fed back into the helper. Row buttons
 * act according to the order's status, and the cancel and receipt requests refresh the list when
 * they succeed.
 */
package com.evlator.merchant.module.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.order.adapter.OrderAdapter;
import com.evlator.merchant.module.home.order.bean.OrderBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class OrderFragment extends AbsRefreshListFragment {

    private String status;
    private boolean isInitRequest;

    /**
     * Passing the values as arguments lets them survive fragment recreation: "dataSign" holds the
     * status and "dataSign2" the flag.
     */
    public static OrderFragment getInstance(String status,boolean isInitRequest) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", status);
        bundle.putBoolean("dataSign2", isInitRequest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // The helper only exists after afterCreate, so a lazy load arriving earlier does nothing.
        if (mRefreshHelper != null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        // The helper must be built before the refresh below, which uses it.
        initRefreshHelper(10);

        if (isInitRequest) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume shows changes made in other screens, such as paying or
        // reviewing, when the user comes back.
        if (mRefreshHelper != null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    private void init() {
        status = getArguments().getString("dataSign");
        // A missing flag counts as false, so the list then waits for lazyLoad or onResume.
        isInitRequest = getArguments().getBoolean("dataSign2",false);
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        OrderAdapter mAdapter = new OrderAdapter(listData);
        // A row tap opens the order detail, keyed by seller id and serial number.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderBean item = ((OrderAdapter)adapter).getItem(position);

            if (item != null) {
                OrderDetailActivity.open(mActivity,item.getSellerId(), item.getSerialNumber());
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderBean item = ((OrderAdapter)adapter).getItem(position);

            if (item != null) {
                switch (view.getId()) {
                    // btn2 only acts on unpaid orders (status "1").
                    case R.id.btn2:
                        if (item.getUserOrderStatus().equals("1")) {//未付款

                            // Any non-empty merge flag other than "0" sends the user to the merge
                            // screen, e.g. "1" opens the merge screen, while null or "0" cancels
                            // the order.
                            if (!TextUtils.isEmpty(item.getIsMargeOrder()) && !item.getIsMargeOrder().equals("0")) {//需要合并订单
                                OrderMergeActivity.open(mActivity,item.getSerialNumber());
                            } else {
                                cancel(item.getSellerId(), item.getSerialNumber());
                            }
                        }
                        break;
                    // btn3 depends on status: "1" pays (or merges), "3" confirms receipt, and "4"
                    // and "5" both open the review screen.
                    case R.id.btn3:
                        if (item.getUserOrderStatus().equals("1")) {//未付款

                            if (!TextUtils.isEmpty(item.getIsMargeOrder()) && !item.getIsMargeOrder().equals("0")) {//需要合并订单
                                OrderMergeActivity.open(mActivity,item.getSerialNumber());
                            } else {
                                // The order's real price is the amount handed to the pay screen.
                                OrderPayActivity.open(mActivity,false, item.getSerialNumber(), item.getSellerId(), item.getRealPrice());
                            }
                        } else if (item.getUserOrderStatus().equals("3")) {//等待收货
                            take(item.getSellerId(), item.getSerialNumber());
                        } else if (item.getUserOrderStatus().equals("4")) {//待评价
                            OrderEvaluateActivity.open(mActivity,item);
                        } else if (item.getUserOrderStatus().equals("5")) {
                            OrderEvaluateActivity.open(mActivity,item);
                        }
                        break;
                }
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("pageNum",pageIndex);
        map.put("pageSize",limit);
        map.put("status",status);
        Call<BaseResponseModel<ResponseInListModel<OrderBean>>> call = RetrofitUtils.createApi(MyApiServer.class).
                orderPage(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<OrderBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<OrderBean> data, String SucMessage) {
                // A null response leaves the list untouched; otherwise the helper receives the
                // page along with the empty-state message and image to show when it is empty.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(),"暂无订单～", R.mipmap.none_order);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    //取消未付款订单
    private void cancel(String sellerId, String serialNumber) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("serialNumber",serialNumber);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                cancelBigOrder(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                mRefreshHelper.onDefaultMRefresh(true);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Confirms receipt for one order, identified by seller id and serial number, then reloads the
     * list when the request succeeds.
     */
    private void take(String sellerId, String serialNumber) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("sellerId",sellerId);
        map.put("serialNumber",serialNumber);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                userReceiptDelivery(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                mRefreshHelper.onDefaultMRefresh(true);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
