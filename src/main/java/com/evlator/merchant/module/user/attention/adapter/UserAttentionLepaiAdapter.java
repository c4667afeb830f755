/*
 * Binds each UserAttentionLepaiBean into an item_lepai row: image, name, price, a times count and
 * a horizontal list of comma-separated labels. It then uses the status string to choose between
 * the ll_end block, the ll_time countdown block, or neither. For status "1" and "2", setCountDown
 * starts a one-second CountDownTimer. It keeps the timer on the CountDownHolder so the next
 * binding of that holder can cancel it, and records it in countDownMap so cancelAllTimers can stop
 * every timer at once.
 */
package com.evlator.merchant.module.user.attention.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.holder.CountDownHolder;
import com.evlator.merchant.module.home.wears.adapter.WearLabelAdapter;
import com.evlator.merchant.module.user.attention.bean.UserAttentionLepaiBean;

import java.util.List;

/**
 * 乐拍
 *
 */
public class UserAttentionLepaiAdapter extends BaseQuickAdapter<UserAttentionLepaiBean, CountDownHolder> {

    /**
     * Keyed by the hashCode of the holder's ll_time view, so a recycled holder overwrites its own
     * entry instead of adding one. Entries are never removed.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public UserAttentionLepaiAdapter(@Nullable List<UserAttentionLepaiBean> data) {
        super(R.layout.item_lepai, data);
    }

    @Override
    protected void convert(CountDownHolder helper, UserAttentionLepaiBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.tv_price, item.getPrice());
        // Appending "" turns the value into a String, so the CharSequence overload of setText is
        // used, not the one that takes a string resource id.
        helper.setText(R.id.tv_number, item.getAuctionTimes() + "");

        RecyclerView rvLabel = helper.getView(R.id.rv);
        helper.setGone(R.id.rv, !TextUtils.isEmpty(item.getGoodsLabels()));
        // A new label adapter and layout manager are created on every bind. The rv view is hidden
        // just above when getGoodsLabels is empty.
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(item.getGoodsLabels(), ","));
        rvLabel.setAdapter(mAdapter);
        rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // The holder may come from a row whose timer is still running. Without this cancel, that
        // timer would keep writing the old row's time into this one.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // getStatus must not be null. A status outside "0" to "4" changes no visibility, so the
        // row keeps whatever its last binding set.
        if (item.getStatus().equals("0")) {
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, false);
        } else if (item.getStatus().equals("1")) {
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, true);
            helper.setText(R.id.tv_time, "预展中");
            setCountDown(helper, item.getStatus(), item.getDistanceStartTime());
        } else if (item.getStatus().equals("2")) {
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, true);
            helper.setText(R.id.tv_time, "距离结束");
            setCountDown(helper, item.getStatus(), item.getDistanceEndTime());
        } else if (item.getStatus().equals("3")) {
            helper.setGone(R.id.ll_end, true);
            helper.setGone(R.id.tv_user, false);
            helper.setGone(R.id.tv_userAmount, false);
            helper.setGone(R.id.ll_time, false);
        } else if (item.getStatus().equals("4")) {
            helper.setGone(R.id.ll_end, true);
            helper.setGone(R.id.tv_user, false);
            helper.setGone(R.id.tv_userAmount, false);
            helper.setGone(R.id.ll_time, false);
        }
    }


    //设置倒计时
    private void setCountDown(CountDownHolder helper, String status, long time) {
        // time is in seconds, since the timer below multiplies it by 1000. A value of zero or less
        // shows 00:00:00 and starts no timer.
        if (time > 0) {
            // Status "1" always gets the first colour. Otherwise 21600 seconds splits the cases:
            // status "2" with 7200 seconds left gets the second colour, and with 30000 seconds the
            // third. The colour is chosen once, at binding.
            if (status.equals("1"))  //预展中
                helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#80000000"));
            else if (time < 21600) //6小时
                helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#B3E31A1A"));
            else
                helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#B3FF7E34"));
            helper.countDownTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Milliseconds are truncated to whole seconds. The formatted text must have at
                    // least three colon-separated parts, because index 2 is read.
                    String countDown = DateUtil.formatSeconds4((int) (millisUntilFinished / 1000));
                    helper.setText(R.id.tv_hour, countDown.split(":")[0]);
                    helper.setText(R.id.tv_min, countDown.split(":")[1]);
                    helper.setText(R.id.tv_sec, countDown.split(":")[2]);
                }

                @Override
                public void onFinish() {
                    // Zeros are set explicitly, so the row ends at 00:00:00 whatever the last tick
                    // displayed.
                    helper.setText(R.id.tv_hour, "00");
                    helper.setText(R.id.tv_min, "00");
                    helper.setText(R.id.tv_sec, "00");
                }
            }.start();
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
