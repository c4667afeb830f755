/*
 * Fills item_user_bill rows from IncomeDetailsBean items with the entry name, a signed amount, a
 * full date-time and the remark.
 */
package com.evlator.merchant.module.agent.account.adaptre;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.module.agent.account.bean.IncomeDetailsBean;

import java.util.List;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailsBean, BaseViewHolder> {

    public IncomeDetailAdapter(@Nullable List<IncomeDetailsBean> data) {
        super(R.layout.item_user_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailsBean item) {
        helper.setText(R.id.tv_bizNote, item.getName());
        // An amount containing "-" is shown unchanged; any other gets a "+" prefix, e.g. "5.00" →
        // "+5.00", "-3.00" stays "-3.00".
        helper.setText(R.id.tv_transAmount, item.getAmount().contains("-") ? item.getAmount() : "+" + item.getAmount());
        // createTime must be numeric text for Long.valueOf, then it is shown as year-month-day
        // hour:minute.
        helper.setText(R.id.tv_createDatetime, DateUtil.formatLongData(Long.valueOf(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_remark, item.getRemark());
    }
}
