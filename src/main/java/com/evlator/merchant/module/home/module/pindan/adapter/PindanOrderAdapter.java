/*
 * Binds each PindanOrderBean into item_pindan_order: picture, name, participant counts, winner
 * count, allowance, price, points and a status label. A progress bar is filled from the ratio of
 * current to total participants. The points view is hidden when the score is "0". Status codes "0"
 * to "3" choose both the label text and its color.
 */
package com.evlator.merchant.module.home.module.pindan.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.pindan.bean.PindanOrderBean;

import java.util.List;

/**
 * 拼单
 */

public class PindanOrderAdapter extends BaseQuickAdapter<PindanOrderBean, BaseViewHolder> {
    public PindanOrderAdapter(@Nullable List<PindanOrderBean> data) {
        super(R.layout.item_pindan_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PindanOrderBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName());
        // The counts become strings and are parsed back as doubles, so the division is floating
        // point rather than integer. For example, 3 of 8 gives 0.375.
        String currCount = item.getCurrentPeopleCount() + "";
        String totolCount = item.getTotalPeopleCount() + "";
        double currentProgress = Double.parseDouble(currCount) / Double.parseDouble(totolCount);

        ProgressBar pb = helper.getView(R.id.pb);
        // The ratio is multiplied by 100 and truncated by intValue, so 0.375 sets a progress of
        // 37.
        pb.setProgress(Double.valueOf(currentProgress * 100).intValue());

        helper.setText(R.id.tv_peopleCount, "参与人数" + item.getCurrentPeopleCount() + "/" + item.getTotalPeopleCount());
        helper.setText(R.id.tv_getCount, "中奖人数 " + item.getPrizePeopleCount());
        helper.setText(R.id.tv_allowance, "补贴" + item.getAllowance() + "小南额");
        helper.setText(R.id.tv_price, item.getRealAmount());
        helper.setText(R.id.tv_integral, "+" + item.getScore() + "积分");
        // INVISIBLE, unlike GONE, keeps the view's space in the row, so the layout does not shift
        // when the score is "0".
        if ("0".equals(item.getScore())) {
            helper.getView(R.id.tv_integral).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_integral).setVisibility(View.VISIBLE);
        }
        // Only these four codes set tv_status. With any other code the view keeps the text and
        // color it showed before.
        if (item.getStatus().equals("0")) {//待开奖
            helper.setText(R.id.tv_status, "待开奖");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_F24646));
        } else if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_status, "已退出");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_999999));
        } else if (item.getStatus().equals("2")) {
            helper.setText(R.id.tv_status, "未中奖");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_999999));
        } else if (item.getStatus().equals("3")) {//中奖
            helper.setText(R.id.tv_status, "中奖");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_F24646));
        }
    }
}
