/*
 * Shows the user's purchase records as a paged list and opens a goods page when a record is
 * tapped. The refresh base class drives paging: afterCreate sets a page size of 20, onResume asks
 * mRefreshHelper to refresh, and getListRequest posts the page number and size as JSON, handing
 * the returned list back to mRefreshHelper. PayOrderActivity opens this screen after a successful
 * payment.
 */
package com.evlator.merchant.module.agent.order;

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
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.module.agent.goods.GoodsDetailsActivity;
import com.evlator.merchant.module.agent.goods.GoodsVideoActivity;
import com.evlator.merchant.module.agent.order.adapter.BuyRecordAdapter;
import com.evlator.merchant.module.agent.order.bean.BuyRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class BuyRecordActivity extends AbsRefreshListActivity {

    /**
     * Does nothing when the context is null.
     */
    public static void open(Context mContext) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, BuyRecordActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        BuyRecordAdapter adapter = new BuyRecordAdapter(listData);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The row is read from the same list given to the adapter, so position indexes
            // listData directly.
            BuyRecordBean data = (BuyRecordBean) listData.get(position);
            // Putting the constant first means a null template never throws; null and every value
            // other than "2" open the details page, while "2" opens the video page for the same
            // agent goods id.
            if ("2".equals(data.getTempLate())){
                GoodsVideoActivity.open(this, data.getAgentGoodsId());
            } else {
                GoodsDetailsActivity.open(this, data.getAgentGoodsId());
            }
        });
        return adapter;
    }

    @Override
    public void getListRequest(final int pageIndex, int limit, boolean isShowDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",pageIndex);
        map.put("pageSize", limit);
        showLoadingDialog();
        // The page number and size are serialised into one JSON string, which is the only argument
        // buyRecord takes.
        Call<BaseResponseModel<ResponseInListModel<BuyRecordBean>>> call = RetrofitUtils.createApi(AgentApiServer.class).buyRecord(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<BuyRecordBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<BuyRecordBean> data, String SucMessage) {
                // A null payload leaves the current list as it is; otherwise the list goes to the
                // helper together with an empty-state text and the none_order image.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(),"暂无数据",R.mipmap.none_order);
                }
            }

            @Override
            protected void onFinish() {
                // Hides the loading dialog opened before the request was queued.
                disMissLoading();
            }
        });

    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("购买记录");
        initRefreshHelper(20);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than only in afterCreate reloads the records each time the screen
        // comes back to the front, for example after returning from a goods page.
        mRefreshHelper.onDefaultMRefresh(true);
    }
}
