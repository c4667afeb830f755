/*
 * Binds a list of ChargeLimitBean entries to buttons in item_charge_limit. Each bean's select flag
 * picks either the highlighted background and red text or the plain background and grey text. The
 * button is registered as a child-click view, so the host reacts through the adapter's child-click
 * listener, and the look changes only when the items are bound again.
 */
package com.evlator.merchant.module.user.account.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.account.bean.ChargeLimitBean;

import java.util.List;

/**
 * 积分商家充值adapter
 *
 */

public class ChargeLimitAdapter extends BaseQuickAdapter<ChargeLimitBean, BaseViewHolder> {

    public ChargeLimitAdapter(@Nullable List<ChargeLimitBean> data) {
        super(R.layout.item_charge_limit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeLimitBean item) {
        if(item.isSelect()) {
            helper.setBackgroundRes(R.id.btn_limit, R.drawable.bg_merchant_topup_money_y);
            helper.setTextColor(R.id.btn_limit, ContextCompat.getColor(mContext, R.color.text_e84031));
        }else {
            helper.setBackgroundRes(R.id.btn_limit, R.drawable.bg_merchant_topup_money_n);
            helper.setTextColor(R.id.btn_limit, ContextCompat.getColor(mContext, R.color.text_A3A3A3));
        }
        helper.setText(R.id.btn_limit, item.getValue());
        // Routes the button tap to the adapter's child-click listener instead of the row's item
        // click.
        helper.addOnClickListener(R.id.btn_limit);
    }
}
