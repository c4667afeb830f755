/*
 * Binds SuccBean rows to item_merchant_report_details, tinting each row's root layout by position
 * so that neighbouring rows differ in colour.
 */
package com.evlator.merchant.module.merchant.account.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.model.SuccBean;

import java.util.List;

public class MerchantReportDetailsAdapter extends BaseQuickAdapter<SuccBean,BaseViewHolder> {
    public MerchantReportDetailsAdapter(@Nullable List<SuccBean> data) {
        super(R.layout.item_merchanr_report_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuccBean item) {
        // Alternate row background colours
        if (helper.getLayoutPosition()%2==0){
            // Even positions such as 0, 2 and 4 get #FBFBFB, and odd ones get white.
            // getLayoutPosition counts from the top of the RecyclerView, so any header rows also
            // shift the parity. Both branches set a colour because holders are recycled: a grey
            // holder reused at an odd position would otherwise stay grey.
            helper.getView(R.id.ll_root).setBackgroundColor(Color.parseColor("#FBFBFB"));
        }else {
            helper.getView(R.id.ll_root).setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }
}
