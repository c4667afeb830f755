/*
 * Renders coupon rows in item_ykj_coupon_get. Each row shows either a discount layout or a
 * spend-threshold layout, and either a claim button or a claimed icon. A tap on the claim button
 * goes to the adapter's child-click listener.
 */
package com.evlator.merchant.module.home.module.ykj.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.ykj.bean.YkjCouponBean;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class YkjCouponAdapter extends BaseQuickAdapter<YkjCouponBean, BaseViewHolder> {
    public YkjCouponAdapter(@Nullable List<YkjCouponBean> data) {
        super(R.layout.item_ykj_coupon_get, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YkjCouponBean item) {
        // The top spacer is hidden only on the first row.
        helper.setGone(R.id.v_top,helper.getLayoutPosition()==0);
        // An origin type of "1" means a platform coupon, and any other value shows a merchant
        // coupon.
        helper.setText(R.id.tv_type,item.getOriginType().equals("1")?"平台优惠券":"商家优惠券");

        if (item.getDiscountType().equals("1")) {
            helper.setGone(R.id.tv_unit, false);
            helper.setText(R.id.tv_name,"折扣券");
            // The discount is stored as a fraction. For example, "0.85" becomes 8.5 and shows
            // "8.5折", while "0.8" gives 8 and shows "8折" because the pattern drops a zero decimal.
            NumberFormat nf = new DecimalFormat("#.#");
            helper.setText(R.id.tv_discount, nf.format((Double.parseDouble(item.getDiscount())) * 10) + "折");
            helper.setGone(R.id.tv_reductionAmount, false);
        } else {
            helper.setGone(R.id.tv_unit, true);
            helper.setText(R.id.tv_name,"满减券");
            helper.setText(R.id.tv_discount, item.getReductionAmount());
            helper.setGone(R.id.tv_reductionAmount, true);
            helper.setText(R.id.tv_reductionAmount, "满" + item.getReductionThreshold() + "元可用");
        }

        // The expiry line is hidden when deadTime is null.
        helper.setGone(R.id.tv_deadTime,item.getDeadTime()!=null);
        helper.setText(R.id.tv_deadTime,"有效期:"+ DateUtil.formatLongData(item.getDeadTime(),"yyyy-MM-dd"));
        // Any receive flag other than empty or "0" counts as claimed, so the claim button is
        // swapped for the claimed icon.
        if (!TextUtils.isEmpty(item.getReceiveOrNot()) && !item.getReceiveOrNot().equals("0")) {
            helper.setGone(R.id.tv_get, false);
            helper.setGone(R.id.iv_geted, true);
        } else {
            helper.setGone(R.id.tv_get, true);
            helper.setGone(R.id.iv_geted, false);
        }
        helper.addOnClickListener(R.id.tv_get);
    }
}
