/*
 * Renders the seller entries of MerFansdetailsBean into item_merchant_fans_details cells. Each
 * cell shows a logo, a width-limited name, a V-prefixed grade badge, the store rating and the fan
 * count. It also shows an optional certification label chosen by type and an optional seller label
 * shown only when that text is non-empty.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.bean.MerFansdetailsBean;

import java.util.List;

public class MerchantFansDetailsAdater extends BaseQuickAdapter<MerFansdetailsBean.SellerResListBean, BaseViewHolder> {

    public MerchantFansDetailsAdater(@Nullable List<MerFansdetailsBean.SellerResListBean> data) {
        super(R.layout.item_merchant_fans_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerFansdetailsBean.SellerResListBean item) {
        ImgUtils.loadImg(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getName());
        // Limit the name width so it fits beside the level badge in a half-screen cell
        int maxWidth=(DisplayHelper.getScreenWidth(mContext)-DisplayHelper.dip2px(mContext,30)-DisplayHelper.dip2px(mContext,60))/2-helper.getView(R.id.tv_level).getMeasuredWidth()-DisplayHelper.dip2px(mContext,35);
        TextView textView=helper.getView(R.id.tv_name);
        textView.setMaxWidth(maxWidth);
        helper.setText(R.id.tv_level, "V" + item.getGrade());
        helper.setText(R.id.tv_storeRating, item.getStoreRating());
        helper.setText(R.id.tv_fansNum, item.getFansNum());
        // equals is called on getType(), so it must be non-null. "1" shows 个体认证 and "2" 企业认证.
        // Other values hide the label.
        if (item.getType().equals("1")) {
            helper.setText(R.id.tv_label_type,"个体认证");
            // setGone(id, true) makes the label visible. Both certification branches show it and
            // only the fallback hides it.
            helper.setGone(R.id.tv_label_type,true);
        } else if (item.getType().equals("2")) {
            helper.setGone(R.id.tv_label_type,true);
            helper.setText(R.id.tv_label_type,"企业认证");
        } else {
            helper.setGone(R.id.tv_label_type,false);
        }

        // Null or empty seller label text hides the view, so a recycled cell never keeps the
        // previous seller's label.
        if (!TextUtils.isEmpty(item.getSellerLab())) {
            helper.setText(R.id.tv_label, item.getSellerLab());
            helper.setGone(R.id.tv_label, true);
        } else {
            helper.setGone(R.id.tv_label, false);
        }
    }
}
