package com.evlator.merchant.module.home.wears.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;

import java.util.List;

/**
 * 商品标签
 * One chip per label of a goods item (its comma-separated goodsLabels split into a list).
 */
public class WearLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WearLabelAdapter(@Nullable List<String> data) {
        super(R.layout.item_wears_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
    }
}
