/*
 * Renders a mixed list of footprint entries. Each entry picks one of three layouts from its
 * refType, and a matching binder fills the row. Auction rows in preview or bidding state start a
 * one-second CountDownTimer, which is kept on the CountDownHolder and also recorded in
 * countDownMap. Rebinding a holder first cancels its previous timer. The hosting screen must call
 * cancelAllTimers so that no recorded timer keeps ticking after the screen is gone.
 */
package com.evlator.merchant.module.user.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.holder.CountDownHolder;
import com.evlator.merchant.module.home.wears.adapter.WearLabelAdapter;
import com.evlator.merchant.module.user.bean.UserTrackBean;

import java.util.List;

//我的足迹
public class UserTrackAdapter extends BaseQuickAdapter<UserTrackBean, CountDownHolder> {
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_LEPAI = 2;
    public static final int TYPE_PINGDAN = 3;
    public static final int TYPE_WEARS = 4;
    /**
     * Keyed by the hash code of each row's ll_time view. A recycled view that starts a new timer
     * overwrites its own entry, so the map holds at most one timer per row view.
     */
    private SparseArray<CountDownTimer> countDownMap;
    public UserTrackAdapter(@Nullable List<UserTrackBean> data) {
        // No single layout is passed here; the layouts come from the multi-type delegate
        // registered below.
        super(data);
        countDownMap = new SparseArray<>();
        //根据类型渲染
        setMultiTypeDelegate(new MultiTypeDelegate<UserTrackBean>() {
            @Override
            protected int getItemType(UserTrackBean entity) {
                //1、直播商品2、当前明星单3、乐拍商品4、优客机商品
                if (entity.getRefType().equals("1")) {
                    // refType "1" and any unrecognised value both map to the goods layout, "2" to
                    // the group-order layout and "3" to the auction layout.
                    return TYPE_WEARS;

                } else if (entity.getRefType().equals("2")) {
                    return TYPE_PINGDAN;

                } else if (entity.getRefType().equals("3")) {
                    return TYPE_LEPAI;

                } else {
                    return TYPE_WEARS;

                }
            }
        });
        // Every type the delegate can return must have a layout registered here, or the adapter
        // cannot inflate that row.
        getMultiTypeDelegate()
                .registerItemType(TYPE_LEPAI, R.layout.item_lepai)
                .registerItemType(TYPE_PINGDAN, R.layout.item_pingdan)
                .registerItemType(TYPE_WEARS, R.layout.item_wares);
    }

    @Override
    protected void convert(CountDownHolder helper, UserTrackBean item) {
        // Dispatch uses the holder's view type, which the delegate derived from the same item's
        // refType.
        if (TYPE_LEPAI == helper.getItemViewType()) {
            setLepai(helper,item);
        } else if (TYPE_PINGDAN == helper.getItemViewType()) {
            setPindan(helper,item);
        } else if (TYPE_WEARS == helper.getItemViewType()) {
            setYkj(helper, item);
        }
    }

    //乐拍
    //竞拍状态 0：未开始 1：预告中  2：竞拍中 3：已结束 4：去结算
    private void setLepai(CountDownHolder helper, UserTrackBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_number, item.getAuctionTimes()+"");

