/*
 * Binds each OrderWearsBean to a goods row on the order detail screen: image, name, spec, a price
 * in yuan or in VIP points, quantity, and an after-sale button. The button's text follows the
 * goods' after-sale status. It can show only for refType "1", and its clicks are registered as
 * item-child clicks for this adapter's owner to handle.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.bean.OrderWearsBean;

import java.util.List;

public class OrderDetailWearsAdapter extends BaseQuickAdapter<OrderWearsBean, BaseViewHolder> {

    public OrderDetailWearsAdapter(@Nullable List<OrderWearsBean> data) {
        super(R.layout.item_order_detail_wears, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderWearsBean item) {
        ImgUtils.loadImg(mContext, item.getImg(), helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_spec, item.getNormsName());
        // Only refType "5" shows the price as points; "2" and every other value use the yuan sign.
        if (item.getRefType().equals("2")){
            helper.setText(R.id.tv_price, "￥" + item.getCurrentPrice());
        }else if (item.getRefType().equals("5")){
            helper.setText(R.id.tv_price, item.getCurrentPrice()+ " VIP积分");
        }else {
            helper.setText(R.id.tv_price, "￥" + item.getCurrentPrice());
        }
        helper.setText(R.id.tv_number, "X" + item.getNumber());

        if (item.getRefType().equals("1")) {
            // setVisible hides with INVISIBLE, so the button still keeps its space in the row.
            if (TextUtils.isEmpty(item.getOrderGoodsAfterSalesStatus())) {
                helper.setVisible(R.id.tv_btn, false);
            } else {
                // A goods entry priced "0" keeps the button hidden and returns early, which also
                // skips registering the button's click below.
                if ("0".equals(item.getCurrentPrice())) {
                    helper.setVisible(R.id.tv_btn, false);
                    return;
                }
                // Status "0" hides the button, and codes "1" to "8" set its text, with "1"
                // offering to start an after-sale request. Any other code shows the button with
                // whatever text it last had.
                helper.setVisible(R.id.tv_btn, !"0".equals(item.getOrderGoodsAfterSalesStatus()));
                switch (item.getOrderGoodsAfterSalesStatus()) {
                    case "1":
                        helper.setText(R.id.tv_btn, "发起售后");
                        break;
                    case "2":
                        helper.setText(R.id.tv_btn, "退款中");
                        break;
                    case "3":
                        helper.setText(R.id.tv_btn, "退货中");
                        break;
                    case "4":
                        helper.setText(R.id.tv_btn, "换货中");
                        break;
                    case "5":
                        helper.setText(R.id.tv_btn, "已退款");
                        break;
                    case "6":
                        helper.setText(R.id.tv_btn, "已退货");
                        break;
                    case "7":
                        helper.setText(R.id.tv_btn, "已换货");
                        break;
                    case "8":
                        helper.setText(R.id.tv_btn, "售后失败");
                        break;
                }
            }
        } else {
            helper.setVisible(R.id.tv_btn, false);
        }

        helper.addOnClickListener(R.id.tv_btn);
    }
}
