/*
 * Binds one cart item per row inside a store's order preview: image, name, specification name,
 * "¥"-prefixed price and "x"-prefixed quantity, straight from the bean.
 */
package com.evlator.merchant.module.home.wears.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.wears.bean.WearsOrderPreviewBean;

import java.util.List;

public class WearsOrderWearsAdapter extends BaseQuickAdapter<WearsOrderPreviewBean.CartResListBean.CartListBean, BaseViewHolder> {
    public WearsOrderWearsAdapter(@Nullable List<WearsOrderPreviewBean.CartResListBean.CartListBean> data) {
        super(R.layout.item_wears_order_wears, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WearsOrderPreviewBean.CartResListBean.CartListBean item) {
        ImgUtils.loadImg(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_spec, item.getNormsName());
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        helper.setText(R.id.tv_num, "x" + item.getNumber());
    }
}
