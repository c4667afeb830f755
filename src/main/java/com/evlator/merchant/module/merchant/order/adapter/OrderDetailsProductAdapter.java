/*
 * Binds one goods line on the order details screen: image, name and spec name, a price whose unit
 * depends on refType, and the quantity. It also binds an after-sales button whose text and
 * visibility follow the seller-side goods status.
 */
package com.evlator.merchant.module.merchant.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.order.bean.MerOrderDetailsBean;

import java.util.List;

public class OrderDetailsProductAdapter extends BaseQuickAdapter<MerOrderDetailsBean.OrderGoodsResListBean, BaseViewHolder> {


    public OrderDetailsProductAdapter(@Nullable List<MerOrderDetailsBean.OrderGoodsResListBean> data) {
        super(R.layout.item_merchant_order_detail_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerOrderDetailsBean.OrderGoodsResListBean item) {
        ImgUtils.loadImg(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_spec, item.getNormsName());


        // RefType "2" and the default branch give the same ￥ form; only "5" switches to points, so
        // "80" reads "80VIP积分".
        if (item.getRefType().equals("2")){
            helper.setText(R.id.tv_price, "￥" + item.getCurrentPrice());
        }else if(item.getRefType().equals("5")){
            helper.setText(R.id.tv_price, item.getCurrentPrice()+"VIP积分");
        }else {
            helper.setText(R.id.tv_price, "￥" + item.getCurrentPrice());
        }
        // Quantity uses an upper-case X, so 3 reads "X3".
        helper.setText(R.id.tv_number, "X" + item.getNumber());


        // A null or empty status hides the button before reaching the switch, which would throw on
        // null.
        if (TextUtils.isEmpty(item.getSellerOrderGoodsStatus())) {
            helper.setGone(R.id.tv_btn, false);
        } else {
            // The button shows for every non-empty status other than "0"; for example, "3" shows
            // "退款成功", while "0" hides it and matches no case.
            helper.setGone(R.id.tv_btn, !item.getSellerOrderGoodsStatus().equals("0"));
            switch (item.getSellerOrderGoodsStatus()){
                case "1":
                    helper.setText(R.id.tv_btn, "处理退款");
                    break;
                case "2":
                    helper.setText(R.id.tv_btn, "处理售后");
                    break;
                case "3":
                    helper.setText(R.id.tv_btn, "退款成功");
                    break;
                case "4":
                    helper.setText(R.id.tv_btn, "退货成功");
                    break;
                case "5":
                    helper.setText(R.id.tv_btn, "换货成功");
                    break;
                case "6":
                    helper.setText(R.id.tv_btn, "售后结束");
                    break;
            }
        }
    }
}
