/*
 * Shows one card per seller in an order preview: the seller name plus a nested list of that
 * seller's cart items, bound by OrderMergeWearsAdapter.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.wears.bean.WearsOrderPreviewBean;

import java.util.List;

public class OrderMergeAdapter extends BaseQuickAdapter<WearsOrderPreviewBean.CartResListBean, BaseViewHolder> {
    public OrderMergeAdapter(@Nullable List<WearsOrderPreviewBean.CartResListBean> data) {
        super(R.layout.item_order_merge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WearsOrderPreviewBean.CartResListBean item) {

        //商家
        helper.setText(R.id.tv_name, item.getSellerName());

        //商品
        OrderMergeWearsAdapter mAdapter = new OrderMergeWearsAdapter(item.getCartList());
        // A new inner adapter and layout manager are attached on every bind, so a recycled card
        // shows the current seller's items.
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setAdapter(mAdapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            //禁止rv上下滑动
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the inner list from scrolling on its own, which leaves
                // vertical scrolling to the outer list.
                return false;
            }
        });
    }
}
