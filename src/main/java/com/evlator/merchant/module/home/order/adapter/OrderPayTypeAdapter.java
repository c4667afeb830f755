/*
 * Lists payment options, each with a name, an icon resource set as background, and a checked or
 * unchecked mark.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.bean.OrderPayTypeBean;

import java.util.List;

public class OrderPayTypeAdapter extends BaseQuickAdapter<OrderPayTypeBean, BaseViewHolder> {
    public OrderPayTypeAdapter(@Nullable List<OrderPayTypeBean> data) {
        super(R.layout.item_order_pay_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPayTypeBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setBackgroundRes(R.id.tv_icon,item.getIcon());
        // getSelect picks the mark for each row, so changing the chosen option means updating the
        // beans and rebinding the rows.
        helper.setBackgroundRes(R.id.iv_select,item.getSelect()?R.mipmap.wears_shop_cart_check:R.mipmap.wears_shop_cart_check_un);
    }
}
