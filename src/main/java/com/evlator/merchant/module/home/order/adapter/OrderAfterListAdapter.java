/*
 * Binds each OrderAfterListBean to an after-sale list row. The row shows store name, image, goods
 * name, a yuan price, quantity, a refType label looked up in the data dictionary, and a status
 * label. Status codes "1" to "7" map to texts for refunds, returns and exchanges in progress or
 * done, and for a failed request.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.bean.OrderAfterListBean;
import com.evlator.merchant.util.DataDictionaryHelper;

import java.util.List;

public class OrderAfterListAdapter extends BaseQuickAdapter<OrderAfterListBean, BaseViewHolder> {

    public OrderAfterListAdapter(@Nullable List<OrderAfterListBean> data) {
        super(R.layout.item_order_after_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAfterListBean item) {
        helper.setText(R.id.tv_storeName, item.getSellerName());
        ImgUtils.loadImg(mContext, item.getImg(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_currentPrice, "¥" + item.getPrice());
        helper.setText(R.id.tv_number, "X" + item.getNumber());
        // The raw refType code is shown through the "ordergoods.reftype" dictionary entry rather
        // than as is.
        helper.setText(R.id.tv_refType, DataDictionaryHelper.getValueByKey("ordergoods.reftype", item.getRefType()));

        // A switch on a null String throws NullPointerException, so the status is checked first.
        // Null, empty, or codes outside "1" to "7" leave tv_status as it was.
        if (!TextUtils.isEmpty(item.getServiceAfterSalesStatus())) {
            switch (item.getServiceAfterSalesStatus()) {
                case "1":
                    helper.setText(R.id.tv_status, "退款中");
                    break;
                case "2":
                    helper.setText(R.id.tv_status, "退货中");
                    break;
                case "3":
                    helper.setText(R.id.tv_status, "换货中");
                    break;
                case "4":
                    helper.setText(R.id.tv_status, "已退款");
                    break;
                case "5":
                    helper.setText(R.id.tv_status, "已退货");
                    break;
                case "6":
                    helper.setText(R.id.tv_status, "已换货");
                    break;
                case "7":
                    helper.setText(R.id.tv_status, "售后失败");
                    break;
            }
        }
    }
}
