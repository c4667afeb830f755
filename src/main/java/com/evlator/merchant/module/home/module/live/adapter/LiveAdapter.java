/*
 * Binds each live-stream entry to a row in the home list. Cover, avatar, nickname and introduction
 * are always filled, and the status field picks one of two layouts: status "1" shows the time
 * marker and status text with a countdown label, and any other status shows the watch icon, status
 * image and a viewer count.
 */
package com.evlator.merchant.module.home.module.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.live.bean.LiveBean;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {
    public LiveAdapter(@Nullable List<LiveBean> data) {
        super(R.layout.item_home_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        // The cover goes through loadImg while the avatar below goes through loadLogo, so the two
        // images use different ImgUtils routines.
        ImgUtils.loadImg(mContext, item.getCover2(), (ImageView) helper.getView(R.id.iv_pic));
        ImgUtils.loadLogo(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_userName, item.getNickname());
        helper.setText(R.id.tv_name, item.getIntroduce());
        // Rows are recycled, so both branches set all four flags. setGone(id, true) shows a view
        // and false removes it. Status must be non-null, since equals is called on it.
        if (item.getStatus().equals("1")) {
            helper.setGone(R.id.iv_watch, false);
            helper.setGone(R.id.v_time, true);
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.iv_status, false);
            helper.setText(R.id.tv_number, "距开播 56天23时56分");
        } else {
            helper.setGone(R.id.iv_watch, true);
            helper.setGone(R.id.v_time, false);
            helper.setGone(R.id.tv_status, false);
            helper.setGone(R.id.iv_status, true);
            // For example, a number of 120 gives "120观看".
            helper.setText(R.id.tv_number, item.getNumber() + "观看");
        }
    }
}
