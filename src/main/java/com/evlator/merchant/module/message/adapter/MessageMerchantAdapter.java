/*
 * Binds Tencent IM conversations into item_message rows. Each row shows the avatar, display name,
 * last-message time, unread count and a one-line preview of the last message.
 */
package com.evlator.merchant.module.message.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageMerchantAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {
    public MessageMerchantAdapter(@Nullable List<V2TIMConversation> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMConversation item) {
        ImgUtils.loadLogo(mContext, item.getFaceUrl(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getShowName());
        try {
            // The last message's timestamp is scaled from seconds to milliseconds. A message from
            // today shows as "HH:mm", for example "09:05"; an older one shows as "yyyy-MM-dd". If
            // isToday throws ParseException, the time text keeps whatever the recycled row showed
            // before.
            if (DateUtil.isToday(new SimpleDateFormat()
                    .format(new Date(item.getLastMessage().getTimestamp() * 1000L)))){
                helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getLastMessage().getTimestamp() * 1000L),"HH:mm"));
            }else {
                helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getLastMessage().getTimestamp() * 1000L),"yyyy-MM-dd"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A count of 0 hides the badge; the text is still set so it is correct once the badge
        // shows.
        helper.setGone(R.id.tv_unread, item.getUnreadCount() != 0);
        helper.setText(R.id.tv_unread, item.getUnreadCount() + "");
        // Text messages preview their content, images show "[图片]", and every other element type
        // shows "新消息".
        if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT){//文本消息
            helper.setText(R.id.tv_message, item.getLastMessage().getTextElem().getText());
        }else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE){//图片消息
            helper.setText(R.id.tv_message, "[图片]");
        }else {
            helper.setText(R.id.tv_message, "新消息");
        }

    }

}
