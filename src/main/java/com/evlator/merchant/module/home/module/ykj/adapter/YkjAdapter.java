/*
 * Binds each YkjBean to an item_wares row with its thumbnail, optional label, name, slogan, a
 * horizontal list of goods labels, the current price and a struck-through original price. Rows are
 * recycled, so each bind sets every view, including the hidden ones, to keep a previous item's
 * values from showing.
 */
package com.evlator.merchant.module.home.module.ykj.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;
import com.evlator.merchant.module.home.wears.adapter.WearLabelAdapter;

import java.util.List;

public class YkjAdapter extends BaseQuickAdapter<YkjBean, BaseViewHolder> {

    public YkjAdapter(@Nullable List<YkjBean> data) {
        super(R.layout.item_wares, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YkjBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
        // setGone shows the view when its second argument is true and hides it when false, so an
        // empty or null label hides the badge.
        helper.setGone(R.id.tv_explainLabel, !TextUtils.isEmpty(item.getLabel()));
        helper.setText(R.id.tv_explainLabel, item.getLabel());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_slogan, item.getSlogan());

        RecyclerView rvLabel = helper.getView(R.id.rv);
        helper.setGone(R.id.rv, !TextUtils.isEmpty(item.getGoodsLabels()));
        // Each bind attaches a new label adapter, which replaces whatever a recycled row held. The
        // labels string is split on commas.
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(item.getGoodsLabels(), ","));
        rvLabel.setAdapter(mAdapter);
        rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));


        helper.setText(R.id.tv_currentPrice,item.getCurrentPrice());
        TextView tvMaxPrice=helper.getView(R.id.tv_originalPrice);
        // setFlags replaces the paint's existing flags with strike-through plus anti-aliasing.
        tvMaxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvMaxPrice.setText(item.getOriginalPrice());
    }
}