        RecyclerView rvLabel = helper.getView(R.id.rv);
        // The label list is hidden when the labels string is null or empty, yet an adapter is
        // still built from the split result.
        helper.setGone(R.id.rv, !TextUtils.isEmpty(item.getGoodsLabels()));
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(item.getGoodsLabels(), ","));
        rvLabel.setAdapter(mAdapter);
        // A fresh adapter and layout manager are attached on every bind, replacing those left from
        // the row's previous item.
        rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A recycled holder may still own a timer from an earlier item. Cancelling it stops the
        // old countdown from writing its digits into this row.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // Only statuses "1" and "2" start a countdown. A status outside "0" to "4" changes no
        // visibility and leaves the row as it was last bound.
        if (item.getStatus().equals("0")) {
            //0：未开始
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, false);

        } else if (item.getStatus().equals("1")) {
            //1：预告中
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, true);
            helper.setText(R.id.tv_time, "预展中");
            // Preview counts down to the start time, while bidding (status "2") counts down to the
            // end time.
            setCountDown(helper,item.getStatus(),item.getDistanceStartTime());

        } else if (item.getStatus().equals("2")) {
            //2：竞拍中
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, true);
            helper.setText(R.id.tv_time, "距离结束");
            setCountDown(helper,item.getStatus(),item.getDistanceEndTime());

        } else if (item.getStatus().equals("3")) {
            //3：已结束
            helper.setGone(R.id.ll_end, true);
            // Ended and to-settle rows show the end panel but hide the winner name and amount.
            helper.setGone(R.id.tv_user,false);
            helper.setGone(R.id.tv_userAmount,false);
            helper.setGone(R.id.ll_time, false);

        } else if (item.getStatus().equals("4")) {
            //4：去结算
            helper.setGone(R.id.ll_end, true);
            helper.setGone(R.id.tv_user,false);
            helper.setGone(R.id.tv_userAmount,false);
            helper.setGone(R.id.ll_time, false);

        }
    }
    //倒计时
    private void  setCountDown(CountDownHolder helper,String status,int time){
        // time is in seconds. Zero or a negative value shows 00:00:00 at once, starts no timer and
        // records nothing in the map.
        if (time > 0) {
            if(status.equals("1")){
                helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#80000000"));
            }else{
                //是否在6小时之内
                if(time<3600*6){
                    // The threshold is 3600 * 6 = 21600 seconds, so a bidding row with 7200
                    // seconds left gets the first colour and one with 30000 seconds left gets the
                    // second.
                    helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#B3E31A1A"));
                }else{
                    helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#B3FF7E34"));

                }
            }
            // Multiplying by 1000L makes the product a long: 90 seconds becomes 90000 ms, ticking
            // once per 1000 ms.
            helper.countDownTimer = new CountDownTimer(time * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The formatted string must hold at least three colon-separated fields,
                    // because indexes 0, 1 and 2 go to the hour, minute and second views.
                    String countDown = DateUtil.formatSeconds4((int) (millisUntilFinished / 1000));
                    helper.setText(R.id.tv_hour, countDown.split(":")[0]);
                    helper.setText(R.id.tv_min, countDown.split(":")[1]);
                    helper.setText(R.id.tv_sec, countDown.split(":")[2]);

                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the digits are pinned at zero rather than left at
                    // the last tick.
                    helper.setText(R.id.tv_hour, "00");
                    helper.setText(R.id.tv_min, "00");
                    helper.setText(R.id.tv_sec, "00");

                }
            }.start();
            // The holder field keeps the timer so a later rebind can cancel it, and the map entry
            // lets cancelAllTimers reach it.
            countDownMap.put(helper.getView(R.id.ll_time).hashCode(), helper.countDownTimer);
        } else {
            helper.setText(R.id.tv_hour, "00");
            helper.setText(R.id.tv_min, "00");
            helper.setText(R.id.tv_sec, "00");

        }
    }

    //拼单
    private void setPindan(CountDownHolder helper,  UserTrackBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getGoodsName());
        // The allowance value is wrapped in fixed text on both sides.
        helper.setText(R.id.tv_allowance, "补贴" + item.getAllowance() + "小南额");
        helper.setText(R.id.tv_currentPeopleCount,item.getCurrentPeopleCount()+"");
        // Current and total counts sit in two views, so 3 and "/5" read as 3/5.
        helper.setText(R.id.tv_totalPeopleCount, "/"+item.getTotalPeopleCount());
        helper.setText(R.id.tv_money, item.getPrice());


    }

    //优客机
    private void setYkj(CountDownHolder helper, UserTrackBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
        // The label view is hidden when the label is empty, but its text is still set.
        helper.setGone(R.id.tv_explainLabel,!TextUtils.isEmpty(item.getLabel()));
        helper.setText(R.id.tv_explainLabel,item.getLabel());
        helper.setText(R.id.tv_name,item.getGoodsName());
        helper.setText(R.id.tv_slogan, item.getSlogan());

        RecyclerView rvLabel = helper.getView(R.id.rv);
        helper.setGone(R.id.rv,!TextUtils.isEmpty(item.getGoodsLabels()));
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(item.getGoodsLabels(), ","));
        rvLabel.setAdapter(mAdapter);
        rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        helper.setText(R.id.tv_currentPrice, item.getPrice());
        TextView tvMaxPrice = helper.getView(R.id.tv_originalPrice);
        // The flags are replaced outright with strike-through plus anti-aliasing, so the original
        // price is drawn crossed out.
        tvMaxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvMaxPrice.setText(item.getOriginalPrice());
    }

    /**
     * Cancels every running countdown. The screen calls this when it is destroyed.
     */
    public void cancelAllTimers() {
        // Only timers still recorded in the map are cancelled. A timer that was overwritten had
        // already been cancelled on its holder's rebind, and calling cancel again on a finished
        // timer has no effect.
        for (int i = 0; i < countDownMap.size(); i++) {
            countDownMap.valueAt(i).cancel();
        }
    }
}
