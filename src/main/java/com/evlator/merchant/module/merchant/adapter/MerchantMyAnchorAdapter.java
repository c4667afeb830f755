/*
 * Binds MerMyAnchorBean records to item_merchant_myanchor rows. Each row shows the anchor's photo,
 * nickname, ID, fans and total sales, plus three ratio values shown as percentages.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.bean.MerMyAnchorBean;

import java.util.List;

public class MerchantMyAnchorAdapter extends BaseQuickAdapter<MerMyAnchorBean,BaseViewHolder> {
    public MerchantMyAnchorAdapter(@Nullable List<MerMyAnchorBean> data) {
        super(R.layout.item_merchant_myanchor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerMyAnchorBean item) {
        ImgUtils.loadLogo(mContext,item.getPhoto(), (ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_nickname,item.getNickname());
        helper.setText(R.id.tv_id,"ID:"+item.getId());
        helper.setText(R.id.tv_fans,"粉丝："+item.getFans());
        helper.setText(R.id.tv_totalIncome,"累计销量："+item.getTotalIncome());
        // The ratio strings are shown as given with "%" appended. For example, "10" appears as
        // "10%", so any scaling must already be done by the bean.
        helper.setText(R.id.tv_auctionRatio,item.getAuctionRatioString()+"%");
        helper.setText(R.id.tv_goodsRatio,item.getGoodsRatioString()+"%");
        helper.setText(R.id.tv_shareRatio,item.getShareRatioString()+"%");
    }
}
