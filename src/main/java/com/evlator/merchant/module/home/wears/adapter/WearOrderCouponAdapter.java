/*
 * Lists the coupons that can be applied to an order, one row per coupon. Each row shows a check
 * icon for the coupon's select flag and a label built from its fields: a discount-rate label when
 * the discount type is "1", otherwise a spend-threshold and amount-off label.
 */
package com.evlator.merchant.module.home.wears.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.wears.bean.WearOrderCouponBean;

import java.text.DecimalFormat;
import java.util.List;

public class WearOrderCouponAdapter extends BaseQuickAdapter<WearOrderCouponBean, BaseViewHolder> {
    public WearOrderCouponAdapter(@Nullable List<WearOrderCouponBean> data) {
        super(R.layout.item_wear_order_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WearOrderCouponBean item) {
        // The icon shows the bean's select flag. Whoever handles selection must update the flag
        // and refresh the row for the icon to change.
        helper.setBackgroundRes(R.id.iv_select, item.isSelect() ? R.mipmap.wears_shop_cart_check : R.mipmap.wears_shop_cart_check_un);
        if (item.getDiscountType().equals("1")) {//代表折扣卡
            // The discount is scaled by ten with at most one decimal, e.g. "0.8" shows as
            // "8折优惠券" and "0.57" as "5.7折优惠券".
            helper.setText(R.id.tv_name, (new DecimalFormat("#.#").format(Double.parseDouble(item.getDiscount()) * 10) + "折优惠券"));
        } else {
            // Any discount type other than "1" is treated as an amount off once a threshold is
            // reached. For example, threshold 100 and amount 20 read "满100减20".
            helper.setText(R.id.tv_name, ("满" + item.getReductionThreshold() + "减" + item.getReductionAmount()));
        }
    }
}
