/*
 * Binds MerIntegralBean records to item_merchant_integral rows. Each row shows the thumbnail,
 * name, price and formatted creation time.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.bean.MerIntegralBean;

import java.util.List;

public class MerchantIntegralAdapter extends BaseQuickAdapter<MerIntegralBean, BaseViewHolder> {
    public MerchantIntegralAdapter(@Nullable List<MerIntegralBean> data) {
        super(R.layout.item_merchant_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerIntegralBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_goodsName, item.getName());
        // The same price is shown twice, once after a yen sign and once after a plus sign, in two
        // separate views.
        helper.setText(R.id.tv_realAmount, "￥" + item.getPrice());
        helper.setText(R.id.tv_realAmount_r, "+" + item.getPrice());
        // If getCreateTime returns a String, then null or non-numeric text makes Long.valueOf
        // throw NumberFormatException during binding.
        helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getCreateTime())));
    }
}
