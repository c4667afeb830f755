/*
 * Binds the merchant's auction-order rows by status: bidding (leading or outbid), not won,
 * awaiting payment, paid, or defaulted. Each bind hides the optional views and resets the status
 * colour, and the matching case then shows what it needs. Only the awaiting-payment case starts a
 * countdown, held in the holder's own timer field and in `countDownMap`. `cancelAllTimers` walks
 * that map when the owning screen is destroyed.
 */
package com.evlator.merchant.module.home.module.lepai.adapter;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiOrderBean;

import java.util.List;

public class LepaiOrderAdapter extends BaseQuickAdapter<LepaiOrderBean, LepaiOrderAdapter.OrderLePaiHolder> {
    /**
     * Payment timers keyed by the hash code of the row's `tv_info` view, so a rebound view
     * replaces its own entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public LepaiOrderAdapter(@Nullable List<LepaiOrderBean> data) {
        super(R.layout.item_lepai_order, data);
    }


    @Override
    protected void convert(OrderLePaiHolder helper, LepaiOrderBean item) {
        helper.setText(R.id.tv_sellerName, item.getSellerName());
        ImgUtils.loadImg(mContext, item.getThumb(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());

        // The optional views are hidden and the status colour is reset on every bind, because a
        // recycled holder may still show what the previous row's status turned on.
        helper.setGone(R.id.tv_rate,false);
        helper.setGone(R.id.tv_info,false);
        helper.setGone(R.id.tv_payPrice,false);
        helper.setGone(R.id.btn,false);
        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.text_F24646));

        switch (item.getStatus()) {
            case "2":
                //竞拍中
                helper.setText(R.id.tv_priceTitle, "当前价");
                helper.setText(R.id.tv_currentPrice, "¥" + item.getCurrentPrice());
                helper.setGone(R.id.tv_rate, true);
                helper.setText(R.id.tv_rate, "加价幅度 " + item.getPriceAuction());
                helper.setGone(R.id.btn, true);
                // `isLead` "1" shows a leading label on a grey button. Any other value shows an
                // active bid button, which the fragment's child click turns into opening the
                // detail.
                if (item.getIsLead().equals("1")) {
                    //是
                    helper.setText(R.id.tv_status, "竞拍中");
                    helper.setText(R.id.btn, "领先");
                    helper.setBackgroundRes(R.id.btn, R.drawable.shape_btn_bg_gray);
                } else {
                    helper.setText(R.id.tv_status, "竞拍中(出局)");
                    helper.setText(R.id.btn, "出价");
                    helper.setBackgroundRes(R.id.btn, R.drawable.shape_btn_bg);
                }
                break;
            case "3":
                //未中拍
                helper.setText(R.id.tv_status, "未中拍");
                helper.setText(R.id.tv_priceTitle, "中拍价");
                helper.setText(R.id.tv_currentPrice, "¥" + item.getCurrentPrice());
                helper.setGone(R.id.tv_rate, true);
                helper.setText(R.id.tv_rate, "加价幅度 " + item.getPriceAuction());
                helper.setGone(R.id.tv_payPrice, true);
                helper.setText(R.id.tv_payPrice, "您的出价:¥" + item.getPrice());
                break;
            case "4":
                //待支付
                helper.setText(R.id.tv_status, "待支付");
                helper.setText(R.id.tv_priceTitle, "中拍价");
                helper.setText(R.id.tv_currentPrice, "¥" + item.getCurrentPrice());
                helper.setGone(R.id.tv_info, true);
                setCountDown(helper, item);
                helper.setGone(R.id.btn, true);
                helper.setText(R.id.btn, "去支付");
                helper.setBackgroundRes(R.id.btn, R.drawable.shape_btn_bg);
                break;
            case "5":
                //已支付
                helper.setText(R.id.tv_status, "已支付");
                helper.setText(R.id.tv_priceTitle, "中拍价");
                helper.setText(R.id.tv_currentPrice, "¥" + item.getCurrentPrice());
                helper.setGone(R.id.tv_info, true);
                helper.setText(R.id.tv_info, "支付时间 " + DateUtil.formatLongData(item.getPayTime()));
                break;
            case "6":
                //违约
                helper.setText(R.id.tv_status, "违约");
                // Defaulted rows override the red status colour that was set before the switch.
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.text_333333));
                helper.setText(R.id.tv_priceTitle, "中拍价");
                helper.setText(R.id.tv_currentPrice, "¥" + item.getCurrentPrice());
                helper.setGone(R.id.tv_info, true);
                helper.setText(R.id.tv_info, "超时未支付，扣除保证金¥" + item.getBond());
                break;
        }
        // Registering `btn` here is what lets the fragment's `setOnItemChildClickListener` receive
        // taps on it.
        helper.addOnClickListener(R.id.btn);
    }

    private void setCountDown(OrderLePaiHolder helper, LepaiOrderBean item) {
        // Cancels the timer this holder ran for an earlier awaiting-payment row before a new one
        // starts.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // `overSecTime` is in seconds and is scaled to milliseconds for the timer. For example, 90
        // gives a 90000 ms countdown that ticks once per second down to zero.
        long time = item.getOverSecTime();
        if (time > 0)
        {
            helper.countDownTimer = new CountDownTimer(time * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    helper.setText(R.id.tv_info,"剩余支付时间 "+ DateUtil.formatSeconds4((int)(millisUntilFinished / 1000)));
                }

                public void onFinish() {
                    helper.setText(R.id.tv_info,"剩余支付时间 "+"00:00:00");
                }
            };
            helper.countDownTimer.start();
            // 存储CountDownTimer以便离开当前页面时取消倒计时
            countDownMap.put(helper.getView(R.id.tv_info).hashCode(), helper.countDownTimer);
        } else {
            helper.setText(R.id.tv_info,"剩余支付时间 "+"00:00:00");
        }
    }

    /**
     * Stops every payment timer still in the map. It is called from the fragment's `onDestroy`.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            // Looking up each entry by `keyAt(i)` visits every stored timer, and the null check
            // skips any key that has no value.
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Recycled row holder that carries the one payment timer last started for it. It is public and
     * static with a `View` constructor so the adapter base class can create it.
     */
    public static class OrderLePaiHolder extends BaseViewHolder{

        private CountDownTimer countDownTimer;

        public OrderLePaiHolder(View view) {
            super(view);
        }
    }
}
