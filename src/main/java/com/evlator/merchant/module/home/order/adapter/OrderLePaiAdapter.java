/*
 * Binds auction order rows: a thumbnail, name, bond and price, a status label, and a per-second
 * countdown for in-progress rows or status "2". Each holder keeps one running CountDownTimer and
 * cancels it before starting another, so a recycled row never has two timers writing its time
 * text. Every started timer is also stored in an adapter-wide map, and cancelAllTimers walks that
 * map to stop them all.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.bean.OrderLePaiBean;

import java.util.List;

public class OrderLePaiAdapter extends BaseQuickAdapter<OrderLePaiBean, OrderLePaiAdapter.OrderLePaiHolder> {
    /**
     * Timers are keyed by the hash code of their row's tv_time view, so rebinding the same row
     * replaces its entry rather than adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();


    public OrderLePaiAdapter(@Nullable List<OrderLePaiBean> data) {
        super(R.layout.item_order_lepai, data);
    }

    @Override
    protected void convert(OrderLePaiHolder helper, OrderLePaiBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_img));

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_bond, "¥" + item.getBond());
        helper.setText(R.id.tv_payPrice, "¥" + item.getPrice());

        //0落后，1领先，2中拍未支付，3中拍已支付，4中拍违约
        helper.setGone(R.id.btn,false);
        // This line and the button reset above hide views that a reused holder may still show;
        // only the branches below turn them back on.
        helper.setGone(R.id.tv_time,false);
        helper.setGone(R.id.ll_price,false);
        // Clicks on btn are routed to the adapter's item-child click listener rather than the row
        // click listener.
        helper.addOnClickListener(R.id.btn);
        if(item.isProgress()){
            helper.setGone(R.id.tv_time,true);
            setCountDown(helper, item);
        }
        if (item.getStatus().equals("0")) {
            helper.setText(R.id.tv_status, "落后");
        } else if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_status, "领先");
        } else if (item.getStatus().equals("2")) {
            helper.setText(R.id.tv_status, "中拍未支付");
            helper.setGone(R.id.ll_price,true);
            helper.setGone(R.id.btn,true);
            helper.setGone(R.id.tv_time,true);
            // If isProgress was also true, this second call cancels the timer started above and
            // starts a fresh one for the same row.
            setCountDown(helper, item);
        } else if (item.getStatus().equals("3")) {
            helper.setText(R.id.tv_status, "中拍已支付");
        } else if (item.getStatus().equals("4")) {
            helper.setText(R.id.tv_status, "中拍违约");
        }

    }

    private void setCountDown(final OrderLePaiHolder helper, OrderLePaiBean item) {
        // Stops this row's previous timer, so a rebind never leaves an older countdown still
        // writing into tv_time.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // The remaining time is in seconds, while the timer runs in milliseconds and ticks once a
        // second. For example, 3725 gives a 3,725,000 ms timer whose ticks pass about 3725, then
        // 3724 and so on, to the formatter.
        long time = item.getDistanceEndTime();
        if (time > 0) {
            helper.countDownTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    helper.setText(R.id.tv_time, "剩余 " + DateUtil.formatSeconds4((int) (millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    helper.setText(R.id.tv_time, "剩余 00:00:00");
                }
            }.start();
            countDownMap.put(helper.getView(R.id.tv_time).hashCode(), helper.countDownTimer);
        } else {
            helper.setText(R.id.tv_time, "剩余 00:00:00");
        }
    }


    /**
     * Cancels every timer recorded by setCountDown; the map keeps its entries after this runs.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) return;
        Log.e("TAG","size :  "+countDownMap.size());
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }


    /**
     * The class is public and static with a View constructor, so BaseQuickAdapter can create it as
     * the holder type. countDownTimer holds the row's current timer.
     */
    public static class OrderLePaiHolder extends BaseViewHolder {
        private CountDownTimer countDownTimer;

        public OrderLePaiHolder(View view) {
            super(view);
        }
    }
}
