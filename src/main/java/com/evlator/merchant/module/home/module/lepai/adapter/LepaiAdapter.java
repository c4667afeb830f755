/*
 * Binds auction lot rows, showing image, name, price, bid count, comma-separated labels and a
 * state-dependent timer area. Each bind first cancels the holder's previous countdown. It then
 * moves an outdated status forward by comparing start and end times with the clock, and picks a
 * layout per status. `setCountDown` starts a per-second timer toward the start or end time and
 * records it by view hash, so `cancelAllTimers` can stop every one.
 */
package com.evlator.merchant.module.home.module.lepai.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.holder.CountDownHolder;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiBean;
import com.evlator.merchant.module.home.wears.adapter.WearLabelAdapter;

import java.util.List;

public class LepaiAdapter extends BaseQuickAdapter<LepaiBean, CountDownHolder> {

    /**
     * Live timers keyed by the hash code of the row's `ll_time` view. A recycled view keeps its
     * hash, so rebinding replaces that view's entry instead of adding another.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public LepaiAdapter(@Nullable List<LepaiBean> data) {
        super(R.layout.item_lepai, data);
    }

    @Override
    protected void convert(CountDownHolder helper, LepaiBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getCurrentPrice());
        helper.setText(R.id.tv_number, item.getAuctionTimes() + "");

        RecyclerView rvLabel = helper.getView(R.id.rv);
        // The label strip is hidden when `goodsLabels` is empty. A new label adapter is still
        // built from the comma split on every bind.
        helper.setGone(R.id.rv, !TextUtils.isEmpty(item.getGoodsLabels()));
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(item.getGoodsLabels(), ","));
        rvLabel.setAdapter(mAdapter);
        rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // Holders are recycled, so the timer from the previously bound item must stop before this
        // item is drawn. Otherwise it would keep writing that item's time into these views.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }


        // 0：未开拍，1：预展中，2：竞拍中，3：已截拍，4：已流拍
        if (item.getStatus().equals("1") && item.getStartTime() - System.currentTimeMillis() < 0) {
            // 处理有些竞拍没有刷新状态 这里将状态作为前端提示
            item.setStatus("2");
        }
        // Runs after the status "1" check, so both corrections can apply in one bind. For example,
        // a lot still marked "1" whose start and end times have both passed becomes "2", then "3",
        // and is shown as closed.
        if (item.getStatus().equals("2") && item.getEndTime() - System.currentTimeMillis() < 0) {
            // 处理有些竞拍没有刷新状态 这里将状态作为前端提示
            item.setStatus("3");
        }
        // Statuses "0", "3" and "4" start no timer. Statuses "1" and "2" count down to the start
        // time and the end time respectively.
        if (item.getStatus().equals("0")) {
            //未开拍
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, false);
        } else if (item.getStatus().equals("1")) {
            //预展中
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, true);
            helper.setText(R.id.tv_time, "预展中");
            // 距离开始时间
            long countTime = item.getStartTime() - System.currentTimeMillis();
            setCountDown(helper, item.getStatus(), countTime);
        } else if (item.getStatus().equals("2")) {
            //竞拍中
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, true);
            helper.setText(R.id.tv_time, "距离结束");
            // 距离结束时间
            long countTime = item.getEndTime() - System.currentTimeMillis();
            setCountDown(helper, item.getStatus(), countTime);
        } else if (item.getStatus().equals("3")) {
            //已截拍
            helper.setGone(R.id.ll_end, true);
            helper.setText(R.id.tv_status, "已截拍");
            helper.setGone(R.id.ll_time, false);
        } else if (item.getStatus().equals("4")) {
            //已流拍
            helper.setGone(R.id.ll_end, true);
            helper.setText(R.id.tv_status, "已流拍");
            helper.setGone(R.id.ll_time, false);
        }
    }

    /**
     * `time` is milliseconds until the target instant. At zero or below, no timer is created and
     * the fields show 00.
     */
    private void setCountDown(CountDownHolder helper, String status, long time) {
        if (time > 0) {
            if (status.equals("1")) {
                helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#80000000"));
            } else {
                // A bidding countdown under six hours (21600 seconds) gets the first background,
                // and a longer one gets the second. For example, 5 hours gives 18000 s, which is
                // below 21600, so the first colour is used.
                if (time / 1000 < 3600 * 6) {
                    helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#B3E31A1A"));
                } else {
                    helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#B3FF7E34"));
                }
            }
            helper.countDownTimer = new CountDownTimer(time, 1000) {
                public void onTick(long millisUntilFinished) {
                    // The split takes fields 0, 1 and 2, so `formatSeconds4` must return at least
                    // three colon-separated parts.
                    String countDown = DateUtil.formatSeconds4((int) (millisUntilFinished / 1000));
                    helper.setText(R.id.tv_hour, countDown.split(":")[0]);
                    helper.setText(R.id.tv_min, countDown.split(":")[1]);
                    helper.setText(R.id.tv_sec, countDown.split(":")[2]);
                }

                public void onFinish() {
                    helper.setText(R.id.tv_hour, "00");
                    helper.setText(R.id.tv_min, "00");
                    helper.setText(R.id.tv_sec, "00");
                }
            };
            helper.countDownTimer.start();
            // The timer is stored so `cancelAllTimers` can stop it later. Because the key comes
            // from the same `ll_time` view, rebinding overwrites the entry.
            countDownMap.put(helper.getView(R.id.ll_time).hashCode(), helper.countDownTimer);
        } else {
            helper.setText(R.id.tv_hour, "00");
            helper.setText(R.id.tv_min, "00");
            helper.setText(R.id.tv_sec, "00");
        }
    }

    /**
     * Cancels every running countdown. The screen calls this when it is destroyed.
     */
    public void cancelAllTimers() {
        for (int i = 0; i < countDownMap.size(); i++) {
            countDownMap.valueAt(i).cancel();
        }
    }
}
