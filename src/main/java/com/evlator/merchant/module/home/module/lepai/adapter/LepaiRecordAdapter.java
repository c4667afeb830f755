/*
 * Renders the bid history for one auction, styling the first row as the leading bid and every
 * later row as outbid, then filling in the bidder's avatar, nickname, level, time and amount.
 * Order is taken from the list as given, so the highest bid must come first.
 */
package com.evlator.merchant.module.home.module.lepai.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiRecordBean;

import java.util.List;

public class LepaiRecordAdapter extends BaseQuickAdapter<LepaiRecordBean, BaseViewHolder> {
    public LepaiRecordAdapter(@Nullable List<LepaiRecordBean> data) {
        super(R.layout.item_lepai_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LepaiRecordBean item) {
        // Layout position 0 is treated as the leader. Every branch sets the same views, so a
        // recycled row never keeps the other style.
        if (helper.getLayoutPosition() == 0) {
            helper.setText(R.id.btn_status, "领先");
            helper.setTextColor(R.id.btn_status, Color.parseColor("#FFFFFF"));
            helper.setBackgroundRes(R.id.btn_status, R.drawable.shape_btn_bg);
            helper.setTextColor(R.id.tv_unit, Color.parseColor("#F24646"));
            helper.setTextColor(R.id.tv_amount, Color.parseColor("#F24646"));
            helper.setBackgroundColor(R.id.ll_root, Color.parseColor("#FFF4F4"));
        } else {
            helper.setText(R.id.btn_status, "出局");
            helper.setTextColor(R.id.btn_status, Color.parseColor("#A6A6A6"));
            helper.setBackgroundRes(R.id.btn_status, R.drawable.shape_btn_bg_hollow_gray);
            helper.setTextColor(R.id.tv_unit, Color.parseColor("#A6A6A6"));
            helper.setTextColor(R.id.tv_amount, Color.parseColor("#A6A6A6"));
            helper.setBackgroundColor(R.id.ll_root, Color.parseColor("#FFFFFF"));
        }

        ImgUtils.loadLogo(mContext,item.getPhoto(),helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_lever,"V"+item.getLevel());
        // `postTime` is a string parsed with `Long.valueOf`, so it must be a decimal number.
        // Anything else throws `NumberFormatException`.
        helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getPostTime())));
        helper.setText(R.id.tv_amount,item.getPrice());

    }
}
