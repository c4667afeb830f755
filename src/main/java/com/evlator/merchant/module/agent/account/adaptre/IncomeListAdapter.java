/*
 * Renders each IncomePhaseBean as an item_agent_income_list card with the phase name, a settlement
 * status whose text, colour and header background all follow the status, and three amounts.
 */
package com.evlator.merchant.module.agent.account.adaptre;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.agent.account.bean.IncomePhaseBean;

import java.util.List;

public class IncomeListAdapter extends BaseQuickAdapter<IncomePhaseBean, BaseViewHolder> {

    public IncomeListAdapter(@Nullable List<IncomePhaseBean> data) {
        super(R.layout.item_agent_income_list, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, IncomePhaseBean item) {
        helper.setText(R.id.tv_phaseTitle,item.getName());
        // Only status "0" counts as pending (待结算, colorPrimary text, shape_agent_incomelist_top
        // background); any other value, null included, shows settled (已结算, grey text, grey
        // background). Calling equals on the literal keeps a null status from throwing, and these
        // three lines must test the same condition.
        helper.setText(R.id.tv_status, "0".equals(item.getStatus())?"待结算":"已结算");
        helper.setTextColor(R.id.tv_status,"0".equals(item.getStatus())? mContext.getResources().getColor(R.color.colorPrimary): mContext.getResources().getColor(R.color.text_999999));
        helper.setBackgroundRes(R.id.ll_top, "0".equals(item.getStatus())?R.drawable.shape_agent_incomelist_top:R.drawable.shape_agent_incomelist_topgrey);
        // The three amounts are shown exactly as received, with no formatting or sign added.
        helper.setText(R.id.tv_jyAmount,item.getJyAmount());
        helper.setText(R.id.tv_syAmount,item.getSyAmount());
        helper.setText(R.id.tv_xyAmount,item.getXyAmount());

    }

}
