/*
 * Binds PreviewGoodsBean items into item_agent_preview rows showing image, name and a line joining
 * getTotalNumber and getLookNumber. It fills the same fields as FinishStateAdapter except the time
 * description and end time.
 */
package com.evlator.merchant.module.agent.goods.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.agent.goods.bean.PreviewGoodsBean;

import java.util.List;

public class PreviewStateAdapter extends BaseQuickAdapter<PreviewGoodsBean, BaseViewHolder> {
    public PreviewStateAdapter(@Nullable List<PreviewGoodsBean> data) {
        super(R.layout.item_agent_preview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreviewGoodsBean item) {
        ImgUtils.loadImg(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_image));
        // The counts are concatenated directly, so 8 and 120 give "8件展品|120人围观".
        helper.setText(R.id.tv_lookNum, item.getTotalNumber() + "件展品|" + item.getLookNumber() + "人围观");
        helper.setText(R.id.tv_name, item.getName());
    }
}
