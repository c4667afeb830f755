/*
 * Binds anchor search results to item_merchant_anchor_search rows. Each row shows the photo,
 * nickname, ID, fan count and total sales. An invite button appears only for anchors not yet
 * invited, and its taps are reported to the adapter's child-click listener.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.bean.MerAnchorSearchBean;

import java.util.List;

/**
 * @Description：搜索主播适配器
 */
public class MerchantAnchorSearchAdapter extends BaseQuickAdapter<MerAnchorSearchBean, BaseViewHolder> {

    public MerchantAnchorSearchAdapter(@Nullable List<MerAnchorSearchBean> data) {
        super(R.layout.item_merchant_anchor_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerAnchorSearchBean item) {
        ImgUtils.loadLogo(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_id, "ID：" + item.getId());
        helper.setText(R.id.tv_fans, "粉丝：" + item.getFans());
        helper.setText(R.id.tv_totalIncome, "累计销量：" + item.getTotalIncome());
        // setGone makes the view visible when the flag is true. So isInvite() == false shows the
        // button and isInvite() == true removes it from layout.
        helper.setGone(R.id.tv_invite, !item.isInvite());
        helper.addOnClickListener(R.id.tv_invite);
    }
}
