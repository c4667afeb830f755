/*
 * Binds one cart item inside a seller card of the merged order preview: the image, name, spec, a
 * price with a yen sign, and the quantity with an "x" prefix.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.wears.bean.WearsOrderPreviewBean;

import java.util.List;

public class OrderMergeWearsAdapter extends BaseQuickAdapter<WearsOrderPreviewBean.CartResListBean.CartListBean, BaseViewHolder> {
    public OrderMergeWearsAdapter(@Nullable List<WearsOrderPreviewBean.CartResListBean.CartListBean> data) {
        super(R.layout.item_order_merge_wears, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WearsOrderPreviewBean.CartResListBean.CartListBean item) {
        // Image loading goes through ImgUtils with the adapter's context; the text fields below
        // are set straight from the bean, so a quantity of 2 shows as "x2".
        ImgUtils.loadImg(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_pic));

        //商品名称
        helper.setText(R.id.tv_name, item.getName());

        //规格
        helper.setText(R.id.tv_spec, item.getNormsName());

        //价格
        helper.setText(R.id.tv_price, "¥" + item.getPrice());

        //数量
        helper.setText(R.id.tv_num, "x" + item.getNumber());

    }
}
