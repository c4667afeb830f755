/*
 * Binds system notice rows from item_message_sys with a title, a formatted creation time and an
 * unread marker.
 */
package com.evlator.merchant.module.message.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.module.message.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.item_message_sys, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // createDatetime holds a number as text; Long.valueOf throws NumberFormatException if the
        // text is not a number.
        helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getCreateDatetime())));
        // The marker shows only when isRead is "0". setVisible uses INVISIBLE, so a read row keeps
        // the marker's space.
        helper.setVisible(R.id.tv_saleNum, item.getIsRead().equals("0"));
    }

}
