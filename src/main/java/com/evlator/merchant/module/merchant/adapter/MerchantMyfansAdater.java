/*
 * Binds MerFansListBean records to item_merchant_fans rows. Each row shows the photo, the
 * nickname, the level with a "V" prefix and a trade count placed inside fixed text.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.bean.MerFansListBean;

import java.util.List;

public class MerchantMyfansAdater extends BaseQuickAdapter<MerFansListBean,BaseViewHolder> {
    public MerchantMyfansAdater(@Nullable List<MerFansListBean> data) {
        super(R.layout.item_merchant_fans, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerFansListBean item) {
        ImgUtils.loadLogo(mContext,item.getPhoto(),(ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_nickname,item.getNickname());
        helper.setText(R.id.tv_level,"V"+item.getLevel());
        // The count is put between "交易" and "次". For example, a time value of 3 is shown as 交易3次.
        helper.setText(R.id.tv_time,"交易"+item.getTime()+"次");
    }
}
