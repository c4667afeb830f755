/*
 * Binds rows of consecutive sign-in tasks: content, reward, a progress bar of days reached over
 * days required, a status label and, for type "0" tasks with an end time, a live countdown.
 * Countdown timers are kept in a SparseArray so that a row being rebound can cancel its earlier
 * timer before a new one starts. cancelAllTimers stops every stored timer.
 */
package com.evlator.merchant.module.store.adapter;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.store.bean.StoreTaskDetailBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Timers are keyed by the hash code of the row's tv_endTime view, so a recycled row cancels its
 * earlier timer at every bind, whatever the type of its new item.
 */
public class StoreTaskDetailAdapter extends BaseQuickAdapter<StoreTaskDetailBean, BaseViewHolder> {
    /**
     * Maps the hash code of a row's tv_endTime view to the timer currently writing into that row.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    public StoreTaskDetailAdapter(@Nullable List<StoreTaskDetailBean> data) {
        super(R.layout.item_store_task_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreTaskDetailBean item) {
        helper.setText(R.id.tv_content, item.getAssignmentContent());
        helper.setText(R.id.tv_reward, "+" + item.getReward());

        double current = item.getContinuousSignLoginAssignment().getContinuousDayNum();
        double total = item.getContinuousSignLoginAssignment().getDayNum();

        ProgressBar bar = helper.getView(R.id.pb);

        if (current <= 0) {
            bar.setProgress(0);
        } else {
            // The ratio is rounded half-up to four places, scaled to a percent and truncated: 1 of
            // 3 days gives 0.3333, then 33.33, then progress 33.
            BigDecimal rate = new BigDecimal(current).divide(new BigDecimal(total), 4, BigDecimal.ROUND_HALF_UP);
            double v = Double.parseDouble(rate.toString()) * 100;

            bar.setProgress(Double.valueOf(v).intValue());
        }

        // setGone shows tv_endTime only for type "0" tasks.
        helper.setGone(R.id.tv_endTime, item.getContinuousSignLoginAssignment().getType().equals("0"));
        CountDownTimer countDownTimer = countDownCounters.get(helper.getView(R.id.tv_endTime).hashCode());
        // Cancelling first stops an old timer from writing the previous item's time into a reused
        // row.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (item.getContinuousSignLoginAssignment().getType().equals("0")) {
            /// 倒计时
            if (item.getContinuousSignLoginAssignment().getEndTime() > 0) {
                // Counts down from the end time minus the current time, ticking once a second.
                countDownTimer = new CountDownTimer(item.getContinuousSignLoginAssignment().getEndTime() - System.currentTimeMillis(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        helper.setText(R.id.tv_endTime, "截止时间：" + getTime(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        helper.setText(R.id.tv_status, "已过期");
                        helper.setGone(R.id.tv_endTime, false);
                    }
                }.start();


                // The new timer replaces any entry stored under the same key.
                countDownCounters.put(helper.getView(R.id.tv_endTime).hashCode(), countDownTimer);
            }
        }

        // Runs after the timer setup, so status "2" hides the end time even when a countdown was
        // started. Any other status value leaves tv_status as it was from its last bind.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_status, "待完成");
        } else if (item.getStatus().equals("2")) {
            helper.setText(R.id.tv_status, "已完成");
            helper.setGone(R.id.tv_endTime, false);
        } else if (item.getStatus().equals("3")) {
            helper.setText(R.id.tv_status, "已过期");
        }

        helper.setText(R.id.tv_current, "" + item.getContinuousSignLoginAssignment().getContinuousDayNum());
        helper.setText(R.id.tv_total, "/" + item.getContinuousSignLoginAssignment().getDayNum());
    }

    private String getTime(long sumSecs) {
        int[] times = new int[3];
        int hour = 0;
        int min = 0;
        // Splits seconds into h:m:s without zero padding; for example, 3725 seconds gives "1:2:5".
        int sec = (int) (sumSecs % 60);

        if (sumSecs >= 60) {
            min = (int) (sumSecs / 60);
        }

        if (min >= 60) {
            hour = min / 60;
            min = min % 60;
        }

        times[0] = hour;
        times[1] = min;
        times[2] = sec;

        String time = times[0] + ":" + times[1] + ":" + times[2];

        return time;
    }


    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        // Timers are cancelled but left in the array.
        int length = countDownCounters.size();

        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

}
