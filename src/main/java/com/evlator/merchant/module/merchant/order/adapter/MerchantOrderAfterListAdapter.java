/*
 * Binds one after-sales record per row: store name, product image, name, price, quantity, a
 * sale-type label and a status label. The sale-type label is looked up in the data dictionary
 * under the "ordergoods.reftype" key, instead of being mapped by hand as the other adapters here
 * do.
 */
package com.evlator.merchant.module.merchant.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.order.bean.MerchantOrderAfterListBean;
import com.evlator.merchant.util.DataDictionaryHelper;

import java.util.List;

public class MerchantOrderAfterListAdapter extends BaseQuickAdapter<MerchantOrderAfterListBean, BaseViewHolder> {


    public MerchantOrderAfterListAdapter(@Nullable List<MerchantOrderAfterListBean> data) {
        super(R.layout.item_order_after_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantOrderAfterListBean item) {
        helper.setText(R.id.tv_storeName, item.getSellerName());
        ImgUtils.loadImg(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());
        // Price and quantity get "¥" and "X" prefixes, so a price of 12.5 with quantity 2 shows as
        // "¥12.5" and "X2".
        helper.setText(R.id.tv_currentPrice,"¥"+item.getPrice());
        helper.setText(R.id.tv_number, "X" + item.getNumber());
        helper.setText(R.id.tv_refType,  DataDictionaryHelper.getValueByKey("ordergoods.reftype", item.getRefType()));
        // An empty or null status skips the switch, since switching on a null string would throw.
        // Codes "1" to "6" map to refund or after-sales labels, and any other code sets no text.
        if (!TextUtils.isEmpty(item.getServiceSellerAfterSalesStatus())) {
            switch (item.getServiceSellerAfterSalesStatus()){
                case "1":
                    helper.setText(R.id.tv_status, "处理退款");
                    break;
                case "2":
                    helper.setText(R.id.tv_status, "处理售后");
                    break;
                case "3":
                    helper.setText(R.id.tv_status, "退款成功");
                    break;
                case "4":
                    helper.setText(R.id.tv_status, "退货成功");
                    break;
                case "5":
                    helper.setText(R.id.tv_status, "换货成功");
                    break;
                case "6":
                    helper.setText(R.id.tv_status, "售后结束");
                    break;
            }
        }
    }
}
