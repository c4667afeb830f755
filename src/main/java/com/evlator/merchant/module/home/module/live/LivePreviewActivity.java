/*
 * Shows a preview page for one live session. It reads the session id from the launching intent,
 * requests that session's details once, and then fills the header, a countdown and a goods list
 * from the reply. Three tab rows switch the list between the reply's auction, fixed-price and
 * group-buy product lists, reusing one adapter that is created when the data arrives. detailBean
 * and adapter stay null until that reply, so the tab listeners must bail out before it. A
 * CountDownTimer started from the reply redraws the day, hour, minute and second digits every
 * second, and it is cancelled when the activity is destroyed.
 */
package com.evlator.merchant.module.home.module.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActLivePreviewBinding;
import com.evlator.merchant.module.home.module.live.adapter.LivePreviewGoodsAdapter;
import com.evlator.merchant.module.home.module.live.bean.LiveRicDetailBean;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 直播预告
 */

public class LivePreviewActivity extends BaseActivity {

    private ActLivePreviewBinding mBinding;
    private String liveId;
    /**
     * Set only by a non-null reply, just before adapter is created, so a non-null adapter means
     * this is non-null too.
     */
    private LiveRicDetailBean detailBean;
    /**
     * Last [day, hour, minute, second] split shown in the countdown, overwritten on every tick.
     */
    private int[] times;
    private LivePreviewGoodsAdapter adapter;
    /**
     * Holds the one timer that setTime may start; it is kept so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Does nothing for a null context; the id travels in the "dataSign" extra that init reads
     * back.
     */
    public static void open(Context mContext, String liveId) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, LivePreviewActivity.class);
            intent.putExtra("dataSign", liveId);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_live_preview);
        // init must run before the request because the request body carries liveId. The listeners
        // are attached before any data arrives, which is why each one checks for a missing
        // adapter.
        init();
        initListener();
        getPreviewGoods();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further ticks from writing to the binding once the page is
        // gone; without it the timer keeps firing until its time runs out.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    private void init() {
        Intent intent = getIntent();
        liveId = intent.getStringExtra("dataSign");
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        //乐拍
        mBinding.llLep.setOnClickListener(v -> {
            // Before the reply lands there is no adapter and no data, so the tap is ignored; the
            // same guard covers the other two tabs.
            if (adapter == null) return;
            setSelectTypeView("lepai");
            adapter.setType("lepai");
            adapter.setNewData(detailBean.getAuctionProductList());
        });
        //一口价
        mBinding.llYikj.setOnClickListener(v -> {
            if (adapter == null) return;
            setSelectTypeView("yikoujia");
            adapter.setType("yikoujia");
            adapter.setNewData(detailBean.getGoodsList());
        });
        //拼单
        mBinding.llPind.setOnClickListener(v -> {
            if (adapter == null) return;
            setSelectTypeView("pindan");
            adapter.setType("pindan");
            adapter.setNewData(detailBean.getShareProductList());
        });
    }

    private void getPreviewGoods() {
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("id", liveId);
        // The body is the JSON text of a single-entry map {"id": liveId}.
        Call<BaseResponseModel<LiveRicDetailBean>> data = RetrofitUtils.createApi(MyApiServer.class).userJionWaitlive(StringUtils.getJsonToString(jsonParams));
        // The dialog shown here is dismissed in the callback's onFinish.
        showLoadingDialog();
        data.enqueue(new BaseResponseModelCallBack<LiveRicDetailBean>(this) {
            @Override
            protected void onSuccess(LiveRicDetailBean data, String SucMessage) {
                // A null reply leaves the page unfilled and adapter null, so the tabs stay inert.
                if (data != null) {
                    detailBean = data;
                    setView();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }

    private void setView() {
        ImgUtils.loadImg(this, detailBean.getCover(), mBinding.ivCover);
        mBinding.tvTitle.setText(detailBean.getTitle());
        mBinding.tvIntroduce.setText(detailBean.getIntroduce());
        mBinding.tvWeiguan.setText(detailBean.getNumber() + "人围观");
        // Status codes "1" and "2" both show the countdown panel and hide the ended panel. "3"
        // hides the viewer line and fills the three ended figures. Any other code leaves the
        // layout as inflated.
        if ("1".equals(detailBean.getStatus())) { //未开始
            setTime(detailBean.getDistanceStartTime());
            mBinding.llYugao.setVisibility(View.VISIBLE);
            mBinding.llJiesu.setVisibility(View.GONE);
        } else if ("2".equals(detailBean.getStatus())) {
            setTime(detailBean.getDistanceStartTime());
            mBinding.llYugao.setVisibility(View.VISIBLE);
            mBinding.llJiesu.setVisibility(View.GONE);
        } else if ("3".equals(detailBean.getStatus())) {
            mBinding.tvWeiguan.setVisibility(View.GONE);
            mBinding.tvGuanks.setText(detailBean.getNumber());
            mBinding.tvDianzs.setText(detailBean.getClickNum());
            mBinding.tvXiaose.setText(detailBean.getIncome());
        }

        // A fresh adapter is built each time setView runs, starting with the "yikoujia" type and
        // the fixed-price goods list.
        adapter = new LivePreviewGoodsAdapter("yikoujia", detailBean.getGoodsList());
        // The empty view is inflated with no parent, has both its image and text children made
        // visible and the none_wears image loaded, and is then set as the adapter's empty view.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        view.findViewById(R.id.img).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv).setVisibility(View.VISIBLE);
        ImgUtils.loadLogo(this, R.mipmap.none_wears, (ImageView) view.findViewById(R.id.img));
        adapter.setEmptyView(view);
        mBinding.rv.setAdapter(adapter);
        // Nested scrolling is off and the layout manager refuses vertical scrolling, so the list
        // never scrolls by itself.
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Resets all three tabs to grey regular text with hidden indicator views, then marks the
     * chosen one dark and bold with its indicator visible; an unrecognised type leaves all three
     * grey.
     */
    public void setSelectTypeView(String type) {
        mBinding.viewLp.setVisibility(View.INVISIBLE);
        mBinding.viewPd.setVisibility(View.INVISIBLE);
        mBinding.viewYkj.setVisibility(View.INVISIBLE);
        mBinding.rbLp.setTextColor(Color.parseColor("#ff999999"));
        mBinding.rbPd.setTextColor(Color.parseColor("#ff999999"));
        mBinding.rbYkj.setTextColor(Color.parseColor("#ff999999"));
        mBinding.rbLp.setTypeface(Typeface.DEFAULT);
        mBinding.rbPd.setTypeface(Typeface.DEFAULT);
        mBinding.rbYkj.setTypeface(Typeface.DEFAULT);
        if ("lepai".equals(type)) {
            //乐拍
            mBinding.viewLp.setVisibility(View.VISIBLE);
            mBinding.rbLp.setTextColor(Color.parseColor("#333333"));
            mBinding.rbLp.setTypeface(Typeface.DEFAULT_BOLD);
        } else if ("yikoujia".equals(type)) {
            //一口价
            mBinding.viewYkj.setVisibility(View.VISIBLE);
            mBinding.rbYkj.setTextColor(Color.parseColor("#333333"));
            mBinding.rbYkj.setTypeface(Typeface.DEFAULT_BOLD);

        } else if ("pindan".equals(type)) {
            //拼单
            mBinding.viewPd.setVisibility(View.VISIBLE);
            mBinding.rbPd.setTextColor(Color.parseColor("#333333"));
            mBinding.rbPd.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }


    /**
     * Splits a second count into days, hours, minutes and seconds by repeated division. For
     * example, 90061 gives sec = 90061 % 60 = 1 and min = 1501, then hour 25 and min 1, then day 1
     * and hour 1, so the result is [1, 1, 1, 1]. Below 60 only the seconds slot is nonzero, and
     * days have no upper bound.
     */
    private int[] getTime(long sumSecs) {
        int[] times = new int[4];
        int day = 0, hour = 0, min = 0, sec = 0;
        sec = (int) (sumSecs % 60);
        if (sumSecs >= 60) {
            min = (int) (sumSecs / 60);
        }
        if (min >= 60) {
            hour = min / 60;
            min = min % 60;
            if (hour >= 24) {
                day = hour / 24;
                hour = hour % 24;
            }
        }
        times[0] = day;
        times[1] = hour;
        times[2] = min;
        times[3] = sec;
        return times;
    }


    /**
     * Paints the starting value at once, so the digits are filled even when no timer is started.
     */
    private void setTime(long sumSecs) {
        times = getTime(sumSecs);
        mBinding.tvDay.setText(String.format("%02d", times[0]));
        mBinding.tvHour.setText(String.format("%02d", times[1]));
        mBinding.tvMin.setText(String.format("%02d", times[2]));
        mBinding.tvSec.setText(String.format("%02d", times[3]));

        // A zero or negative count starts no timer, leaving the digits as first drawn.
        if (sumSecs > 0) {
            countDownTimer = new CountDownTimer(sumSecs * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 9999 ms left shows as 9 seconds.
                    times = getTime(millisUntilFinished / 1000);
                    mBinding.tvDay.setText(String.format("%02d", times[0]));
                    mBinding.tvHour.setText(String.format("%02d", times[1]));
                    mBinding.tvMin.setText(String.format("%02d", times[2]));
                    mBinding.tvSec.setText(String.format("%02d", times[3]));
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }
}
