/*
 * Shows one agent goods item with a video player: the goods id arrives as an intent extra,
 * onCreate wires the views and player settings, then getDetail fetches the details over Retrofit
 * and setView fills in the name, price, stock, spec list and video. The fetched bean is kept in
 * goodsDetailsBean, which the submit button reads to either show a toast or open
 * PlaceOrderActivity. The loading dialog opened by getDetail is closed when the request finishes
 * or when playback starts. Lifecycle callbacks pause, resume and release the player, mostly keyed
 * on play mode 3.
 */
package com.evlator.merchant.module.agent.goods;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.databinding.ActAgentVideoGoodsBinding;
import com.evlator.merchant.module.agent.goods.bean.GoodsDetailsBean;
import com.evlator.merchant.module.agent.order.PlaceOrderActivity;
import com.evlator.merchant.module.home.module.video.VideoDetailSpecAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsDetailSpecBean;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class GoodsVideoActivity extends BaseActivity {
    private ActAgentVideoGoodsBinding mBinding;
    private List<WearsDetailSpecBean> list;
    private String goodsId;
    private VideoDetailSpecAdapter mAdapter;
    private GoodsDetailsBean goodsDetailsBean;

    /**
     * Starts the screen for a goods id. The id travels under the "dataSign" extra that init reads
     * back, so both keys must stay the same. A null context does nothing.
     */
    public static void open(Context context, String goodsId) {
        if (context != null) {
            Intent intent = new Intent(context, GoodsVideoActivity.class);
            intent.putExtra("dataSign", goodsId);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_agent_video_goods);
        // Order matters: init reads goodsId and sets up the list before getDetail sends it, and
        // initListener registers the onStartPlay callback before setView can start playback.
        init();
        initVideo();
        initListener();
        getDetail();
    }

    private void init() {
        list = new ArrayList<>();
        goodsId = getIntent().getStringExtra("dataSign");
        mAdapter = new VideoDetailSpecAdapter(list);
        mBinding.rv.setAdapter(mAdapter);
        // Vertical scrolling is turned off on the spec list, so the list never scrolls by itself.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    private void initVideo() {
        // These settings go on the shared config instance returned by getInstance, not on this
        // screen's player view.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        prefs.maxCacheItem = 1;
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 1;

    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.btSub.setOnClickListener(view -> {
            // details not loaded yet
            if (goodsDetailsBean == null) {
                return;
            }
            // The checks run in a fixed order, so activity status "1" is reported before status
            // "1". Status "1" with activityStatus "4" gives the status toast, because status is
            // checked before "4". Only when no code matches is the order page opened with the full
            // bean.
            if ("1".equals(goodsDetailsBean.getActivityStatus())) {
                ToastUtil.show(GoodsVideoActivity.this, "预展中~,暂无法抢购");
            } else if ("1".equals(goodsDetailsBean.getStatus())) {
                ToastUtil.show(GoodsVideoActivity.this, "商品已抢完~,无法抢购");
            } else if ("3".equals(goodsDetailsBean.getActivityStatus())) {
                ToastUtil.show(GoodsVideoActivity.this, "商品已抢完~,无法抢购");
            } else if ("4".equals(goodsDetailsBean.getActivityStatus())) {
                ToastUtil.show(GoodsVideoActivity.this, "商品抢购已结束~,无法抢购");
            } else if ("5".equals(goodsDetailsBean.getActivityStatus())) {
                ToastUtil.show(GoodsVideoActivity.this, "商品抢购已结束~,无法抢购");
            } else {
                PlaceOrderActivity.open(GoodsVideoActivity.this, goodsDetailsBean);
            }
        });

        //监听视屏播放
        mBinding.mainSuperPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {

            }

            @Override
            public void onStopFullScreenPlay() {

            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onStartPlay() {
                // Also closes the loading dialog when video starts. getDetail's onFinish does the
                // same, so whichever comes later repeats the dismissal.
                disMissLoading();
            }
        });

    }

    private void getDetail() {
        // The request body is the map {"id": goodsId} turned into a JSON string by
        // StringUtils.getJsonToString. goodsId is null if the extra was missing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        showLoadingDialog();
        Call<BaseResponseModel<GoodsDetailsBean>> call = RetrofitUtils.createApi(AgentApiServer.class)
                .agentGoodDetails(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<GoodsDetailsBean>(this) {
            @Override
            protected void onSuccess(GoodsDetailsBean data, String SucMessage) {
                // A null payload leaves goodsDetailsBean null, so the submit button keeps
                // returning early and the views keep their layout defaults.
                if (data != null) {
                    goodsDetailsBean=data;
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(GoodsDetailsBean data) {
        // The status check runs first and the activity status chain after it, so when both match
        // the activity status text replaces the first one. For example, status "1" with
        // activityStatus "4" ends up showing the ended label.
        if ("1".equals(data.getStatus())) {
            mBinding.btSub.setBackgroundResource(R.drawable.shape_agent_finished);
            mBinding.btSub.setText("已抢完");
        }
        if ("1".equals(data.getActivityStatus())) {
            mBinding.btSub.setBackgroundResource(R.drawable.shape_agent_finished);
            mBinding.btSub.setText("预展中，抢购暂未开始");
        } else if ("3".equals(data.getActivityStatus())) {
            mBinding.btSub.setBackgroundResource(R.drawable.shape_agent_finished);
            mBinding.btSub.setText("已抢完");
        } else if ("4".equals(data.getActivityStatus()) || "5".equals(data.getActivityStatus())) {
            mBinding.btSub.setBackgroundResource(R.drawable.shape_agent_finished);
            mBinding.btSub.setText("已结束");
        }
        mBinding.tvName.setText(data.getName());
        mBinding.tvPrice.setText(data.getPrice());
        // Shows sales over inventory, e.g. 12 sold of 50 gives "12/50".
        mBinding.tvLimit.setText(data.getSales() + "/" + data.getInventory());

        List<WearsDetailSpecBean> wearsDetailSpecBeanList = new ArrayList<>();
        // If the norms text parses to null, the spec list is not set up.
        JSONObject object = JSONObject.parseObject(data.getNorms());
        if (object != null) {
            for (Map.Entry<String, Object> entry : object.entrySet()) {
                // Entries whose value is null or prints as an empty string are dropped, so
                // {"size":"L","color":""} yields the single row size/L.
                if(entry.getValue() != null && !TextUtils.isEmpty(entry.getValue().toString())) {
                    wearsDetailSpecBeanList.add(new WearsDetailSpecBean(entry.getKey().toString(), entry.getValue().toString()));
                }
            }
            // tvWear is hidden only when the object parsed but kept no rows; nothing here makes it
            // visible again.
            if (wearsDetailSpecBeanList.size() == 0) {
                mBinding.tvWear.setVisibility(View.GONE);
            }
            // A new adapter replaces the empty one set in init, so the list and mAdapter fields
            // are not updated by this load.
            VideoDetailSpecAdapter wearsDetailSpecAdapter = new VideoDetailSpecAdapter(wearsDetailSpecBeanList);
            mBinding.rv.setAdapter(wearsDetailSpecAdapter);
        }
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = data.getVideo();
        mBinding.mainSuperPlayerView.playWithModel(model);
        // Playback is started and then paused unless play mode is 3, so outside mode 3 the video
        // is set up paused.
        if (mBinding.mainSuperPlayerView.getPlayMode() != 3) {
            mBinding.mainSuperPlayerView.onPause();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when play state is 1, and in that case switches play mode 3 back to 1.
        if (mBinding.mainSuperPlayerView.getPlayState() == 1) {
            mBinding.mainSuperPlayerView.onResume();
            if (mBinding.mainSuperPlayerView.getPlayMode() == 3) {
                mBinding.mainSuperPlayerView.requestPlayMode(1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In mode 3 the player keeps going while the activity is paused; any other mode is paused.
        if (mBinding.mainSuperPlayerView.getPlayMode() != 3) {
            mBinding.mainSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release runs before the mode check, and resetPlayer is skipped when play mode is 3.
        mBinding.mainSuperPlayerView.release();
        if (mBinding.mainSuperPlayerView.getPlayMode() != 3) {
            mBinding.mainSuperPlayerView.resetPlayer();
        }
    }

}
