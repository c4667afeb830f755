/*
 * Binds one merchant order per list row: serial number, formatted order time, prices, a coloured
 * status label, and the buttons that depend on status. The first goods entry's refType decides the
 * pricing mode and whether cancel-deliver is offered, so each order must carry at least one goods
 * entry. The goods themselves appear in a nested RecyclerView driven by a MerchantOrderSonAdapter.
 * Tapping any goods row there opens the order details screen for this order's seller id and serial
 * number.
 */
package com.evlator.merchant.module.merchant.order.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.order.MerchantOrderDetailsActivity;
import com.evlator.merchant.module.merchant.order.bean.MerOrderBean;

import java.util.List;

public class MerchantOrderAdapter extends BaseQuickAdapter<MerOrderBean, BaseViewHolder> {


    public MerchantOrderAdapter(@Nullable List<MerOrderBean> data) {
        super(R.layout.item_merchant_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerOrderBean item) {
        helper.setText(R.id.tv_serialNumber, "订单编号：" + item.getSerialNumber());
        helper.setText(R.id.tv_time, DateUtil.formatLongData(item.getOrderTime()));
        helper.setText(R.id.tv_totalPrice, "¥" + item.getTotalPrice());
        helper.setText(R.id.tv_payPrice, "¥" + item.getRealPrice());

        // setGone shows the view when the flag is true, so the deliver button appears only for
        // status "2". Status and refType are compared by calling equals on them, so neither may be
        // null.
        helper.setGone(R.id.tv_deliver, item.getUserOrderStatus().equals("2"));
        // Cancel-deliver needs both status "2" and a first goods entry of refType "1"; for
        // example, status "2" with refType "5" hides it.
        if (item.getUserOrderStatus().equals("2") && ((MerOrderBean.OrderGoodsResListBean) item.getOrderGoodsResList().get(0)).getRefType().equals("1")) {
            helper.setGone(R.id.tv_cancel_deliver, true);
        } else {
            helper.setGone(R.id.tv_cancel_deliver, false);
        }
        // refType "5" orders are paid with VIP points, so the total price is hidden
        helper.setGone(R.id.tv_totalText, !((MerOrderBean.OrderGoodsResListBean) item.getOrderGoodsResList().get(0)).getRefType().equals("5"));
        helper.setGone(R.id.tv_totalPrice, !((MerOrderBean.OrderGoodsResListBean) item.getOrderGoodsResList().get(0)).getRefType().equals("5"));
        if (((MerOrderBean.OrderGoodsResListBean) item.getOrderGoodsResList().get(0)).getRefType().equals("5")) {
            helper.setText(R.id.tv_priceType, "消耗VIP积分：");
            // Overwrites the ¥-prefixed value set above with the bare number, because the amount
            // here is in points.
            helper.setText(R.id.tv_payPrice, item.getRealPrice());
        } else {
            helper.setText(R.id.tv_priceType, "，实付款");
        }

        // Taps on these two buttons go to the item-child click listener the host registers on this
        // adapter, not to the row click.
        helper.addOnClickListener(R.id.tv_deliver);
        helper.addOnClickListener(R.id.tv_cancel_deliver);
        // Statuses "1" to "4" are drawn in red, and "5" and "6" in grey.
        if (item.getUserOrderStatus().equals("1")) {
            helper.setText(R.id.tv_userOrderStatus, "待付款");
            ((TextView)helper.getView(R.id.tv_userOrderStatus)).setTextColor(Color.parseColor("#E84031"));
        } else if (item.getUserOrderStatus().equals("2")) {
            helper.setText(R.id.tv_userOrderStatus, "待发货");
            ((TextView)helper.getView(R.id.tv_userOrderStatus)).setTextColor(Color.parseColor("#E84031"));
        } else if (item.getUserOrderStatus().equals("3")) {
            helper.setText(R.id.tv_userOrderStatus, "待收货");
            ((TextView)helper.getView(R.id.tv_userOrderStatus)).setTextColor(Color.parseColor("#E84031"));
        } else if (item.getUserOrderStatus().equals("4")) {
            helper.setText(R.id.tv_userOrderStatus, "已收货");
            ((TextView)helper.getView(R.id.tv_userOrderStatus)).setTextColor(Color.parseColor("#E84031"));
        } else if (item.getUserOrderStatus().equals("5")) {
            helper.setText(R.id.tv_userOrderStatus, "已完成");
            ((TextView)helper.getView(R.id.tv_userOrderStatus)).setTextColor(Color.parseColor("#999999"));
        } else if (item.getUserOrderStatus().equals("6")) {
            helper.setText(R.id.tv_userOrderStatus, "交易关闭");
            ((TextView)helper.getView(R.id.tv_userOrderStatus)).setTextColor(Color.parseColor("#999999"));
        }

        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh layout manager and child adapter are built on every bind, so the nested list
        // always shows this item's own goods list.
        MerchantOrderSonAdapter sonAdapter = new MerchantOrderSonAdapter(item.getOrderGoodsResList());
        sonAdapter.setOnItemClickListener((adapter, view, position) -> {
            MerchantOrderDetailsActivity.open(mContext, item.getSellerId(), item.getSerialNumber());
        });
        rv.setEnabled(false);
        rv.setAdapter(sonAdapter);
    }
}
