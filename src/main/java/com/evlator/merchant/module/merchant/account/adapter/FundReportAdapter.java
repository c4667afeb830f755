/*
 * Binds each SuccBean in the given list to one row inflated from item_merchant_fundreport.
 * FundReportFragment builds it and attaches the row-click handler that opens report details with
 * type "1".
 */
package com.evlator.merchant.module.merchant.account.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.model.SuccBean;

import java.util.List;

public class FundReportAdapter extends BaseQuickAdapter<SuccBean,BaseViewHolder> {

    public FundReportAdapter(@Nullable List<SuccBean> data) {
        super(R.layout.item_merchant_fundreport, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuccBean item) {

    }
}
