/*
 * Binds each OrderBean to an order row: store name, a price line chosen by the first goods entry's
 * refType, a nested list of the order's goods, a status label and up to three action buttons. Each
 * bind builds a fresh OrderWearsAdapter for the goods. Tapping a goods row opens the order detail,
 * and a child tap inside it opens the after-sale apply screen. Button clicks are registered as
 * item-child clicks, so whoever owns this adapter decides what they do.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.OrderAfterApplyActivity;
import com.evlator.merchant.module.home.order.OrderDetailActivity;
import com.evlator.merchant.module.home.order.bean.OrderBean;
import com.evlator.merchant.module.home.order.bean.OrderWearsBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public OrderAdapter(@Nullable List<OrderBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.tv_storeName, item.getSellerName());

        // The price layout is read from the first goods entry only, so the goods list must hold at
        // least one entry. RefType "2" and any value other than "5" produce the same yuan layout.
        if (item.getOrderGoodsResList().get(0).getRefType().equals("2")){
            helper.setGone(R.id.tv_total, true);
            helper.setGone(R.id.tv_totalPrice, true);
            helper.setText(R.id.tv_priceType, "，实付");
            helper.setText(R.id.tv_totalPrice, "¥" + item.getTotalPrice());
            helper.setText(R.id.tv_payPrice, "¥" + item.getRealPrice());
        }else if (item.getOrderGoodsResList().get(0).getRefType().equals("5")){
            // For refType "5" the total labels are hidden, and tv_payPrice shows the total price
            // as a plain number after the points label, with no ¥ sign.
            helper.setGone(R.id.tv_total, false);
            helper.setGone(R.id.tv_totalPrice, false);
            helper.setText(R.id.tv_priceType, "消耗VIP积分：");
            helper.setText(R.id.tv_payPrice, item.getTotalPrice());
        }else {
            helper.setGone(R.id.tv_total, true);
            helper.setGone(R.id.tv_totalPrice, true);
            helper.setText(R.id.tv_priceType, "，实付");
            helper.setText(R.id.tv_totalPrice, "¥" + item.getTotalPrice());
            helper.setText(R.id.tv_payPrice, "¥" + item.getRealPrice());
        }

        //商品列表
        OrderWearsAdapter mAdapter = new OrderWearsAdapter(item.getOrderGoodsResList());
        // Whichever goods row is tapped, it opens the detail of the whole order, keyed by seller
        // id and serial number.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderDetailActivity.open(mContext, item.getSellerId(), item.getSerialNumber());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderWearsBean childItem = mAdapter.getItem(position);
            OrderAfterApplyActivity.open(mContext, childItem.getOrderGoodsId(), item.getUserOrderStatus());
        });
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setAdapter(mAdapter);
        // Vertical scrolling is turned off so the nested list does not take scroll gestures from
        // the outer order list.
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Rows are recycled, so all three buttons are hidden first; otherwise a row would keep the
        // buttons of the order it last showed. Nothing below makes btn1 visible again.
        helper.setGone(R.id.btn1, false);
        helper.addOnClickListener(R.id.btn1);
        helper.setGone(R.id.btn2, false);
        helper.addOnClickListener(R.id.btn2);
        helper.setGone(R.id.btn3, false);
        helper.addOnClickListener(R.id.btn3);

        if ("1".equals(item.getUserOrderStatus())) { //待付款
            helper.setGone(R.id.btn2, true);
            helper.setText(R.id.btn2, "取消订单");
            helper.setGone(R.id.btn3, true);
            helper.setText(R.id.btn3, "去付款");
            helper.setText(R.id.tv_status, "待付款");
        } else if (item.getUserOrderStatus().equals("2")) {//待发货
            helper.setText(R.id.tv_status, "待发货");
        } else if(item.getUserOrderStatus().equals("3")){ //待收货
            helper.setGone(R.id.btn3, true);
            helper.setText(R.id.btn3, "确认收货");
            helper.setText(R.id.tv_status, "待收货");
        } else if(item.getUserOrderStatus().equals("4")){ //已收货
            // The evaluate button shows only while getIsOrderComment() is "0"; for example, status
            // "4" with "1" shows "已收货" and no button.
            helper.setGone(R.id.btn3, item.getIsOrderComment().equals("0"));
            helper.setText(R.id.btn3, "评价");
            helper.setText(R.id.tv_status, "已收货");
        } else if(item.getUserOrderStatus().equals("5")){ //已完成
            helper.setGone(R.id.btn3, item.getIsOrderComment().equals("0"));
            helper.setText(R.id.btn3, "评价");
            helper.setText(R.id.tv_status, "已完成");
        } else { //交易关闭
            // Any status outside "1" to "5" ends here, with all three buttons left hidden.
            helper.setText(R.id.tv_status, "交易关闭");
        }
    }
}
