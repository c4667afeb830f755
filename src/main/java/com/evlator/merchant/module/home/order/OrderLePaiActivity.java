/*
 * Lists auction entries in a refresh list with a page size of 20 and loading of further pages
 * turned off. A row tap opens the auction detail by id, and a child button opens
 * OrderLepaiPayActivity with the entry's order id and price. The list refreshes on every resume,
 * and the adapter's timers are cancelled when the screen is destroyed.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.order.adapter.OrderLePaiAdapter;
import com.evlator.merchant.module.home.order.bean.OrderLePaiBean;

import java.util.List;

public class OrderLePaiActivity extends AbsRefreshListActivity {

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, OrderLePaiActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Kept as a field so onDestroy can reach the adapter's timers.
     */
    private OrderLePaiAdapter mAdapter;

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        mAdapter = new OrderLePaiAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderLePaiBean item = ((OrderLePaiAdapter) adapter).getItem(position);

            if (item != null) {
                LepaiDetailActivity.open(this, item.getId());
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderLePaiBean item = ((OrderLePaiAdapter) adapter).getItem(position);

            if (item != null) {
                OrderLepaiPayActivity.open(this, item.getOrderId(), item.getPrice());
            }
        });

        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {

    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("参拍");
        initRefreshHelper(20);
        // With load-more off, only pull-to-refresh reloads the list.
        mRefreshBinding.refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The helper is built in afterCreate, so the null check covers a resume that comes before
        // it.
        if (mRefreshHelper != null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // The adapter exists only once the helper has asked for it, hence the null check
            // before its timers are cancelled.
            mAdapter.cancelAllTimers();
        }
    }
}
