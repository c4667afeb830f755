/*
 * Binds fixed-price rows with image, name, price, sales and remaining stock, and forwards taps on
 * delete and out to the item child click listener. Status "2" shows delete and hides tv_status. It
 * also turns tv_out into a white-text "上架" button. Status "5" hides both delete and tv_status.
 * Every other status shows tv_status and hides delete.
 */
package com.evlator.merchant.module.release.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.release.bean.ReleaseYikoujiaManageBean;

import java.util.List;

/**
 * 商家管理 一口价适配器
 */
public class ReleaseYikoujiaAdapter extends BaseQuickAdapter<ReleaseYikoujiaManageBean, BaseViewHolder> {
    public ReleaseYikoujiaAdapter(@Nullable List<ReleaseYikoujiaManageBean> data) {
        super(R.layout.item_release_yikoujia, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseYikoujiaManageBean item) {
        ImgUtils.loadImg(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_currentPrice, "￥"+item.getCurrentPrice());
        helper.setText(R.id.tv_sales, "已售件数 "+item.getSales()+"件");
        helper.setText(R.id.tv_inventory, "剩余库存 "+item.getInventory()+"件");
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_out);
        // setGone(id, true) makes a view VISIBLE and false makes it GONE.
        if ("2".equals(item.getStatus())) {
            helper.setGone(R.id.tv_del,true);
            helper.setGone(R.id.tv_status,false);
            ((TextView)helper.getView(R.id.tv_out)).setText("上架");
            ((TextView)helper.getView(R.id.tv_out)).setTextColor(mContext.getColor(R.color.white));
            // tv_out text, colour and background are set only in this branch, so other statuses
            // keep what the recycled holder last showed.
            helper.getView(R.id.tv_out).setBackground(mContext.getDrawable(R.drawable.shape_btn_bg));
        }else if("5".equals(item.getStatus())){
            helper.setGone(R.id.tv_status,false);
            helper.setGone(R.id.tv_del,false);
        }else {
            helper.setGone(R.id.tv_status,true);
            helper.setGone(R.id.tv_del,false);
        }
    }
}
