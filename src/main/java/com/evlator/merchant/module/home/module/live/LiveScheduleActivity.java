/*
 * Shows the schedule page of one live session. It reads the session id from the launching intent,
 * asks the schedule detail endpoint for it, and builds the header, a start countdown and a goods
 * list from the reply. Three tab rows swap the shared adapter between the reply's auction,
 * fixed-price and group-buy lists. Each tap is ignored until both the adapter and the stored reply
 * exist. The countdown timer is started from the reply and cancelled in onDestroy.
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
import com.evlator.merchant.databinding.ActLiveScheduleBinding;
import com.evlator.merchant.module.home.module.live.adapter.RicSpAdapter;
import com.evlator.merchant.module.home.module.live.bean.LiveRicDetailBean;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 直播日程
 */

public class LiveScheduleActivity extends BaseActivity {

    private ActLiveScheduleBinding mBinding;
    private RicSpAdapter adapter;
    private String liveId;
    /**
     * Stored reply read by the tab listeners; it is set just before setView builds the adapter.
     */
    private LiveRicDetailBean liveRicDetail;
    private int[] times;
    /**
     * The one timer setTime may start, held so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;


    /**
     * A null context opens nothing; the id is carried in the "dataSign" extra.
     */
    public static void open(Context mContext, String liveId) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, LiveScheduleActivity.class);
            intent.putExtra("dataSign", liveId);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_live_schedule);
        init();
        initListener();
        // Order matters: init must read liveId before getLiveDetail puts it into the request body.
        getLiveDetail();
    }

    private void init() {
        Intent intent = getIntent();
        liveId = intent.getStringExtra("dataSign");
    }


    private void initListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        mBinding.ivShare.setOnClickListener(v -> {
        });

        //乐拍
        mBinding.llLep.setOnClickListener(v -> {
            // Both checks guard taps that come before the reply arrives; the two tabs below repeat
            // them.
            if (adapter == null || liveRicDetail == null) return;
            setSelectTypeView("lepai");
            adapter.setType("lepai");
            // Tab style, adapter type and list change together, so the highlighted tab matches the
            // list shown.
            adapter.setNewData(liveRicDetail.getAuctionProductList());
        });
//一口价
        mBinding.llYikj.setOnClickListener(v -> {
            if (adapter == null || liveRicDetail == null) return;
            setSelectTypeView("yikoujia");
            adapter.setType("yikoujia");
            adapter.setNewData(liveRicDetail.getGoodsList());
        });
//拼单
        mBinding.llPind.setOnClickListener(v -> {
            if (adapter == null || liveRicDetail == null) return;
            setSelectTypeView("pindan");
            adapter.setType("pindan");
            adapter.setNewData(liveRicDetail.getShareProductList());
        });
    }


    private void getLiveDetail() {
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("id", liveId);
        // The request body is the JSON text of {"id": liveId}, sent to the schedule detail call.
        Call<BaseResponseModel<LiveRicDetailBean>> data = RetrofitUtils.createApi(MyApiServer.class).liveScheduleDetail(StringUtils.getJsonToString(jsonParams));
        // Shown before enqueueing; onFinish dismisses it.
        showLoadingDialog();
        data.enqueue(new BaseResponseModelCallBack<LiveRicDetailBean>(this) {
            @Override
            protected void onSuccess(LiveRicDetailBean data, String SucMessage) {
                // An empty body leaves the page as it is.
                if (data == null) return;
                liveRicDetail = data;
                // Stored first so the tab listeners can read the lists once setView has created
                // the adapter.
                setView(data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    private void setView(LiveRicDetailBean data) {
        ImgUtils.loadImg(this, data.getCover(), mBinding.ivCover);
        mBinding.tvTitle.setText(data.getTitle());
        mBinding.tvIntroduce.setText(data.getIntroduce());
        mBinding.tvWeiguan.setText(data.getNumber() + "人围观");
        // Drafts show the countdown but hide the viewer count. Codes "1" and "2" show the
        // countdown with the viewer count left visible. "3" fills tvGuanks, tvDianzs and tvXiaose
        // from the number, click count and income. Any other status leaves the layout untouched.
        if ("0".equals(data.getStatus())) {  //0、草稿 1、未开始 2、正在直播 3、已结束
            setTime(data);
            mBinding.llYugao.setVisibility(View.VISIBLE);
            mBinding.llJiesu.setVisibility(View.GONE);
            mBinding.tvWeiguan.setVisibility(View.GONE);
        } else if ("1".equals(data.getStatus())) {
            setTime(data);
            mBinding.llYugao.setVisibility(View.VISIBLE);
            mBinding.llJiesu.setVisibility(View.GONE);
        } else if ("2".equals(data.getStatus())) {
            setTime(data);
            mBinding.llYugao.setVisibility(View.VISIBLE);
            mBinding.llJiesu.setVisibility(View.GONE);
        } else if ("3".equals(data.getStatus())) {
            mBinding.tvWeiguan.setVisibility(View.GONE);
            mBinding.tvGuanks.setText(data.getNumber());
            mBinding.tvDianzs.setText(data.getClickNum());
            mBinding.tvXiaose.setText(data.getIncome());
        }

        // A new adapter is made on each call, starting with the "yikoujia" type and the goods
        // list.
        adapter = new RicSpAdapter("yikoujia", data.getGoodsList());
        // The empty view has both its image and text children shown, with the none_wears image
        // loaded into the image.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        view.findViewById(R.id.img).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv).setVisibility(View.VISIBLE);
        ImgUtils.loadLogo(this, R.mipmap.none_wears, (ImageView) view.findViewById(R.id.img));
        adapter.setEmptyView(view);
        mBinding.rv.setAdapter(adapter);
        // With nested scrolling off and vertical scrolling refused by the layout manager, the list
        // never scrolls on its own.
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }


    /**
     * Clears every tab to grey, regular text with its indicator hidden, then styles only the
     * matching one; a type outside the three leaves none highlighted.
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
     * Seconds are sumSecs % 60, minutes roll into hours and hours into days. For 3725 seconds this
     * gives sec 5 and min 62, then hour 1 and min 2, with day 0, so the result is [0, 1, 2, 5].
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


    private void setTime(LiveRicDetailBean data) {
        // Seconds until the start, taken from the reply; the same value drives the first paint and
        // the timer length.
        long sumSecs = data.getDistanceStartTime();
        times = getTime(sumSecs);
        // Drawn right away, so the digits hold a value even when the count is not positive and no
        // timer runs.
        mBinding.tvDay.setText(String.format("%02d", times[0]));
        mBinding.tvHour.setText(String.format("%02d", times[1]));
        mBinding.tvMin.setText(String.format("%02d", times[2]));
        mBinding.tvSec.setText(String.format("%02d", times[3]));

        if (sumSecs > 0) {
            // The timer runs for sumSecs * 1000 ms with a tick every 1000 ms. Each tick re-splits
            // the whole seconds left, so 61500 ms shows as 00 00 01 01.
            countDownTimer = new CountDownTimer(sumSecs * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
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

    @Override
    public void onDestroy() {
        // Here the timer is cancelled after super.onDestroy; it still has to be cancelled, or its
        // ticks keep updating the binding until the count ends.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
