/*
 * Binds one goods line of a merchant order and serves as the nested list inside each
 * MerchantOrderAdapter row. It shows the image, name and quantity, a sale-type label taken from
 * refType, a price whose unit depends on refType, and an optional after-sales status label.
 */
package com.evlator.merchant.module.merchant.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.order.bean.MerOrderBean;

import java.util.List;

public class MerchantOrderSonAdapter extends BaseQuickAdapter<MerOrderBean.OrderGoodsResListBean, BaseViewHolder> {


    public MerchantOrderSonAdapter(@Nullable List<MerOrderBean.OrderGoodsResListBean> data) {
        super(R.layout.item_merchant_order_son, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerOrderBean.OrderGoodsResListBean item) {
        ImgUtils.loadImg(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_currentPrice, item.getCurrentPrice());
        helper.setText(R.id.tv_number, "x" + item.getNumber());
        // Only refTypes "1", "2", "3" and "5" set a label; refType must be non-null because equals
        // is called on it.
        if (item.getRefType().equals("1")) {
            helper.setText(R.id.tv_refType, "一口价");
        } else if (item.getRefType().equals("2")) {
            helper.setText(R.id.tv_refType, "拼单");
        } else if (item.getRefType().equals("3")) {
            helper.setText(R.id.tv_refType, "乐拍");
        } else if (item.getRefType().equals("5")) {
            helper.setText(R.id.tv_refType, "抢购");
        }

        // Replaces the plain price written above: a currentPrice of "100" becomes "100VIP积分" for
        // refType "5" and "￥100" for any other type.
        if (item.getRefType().equals("5")) {
            helper.setText(R.id.tv_currentPrice, item.getCurrentPrice() + "VIP积分");
        } else {
            helper.setText(R.id.tv_currentPrice, "￥" + item.getCurrentPrice());
        }

        // Hidden first so that a recycled row whose item has no status does not keep the label
        // shown for a previous item.
        helper.setGone(R.id.tv_stauts, false);

        if (!TextUtils.isEmpty(item.getSellerOrderGoodsStatus())) {
            // Any non-empty status shows the label; "0" shows it with empty text, and "1" to "6"
            // give the refund or after-sales wording.
            helper.setGone(R.id.tv_stauts, true);
            switch (item.getSellerOrderGoodsStatus()) {
                case "0":
                    helper.setText(R.id.tv_stauts, "");
                    break;
                case "1":
                    helper.setText(R.id.tv_stauts, "处理退款");
                    break;
                case "2":
                    helper.setText(R.id.tv_stauts, "处理售后");
                    break;
                case "3":
                    helper.setText(R.id.tv_stauts, "退款成功");
                    break;
                case "4":
                    helper.setText(R.id.tv_stauts, "退货成功");
                    break;
                case "5":
                    helper.setText(R.id.tv_stauts, "换货成功");
                    break;
                case "6":
                    helper.setText(R.id.tv_stauts, "售后结束");
                    break;
            }
        }

    }
}
