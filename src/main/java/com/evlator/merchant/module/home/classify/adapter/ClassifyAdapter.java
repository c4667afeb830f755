/*
 * Binds each category row: it sets the name, then switches the row between a checked look and an
 * unchecked look based on the item's check flag.
 */
package com.evlator.merchant.module.home.classify.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.classify.bean.ClassifyBean;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ClassifyAdapter(@Nullable List<ClassifyBean> data) {
        super(R.layout.item_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Both branches set all three properties (background, marker visibility and text color),
        // so a recycled row never keeps the other state's look.
        if (item.isCheck()) {
            helper.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(mContext,R.color.page_bg_F6F7FB));
            // setGone with true shows the marker view; with false it hides the marker and frees
            // its space.
            helper.setGone(R.id.v_select, true);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.text_e84031));
        } else {
            helper.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(mContext,R.color.white));
            helper.setGone(R.id.v_select, false);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.text_333333));
        }
    }
}
