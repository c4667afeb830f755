/*
 * Binds each bill record to one item_user_bill row. The row shows the record's note, a signed
 * amount and a formatted creation time. A remark's text and colour are chosen from the record's
 * status code.
 */
package com.evlator.merchant.module.user.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.bean.UserBillBean;

import java.util.List;

//账单
public class UserBillAdapter extends BaseQuickAdapter<UserBillBean, BaseViewHolder> {
    public UserBillAdapter(@Nullable List<UserBillBean> data) {
        super(R.layout.item_user_bill, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserBillBean item) {
        helper.setText(R.id.tv_bizNote, item.getBizNote());
        // A minus sign anywhere in the amount string leaves it unchanged, otherwise a plus is
        // prefixed: "12.50" becomes "+12.50" and "-3.00" stays "-3.00".
        helper.setText(R.id.tv_transAmount, item.getTransAmount().contains("-") ? item.getTransAmount() : "+" + item.getTransAmount());
        // createDatetime must be a numeric string, because Long.valueOf throws
        // NumberFormatException on anything else, including an empty string.
        helper.setText(R.id.tv_createDatetime, DateUtil.formatLongData(Long.valueOf(item.getCreateDatetime())));
        // Status must be non-null since equals is called on it; codes "16" and "13" share the same
        // fixed refund text and red colour.
        if (item.getStatus().equals("16") || item.getStatus().equals("13")) {
            helper.setText(R.id.tv_remark, "已全额退款");
            helper.setTextColor(R.id.tv_remark, ContextCompat.getColor(mContext, R.color.text_e84031));
        } else if (item.getStatus().equals("11")) {
            helper.setText(R.id.tv_remark, "待结算");
            helper.setTextColor(R.id.tv_remark, ContextCompat.getColor(mContext, R.color.text_e84031));
        } else {
            // Every other status shows the record's own remark in grey.
            helper.setText(R.id.tv_remark, item.getRemark());
            helper.setTextColor(R.id.tv_remark, ContextCompat.getColor(mContext, R.color.text_ADADAD));
        }
    }
}
