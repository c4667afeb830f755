/*
 * Shows one status tab of the seller's orders as a paged list; getInstance passes the status and
 * an initial-load flag as arguments. The base class's refresh helper, set up with a page size of
 * 10, calls getListRequest, and the results go back through mRefreshHelper.setData. Tapping an
 * order opens MerchantOrderDetailsActivity. An order's child buttons either confirm cancelling
 * delivery, which posts cancelSmallOrder and then reloads, or open seller delivery. The list
 * reloads on creation when the flag is set, and on every onResume and lazyLoad.
 */
package com.evlator.merchant.module.merchant.order;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.evlator.merchant.databinding.DialogMerchantOrderCancelDeliiveryBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.order.OrderDeliveryActivity;
import com.evlator.merchant.module.merchant.order.adapter.MerchantOrderAdapter;
import com.evlator.merchant.module.merchant.order.bean.MerOrderBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class MerchantOrderFragment extends AbsRefreshListFragment {
    private String status;
    /**
     * When true, the first page is requested straight away in afterCreate instead of waiting for
     * onResume or lazyLoad.
     */
    private boolean isInitRequest;

    /**
     * The keys "dataSign" and "dataSign2" must match those read back in init.
     */
    public static MerchantOrderFragment getInstance(String status, boolean isInitRequest){
        MerchantOrderFragment fragment = new MerchantOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", status);
        bundle.putBoolean("dataSign2", isInitRequest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init runs first so that status is already set before the helper starts any request.
        init();
        initRefreshHelper(10);
        if (isInitRequest){
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against onResume arriving before initRefreshHelper has run.
        if (mRefreshHelper!=null){
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    private void init(){
        status = getArguments().getString("dataSign");
        // Defaults to false when the argument is absent.
        isInitRequest = getArguments().getBoolean("dataSign2",false);
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List list) {
        MerchantOrderAdapter adapter = new MerchantOrderAdapter(list);
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            MerOrderBean item = adapter.getItem(position);
            MerchantOrderDetailsActivity.open(mActivity, item.getSellerId(), item.getSerialNumber());
        }));

        adapter.setOnItemChildClickListener(((adapter1, view, position) -> {
            MerOrderBean item = adapter.getItem(position);
            // Child views are matched by id; any other child id is ignored.
            switch (view.getId()) {
                case R.id.tv_cancel_deliver:
                    showCancelDeliveryDialog(item.getSerialNumber());
                    break;
                case R.id.tv_deliver:
                    // Uses the same seller delivery entry as the details page, keyed by the row's
                    // smallOrdersId.
                    OrderDeliveryActivity.open(mActivity, OrderDeliveryActivity.DELIVERY_TYPE_SELLER, item.getSmallOrdersId());
                    break;
                default:
                    break;
            }
        }));
        return adapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap map = new HashMap();
        map.put("status",status);
        map.put("pageNum",pageIndex);
        // The helper's page size of 10 arrives here as limit, and the server receives it together
        // with the page index.
        map.put("pageSize",limit);
        Call<BaseResponseModel<ResponseInListModel<MerOrderBean>>> call = RetrofitUtils.createApi(MyApiServer.class).sellerOrderPage(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<MerOrderBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<MerOrderBean> data, String SucMessage) {
                // A null payload sets nothing, so the helper keeps its current rows. The text and
                // image passed here are what the helper shows when the list is empty.
                if (data!=null){
                    mRefreshHelper.setData(data.getList(),"暂无订单～",R.mipmap.none_order);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    private void showCancelDeliveryDialog(String serialNumber) {
        DialogMerchantOrderCancelDeliiveryBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_merchant_order_cancel_deliivery, null, false);
        Dialog dialog = new Dialog(mActivity, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.vClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvCancel.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            cancelDelivery(serialNumber);
            dialog.dismiss();
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void cancelDelivery(String serialNumber){
        HashMap<String, Object> map = new HashMap<>();
        map.put("serialNumber", serialNumber);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).cancelSmallOrder(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Reloads through the helper's default refresh so that the cancelled row shows the
                // server's new state.
                mRefreshHelper.onDefaultMRefresh(true);
            }
            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Uses the same null guard as onResume, since lazyLoad can also run before the helper
        // exists.
        if (mRefreshHelper!=null){
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    protected void onInvisible() {

    }
}
