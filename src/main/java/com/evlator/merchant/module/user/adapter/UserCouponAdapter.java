/*
 * Binds each coupon record to an item_user_coupon row. Discount coupons show a tenths value with a
 * discount suffix view, and other coupons show a threshold and reduction amount with a unit view.
 * The status code decides the background, the colour and the status label, and the origin code
 * picks the type label. Each field compared with equals must be non-null.
 */
package com.evlator.merchant.module.user.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.bean.UserCouponBean;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class UserCouponAdapter extends BaseQuickAdapter<UserCouponBean, BaseViewHolder> {
    public UserCouponAdapter(@Nullable List<UserCouponBean> data) {
        super(R.layout.item_user_coupon, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserCouponBean item) {

        // BaseViewHolder.setGone takes a visible flag, so the top spacer is shown only on the row
        // at layout position 0 and is gone on every other row.
        helper.setGone(R.id.v_top,helper.getLayoutPosition()==0 ? true : false);
        //优惠券类型（1：折扣券、2：满减券）
        if (item.getDiscountType().equals("1")) {
            // Both views are toggled on every bind because recycled rows may last have shown the
            // other coupon kind.
            helper.setGone(R.id.tv_unit, false);
            helper.setGone(R.id.tv_zhe, true);
            helper.setText(R.id.tv_name, "折扣券");
            NumberFormat nf = new DecimalFormat("#.#");
            // The discount is stored as a fraction and multiplied by ten, and "#.#" drops a
            // trailing zero: "0.75" shows 7.5 and "0.8" shows 8; a non-numeric string throws
            // NumberFormatException.
            helper.setText(R.id.tv_discount, nf.format(Double.parseDouble(item.getDiscount())*10));
        } else {
            // Any discountType other than "1" is drawn as a threshold coupon.
            helper.setGone(R.id.tv_unit, true);
            helper.setGone(R.id.tv_zhe, false);
            helper.setText(R.id.tv_name, "满" + item.getReductionThreshold() + "元可用");
            helper.setText(R.id.tv_discount, item.getReductionAmount());
        }
        // Only the date part of the deadline is shown.
        helper.setText(R.id.tv_time, "有效期:" + DateUtil.formatLongData(item.getDeadTime(),"yyyy-MM-dd"));

        // Only status "1" gets the light background and red text; every other status, known or
        // not, is greyed out.
        if (item.getStatus().equals("1")) {
            helper.setBackgroundRes(R.id.ll_bg, R.mipmap.user_coupon_light);
            helper.setTextColor(R.id.tv_discount, ContextCompat.getColor(mContext,R.color.text_ED322D));
            helper.setTextColor(R.id.tv_unit, ContextCompat.getColor(mContext,R.color.text_ED322D));
            helper.setTextColor(R.id.tv_zhe, ContextCompat.getColor(mContext,R.color.text_ED322D));        } else {
            helper.setBackgroundRes(R.id.ll_bg, R.mipmap.user_coupon_dark);
            helper.setTextColor(R.id.tv_discount, ContextCompat.getColor(mContext,R.color.text_999999));
            helper.setTextColor(R.id.tv_unit, ContextCompat.getColor(mContext,R.color.text_999999));
            helper.setTextColor(R.id.tv_zhe, ContextCompat.getColor(mContext,R.color.text_999999));
        }

        //优惠券来源（1：平台优惠券、2：商家优惠券）
        if(item.getOriginType().equals("1")){
            // For an origin value other than "1" or "2", tv_type is not set and keeps whatever
            // text the view already holds.
            helper.setText(R.id.tv_type, "平台优惠券");
        }else if(item.getOriginType().equals("2")){
            helper.setText(R.id.tv_type, "商家优惠券");
        }
        //优惠券状态（1：未使用、2：已使用、3：已过期、4：已作废）
        if(item.getStatus().equals("1")){
            // As with origin, a status outside "1" to "4" leaves tv_status unchanged.
            helper.setText(R.id.tv_status, "未使用");
        }else if(item.getStatus().equals("2")){
            helper.setText(R.id.tv_status, "已使用");
        }else if(item.getStatus().equals("3")){
            helper.setText(R.id.tv_status, "已过期");
        }else if(item.getStatus().equals("4")){
            helper.setText(R.id.tv_status, "已作废");
        }

    }
}
