/*
 * Binds auction-item rows in a merchant list. Each bind first makes the action views visible
 * again, then picks the status text, colour, labels and hidden views from the item's string status
 * code. For status "1" with a positive countDown, it starts a CountDownTimer that rewrites tv_time
 * every second. Timers are kept in a SparseArray keyed by the row's tv_time view, so a recycled
 * row cancels its old timer before it is rebound. cancelAllTimers stops every stored timer, and
 * the hosting fragment calls it from onDestroy.
 */
package com.evlator.merchant.module.release.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.release.bean.ReleasePaipinManageBean;

import java.util.List;

/**
 * 商家管理 拍品适配器
 */
public class ReleasePaipinAdapter extends BaseQuickAdapter<ReleasePaipinManageBean, BaseViewHolder> {
    public ReleasePaipinAdapter(@Nullable List<ReleasePaipinManageBean> data) {
        super(R.layout.item_relecase_paipin, data);
    }

    /**
     * Maps the hashCode of a row's tv_time view to the timer running in that row. A recycled
     * holder keeps the same view, so the key identifies the row slot rather than the item.
     */
    private SparseArray<CountDownTimer> countDownCounters= new SparseArray<>();

    @Override
    protected void convert(BaseViewHolder helper, ReleasePaipinManageBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_out);
        // Cancel any timer left from the item this recycled row showed before, otherwise two
        // timers would write into the same tv_time.
        CountDownTimer countDownTimer = countDownCounters.get(helper.getView(R.id.tv_time).hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Earlier binds for statuses 3, 4, 5 and 0 hide some of these views, and a recycled holder
        // keeps that state, so visibility is restored before the status branch runs.
        helper.getView(R.id.ll_bt).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_info).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_setPrice).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_out).setVisibility(View.VISIBLE);
        // Status codes are compared as strings. Statuses other than "0" to "5" show every view and
        // keep the texts of the previous bind.
        if("1".equals(item.getStatus())){
            helper.setText(R.id.tv_status,"待开始");
            ((TextView)helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#999999"));
            helper.setText(R.id.tv_type, "当前价格");
            helper.setText(R.id.tv_info, "￥"+item.getCurrentPrice());


            // countDown is in seconds and is converted to milliseconds. For example, 3725 gives a
            // 3725000 ms timer whose first ticks show about "开始时间 1:2:4".
            if (item.getCountDown() > 0) {
                countDownTimer = new CountDownTimer(item.getCountDown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // This callback writes through the captured holder, which is why the timer
                        // must be cancelled when the holder is rebound.
                        helper.setText(R.id.tv_time, "开始时间 " + getTime(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
                // Stored under the same key as the lookup above, so the next bind of this row or
                // cancelAllTimers can cancel it.
                countDownCounters.put(helper.getView(R.id.tv_time).hashCode(), countDownTimer);
            }




        }else if("2".equals(item.getStatus())){
            helper.setText(R.id.tv_status,"竞拍中");
            ((TextView)helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#ffe84031"));
            helper.setText(R.id.tv_type, "当前价格");
            helper.setText(R.id.tv_info, "￥"+item.getCurrentPrice());
            helper.setText(R.id.tv_time,"出价次数："+item.getAuctionTimes()+"/次");
            // In BaseViewHolder, setGone with false sets the view to GONE, so the out button is
            // hidden while bidding is in progress.
            helper.setGone(R.id.tv_out,false);

        }else if("3".equals(item.getStatus())){
            helper.setText(R.id.tv_status,"已截拍");
            ((TextView)helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#333333"));
            helper.setText(R.id.tv_type, "成交金额");
            helper.setText(R.id.tv_info, "￥"+item.getFinalPrice());
            // delayedTime is a string parsed with Long.valueOf, so a non-numeric or null value
            // throws during binding.
            helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getDelayedTime())));
            // Hides the whole button row, not the single buttons.
            helper.getView(R.id.ll_bt).setVisibility(View.GONE);
        }else if("4".equals(item.getStatus())){
            helper.setText(R.id.tv_status,"已流拍");
            ((TextView)helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#999999"));
            helper.setText(R.id.tv_type, "无人出价");
            // Unlike statuses 3 and 5, ll_bt stays visible here and the price and each button are
            // hidden one by one.
            helper.getView(R.id.tv_info).setVisibility(View.GONE);
            helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getDelayedTime())));
            helper.getView(R.id.tv_setPrice).setVisibility(View.GONE);
            helper.getView(R.id.tv_del).setVisibility(View.GONE);
            helper.getView(R.id.tv_out).setVisibility(View.GONE);
        }else if("5".equals(item.getStatus())){
            helper.setText(R.id.tv_status,"已失败");
            ((TextView)helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#999999"));
            helper.setText(R.id.tv_type, "失败原因");
            helper.setText(R.id.tv_info, "未付款");
            helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getDelayedTime())));
            helper.getView(R.id.ll_bt).setVisibility(View.GONE);
        }else if("0".equals(item.getStatus())){
            helper.setText(R.id.tv_status,"草稿箱");
            ((TextView)helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#333333"));
            // Draft rows show the starting price inside the label, and restyle tv_out into a
            // white-text "上架" button on the button background.
            helper.setText(R.id.tv_type, "起拍价："+item.getCurrentPrice());
            helper.getView(R.id.tv_info).setVisibility(View.GONE);
            helper.setText(R.id.tv_time, DateUtil.formatLongData(Long.valueOf(item.getStartTime())));
            ((TextView)helper.getView(R.id.tv_out)).setText("上架");
            helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_out)).setTextColor(mContext.getColor(R.color.white));
            helper.getView(R.id.tv_out).setBackground(mContext.getDrawable(R.drawable.shape_btn_bg));
        }

    }

    /**
     * 秒数转为 时:分:秒
     */
    private String getTime(long sumSecs) {
        String time;
        int[] secs = new int[3];
        // Splits a count of seconds. For example, 3725 gives sec 5 and min 62, then hour 1 and min
        // 2, returned as "1:2:5" without zero padding.
        int sec=0,min=0,hour = 0;
            sec = (int) (sumSecs%60);
            // Below 60 seconds, min and hour stay 0.
            if(sumSecs>=60){
                min = (int) (sumSecs/60);
            }
            if(min >= 60){
                hour = min/60;
                min = min%60;
            }


        secs[0] = hour;
        secs[1] = min;
        secs[2] = sec;
        time = secs[0] + ":" + secs[1] + ":" + secs[2];


        return time;
    }

    /**
     * Cancels every stored timer. Entries remain in the array, and cancelling an already finished
     * or cancelled timer has no effect.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int length = countDownCounters.size();
        for (int i = 0; i < length; i++) {
            // get(keyAt(i)) reads the same entry as valueAt(i).
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
