/*
 * Draws one selectable report reason as a chip. The bean's select flag alone decides between the
 * highlighted and plain background and text colour.
 */
package com.evlator.merchant.module.home.module.live.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.live.bean.LiveReportBean;

import java.util.List;

public class LiveReportAdapter extends BaseQuickAdapter<LiveReportBean, BaseViewHolder> {
    public LiveReportAdapter(@Nullable List<LiveReportBean> data) {
        super(R.layout.item_live_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveReportBean item) {

        // Both branches set the background and the colour, so a recycled chip never keeps a stale
        // highlight. Toggling a chip means changing the bean flag and re-binding that row.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_live_report_select);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext,R.color.text_EA796E));
        } else {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_live_report_select_un);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext,R.color.white));
        }
        helper.setText(R.id.tv_content,item.getValue());
    }
}
