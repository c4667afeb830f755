/*
 * Lists the specification options of a product as selectable chips. A selected option gets the
 * primary colour and the selected background, and all others get grey text and the unselected
 * background.
 */
package com.evlator.merchant.module.home.wears.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;

import java.util.List;

public class WearsSpecAdapter extends BaseQuickAdapter<YkjBean.GoodsNormsListBean, BaseViewHolder> {
    public WearsSpecAdapter(@Nullable List<YkjBean.GoodsNormsListBean> data) {
        super(R.layout.item_wears_cart_spec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YkjBean.GoodsNormsListBean item) {
        // Only the bean's select flag is read here. The caller changes the flags and refreshes the
        // rows to move the highlight.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_spec, ContextCompat.getColor(mContext, R.color.colorPrimary));
            helper.setBackgroundRes(R.id.tv_spec, R.drawable.shape_wears_cart_spec_select);
        } else {
            helper.setTextColor(R.id.tv_spec, ContextCompat.getColor(mContext, R.color.txt_666666));
            helper.setBackgroundRes(R.id.tv_spec, R.drawable.shape_wears_cart_spec_unselect);
        }

        helper.setText(R.id.tv_spec, item.getNormsName());
    }
}
