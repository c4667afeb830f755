/*
 * Binds each purchase record to one list row. It shows the thumbnail, activity name, item name,
 * price with a points suffix, quantity, payment time and total, then picks the status text, hint
 * and colour from the record's status code.
 */
package com.evlator.merchant.module.agent.order.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.agent.order.bean.BuyRecordBean;

import java.util.List;

public class BuyRecordAdapter extends BaseQuickAdapter<BuyRecordBean, BaseViewHolder> {

    public BuyRecordAdapter(@Nullable List<BuyRecordBean> data) {
        super(R.layout.item_agent_buy_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyRecordBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_time, item.getActivityName());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice() + "VIP积分");
        helper.setText(R.id.tv_num, "X" + item.getNumber());
        // The order time is parsed as a long and formatted to second precision, for example
        // 2023/05/01 14:30:00.
        helper.setText(R.id.tv_payTime, "支付时间：" + DateUtil.formatLongData(Long.valueOf(item.getOrderTime()), "yyyy/MM/dd HH:mm:ss"));
        helper.setText(R.id.tv_countPrice, item.getTotalPrice());

        // Only the exact string "0" counts as pending. Any other status, including null, shows the
        // sent-to-merchant text in the normal text colour.
        if ("0".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, "待发往商家");
            helper.setText(R.id.tv_hint, "本期抢购结束后统一发往商家");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setText(R.id.tv_status, "已发往商家");
            helper.setText(R.id.tv_hint, "可前往订单中查看详情");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_333333));
        }
    }
}
