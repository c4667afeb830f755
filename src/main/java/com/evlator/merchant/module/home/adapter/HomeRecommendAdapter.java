/*
 * Binds a mixed recommendation list in which each HomeRecommendBean's mode string picks one of
 * four row layouts: TYPE_LEPAI, TYPE_WEARS, TYPE_PINGDAN or TYPE_LIVE. The multi-type delegate set
 * up in the constructor maps mode to view type, and convert dispatches on that type to a binder
 * for that layout. TYPE_LEPAI rows whose status is "1" or "2" start a CountDownTimer. The timer is
 * held on the row's CountDownHolder, so rebinding the row can cancel it, and it is also recorded
 * in countDownMap so cancelAllTimers can stop the timers stored there.
 */
package com.evlator.merchant.module.home.adapter;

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
import com.evlator.merchant.module.home.bean.HomeRecommendBean;
import com.evlator.merchant.module.home.wears.adapter.WearLabelAdapter;

import java.util.List;

/**
 * Uses CountDownHolder so each recycled row keeps a reference to the timer last started for it.
 */
public class HomeRecommendAdapter extends BaseQuickAdapter<HomeRecommendBean, CountDownHolder> {
    public static final int TYPE_LEPAI = 1;
    public static final int TYPE_WEARS = 2;
    public static final int TYPE_PINGDAN = 3;
    public static final int TYPE_LIVE = 4;
    /**
     * Timers started by setCountDown, keyed by the hashCode of the row's ll_time view. Rebinding
     * the same view overwrites its entry, since SparseArray.put replaces an existing key.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public HomeRecommendAdapter(@Nullable List<HomeRecommendBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<HomeRecommendBean>() {
            @Override
            protected int getItemType(HomeRecommendBean entity) {
                // Any mode other than "1" to "4" falls back to TYPE_WEARS. getMode() must be
                // non-null because equals is called on it.
                int itemType = TYPE_WEARS;
                if (entity.getMode().equals("1")) {
                    itemType = TYPE_LEPAI;
                } else if (entity.getMode().equals("2")) {
                    itemType = TYPE_WEARS;
                } else if (entity.getMode().equals("3")) {
                    itemType = TYPE_PINGDAN;
                } else if (entity.getMode().equals("4")) {
                    itemType = TYPE_LIVE;
                }
                return itemType;
            }
        });
        // Each view type must be registered with a layout here, or the delegate has no layout to
        // inflate for it.
        getMultiTypeDelegate().registerItemType(TYPE_LEPAI, R.layout.item_lepai)
                .registerItemType(TYPE_PINGDAN, R.layout.item_pingdan).registerItemType(TYPE_WEARS, R.layout.item_wares)
                .registerItemType(TYPE_LIVE, R.layout.item_home_live);
    }

    @Override
    protected void convert(CountDownHolder helper, HomeRecommendBean item) {
        // getItemViewType returns the type the delegate chose from the item's mode, so each binder
        // only touches views that exist in its own layout.
        if (TYPE_LEPAI == helper.getItemViewType()) {
            setLepai(helper, item);
        } else if (TYPE_PINGDAN == helper.getItemViewType()) {
            setPindan(helper, item);
        } else if (TYPE_WEARS == helper.getItemViewType()) {
            setYkj(helper, item);
        } else if (TYPE_LIVE == helper.getItemViewType()) {
            setLive(helper, item);
        }
    }

    private void setLepai(CountDownHolder helper, HomeRecommendBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getCurrentPrice());
        // Appending "" makes a String, so setText uses the text overload instead of treating the
        // int as a string resource id.
        helper.setText(R.id.tv_number, item.getAuctionTimes() + "");
        RecyclerView rvLabel = helper.getView(R.id.rv);
        // setGone(id, true) makes the view visible and false makes it gone, so the label list
        // shows only when goodsLabels is non-empty.
        helper.setGone(R.id.rv, !TextUtils.isEmpty(item.getGoodsLabels()));
        // A new label adapter and layout manager are created on every bind, with labels taken from
        // splitting goodsLabels on commas.
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(item.getGoodsLabels(), ","));
        rvLabel.setAdapter(mAdapter);
        rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A recycled holder may still carry the timer of the item it showed before. Cancelling it
        // first stops that timer from writing its countdown into this item's views.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // Status "0" hides both the end and timer panels. "1" and "2" show the timer with a label
        // and start counting. "3" and "4" show the end panel, with the user fields shown only for
        // "3". Any other status changes none of these views, so they keep what the previous
        // binding set.
        if (item.getStatus().equals("0")) {
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, false);
        } else if (item.getStatus().equals("1")) {
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, true);
            helper.setText(R.id.tv_time, "预展中");
            setCountDown(helper, item.getStatus(), item.getCountDown());
        } else if (item.getStatus().equals("2")) {
            helper.setGone(R.id.ll_end, false);
            helper.setGone(R.id.ll_time, true);
            helper.setText(R.id.tv_time, "距离结束");
            setCountDown(helper, item.getStatus(), item.getCountDown());
        } else if (item.getStatus().equals("3")) {
            helper.setGone(R.id.ll_end, true);
            helper.setGone(R.id.tv_user, true);
            helper.setGone(R.id.tv_userAmount, true);
            helper.setGone(R.id.ll_time, false);
        } else if (item.getStatus().equals("4")) {
            helper.setGone(R.id.ll_end, true);
            helper.setGone(R.id.tv_user, false);
            helper.setGone(R.id.tv_userAmount, false);
            helper.setGone(R.id.ll_time, false);
        }
    }

    /**
     * time is in seconds. A positive value starts a timer of time*1000 ms that ticks once a
     * second, while zero or a negative value shows 00 in all three fields at once with no timer.
     * For example, status "2" with time 7200 is below 21600 seconds (six hours), so the panel gets
     * the second background color and the timer runs for 7,200,000 ms.
     */
    private void setCountDown(CountDownHolder helper, String status, long time) {
        if (time > 0) {
            // Status "1" keeps one background whatever the remaining time; the six-hour threshold
            // applies only to other statuses.
            if (status.equals("1")) {
                helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#80000000"));
            } else if (time < 21600) {
                helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#B3E31A1A"));
            } else {
                helper.setBackgroundColor(R.id.ll_time, Color.parseColor("#B3FF7E34"));
            }
            helper.countDownTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the partial second, e.g. 3661500 ms left gives 3661
                    // seconds. formatSeconds4 must return three colon-separated fields, since
                    // indexes 0 to 2 of the split are read.
                    String countDown = DateUtil.formatSeconds4((int) (millisUntilFinished / 1000));
                    helper.setText(R.id.tv_hour, countDown.split(":")[0]);
                    helper.setText(R.id.tv_min, countDown.split(":")[1]);
                    helper.setText(R.id.tv_sec, countDown.split(":")[2]);
                }

                @Override
                public void onFinish() {
                    // The last onTick can leave a nonzero second showing, so onFinish sets all
                    // three fields to 00.
                    helper.setText(R.id.tv_hour, "00");
                    helper.setText(R.id.tv_min, "00");
                    helper.setText(R.id.tv_sec, "00");
                }
            }.start();
            // Recorded so cancelAllTimers can still reach this timer after the holder is rebound
            // or no longer shown.
            countDownMap.put(helper.getView(R.id.ll_time).hashCode(), helper.countDownTimer);
        } else {
            helper.setText(R.id.tv_hour, "00");
            helper.setText(R.id.tv_min, "00");
            helper.setText(R.id.tv_sec, "00");
        }
    }

    private void setPindan(CountDownHolder helper, HomeRecommendBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_allowance, "补贴" + item.getAllowance() + "小南额");
        helper.setText(R.id.tv_currentPeopleCount, item.getCurrentPeopleCount() + "");
        // The leading slash makes the two counts read as current/total, side by side.
        helper.setText(R.id.tv_totalPeopleCount, "/" + item.getTotalPeopleCount());
        helper.setText(R.id.tv_money, item.getCurrentPrice());
    }

    private void setYkj(CountDownHolder helper, HomeRecommendBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
        //标签
        helper.setGone(R.id.tv_explainLabel, !TextUtils.isEmpty(item.getLabel()));
        helper.setText(R.id.tv_explainLabel, item.getLabel());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_slogan, item.getSlogan());
        RecyclerView rvLabel = helper.getView(R.id.rv);
        helper.setGone(R.id.rv, !TextUtils.isEmpty(item.getGoodsLabels()));
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(item.getGoodsLabels(), ","));
        rvLabel.setAdapter(mAdapter);
        rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        helper.setText(R.id.tv_currentPrice, item.getCurrentPrice());
        TextView tvMaxPrice = helper.getView(R.id.tv_originalPrice);
        // setFlags replaces the paint's flags rather than adding to them, leaving only
        // strike-through and anti-aliasing on the original price.
        tvMaxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);
        tvMaxPrice.setText(item.getOriginalPrice());
    }

    private void setLive(CountDownHolder helper, HomeRecommendBean item) {
        ImgUtils.loadImg(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_pic));
        ImgUtils.loadLogo(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_userName, item.getNickname());
        helper.setText(R.id.tv_name, item.getTitle());
        // Status "1" shows v_time and tv_status and hides the watch icon and iv_status. Every
        // other status does the opposite and shows the viewer count.
        if (item.getStatus().equals("1")) {
            helper.setGone(R.id.iv_watch, false);
            helper.setGone(R.id.v_time, true);
            helper.setGone(R.id.tv_status, true);
            helper.setGone(R.id.iv_status, false);
            helper.setText(R.id.tv_number, "距开播 56天23时56分");
        } else {
            helper.setGone(R.id.iv_watch, true);
            helper.setGone(R.id.v_time, false);
            helper.setGone(R.id.tv_status, false);
            helper.setGone(R.id.iv_status, true);
            helper.setText(R.id.tv_number, item.getNumber() + "观看");
        }
    }

    /**
     * Cancels every running countdown. The screen calls this when it is destroyed.
     */
    public void cancelAllTimers() {
        // Entries stay in the map after being cancelled, so a later call cancels the same timers
        // again.
        for (int i = 0; i < countDownMap.size(); i++) {
            countDownMap.valueAt(i).cancel();
        }
    }
}
