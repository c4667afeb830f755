/*
 * Shows the seller's after-sale records in a paged, refreshable list. For each page,
 * getListRequest posts pageNum and pageSize as JSON to serviceSellerOrderPage and hands the
 * returned list to mRefreshHelper, which shows an empty-state text and image when there are no
 * rows. Tapping a row opens MerchantOrderAfterActivity with that row's id. onResume reloads the
 * list every time the screen comes back into view, so changes made on the detail screen appear on
 * return.
 */
package com.evlator.merchant.module.merchant.order;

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
import com.evlator.merchant.module.merchant.order.adapter.MerchantOrderAfterListAdapter;
import com.evlator.merchant.module.merchant.order.bean.MerchantOrderAfterListBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class MerchantOrderAfterListActivity extends AbsRefreshListActivity {

    public static void open(Context context) {
        if (context != null) {
            Intent starter = new Intent(context, MerchantOrderAfterListActivity.class);
            context.startActivity(starter);
        }
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        MerchantOrderAfterListAdapter mAdapter = new MerchantOrderAfterListAdapter(listData);
        // The click uses the local adapter and the clicked position to fetch the bean, so the id
        // always comes from the row that was tapped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MerchantOrderAfterListBean mBean = mAdapter.getItem(position);
            MerchantOrderAfterActivity.open(MerchantOrderAfterListActivity.this, mBean.getId());
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        Call<BaseResponseModel<ResponseInListModel<MerchantOrderAfterListBean>>> call = RetrofitUtils.createApi(MyApiServer.class).serviceSellerOrderPage(StringUtils.getJsonToString(map));
        // The dialog is shown on every request, whatever isShowDialog says, and onFinish below
        // hides it again.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<MerchantOrderAfterListBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<MerchantOrderAfterListBean> data, String SucMessage) {
                // A null body leaves the current list untouched instead of clearing it.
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
        // This passes 20 to the refresh helper. mRefreshHelper is used in onResume and in the
        // request callback.
        initRefreshHelper(20);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reload also runs on the first resume after creation, so that first reload is what
        // loads the initial page.
        mRefreshHelper.onDefaultMRefresh(true);
    }
}
