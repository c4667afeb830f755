/*
 * Plays a live stream and ties the viewer to the stream's IM group chat, the showcase goods card,
 * red packets and reporting. onCreate reads a group id and a detail bean from the intent, starts
 * the player on the bean's pull URL, wires the clicks, registers a message listener, fills the
 * header and then joins the group. Incoming custom messages and the bean's initial values both
 * write the shared fields currentRedPaperId and currentWearsInfo, which the click handlers read
 * later. Server calls go through Retrofit and show a loading dialog until they finish. onDestroy
 * cancels the countdown, removes the listener and stops the player.
 */
package com.evlator.merchant.module.home.module.live;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.model.DataDictionary;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActLiveDetailBinding;
import com.evlator.merchant.databinding.DialogLiveRedPackageBinding;
import com.evlator.merchant.databinding.DialogLiveRedPackageFailBinding;
import com.evlator.merchant.databinding.DialogLiveRedPackageSucBinding;
import com.evlator.merchant.databinding.DialogLiveReportBinding;
import com.evlator.merchant.databinding.DialogLiveWearsListBinding;
import com.evlator.merchant.interfaces.TXIMCallBack;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.live.adapter.LiveMessageAdapter;
import com.evlator.merchant.module.home.module.live.adapter.LiveReportAdapter;
import com.evlator.merchant.module.home.module.live.adapter.LiveWearsAdapter;
import com.evlator.merchant.module.home.module.live.bean.LiveCustomMessageBean;
import com.evlator.merchant.module.home.module.live.bean.LiveDetailBean;
import com.evlator.merchant.module.home.module.live.bean.LiveMessageBean;
import com.evlator.merchant.module.home.module.live.bean.LiveReportBean;
import com.evlator.merchant.module.home.module.live.bean.LiveWearsBean;
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.util.CollectionUtil;
import com.evlator.merchant.util.DataDictionaryHelper;
import com.evlator.merchant.util.TXIMImpl;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class LiveDetailActivity extends BaseActivity {

    /**
     * Group id for joining, quitting and sending, the filter for incoming messages, and the live
     * id in the showcase and report requests.
     */
    private String id;
    /**
     * Supplies the pull URL, anchor data and header values; its attention flag is flipped in place
     * after a successful follow or unfollow.
     */
    private LiveDetailBean mBean;
    private TXLivePlayer mLivePlayer;

    private ActLiveDetailBinding mBinding;
    private LiveMessageAdapter messageAdapter;
    private List<LiveMessageBean> messageList;
    /**
     * Red packet that a click may try to open; null or empty means the entry does nothing. It is
     * set from the bean or a type 5 message and cleared by a cancel message.
     */
    private String currentRedPaperId;
    /**
     * Goods shown in the showcase card; a card click routes on its refType.
     */
    private LiveCustomMessageBean.LiveGoodsInfo currentWearsInfo;
    /**
     * At most one countdown runs at a time: showWears cancels the old one before starting another,
     * and onDestroy cancels it too.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so onDestroy can remove this exact instance from the manager singleton, which would
     * otherwise keep calling into a destroyed activity.
     */
    private V2TIMSimpleMsgListener simpleMsgListener;

    /**
     * The extra keys must match those read in init. The bean travels as a Serializable extra, and
     * a null context starts nothing.
     */
    public static void open(Context context, String id, LiveDetailBean bean) {
        if (context != null) {
            Intent intent = new Intent(context, LiveDetailActivity.class);
            intent.putExtra("dataSign", id);
            intent.putExtra("dataSign2", bean);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_live_detail);
        // init must run before initLive and setView because both read mBean. initMessageAdapter
        // runs before the listener is registered so messageList exists when the first message
        // arrives. join comes last, once everything that handles group traffic is ready.
        init();
        initLive();
        initListener();
        initMessageAdapter();
        initLiveRoomMessageListener();
        setView();

        join();
    }

    private void init() {
        // Both extras are required. initLive and setView dereference mBean, and the message
        // listener calls id.equals.
        id = getIntent().getStringExtra("dataSign");
        mBean = (LiveDetailBean) getIntent().getSerializableExtra("dataSign2");
    }

    private void initLive() {
        // player发起播流
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(mBinding.txLive);
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        // 设置播放器缓存策略：自动调整，范围为1s
        mPlayConfig.setAutoAdjustCacheTime(true);
        // With the minimum and maximum both at 1 second, the automatic adjustment has no room to
        // move and the cache stays at one second.
        mPlayConfig.setMinAutoAdjustCacheTime(1f);
        mPlayConfig.setMaxAutoAdjustCacheTime(1f);
        // 将播放配置应用到Player中
        mLivePlayer.setConfig(mPlayConfig);
        // 监听直播事件
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                Log.e("onPlayEvent i=", event + "");
                // Only these two event codes show the disconnect layer, and every other event
                // hides it again. The layer therefore reflects only the most recent event.
                if (event == 2006) {
                    mBinding.llDisconnect.setVisibility(View.VISIBLE);
                } else if (event == -2301) {
                    mBinding.llDisconnect.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llDisconnect.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
        // Playback starts at creation; onResume and onPause then resume and pause this same
        // player.
        mLivePlayer.startPlay(mBean.getPullUrl(), 0);
    }

    private void initListener() {
        // 主播详情
        mBinding.llAnchor.setOnClickListener(v -> LiveAnchorActivity.open(this, mBean.getAnchorId()));
        // 关注
        mBinding.llAttention.setOnClickListener(v -> anchorAttention());
        // 退出
        mBinding.ivQuit.setOnClickListener(v -> TXIMImpl.quitGroup(id, new TXIMCallBack() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                finish();
            }
        }));
        // 直播介绍
        mBinding.llInfo.setOnClickListener(v -> {
            // Tapping toggles the intro panel. The text's selected state is set when the panel
            // opens and is not reset when it closes.
            if (mBinding.llInfoContent.getVisibility() == View.VISIBLE) {
                mBinding.llInfoContent.setVisibility(View.GONE);
            } else {
                mBinding.tvInfo.setSelected(true);
                mBinding.llInfoContent.setVisibility(View.VISIBLE);
            }
        });
        // 抢红包
        mBinding.llRedPackage.setOnClickListener(v -> {
            // With no known red packet id the tap is ignored, so no dialog opens.
            if (!TextUtils.isEmpty(currentRedPaperId)) {
                showRedPackageDialog();
            }
        });
        // 发送一条消息
        mBinding.edtText.setOnEditorActionListener(getSearchAction());
        // 橱窗商品
        mBinding.cdWears.setOnClickListener(v -> {
            // refType "1" opens by refNormsId, while "2" and "3" open by refId. Any other value
            // does nothing.
            if (currentWearsInfo != null) {
                if (currentWearsInfo.getRefType().equals("1")) {
                    YkjDetailActivity.open(this, currentWearsInfo.getRefNormsId());
                } else if (currentWearsInfo.getRefType().equals("2")) {
                    PindanDetailActivity.open(this, currentWearsInfo.getRefId());
                } else if (currentWearsInfo.getRefType().equals("3")) {
                    LepaiDetailActivity.open(this, currentWearsInfo.getRefId());
                }
            }
        });
        // 橱窗列表
        mBinding.ivWears.setOnClickListener(v -> getWearsList());
        // 更多
        mBinding.llMore.setOnClickListener(v -> mBinding.flMore.setVisibility(View.VISIBLE));
        // flMore works as a full overlay for the more menu, and tapping anywhere on it closes the
        // menu.
        mBinding.flMore.setOnClickListener(v -> mBinding.flMore.setVisibility(View.GONE));
        // 分享
        mBinding.llShare.setOnClickListener(v -> {

        });
        // 举报
        mBinding.llReport.setOnClickListener(v -> {
            // The more menu is closed first so it does not stay behind the report dialog.
            mBinding.flMore.setVisibility(View.GONE);
            showReportDialog();
        });
    }

    private void initMessageAdapter() {
        messageList = new ArrayList<>();
        messageAdapter = new LiveMessageAdapter(messageList);
        // Taps on chat rows are accepted but do nothing.
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mBinding.rv.setAdapter(messageAdapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private TextView.OnEditorActionListener getSearchAction() {
        return (v, actionId, event) -> {
            // Only the keyboard's send action triggers a send; a hardware key delivers a non-null
            // event and is skipped. Returning false leaves the editor's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEND && event == null) {
                sendTextMessage();
            }
            return false;
        };
    }

    /**
     * 发送一条文本消息
     */
    private void sendTextMessage() {
        // The text is read once and captured, so the echoed row shows exactly what was sent. An
        // empty field is not checked before sending.
        String content = mBinding.edtText.getText().toString();
        TXIMImpl.sendGroupTextMessage(content, id, 2, new TXIMCallBack() {
            @Override
            public void onSuccess() {
                // On success the message is echoed locally with the stored user photo and a fixed
                // nickname. The input is cleared only on success, so failed text stays for a
                // retry.
                LiveMessageBean messageBean = new LiveMessageBean();
                messageBean.setAvatar(SPUtilHelper.getUserPhoto());
                messageBean.setNickName("我");
                messageBean.setContent(content);

                messageList.add(messageBean);
                messageAdapter.notifyDataSetChanged();
                // Scrolling to the last index keeps the newest message in view; the same append,
                // refresh and scroll is used for incoming messages.
                mBinding.rv.scrollToPosition(messageList.size() - 1);
                mBinding.edtText.setText("");
            }

            @Override
            public void onError(int errCode, String errMsg) {
                ToastUtil.show(LiveDetailActivity.this, errMsg);
            }
        });
    }

    /**
     * Fills the header from the bean. The attention styles here must stay in step with those set
     * in anchorAttention's success branch.
     */
    private void setView() {
        ImgUtils.loadLogo(this, mBean.getPhoto(), mBinding.ivAvatar);
        mBinding.tvName.setText(mBean.getNickname());
        mBinding.tvNumber.setText(mBean.getNumber() + "观看");
        mBinding.tvFans.setText(mBean.getFans() + "");
        // A followed anchor hides the plus icon and uses the followed background; otherwise the
        // follow button style is shown.
        if (mBean.isAttention()) {
            mBinding.ivAttention.setVisibility(View.GONE);
            mBinding.tvAttention.setText("已关注");
            mBinding.llAttention.setBackgroundResource(R.drawable.shape_wears_store_attention);
        } else {
            mBinding.ivAttention.setVisibility(View.VISIBLE);
            mBinding.tvAttention.setText("关注");
            mBinding.llAttention.setBackgroundResource(R.drawable.shape_btn_bg);
        }
        mBinding.tvInfo.setText(mBean.getIntroduce() + "");
        // The red packet entry is only made visible here, never hidden, so without a red packet it
        // keeps the layout's default visibility.
        if (mBean.isHaveRedPaper()) {
            currentRedPaperId = mBean.getRedPaperId();
            mBinding.llRedPackage.setVisibility(View.VISIBLE);
        }
        // Initial goods go through the same showWears path as a type 2 message, so they also get
        // the countdown handling.
        if (mBean.getLiveGoodsInfo() != null) {
            currentWearsInfo = mBean.getLiveGoodsInfo();
            showWears(mBean.getLiveGoodsInfo());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player that initLive created; onCreate always runs first, so mLivePlayer is
        // set.
        mLivePlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLivePlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first so a pending onFinish cannot touch views after teardown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        // The player is stopped before its view is released.
        mLivePlayer.stopPlay(true);
        mBinding.txLive.onDestroy();
    }

    /**
     * 初始化监听器
     */
    private void initLiveRoomMessageListener() {
        // The listener is registered on the manager singleton and receives messages from every
        // joined group, which is why each callback filters by groupID.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                // Messages for other groups are dropped.
                if (!id.equals(groupID)) {
                    return;
                }
                Log.e("GroupText", "--------------------------------------");
                Log.e("GroupText", "msgID=" + msgID);
                Log.e("GroupText", "groupID=" + groupID);
                // The sender is dereferenced for logging and the row, so a null sender would throw
                // here.
                Log.e("GroupText", "sender=" + sender.getNickName());
                Log.e("GroupText", "sender=" + sender.getFaceUrl());
                Log.e("GroupText", "text=" + text);
                Log.e("GroupText", "--------------------------------------");
                // Text messages become chat rows using the sender's face URL and nickname.
                LiveMessageBean messageBean = new LiveMessageBean();
                messageBean.setAvatar(sender.getFaceUrl());
                messageBean.setNickName(sender.getNickName());
                messageBean.setContent(text);

                messageList.add(messageBean);
                messageAdapter.notifyDataSetChanged();
                mBinding.rv.scrollToPosition(messageList.size() - 1);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                if (!id.equals(groupID)) {
                    return;
                }
                Log.e("GroupCustom", "--------------------------------------");
                Log.e("GroupCustom", "msgID=" + msgID);
                Log.e("GroupCustom", "groupID=" + groupID);
                Log.e("GroupCustom", "sender=" + sender.getNickName());
                Log.e("GroupCustom", "sender=" + sender.getFaceUrl());
                Log.e("GroupCustom", "text=" + new String(customData));
                Log.e("GroupCustom", "--------------------------------------");

                // The payload bytes are decoded with the platform default charset and parsed as
                // JSON. msgType then selects one of five actions, and unknown types are ignored.
                LiveCustomMessageBean customMessage = JSONObject.parseObject(new String(customData), LiveCustomMessageBean.class);
                // Type 1 shows the join banner with the newcomer's nickname. Nothing in this code
                // hides the banner again; later joins only replace the name.
                if (customMessage.getMsgType().equals("1")) {                   // 加入消息
                    mBinding.llJoin.setVisibility(View.VISIBLE);
                    mBinding.tvJoinUser.setText(customMessage.getNickname());
                } else if (customMessage.getMsgType().equals("2")) {            // 橱窗
                    currentWearsInfo = customMessage.getLiveGoodsInfoRes();
                    showWears(customMessage.getLiveGoodsInfoRes());
                } else if (customMessage.getMsgType().equals("3")) {            // 隐藏橱窗或红包
                    hide(customMessage.getImCancelWindowRes());
                } else if (customMessage.getMsgType().equals("4")) {            // 群消息
                    LiveMessageBean messageBean = new LiveMessageBean();
                    messageBean.setAvatar(customMessage.getPhoto());
                    messageBean.setNickName(customMessage.getNickname());
                    messageBean.setContent(customMessage.getMessage());

                    messageList.add(messageBean);
                    messageAdapter.notifyDataSetChanged();
                    mBinding.rv.scrollToPosition(messageList.size() - 1);
                } else if (customMessage.getMsgType().equals("5")) {            // 红包消息
                    if (customMessage.getRedPaper().getType().equals("1")) {
                        currentRedPaperId = customMessage.getRedPaper().getId();
                        mBinding.llRedPackage.setVisibility(View.VISIBLE);
                    } else {
                        if (SPUtilHelper.getUserId().equals(customMessage.getRedPaper().getReceiveUserId())) {
                            currentRedPaperId = customMessage.getRedPaper().getId();
                            mBinding.llRedPackage.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 展示橱窗
     */
    private void showWears(LiveCustomMessageBean.LiveGoodsInfo wearsInfo) {
        // A null goods object is ignored, and the card keeps whatever it showed before.
        if (wearsInfo != null) {
            mBinding.cdWears.setVisibility(View.VISIBLE);
            // Cancelling the old timer here stops a previous auction countdown from hiding the new
            // card when it ends.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ImgUtils.loadImg(this, wearsInfo.getThumb(), mBinding.ivWearsPic);
            mBinding.tvSlogan.setText(wearsInfo.getSlogan());
            mBinding.tvWearsName.setText(wearsInfo.getGoodsName());
            mBinding.tvWearsPrice.setText("¥" + wearsInfo.getPrice());
            // Labels by refType: "1" and "2" hide the countdown. An unknown refType leaves the
            // label and countdown from the previous goods.
            if (wearsInfo.getRefType().equals("1")) {
                mBinding.tvType.setText("一口价");
                mBinding.llCountDown.setVisibility(View.GONE);
            } else if (wearsInfo.getRefType().equals("2")) {
                mBinding.tvType.setText("拼单");
                mBinding.llCountDown.setVisibility(View.GONE);
            } else if (wearsInfo.getRefType().equals("3")) {
                mBinding.tvType.setText("乐拍");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // distanceEndTime is in seconds and is scaled to milliseconds. For example, 90
                // becomes a 90000 ms timer ticking every 1000 ms, and each tick shows
                // millisUntilFinished / 1000 in whole seconds.
                if (wearsInfo.getDistanceEndTime() > 0) {
                    mBinding.llCountDown.setVisibility(View.VISIBLE);
                    countDownTimer = new CountDownTimer(wearsInfo.getDistanceEndTime() * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mBinding.tvSec.setText(millisUntilFinished / 1000 + "");
                        }

                        @Override
                        public void onFinish() {
                            mBinding.llCountDown.setVisibility(View.GONE);
                            mBinding.cdWears.setVisibility(View.GONE);
                            mBinding.tvSec.setText("0");
                        }
                    }.start();
                } else {
                    // A remaining time of zero or less starts no timer; the card stays visible
                    // without a countdown.
                    mBinding.llCountDown.setVisibility(View.GONE);
                    mBinding.tvSec.setText("0");
                }
            }
        }
    }

    /**
     * 隐藏橱窗、红包
     */
    private void hide(LiveCustomMessageBean.ImCancelWindow cancelBean) {
        // Here refType "1" means the goods card and "2" the red packet. Clearing the field as well
        // as the view makes the matching click handler a no-op.
        if (cancelBean.getRefType().equals("1")) {
            currentWearsInfo = null;
            mBinding.cdWears.setVisibility(View.GONE);
        } else if (cancelBean.getRefType().equals("2")) {
            currentRedPaperId = null;
            mBinding.llRedPackage.setVisibility(View.GONE);
        }
    }

    private void join() {
        // The join result is only reported on failure, as a toast; the stream keeps playing and
        // the page stays open either way.
        TXIMImpl.joinGroup(id, "", new TXIMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errCode, String errMsg) {
                ToastUtil.show(LiveDetailActivity.this, errMsg);
            }
        });
    }

    /**
     * 展示领取红包弹窗
     */
    private void showRedPackageDialog() {
        // Inflated without a parent. The window is set to match parent after the content is set,
        // so the dialog's own layout draws its backdrop.
        DialogLiveRedPackageBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_live_red_package, null, false);
        Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());

        ImgUtils.loadLogo(this, mBean.getPhoto(), dialogBinding.ivAvatar);
        dialogBinding.tvName.setText(mBean.getNickname() + "的红包");

        dialogBinding.flClose.setOnClickListener(v -> dialog.dismiss());
        // The open request is asynchronous, so the dialog closes immediately. The result then
        // appears in the success or fail dialog.
        dialogBinding.flOpen.setOnClickListener(v -> {
            // 打开红包
            openRedPackage();
            dialog.dismiss();
        });

        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 打开红包
     */
    private void openRedPackage() {
        HashMap<String, Object> map = new HashMap<>();
        // The request body is a JSON string holding only the current red packet id.
        map.put("id", currentRedPaperId);
        Call<BaseResponseModel<String>> call = RetrofitUtils.createApi(MyApiServer.class).openRedPackage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(this) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                // The returned string is treated as the amount won and shown in the success
                // dialog.
                showRedPackageSucDialog(data);
            }

            @Override
            protected void onReqFailure(String errorCode, String errorMessage) {
                showRedPackageFailDialog(errorMessage);
            }

            @Override
            protected void onFinish() {
                // The entry is hidden in onFinish rather than in one outcome, so the button
                // disappears after any attempt. currentRedPaperId keeps its value, however.
                mBinding.llRedPackage.setVisibility(View.GONE);
                disMissLoading();
            }
        });
    }

    /**
     * 展示成功获得的红包
     */
    private void showRedPackageSucDialog(String amount) {
        DialogLiveRedPackageSucBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_live_red_package_suc, null, false);
        Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.tvAmount.setText(amount);
        // The amount appears twice: once alone and once inside a sentence with a currency prefix.
        dialogBinding.tvAmount2.setText("获得¥" + amount + "元红包");
        dialogBinding.flClose.setOnClickListener(v -> dialog.dismiss());

        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 展示没抢到红包
     */
    private void showRedPackageFailDialog(String reason) {
        DialogLiveRedPackageFailBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_live_red_package_fail, null, false);
        Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());

        // The failure dialog shows the server's error message as the reason, above the anchor's
        // avatar and name.
        dialogBinding.tvReason.setText(reason);

        ImgUtils.loadLogo(this, mBean.getPhoto(), dialogBinding.ivAvatar);
        dialogBinding.tvName.setText(mBean.getNickname() + "的红包");

        dialogBinding.flClose.setOnClickListener(v -> dialog.dismiss());
        // Both buttons of the failure dialog only close it.
        dialogBinding.flOpen.setOnClickListener(v -> dialog.dismiss());

        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 获取橱窗列表
     */
    private void getWearsList() {
        HashMap<String, Object> map = new HashMap<>();
        // The showcase list is requested by the live id.
        map.put("id", id);
        Call<BaseResponseListModel<LiveWearsBean>> call = RetrofitUtils.createApi(MyApiServer.class).liveWindow(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<LiveWearsBean>(this) {
            @Override
            protected void onSuccess(List<LiveWearsBean> data, String SucMessage) {
                // A null list shows no dialog at all, while an empty list opens the dialog with
                // its empty view.
                if (data != null) {
                    showWearsList(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void showWearsList(List<LiveWearsBean> data) {
        DialogLiveWearsListBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_live_wears_list, null, false);
        Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());

        // The empty view depends on the whole response, not on the filtered list of the current
        // tab.
        dialogBinding.llEmpty.setVisibility(CollectionUtil.isEmpty(data) ? View.VISIBLE : View.GONE);
        // The first fill keeps refType "3", matching tab 0.
        List<LiveWearsBean> list = new ArrayList<>();
        for (LiveWearsBean bean : data) {
            if (bean.getRefType().equals("3")) {
                list.add(bean);
            }
        }
        LiveWearsAdapter wearsAdapter = new LiveWearsAdapter(list);
        // Child clicks open the item's detail by its refNormsId, whatever its refType.
        wearsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LiveWearsBean item = wearsAdapter.getItem(position);
            if (item != null) {
                YkjDetailActivity.open(this, item.getRefNormsId());
            }
        });
        dialogBinding.rv.setAdapter(wearsAdapter);
        dialogBinding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        dialogBinding.flClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());

        // Tabs map position 0 to refType "3", 1 to "1" and 2 to "2". The same list instance is
        // cleared and refilled so the adapter, which holds it, sees the change.
        dialogBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    list.clear();
                    for (LiveWearsBean bean : data) {
                        if (bean.getRefType().equals("3")) {
                            list.add(bean);
                        }
                    }
                    wearsAdapter.notifyDataSetChanged();
                } else if (tab.getPosition() == 1) {
                    list.clear();
                    for (LiveWearsBean bean : data) {
                        if (bean.getRefType().equals("1")) {
                            list.add(bean);
                        }
                    }
                    wearsAdapter.notifyDataSetChanged();
                } else if (tab.getPosition() == 2) {
                    list.clear();
                    for (LiveWearsBean bean : data) {
                        if (bean.getRefType().equals("2")) {
                            list.add(bean);
                        }
                    }
                    wearsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 主播关注、取消关注
     */
    private void anchorAttention() {
        HashMap<String, Object> map = new HashMap<>();
        // Follow and unfollow send the same body: the anchor id.
        map.put("id", mBean.getAnchorId());
        Call<BaseResponseModel<SuccBean>> call;
        // The endpoint is chosen from the current flag. The flag only changes in onSuccess, which
        // reads it again to decide which way to flip.
        if (mBean.isAttention()) {
            call = RetrofitUtils.createApi(MyApiServer.class).anchorAttentionCancel(StringUtils.getJsonToString(map));
        } else {
            call = RetrofitUtils.createApi(MyApiServer.class).anchorAttention(StringUtils.getJsonToString(map));
        }

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // On success the flag is flipped and the button is restyled to the same two states
                // setView uses.
                if (mBean.isAttention()) {
                    mBean.setAttention(false);
                    mBinding.ivAttention.setVisibility(View.VISIBLE);
                    mBinding.tvAttention.setText("关注");
                    mBinding.llAttention.setBackgroundResource(R.drawable.shape_btn_bg);
                } else {
                    mBean.setAttention(true);
                    mBinding.ivAttention.setVisibility(View.GONE);
                    mBinding.tvAttention.setText("已关注");
                    mBinding.llAttention.setBackgroundResource(R.drawable.shape_wears_store_attention);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 举报
     */
    private void showReportDialog() {
        DialogLiveReportBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_live_report, null, false);
        Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());

        // Report reasons come from the data dictionary under the parent key "liveReport.id". A
        // fresh list is built each time the dialog opens, so earlier selections do not carry over.
        List<LiveReportBean> list = new ArrayList<>();
        List<DataDictionary> dictList = DataDictionaryHelper.getListByParentKey("liveReport.id");
        for (DataDictionary dictionary : dictList) {
            LiveReportBean bean = new LiveReportBean();
            bean.setKey(dictionary.getKey());
            bean.setValue(dictionary.getValue());
            list.add(bean);
        }
        LiveReportAdapter reportAdapter = new LiveReportAdapter(list);
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveReportBean item = reportAdapter.getItem(position);
            if (item != null) {
                // Each tap toggles one reason, and several may be selected at once.
                item.setSelect(!item.isSelect());
                reportAdapter.notifyItemChanged(position);
            }
        });
        dialogBinding.rv.setAdapter(reportAdapter);
        dialogBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));

        dialogBinding.flClose.setOnClickListener(v -> dialog.dismiss());
        // Confirm needs at least one selected reason. Otherwise it only shows a toast and leaves
        // the dialog open.
        dialogBinding.btnConfirm.setOnClickListener(v -> {
            // 至少选择一项举报内容
            boolean hasSelect = false;
            for (LiveReportBean bean : list) {
                if (bean.isSelect()) {
                    hasSelect = true;
                    break;
                }
            }
            if (!hasSelect) {
                ToastUtil.show(this, "请选择举报内容");
            } else {
                // The dialog closes as soon as the request starts, and its outcome is shown by
                // toast.
                report(list);
                dialog.dismiss();
            }
        });

        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 举报
     */
    private void report(List<LiveReportBean> list) {
        // Only the keys of the selected reasons are sent, joined with a comma separator.
        List<String> ids = new ArrayList<>();
        for (LiveReportBean bean : list) {
            if (bean.isSelect()) {
                ids.add(bean.getKey());
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", id);
        map.put("ids", StringUtils.listToString(ids, ","));
        // The free-text field is always sent empty; the report carries only the live id and the
        // selected reason keys.
        map.put("msg", "");
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).anchorReport(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(LiveDetailActivity.this, "举报成功");
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

}
