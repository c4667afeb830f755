/*
 * Renders each share record of an order detail as a numbered badge in item_pindan_number. A record
 * with no nickname gets the gray badge background.
 */
package com.evlator.merchant.module.home.module.pindan.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.pindan.bean.PindanOrderDetailBean;

import java.util.List;

/**
 * 拼单
 */

public class PindanNumberAdapter extends BaseQuickAdapter<PindanOrderDetailBean.ShareRecordListBean, BaseViewHolder> {
    public PindanNumberAdapter(@Nullable List<PindanOrderDetailBean.ShareRecordListBean> data) {
        super(R.layout.item_pindan_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PindanOrderDetailBean.ShareRecordListBean item) {

        // TextUtils.isEmpty treats both null and "" as empty, so either case gets the gray shape
        // and any other nickname gets the normal shape.
        if (TextUtils.isEmpty(item.getNickname())) {
            helper.setBackgroundRes(R.id.tv_number, R.drawable.shape_pindan_number_gray);
        } else {
            helper.setBackgroundRes(R.id.tv_number, R.drawable.shape_pindan_number);

        }
        // Concatenating with an empty string makes the number a string, so the text form of
        // setText is used.
        helper.setText(R.id.tv_number, "" + item.getNumber());
    }
}
