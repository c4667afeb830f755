package com.evlator.merchant.module.agent.goods.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.agent.goods.bean.PreviewGoodsBean;

import java.util.List;

/**
 * Binds PreviewGoodsBean items into item_agent_finish rows with image, a line of two counts from
 * getTotalNumber and getLookNumber, the time description, the name and a formatted end time.
 */
public class FinishStateAdapter extends BaseQuickAdapter<PreviewGoodsBean, BaseViewHolder> {
    public FinishStateAdapter(@Nullable List<PreviewGoodsBean> data) {
        super(R.layout.item_agent_finish, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreviewGoodsBean item) {
        ImgUtils.loadImg(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_image));
        // The two counts join into one string, with fixed text after each number and a "|" between
        // them.
        helper.setText(R.id.tv_lookNum, item.getTotalNumber() + "件展品|" + item.getLookNumber() + "人围观");
        helper.setText(R.id.tv_time, item.getTimeDesc());
        helper.setText(R.id.tv_name, item.getName());
        // The end time goes through Long.valueOf and is formatted with the "MM月dd日 HH:mm" pattern
        // (month, day, hour, minute). The tv_startTime view receives getEndTime.
        helper.setText(R.id.tv_startTime, DateUtil.formatLongData(Long.valueOf(item.getEndTime()), "MM月dd日 HH:mm"));
    }
}
