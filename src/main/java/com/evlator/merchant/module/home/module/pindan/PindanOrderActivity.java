/*
 * Lists the pindan orders the user has joined, using the shared refresh-list screen. The whole
 * list is fetched in one request on every onResume, and load-more is turned off because the
 * request ignores paging. The right title button opens the history screen. Tapping an order routes
 * it by status.
 */
package com.evlator.merchant.module.home.module.pindan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.base.AbsRefreshListActivity;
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

public class PindanOrderActivity extends AbsRefreshListActivity {

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, PindanOrderActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        PindanOrderAdapter mAdapter = new PindanOrderAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PindanOrderBean item = (PindanOrderBean) mAdapter.getItem(position);
            if (item != null) {
                // Status "0" opens the order detail for the order's share id; any other status
                // opens the goods detail page for that same id.
                if(item.getStatus().equals("0")){
                    PindanOrderDetailActivity.open(this,item.getShareId());
                }else{
                    PindanDetailActivity.open(this,item.getShareId());
                }

            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();

        // pageIndex and limit are not sent; the body is an empty JSON map, which is why load-more
        // is disabled in afterCreate.
        Call<BaseResponseListModel<PindanOrderBean>> call = RetrofitUtils.createApi(MyApiServer.class).pindanOrder(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<PindanOrderBean>(PindanOrderActivity.this) {

            @Override
            protected void onSuccess(List<PindanOrderBean> data, String SucMessage) {
                if (data != null) {
                    // Shows the std_none string when the list is empty and passes 0 as the image.
                    // A null response leaves the current list unchanged.
                    mRefreshHelper.setData(data,getString(R.string.std_none),0);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("我参与的拼单");
        setActRightTitle("历史");
        initRefreshHelper(20);
        // Must follow initRefreshHelper, which sets up the refresh binding that this line changes.
        mRefreshBinding.refreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void topTitleViewRightClick() {
        PindanOrderHistoryActivity.open(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after afterCreate, so the list loads for
        // the first time here and again when the user returns from an order.
        mRefreshHelper.onDefaultMRefresh(true);
    }
}
