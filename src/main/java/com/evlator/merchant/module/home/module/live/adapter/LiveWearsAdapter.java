/*
 * Binds one product card for a live room: image, name, original and current price, a live badge,
 * and extras chosen by the reference type. Type "1" shows stock and a buy button, "2" shows an
 * allowance, and "3" shows a raise step.
 */
package com.evlator.merchant.module.home.module.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.live.bean.LiveWearsBean;

import java.util.List;

public class LiveWearsAdapter extends BaseQuickAdapter<LiveWearsBean, BaseViewHolder> {
    public LiveWearsAdapter(@Nullable List<LiveWearsBean> data) {
        super(R.layout.item_live_wears, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveWearsBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_pic));
        // The ll_status badge is visible only while liveStatus is "2".
        helper.setGone(R.id.ll_status, item.getLiveStatus().equals("2"));
        helper.setText(R.id.tv_name, item.getName());
        // tv_price shows costPrice and tv_currentPrice shows price, both with a yen sign.
        helper.setText(R.id.tv_price, "\u00a5" + item.getCostPrice());
        helper.setText(R.id.tv_currentPrice, "\u00a5" + item.getPrice());
        // All four optional views are hidden first, and then the matching branch shows its own. A
        // refType outside "1" to "3" leaves all four hidden and tv_type as last bound.
        helper.setGone(R.id.tv_buy, false);
        helper.setGone(R.id.tv_joinRate, false);
        helper.setGone(R.id.tv_allowance, false);
        helper.setGone(R.id.tv_priceRate, false);
        if (item.getRefType().equals("1")) {
            helper.setText(R.id.tv_type, "一口价");
            helper.setGone(R.id.tv_joinRate, true);
            helper.setText(R.id.tv_joinRate, "库存 " + item.getInventory());
            helper.setGone(R.id.tv_buy, true);
        } else if (item.getRefType().equals("2")) {
            helper.setText(R.id.tv_type, "拼单");
            helper.setGone(R.id.tv_allowance, true);
            helper.setText(R.id.tv_allowance, "补贴"+ item.getAllowance() + "小南额");
        } else if (item.getRefType().equals("3")) {
            helper.setText(R.id.tv_type, "乐拍");
            helper.setGone(R.id.tv_priceRate, true);
            helper.setText(R.id.tv_priceRate, "加价幅度 " + item.getPriceAuction());
        }

        // Registers the buy button as a child click, so the host's item-child-click listener
        // receives taps on it with the row position. This runs for every row, even when the button
        // is hidden.
        helper.addOnClickListener(R.id.tv_buy);
    }
}
