/*
 * Binds UserBillBean records to item_merchant_deposit rows, showing the remark, the formatted
 * creation time and the transaction amount.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.bean.UserBillBean;

import java.util.List;

public class MerchantDepositAdapter extends BaseQuickAdapter<UserBillBean,BaseViewHolder> {

    public MerchantDepositAdapter(@Nullable List<UserBillBean> data) {
        super(R.layout.item_merchant_deposit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBillBean item) {
        helper.setText(R.id.tv_tit,item.getRemark());
        // Long.valueOf turns the creation time into a Long before formatting. If getCreateDatetime
        // returns a String, then null or non-numeric text throws NumberFormatException while
        // binding.
        helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getCreateDatetime())));
        helper.setText(R.id.tv_money,item.getTransAmount());
    }


}
