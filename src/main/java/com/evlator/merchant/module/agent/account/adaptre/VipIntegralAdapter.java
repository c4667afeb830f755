/*
 * Lists UserBillBean entries in item_agent_vipintegral rows, showing the bizNote as the header, a
 * signed amount and the creation time.
 */
package com.evlator.merchant.module.agent.account.adaptre;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.bean.UserBillBean;

import java.util.List;

public class VipIntegralAdapter extends BaseQuickAdapter<UserBillBean, BaseViewHolder> {

    public VipIntegralAdapter(@Nullable List<UserBillBean> data) {
        super(R.layout.item_agent_vipintegral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBillBean item) {
        helper.setText(R.id.tv_header, item.getBizNote());
        // A transAmount containing "-" is shown unchanged; any other gets a "+" prefix, e.g. "10"
        // → "+10".
        helper.setText(R.id.tv_transAmount, item.getTransAmount().contains("-") ? item.getTransAmount() : "+" + item.getTransAmount());
        // Unlike the other adapters, this uses the DateUtil overload without a pattern, so the
        // shown format is whatever that overload defaults to.
        helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getCreateDatetime())));
    }
}
