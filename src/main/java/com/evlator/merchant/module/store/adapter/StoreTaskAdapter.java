/*
 * Binds each single task row to its name, content and allowance. The allowance is shown with a
 * leading plus sign, and the adapter holds no click handling or per-row state of its own, only the
 * layout and these three texts.
 */
package com.evlator.merchant.module.store.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.store.bean.StoreTaskSingleBean;

import java.util.List;

public class StoreTaskAdapter extends BaseQuickAdapter<StoreTaskSingleBean, BaseViewHolder> {
    public StoreTaskAdapter(@Nullable List<StoreTaskSingleBean> data) {
        super(R.layout.item_store_task, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreTaskSingleBean item) {
        helper.setText(R.id.tv_name, item.getAssignmentName());
        helper.setText(R.id.tv_content, item.getAssignmentContent());
        helper.setText(R.id.tv_allowance, "+" + item.getAllowance());
    }
}
