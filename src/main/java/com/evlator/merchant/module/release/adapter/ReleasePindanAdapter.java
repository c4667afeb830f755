/*
 * Binds group-buy rows: image, name, price in 幸运豆, current/total participants with the winner
 * count, inventory and per-person allowance. Status "1" hides delete and labels tv_below "下架".
 * Statuses "0" and "2" show delete and label it "上架". All three hide tv_status.
 */
package com.evlator.merchant.module.release.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.release.bean.ReleasePindanManageBean;

import java.util.List;

/**
 * 商家管理 拼单适配器
 */
public class ReleasePindanAdapter extends BaseQuickAdapter<ReleasePindanManageBean, BaseViewHolder> {
    public ReleasePindanAdapter(@Nullable List<ReleasePindanManageBean> data) {
        super(R.layout.item_release_pindan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleasePindanManageBean item) {

        // Registers these two children so taps reach the adapter's OnItemChildClickListener set by
        // the hosting screen.
        helper.addOnClickListener(R.id.tv_below);
        helper.addOnClickListener(R.id.tv_del);

        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_currentPrice, "￥"+item.getCurrentPrice()+"幸运豆");
        helper.setText(R.id.totalPeopleCount, "参与人数 "+item.getCurrentPeopleCount()+"/"+item.getTotalPeopleCount()+"\n中奖人数："+item.getPrizePeopleCount());
        helper.setText(R.id.tv_inventory, "库存 "+item.getInventory()+"件");
        helper.setText(R.id.tv_allowance, "补贴"+item.getAllowance()+"小南额/人");
        // Statuses other than "0", "1" and "2" change none of these views, so they keep whatever
        // an earlier bind of the recycled holder set.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_status,"上架中");
            helper.setGone(R.id.tv_status,false);
            helper.getView(R.id.tv_del).setVisibility(View.GONE);
            helper.setText(R.id.tv_below,"下架");
        }else if("0".equals(item.getStatus())) {
            helper.setGone(R.id.tv_status, false);
            helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_below,"上架");
        } else if("2".equals(item.getStatus())){
            helper.setText(R.id.tv_below,"上架");
            helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_status, false);
        }

    }
}
