/*
 * Binds the compact tiles for upcoming auctions, sizing each tile to a third of the width left
 * after 40 dp of spacing and showing its image, name and current price.
 */
package com.evlator.merchant.module.home.module.lepai.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiBean;

import java.util.List;

public class LepaiSoonAdapter extends BaseQuickAdapter<LepaiBean, BaseViewHolder> {
    public LepaiSoonAdapter(@Nullable List<LepaiBean> data) {
        super(R.layout.item_lepai_open_soon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LepaiBean item) {
        ViewGroup.LayoutParams params = helper.getView(R.id.ll_root).getLayoutParams();
        // For example, a 1080 px screen with 40 dp equal to 120 px gives (1080 − 120) / 3 = 320 px
        // per tile, so three tiles fit across.
        params.width = (DisplayHelper.getScreenWidth(mContext) - DisplayHelper.dp2px(mContext, 40)) / 3;
        helper.getView(R.id.ll_root).setLayoutParams(params);

        ImgUtils.loadImg(mContext,item.getThumb(),helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_price,item.getCurrentPrice());
    }
}
