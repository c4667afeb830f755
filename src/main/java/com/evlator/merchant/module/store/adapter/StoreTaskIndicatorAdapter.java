/*
 * Draws page indicator marks: the selected page as a wide bar and every other page as a small dot,
 * all 4dp high, with a different background drawable for each state.
 */
package com.evlator.merchant.module.store.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.merchant.R;
import com.evlator.merchant.module.store.bean.StoreTaskIndicatorBean;

import java.util.List;

public class StoreTaskIndicatorAdapter extends BaseQuickAdapter<StoreTaskIndicatorBean, BaseViewHolder> {
    public StoreTaskIndicatorAdapter(@Nullable List<StoreTaskIndicatorBean> data) {
        super(R.layout.item_store_task_indicator, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreTaskIndicatorBean item) {
        // Sizes are converted from dp on each bind, so 4dp and 15dp keep the same look across
        // screen densities.
        int widthS = DisplayHelper.dp2px(mContext, 4);
        int widthB = DisplayHelper.dp2px(mContext, 15);
        int height = DisplayHelper.dp2px(mContext, 4);

        // The root's existing layout params are edited in place and set back, which makes the view
        // lay out again at its new width.
        ViewGroup.LayoutParams params = helper.getView(R.id.ll_root).getLayoutParams();
        params.height = height;

        if (item.isPageSelect()) {
            params.width = widthB;
            helper.getView(R.id.ll_root).setLayoutParams(params);

            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_store_task_indicator);
        } else {
            params.width = widthS;
            helper.getView(R.id.ll_root).setLayoutParams(params);

            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_store_task_indicator_un);
        }
    }
}
