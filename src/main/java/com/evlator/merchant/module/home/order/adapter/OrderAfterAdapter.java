/*
 * Binds each OrderAfterApplyItemBean to an after-sale option row. It shows a checked or unchecked
 * icon from isCheck(), plus a type label and an optional hint chosen by the type code "1", "2" or
 * "3".
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.bean.OrderAfterApplyItemBean;

import java.util.List;

public class OrderAfterAdapter extends BaseQuickAdapter<OrderAfterApplyItemBean, BaseViewHolder> {

    public OrderAfterAdapter(@Nullable List<OrderAfterApplyItemBean> data) {
        super(R.layout.item_order_after, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAfterApplyItemBean item) {
        helper.setBackgroundRes(R.id.iv_select, item.isCheck() ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);
        // Any other type code sets neither text, so a recycled row keeps what it last showed.
        if (item.getType().equals("1")){
            helper.setText(R.id.tv_type, "退货退款");
            helper.setText(R.id.tv_hint, "退货后交易中使用的优惠券不做清退");
        }else if (item.getType().equals("2")){
            helper.setText(R.id.tv_type, "仅退款");
            helper.setText(R.id.tv_hint, "");
        }else if (item.getType().equals("3")){
            helper.setText(R.id.tv_type, "换货");
            helper.setText(R.id.tv_hint, "");
        }
    }
}
