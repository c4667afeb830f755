/*
 * Binds one scheduled live session as a grid tile. It sizes the tile from the screen width, maps
 * the status code to a label and background, and shows the cover, the formatted start time and the
 * title.
 */
package com.evlator.merchant.module.home.module.live.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.live.bean.LiveScheduleBean;

import java.util.Date;
import java.util.List;

public class LiveScheduleAdapter extends BaseQuickAdapter<LiveScheduleBean.LiveListBean, BaseViewHolder> {
    public LiveScheduleAdapter(@Nullable List<LiveScheduleBean.LiveListBean> data) {
        super(R.layout.item_live_schedule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveScheduleBean.LiveListBean item) {
        ViewGroup.LayoutParams params = helper.getView(R.id.ll_root).getLayoutParams();
        // Height is half of the screen width minus 20dp. For example, a 1080 px screen at density
        // 3 gives (1080 - 60) / 2 = 510 px. This suits the two-column grid set up by
        // LiveScheduleDateAdapter.
        params.height = (DisplayHelper.getScreenWidth(mContext) - DisplayHelper.dp2px(mContext, 20)) / 2;
        helper.getView(R.id.ll_root).setLayoutParams(params);
        // Codes "0" to "3" map to unpublished, published, live and ended, and "1" and "2" share
        // one background. Any other code leaves tv_status as the recycled view last set it.
        if ("0".equals(item.getStatus())) {
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_home_kaibo_fabu_n);
            helper.setText(R.id.tv_status, "未发布");
        } else if ("1".equals(item.getStatus())) {
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_home_kaibo_fabu_y);
            helper.setText(R.id.tv_status, "已发布");
        } else if ("2".equals(item.getStatus())) {
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_home_kaibo_fabu_y);
            helper.setText(R.id.tv_status, "直播中");
        } else if ("3".equals(item.getStatus())) {
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_home_kaibo_fabu_o);
            helper.setText(R.id.tv_status, "已结束");
        }
        ImgUtils.loadImg(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_cover));
        // startTime must be a decimal string of epoch milliseconds. Long.valueOf throws
        // NumberFormatException for anything else, including null.
        helper.setText(R.id.tv_time, DateUtil.format(new Date(Long.valueOf(item.getStartTime())), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_tit, item.getTitle());
    }
}
