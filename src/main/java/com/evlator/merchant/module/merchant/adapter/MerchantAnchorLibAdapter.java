/*
 * Shows a merchant's anchor product list, one item_merchant_anchor_lib_frag row per
 * MerAnchorProductBean. Each row has a thumbnail, name, anchor price and stock, plus a remove
 * button whose taps go to the adapter's child-click listener.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.bean.MerAnchorProductBean;

import java.util.List;

public class MerchantAnchorLibAdapter extends BaseQuickAdapter<MerAnchorProductBean, BaseViewHolder> {


    public MerchantAnchorLibAdapter(@Nullable List<MerAnchorProductBean> data) {
        super(R.layout.item_merchant_anchor_lib_frag,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerAnchorProductBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_livePrice,"主播价 "+item.getLivePrice());
        helper.setText(R.id.tv_inventory,"库存 "+item.getInventory());
        // Registering tv_remove routes its clicks to the adapter's OnItemChildClickListener with
        // the row position. The host screen decides what removal does.
        helper.addOnClickListener(R.id.tv_remove);
    }
}
