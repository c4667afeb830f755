/*
 * Renders one chat message in a live room: an avatar, an optional level badge, and one text line
 * that joins nickname and content in two colours through HTML font tags.
 */
package com.evlator.merchant.module.home.module.live.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.live.bean.LiveMessageBean;

import java.util.List;

public class LiveMessageAdapter extends BaseQuickAdapter<LiveMessageBean, BaseViewHolder> {
    public LiveMessageAdapter(@Nullable List<LiveMessageBean> data) {
        super(R.layout.item_live_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMessageBean item) {
        // An empty or null avatar falls back to the bundled default photo resource instead of
        // loading a URL.
        if (TextUtils.isEmpty(item.getAvatar())) {
            ImgUtils.loadLogo(mContext, R.drawable.photo_default, (ImageView) helper.getView(R.id.iv_avatar));
        } else {
            ImgUtils.loadLogo(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        }
        // The level badge is shown only when a level string is present; otherwise it is removed
        // from the layout.
        helper.setGone(R.id.tv_level,!TextUtils.isEmpty(item.getLevel()));
        helper.setText(R.id.tv_level, item.getLevel());
        // Html.fromHtml turns the two font tags into coloured spans: the nickname in light blue
        // followed by a full-width colon, then the content in white.
        helper.setText(R.id.tv_content, Html.fromHtml("<font color='#77C8FF'>" + item.getNickName() + "：</font><font color='#FFFFFF'>" + item.getContent() + "</font>"));
    }
}
