/*
 * Binds OrderBean items to the item_order_ater_sale row layout; convert sets no view, so each row
 * shows the layout as inflated.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.bean.OrderBean;

import java.util.List;

public class OrderAfterSaleAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public OrderAfterSaleAdapter(@Nullable List<OrderBean> data) {
        super(R.layout.item_order_ater_sale, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
    }
}
