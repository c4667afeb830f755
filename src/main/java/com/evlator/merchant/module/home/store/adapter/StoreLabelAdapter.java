package com.evlator.merchant.module.home.store.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;

import java.util.List;

/**
 * 店铺标签
 * One label per row; the caller picks the look through the layout (item_store_label or
 * item_store_label_trans), both of which hold a TextView tv_label.
 */
public class StoreLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StoreLabelAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
    }
}
