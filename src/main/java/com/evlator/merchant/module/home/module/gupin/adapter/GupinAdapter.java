/*
 * Binds each GupinBean to an item_home_gupin row, with the thumbnail loaded through ImgUtils and
 * name, number and intention money set as text. The comma-separated goodsLabels string is split
 * into a nested horizontal list driven by WearLabelAdapter. A new nested adapter and layout
 * manager are built on every bind, so a recycled row never keeps the previous item's labels.
 */
package com.evlator.merchant.module.home.module.gupin.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.gupin.bean.GupinBean;
import com.evlator.merchant.module.home.wears.adapter.WearLabelAdapter;

import java.util.List;

public class GupinAdapter extends BaseQuickAdapter<GupinBean, BaseViewHolder> {

    public GupinAdapter(@Nullable List<GupinBean> data) {
        super(R.layout.item_home_gupin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GupinBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName());
        // Appending "" turns the number into a String, so the text overload of setText is used
        // rather than the one that takes a string resource id.
        helper.setText(R.id.tv_number, item.getNumber() + "");
        helper.setText(R.id.tv_currentPrice, item.getIntentionMoney());

        RecyclerView rvLabel = helper.getView(R.id.rv);
        // The label list is shown only when goodsLabels is non-empty; for example "a,b" gives two
        // labels, while null or "" hides the list.
        helper.setGone(R.id.rv, !TextUtils.isEmpty(item.getGoodsLabels()));
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(item.getGoodsLabels(), ","));
        rvLabel.setAdapter(mAdapter);
        rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }
}
