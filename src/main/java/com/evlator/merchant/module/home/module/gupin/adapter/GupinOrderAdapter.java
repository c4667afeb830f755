/*
 * Binds GupinOrderBean entries to item_gupin_order rows. Each row shows the seller name,
 * thumbnail, goods name and the intention money prefixed with a yuan sign. It then sets a status
 * label, its colour and a remark chosen from the order status. Statuses 1 and 2 share the
 * text_e84031 colour and statuses 3 and 4 share text_999999, and the remark text differs for each
 * of the four cases.
 */
package com.evlator.merchant.module.home.module.gupin.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.gupin.bean.GupinOrderBean;

import java.util.List;

public class GupinOrderAdapter extends BaseQuickAdapter<GupinOrderBean, BaseViewHolder> {

    public GupinOrderAdapter(@Nullable List<GupinOrderBean> data) {
        super(R.layout.item_gupin_order, data);
    }

    // status 1待约见 2已约见 3交易取消 4交易完成
    @Override
    protected void convert(BaseViewHolder helper, GupinOrderBean item) {
        helper.setText(R.id.tv_storeName, item.getSellerName());
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.tv_intentionMoney, "¥" + item.getIntentionMoney());

        // Status is compared as a String in a chain of equals checks, and a status outside "1" to
        // "4" sets none of tv_status, its colour or tv_remark.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_status, "待约见");
            helper.setTextColor(R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.text_e84031));
            helper.setText(R.id.tv_remark, "约见日期待确认");
        }else if (item.getStatus().equals("2")){
            helper.setText(R.id.tv_status, "已约见");
            helper.setTextColor(R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.text_e84031));
            // The remark is the estimatedTime string exactly as the bean holds it, followed by a
            // space and a short label, with no date parsing or formatting here.
            helper.setText(R.id.tv_remark, item.getEstimatedTime() + " 约见");
        }else if (item.getStatus().equals("3")){
            helper.setText(R.id.tv_status, "交易取消");
            helper.setTextColor(R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.text_999999));
            // For a cancelled trade the remark is the reason string itself, with no prefix.
            helper.setText(R.id.tv_remark, item.getReason());
        }else if (item.getStatus().equals("4")){
            helper.setText(R.id.tv_status, "交易完成");
            helper.setTextColor(R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.text_999999));
            // A finished trade shows the final price after a label and yuan sign; a finalPrice of
            // "3500" renders as "成交价格：¥3500".
            helper.setText(R.id.tv_remark, "成交价格：¥" + item.getFinalPrice());
        }
    }
}
