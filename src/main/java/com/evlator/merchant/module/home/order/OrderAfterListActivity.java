/*
 * Lists the user's after-sales records page by page on top of AbsRefreshListActivity. afterCreate
 * sets the title, sets up mRefreshHelper and starts a refresh. getListRequest, overridden for the
 * base class, posts the page request and returns the rows to mRefreshHelper. Tapping a row opens
 * OrderAfterActivity for that record's id.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.home.order.adapter.OrderAfterListAdapter;
import com.evlator.merchant.module.home.order.bean.OrderAfterListBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class OrderAfterListActivity extends AbsRefreshListActivity {

    public static void open(Context context) {
        if (context != null) {
            Intent mIntent = new Intent(context, OrderAfterListActivity.class);
            context.startActivity(mIntent);
        }
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        OrderAfterListAdapter mAdapter = new OrderAfterListAdapter(listData);
        // Each tap looks up its row in the adapter and opens the detail by that row's getId.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderAfterListBean mBean = mAdapter.getItem(position);
            OrderAfterActivity.open(this, mBean.getId());
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {

        HashMap<String, Object> map = new HashMap<>();
        // pageIndex and limit are sent in the JSON body as pageNum and pageSize.
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);

        Call<BaseResponseModel<ResponseInListModel<OrderAfterListBean>>> call = RetrofitUtils.createApi(MyApiServer.class).serviceOrderPage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<OrderAfterListBean>>(OrderAfterListActivity.this) {
            @Override
            protected void onSuccess(ResponseInListModel<OrderAfterListBean> data, String SucMessage) {
                // A null payload hands nothing to mRefreshHelper. Otherwise the page list is
                // passed along with the text and image to show when there are no records.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), "暂无售后商品", R.mipmap.none_wears);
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
        setActTitle("售后");
        initRefreshHelper(20);
        // Starts the first load right away, with true passed as the helper's flag.
        mRefreshHelper.onDefaultMRefresh(true);

    }
}
