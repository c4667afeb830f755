/*
 * A screen titled "售后中" with "联系客服" on the right, built on a refreshable list: the rows it is
 * handed are wrapped in an OrderAfterSaleAdapter, and a refresh starts once setup ends.
 */
package com.evlator.merchant.module.home.order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.merchant.module.home.order.adapter.OrderAfterSaleAdapter;

import java.util.List;

/**
 * 售后中列表
 */
public class OrderAfterSaleActivity extends AbsRefreshListActivity {


    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        OrderAfterSaleAdapter mAdapter = new OrderAfterSaleAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {

    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("售后中");
        setActRightTitle("联系客服");
        // initRefreshHelper(20) is called before mRefreshHelper is used on the next line.
        initRefreshHelper(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }

}
