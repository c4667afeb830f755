/*
 * Shows a single, non-paged list of coupons for one seller. The type argument chooses the platform
 * endpoint or the seller endpoint. Tapping a child view in a row calls couponGet for that coupon
 * and, on success, reloads the whole list. Both requests show a loading dialog and dismiss it in
 * onFinish.
 */
package com.evlator.merchant.module.home.module.ykj;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsRefreshListFragment;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.ykj.adapter.YkjCouponAdapter;
import com.evlator.merchant.module.home.module.ykj.bean.YkjCouponBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class YkjCouponFragment extends AbsRefreshListFragment {
    private String type, sellerId;

    /**
     * The type is stored under "dataSign" and the id under "dataSign2", and init reads them back
     * by the same keys.
     */
    public static YkjCouponFragment getInstance(String type, String id) {
        YkjCouponFragment fragment = new YkjCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", type);
        bundle.putString("dataSign2", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // The null check skips the refresh if this runs before afterCreate has built the helper.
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
        initRefreshHelper(10);
        // Load-more is off because getListRequest ignores pageIndex and limit and returns the full
        // list for the id in one call.
        mRefreshBinding.refreshLayout.setEnableLoadmore(false);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        type = getArguments().getString("dataSign");
        sellerId = getArguments().getString("dataSign2");
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        YkjCouponAdapter mAdapter = new YkjCouponAdapter(listData);
        // Fires for child views inside a row, not the row itself. It passes the coupon's own
        // sellerId rather than the fragment's.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            YkjCouponBean item = mAdapter.getItem(position);
            if (item != null) {
                get(item.getId(), item.getSellerId());
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", sellerId);
        Call<BaseResponseListModel<YkjCouponBean>> call;
        // The dialog is always shown here, whatever isShowDialog says.
        showLoadingDialog();
        // Any type other than "platform", including "store", uses the seller list.
        if (type.equals("platform")) {
            call = RetrofitUtils.createApi(MyApiServer.class).couponPlatformList(StringUtils.getJsonToString(map));
        } else {
            call = RetrofitUtils.createApi(MyApiServer.class).couponSellerList(StringUtils.getJsonToString(map));
        }
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<YkjCouponBean>(mActivity) {
            @Override
            protected void onSuccess(List<YkjCouponBean> data, String SucMessage) {
                // Passes 0 as the image resource, unlike the goods list, which passes a mipmap.
                mRefreshHelper.setData(data, getString(R.string.std_none), 0);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void get(String couponId, String sellerId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        map.put("sellerId", sellerId);

        showLoadingDialog();
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).couponGet(StringUtils.getJsonToString(map));
        addCall(call);

        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // The list is reloaded only on success. After a failure it stays as it was, and
                // onFinish still closes the dialog.
                mRefreshHelper.onDefaultMRefresh(true);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
