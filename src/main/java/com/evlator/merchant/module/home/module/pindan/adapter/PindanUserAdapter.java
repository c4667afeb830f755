/*
 * Lists the participants of an order detail in item_pindan_user, showing each nickname and avatar.
 * The number slot shows either the record's number or the winner label when the status is "3".
 */
package com.evlator.merchant.module.home.module.pindan.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.pindan.bean.PindanOrderDetailBean;

import java.util.List;

/**
 * 拼单
 */

public class PindanUserAdapter extends BaseQuickAdapter<PindanOrderDetailBean.ShareRecordListBean, BaseViewHolder> {
    public PindanUserAdapter(@Nullable List<PindanOrderDetailBean.ShareRecordListBean> data) {
        super(R.layout.item_pindan_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PindanOrderDetailBean.ShareRecordListBean item) {
        // Status "3" replaces the number with the winning label. Every other status shows the
        // number, converted to text by concatenating with an empty string.
        if (item.getStatus().equals("3")) {
            helper.setText(R.id.tv_number, "中奖");
        }else {
            helper.setText(R.id.tv_number, "" + item.getNumber());
        }
        helper.setText(R.id.tv_name, item.getNickname());
        // The avatar is loaded with ImgUtils.loadLogo rather than the loadImg used for product
        // pictures in the other adapters.
        ImgUtils.loadLogo(mContext,item.getPhoto(),(ImageView) helper.getView(R.id.iv_avatar));
    }
}
