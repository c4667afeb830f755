/*
 * Binds each AgentGoodsBean into an item_agent_buy row with thumbnail, name, price, a
 * sales/inventory line and optional labels. The comma-separated goods labels go into a nested
 * horizontal list driven by LabelAdapter.
 */
package com.evlator.merchant.module.agent.goods.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.agent.goods.bean.AgentGoodsBean;

import java.util.Arrays;
import java.util.List;

public class BuyRunAdapter extends BaseQuickAdapter<AgentGoodsBean, BaseViewHolder> {
    public BuyRunAdapter(@Nullable List<AgentGoodsBean> data) {
        super(R.layout.item_agent_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentGoodsBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.tv_currentPrice, item.getPrice());
        // setGone takes a visibility flag, so the fl_empty overlay is shown only when status is
        // "1" and removed otherwise. The same rule shows tv_explainLabel only for a non-empty
        // label.
        helper.setGone(R.id.fl_empty, "1".equals(item.getStatus()));
        helper.setText(R.id.tv_seller, "限量" + item.getSales() + "/" + item.getInventory());
        helper.setGone(R.id.tv_explainLabel, !TextUtils.isEmpty(item.getLabel()));
        helper.setText(R.id.tv_explainLabel, item.getLabel());
        RecyclerView rvLabel = helper.getView(R.id.rv);
        if (TextUtils.isEmpty(item.getGoodsLabels())) {
            // With no labels both views turn INVISIBLE rather than GONE, keeping the space they
            // take in the layout.
            helper.getView(R.id.rv).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_youdian).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.rv).setVisibility(View.VISIBLE);
            // "A,优店,B" splits into three entries. The 优店 entry turns on tv_youdian here and is
            // hidden inside LabelAdapter. Each bind builds a new adapter and layout manager for
            // the nested list.
            List<String> labelList = Arrays.asList(item.getGoodsLabels().split(","));
            helper.setGone(R.id.tv_youdian, labelList.contains("优店"));
            LabelAdapter mAdapter = new LabelAdapter(labelList);
            rvLabel.setAdapter(mAdapter);
            rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
