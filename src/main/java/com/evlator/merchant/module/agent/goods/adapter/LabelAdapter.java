/*
 * Shows each label string of a goods item in an item_wears_label cell, hiding the cell for the 优店
 * label.
 */
package com.evlator.merchant.module.agent.goods.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LabelAdapter( @Nullable List<String> data) {
        super(R.layout.item_wears_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // 优店 is removed here because BuyRunAdapter shows it through its own tv_youdian view. Every
        // other label is made visible again before its text is set, which matters because views
        // are recycled.
        if (item.equals("优店")) {
            helper.setGone(R.id.tv_label,  false);

        } else {
            helper.setGone(R.id.tv_label,  true);
            helper.setText(R.id.tv_label, item);
        }
    }
}
