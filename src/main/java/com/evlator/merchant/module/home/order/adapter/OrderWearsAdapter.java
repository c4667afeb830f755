/*
 * Binds the goods lines of an order: image, quantity, type label, name, price and after-sales tag.
 * The type label comes from the data dictionary under "ordergoods.reftype". Type "5" overrides
 * that label and prices the line in VIP points. The after-sales tag stays hidden unless the status
 * string is non-empty.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.bean.OrderWearsBean;
import com.evlator.merchant.util.DataDictionaryHelper;

import java.util.List;

public class OrderWearsAdapter extends BaseQuickAdapter<OrderWearsBean, BaseViewHolder> {
    public OrderWearsAdapter(@Nullable List<OrderWearsBean> data) {
        super(R.layout.item_order_wears, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderWearsBean item) {
        ImgUtils.loadImg(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_number, "X" + item.getNumber());
        // The label is set here first, and branch "5" below overwrites it.
        helper.setText(R.id.tv_refType, DataDictionaryHelper.getValueByKey("ordergoods.reftype", item.getRefType()));
        helper.setText(R.id.tv_name, item.getName());

        // Type "2" prefixes the price with ￥ and type "5" shows points, so 100 becomes "100
        // VIP积分"; every other type prefixes ¥.
        if(item.getRefType().equals("2")){
            helper.setText(R.id.tv_currentPrice, "￥" + item.getCurrentPrice());
        }else if(item.getRefType().equals("5")){
            helper.setText(R.id.tv_refType,"抢购");
            helper.setText(R.id.tv_currentPrice, item.getCurrentPrice() + " VIP积分");
        }else {
            helper.setText(R.id.tv_currentPrice, "¥" + item.getCurrentPrice());
        }

        // The tag is hidden by default because holders are reused; it shows again only for a
        // non-empty status.
        helper.setGone(R.id.tv_stauts,false);
        if (!TextUtils.isEmpty(item.getOrderGoodsAfterSalesStatus())) {
            helper.setGone(R.id.tv_stauts,true);
            switch (item.getOrderGoodsAfterSalesStatus()) {
                // Statuses 0 and 1 leave the tag visible but with empty text.
                case "0":
                case "1":
                    helper.setText(R.id.tv_stauts, "");
                    break;
                case "2":
                    helper.setText(R.id.tv_stauts, "退款中");
                    break;
                case "3":
                    helper.setText(R.id.tv_stauts, "退货中");
                    break;
                case "4":
                    helper.setText(R.id.tv_stauts, "换货中");
                    break;
                case "5":
                    helper.setText(R.id.tv_stauts, "已退款");
                    break;
                case "6":
                    helper.setText(R.id.tv_stauts, "已退货");
                    break;
                case "7":
                    helper.setText(R.id.tv_stauts, "已换货");
                    break;
                case "8":
                    helper.setText(R.id.tv_stauts, "售后失败");
                    break;
            }

        }

    }
}
