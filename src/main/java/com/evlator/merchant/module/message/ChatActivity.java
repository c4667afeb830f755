/*
 * Shows a one-to-one Tencent IM conversation with the peer in the ChatOpenBean passed to open, and
 * lets the user send text, picture and card messages to that peer. afterCreate reads the extras,
 * builds the list UI, registers a listener for incoming messages and loads the newest page of
 * history. Pulling to refresh loads older pages, anchored on the oldest raw message kept in
 * v2TIMMessageList. Every message, whether it comes from history, the listener or a send callback,
 * becomes a ChatMessageBean in list, which feeds ChatAdapter. Cards are JSON objects with a "msg"
 * type code and a "data" map, sent as bytes and parsed back with fastjson. Tapping a card opens
 * the matching goods, order or after-sale screen.
 */
package com.evlator.merchant.module.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.LogUtil;
import com.evlator.baselibrary.utils.QiNiuHelper;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActChatBinding;
import com.evlator.merchant.module.home.module.gupin.GupinDetailActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.order.OrderAfterActivity;
import com.evlator.merchant.module.home.order.OrderDetailActivity;
import com.evlator.merchant.module.merchant.order.MerchantOrderAfterActivity;
import com.evlator.merchant.module.merchant.order.MerchantOrderDetailsActivity;
import com.evlator.merchant.module.message.adapter.ChatAdapter;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatMessageBean;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.oss.OssConfig;
import com.evlator.merchant.util.oss.OssHelper;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatActivity extends AbsBaseLoadActivity {
    /**
     * Codes for the card the screen was opened with; they equal the "msg" values "1", "2" and "3"
     * used in card JSON, where "0" marks a picture.
     */
    public static String OPEN_TYPE_WEARS;
    public static String OPEN_TYPE_ORDER;
    public static String OPEN_TYPE_AFTER;

    static {
        ChatActivity.OPEN_TYPE_WEARS = "1";
        ChatActivity.OPEN_TYPE_ORDER = "2";
        ChatActivity.OPEN_TYPE_AFTER = "3";
    }

    private ActChatBinding mBinding;
    private ChatAdapter mAdapter;
    /**
     * Raw SDK messages from history pages, kept in the order the SDK returned them; only its last
     * element is read, as the anchor for loading the next older page.
     */
    private List<V2TIMMessage> v2TIMMessageList;
    /**
     * Display beans handed to ChatAdapter; every change to this list below is followed by an
     * adapter notification so the RecyclerView stays in step.
     */
    private List<ChatMessageBean> list;
    private ChatOpenBean mBean;
    private ChatCustomMessage mCustomMessage;
    /**
     * Payload of the opening card; stays null when the screen opens without a card, and then the
     * send-card button does nothing.
     */
    private ChatCustomMessage.CustomMessageData data;

    /**
     * Whether the extra-actions panel is open; each tap on ivMore flips it.
     */
    private boolean isMoreShow = false;

    /**
     * Kept so onDestroy can unregister the same instance from the SDK singleton.
     */
    private V2TIMSimpleMsgListener msgListener;

    /**
     * mBean must be non-null because init reads its name at once; mData may be null. The two
     * extras keys are read back in init.
     */
    public static void open(Context context, ChatOpenBean mBean, ChatCustomMessage mData) {
        if (context != null) {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("dataSign", mBean);
            intent.putExtra("dataSign2", mData);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_chat, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // Order matters: init creates the lists and reads mBean, which every later step uses, and
        // history loads last so its results land in an adapter that is already attached.
        init();
        initAdapter();
        initListener();
        initMessageListener();
        getChatMessage();
    }

    private void init() {
        v2TIMMessageList = new ArrayList<>();
        list = new ArrayList<>();

        mBean = (ChatOpenBean) getIntent().getSerializableExtra("dataSign");
        mCustomMessage = (ChatCustomMessage) getIntent().getSerializableExtra("dataSign2");

        setActTitle(mBean.getName());
        setView();
    }

    private void setView() {
        // With no card, or a card whose type code is empty, the card area stays hidden and data
        // stays null.
        if (mCustomMessage == null || TextUtils.isEmpty(mCustomMessage.getMsg())) return;
        data = mCustomMessage.getData();
        // A goods card ("1") is only shown, for the user to send by hand, while order ("2") and
        // after-sale ("3") cards are sent to the peer as soon as the screen opens.
        if (OPEN_TYPE_WEARS.equals(mCustomMessage.getMsg())) {
            mBinding.cdWears.setVisibility(View.VISIBLE);
            ImgUtils.loadImg(this, data.getGoodsThumb(), mBinding.ivPic);
            mBinding.tvName.setText(data.getGoodsName());
            mBinding.tvPrice.setText("¥" + data.getGoodsPice());
            mBinding.tvType.setText(data.getGoodsType());
        } else if (OPEN_TYPE_ORDER.equals(mCustomMessage.getMsg())) {
            // These keys are parsed back into ChatCustomMessage by fastjson when the message is
            // read, so they must keep matching its properties.
            Map<String, String> map = new HashMap<>();
            map.put("orderSellerId", data.getOrderSellerId());
            map.put("orderSerialNumber", data.getOrderSerialNumber());
            map.put("orderStatus", data.getOrderStatus());
            map.put("orderRemark", data.getOrderRemark());
            map.put("orderThumb", data.getOrderThumb());
            map.put("orderName", data.getOrderName());
            map.put("orderPrice", data.getOrderPrice());
            map.put("orderQuantity", data.getOrderQuantity());
            Map<String, Object> msg = new HashMap<>();
            msg.put("msg", "2");
            msg.put("data", map);
            // No event tag is passed, so a successful send leaves the card area as it is.
            sendCustomMessage(StringUtils.getJsonToString(msg), null);
        } else if (OPEN_TYPE_AFTER.equals(mCustomMessage.getMsg())) {
            Map<String, String> map = new HashMap<>();
            map.put("afterSaleId", data.getAfterSaleId());
            map.put("afterSaleStatus", data.getAfterSaleStatus());
            map.put("afterSaleRemark", data.getAfterSaleRemark());
            map.put("afterSaleThumb", data.getAfterSaleThumb());
            map.put("afterSaleName", data.getAfterSaleName());
            map.put("afterSalePrice", data.getAfterSalePrice());
            map.put("afterSaleQuantity", data.getAfterSaleQuantity());
            Map<String, Object> msg = new HashMap<>();
            msg.put("msg", "3");
            msg.put("data", map);
            sendCustomMessage(StringUtils.getJsonToString(msg), null);
        }
    }

    private void initAdapter() {
        mAdapter = new ChatAdapter(this, list);
        // Taps act only on custom (card) messages: the card's type code picks the screen to open,
        // and the stored user type chooses between the shopper and merchant versions of the order
        // screens.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChatMessageBean bean = mAdapter.getItem(position);
            if (bean != null && bean.getMessageType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                String goods_id = "";
                String order_serial_id = "";
                String after_sale_id = "";
                switch (bean.getCustomMessage().getMsg()) {
                    case "0":
                        break;
                    case "1":
                        goods_id = bean.getCustomMessage().getData().getGoodsId();
                        String goodsType = bean.getCustomMessage().getData().getGoodsType();
                        // Goods cards open a detail screen only for the mall user type; other user
                        // types, or a goods-type label not listed here, reach the break with
                        // nothing opened.
                        if (SPUtilHelper.getUserType().equals(AppConfig.USER_TYPE_MALL)) {
                            if ("一口价".equals(goodsType)) {
                                String tempLate = bean.getCustomMessage().getData().getTempLate();
                                // Under the fixed-price label, a TempLate of "2" opens the video
                                // screen instead of the fixed-price detail screen.
                                if ("2".equals(tempLate)) {
                                    VideoActivity.open(this, goods_id);
                                    break;
                                } else {
                                    YkjDetailActivity.open(this, goods_id);
                                    break;
                                }
                            } else if ("孤品馆".equals(goodsType)) {
                                GupinDetailActivity.open(this, goods_id);
                                break;
                            } else if ("拼单".equals(goodsType)) {
                                PindanDetailActivity.open(this, goods_id);
                                break;
                            } else if ("乐拍".equals(goodsType)) {
                                LepaiDetailActivity.open(this, goods_id);
                                break;
                            }
                        }
                        break;
                    case "2":
                        // The seller-side order id and the serial number are both passed on; the
                        // mall user gets the shopper order detail and any other user type gets the
                        // merchant one.
                        order_serial_id = bean.getCustomMessage().getData().getOrderSellerId();
                        String orderId = bean.getCustomMessage().getData().getOrderSerialNumber();
                        if (SPUtilHelper.getUserType().equals(AppConfig.USER_TYPE_MALL)) {
                            OrderDetailActivity.open(this, order_serial_id,orderId);
                        }else {
                            MerchantOrderDetailsActivity.open(this, order_serial_id,orderId);
                        }
                        break;
                    case "3": {
                        after_sale_id = bean.getCustomMessage().getData().getAfterSaleId();
                        if (SPUtilHelper.getUserType().equals(AppConfig.USER_TYPE_MALL)) {
                            OrderAfterActivity.open(this, after_sale_id);
                        }else {
                            MerchantOrderAfterActivity.open(this, after_sale_id);
                        }
                        break;
                    }
                    // Codes "0", "4" and "5", and any other value, open nothing, so tapping a
                    // picture card does nothing here.
                    case "4":
                        break;
                    case "5":
                        break;
                    default:
                        break;
                }
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void initListener() {
        mBinding.btnSendWears.setOnClickListener(v -> {
            // Without an opening card there is nothing to send.
            if (data == null) return;

            Map<String, String> map = new HashMap<>();
            map.put("goodsId", data.getGoodsId());
            map.put("goodsName", data.getGoodsName());
            map.put("goodsThumb", data.getGoodsThumb());
            map.put("goodsType", data.getGoodsType());
            map.put("goodsPice", data.getGoodsPice());
            map.put("TempLate", data.getTempLate());

            Map<String, Object> msg = new HashMap<>();
            msg.put("msg", "1");
            msg.put("data", map);
            // The event tag makes sendCustomMessage hide the card area only after the send
            // succeeds, so a failed send leaves the card visible for another try.
            sendCustomMessage(StringUtils.getJsonToString(msg), "close_wears_window");
        });
        mBinding.ivCloseWears.setOnClickListener(v -> mBinding.cdWears.setVisibility(View.GONE));
        // Only the IME send action is handled; returning false leaves the editor's own handling of
        // the action in place.
        mBinding.edt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (TextUtils.isEmpty(mBinding.edt.getText())) {
                    ToastUtil.show(this, "请输入内容");
                } else {
                    sendMessage(mBinding.edt.getText().toString());
                    // The box is cleared at once, but the bubble is added only when the SDK
                    // confirms the send.
                    mBinding.edt.setText("");
                }
            }
            return false;
        });
        mBinding.ivMore.setOnClickListener(v -> {
            isMoreShow = !isMoreShow;
            if (isMoreShow) {
                mBinding.ivMore.setBackgroundResource(R.mipmap.chat_input_close);
                mBinding.llMore.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivMore.setBackgroundResource(R.mipmap.chat_input_open);
                mBinding.llMore.setVisibility(View.GONE);
            }
        });
        mBinding.llPic.setOnClickListener(v -> {
            // Request code 100 is matched in onActivityResult, which reads the chosen path and
            // uploads it.
            ImageSelectActivity.launch(this, 100);
        });
        mBinding.llTrans.setOnClickListener(v -> {
        });
        mBinding.llGet.setOnClickListener(v -> {
        });
        mBinding.llOrder.setOnClickListener(v -> {
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Older pages load only for C2C conversations.
            if (mBean.getConversationType() == V2TIMConversation.V2TIM_C2C) {
                // With no history loaded there is no anchor message, so the refresh just ends.
                if (v2TIMMessageList.size() > 0) {
                    // The last raw message is the oldest one received so far, so the SDK is asked
                    // for up to 10 messages older than it.
                    V2TIMMessage lastMsg = v2TIMMessageList.get(v2TIMMessageList.size() - 1);
                    V2TIMManager.getMessageManager().getC2CHistoryMessageList(mBean.getId(), 10, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onError(int code, String desc) {
                            refreshlayout.finishRefresh(0);
                            Log.e("TIM_CHAT", "loadChatMessages getC2CHistoryMessageList failed, code = " + code + ", desc = " + desc);
                        }

                        @Override
                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                            refreshlayout.finishRefresh(0);
                            List<V2TIMMessage> mlist = new ArrayList<>(v2TIMMessages);
                            Log.e("ChatActivity", "messages==" + mlist.size());
                            // The page is reversed to read oldest to newest, then inserted at
                            // position 0, above the rows already shown.
                            Collections.reverse(mlist);
                            list.addAll(0, TIMMessageToMessage(mlist));
                            mAdapter.notifyItemRangeInserted(0, mlist.size());
                            LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mBinding.rv.getLayoutManager();
                            // Scrolling to the last inserted row keeps the view at the join: with
                            // 10 new rows at positions 0 to 9, row 9 comes into view just above
                            // the message that was on top before.
                            mLinearLayoutManager.scrollToPosition(mlist.size() - 1);
                            // The raw page is appended without reversing, so the end of
                            // v2TIMMessageList stays the oldest message and anchors the next
                            // refresh.
                            v2TIMMessageList.addAll(v2TIMMessages);
                        }
                    });
                } else {
                    refreshlayout.finishRefresh(0);
                }
            }
        });
    }

    private void initMessageListener() {
        // The listener is registered on the SDK singleton, which hears every incoming C2C text or
        // custom message; only those from this chat's peer are appended.
        msgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
                // The SDK listener hears every peer; messages from anyone other than this chat's
                // peer are dropped.
                if (!mBean.getId().equals(sender.getUserID())) return;
                ChatMessageBean bean = new ChatMessageBean();
                bean.setSender(sender.getUserID());
                bean.setAvatar(sender.getFaceUrl());
                bean.setNickName(sender.getNickName());
                bean.setMessageType(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
                bean.setText(text);
                list.add(bean);
                mAdapter.notifyItemRangeInserted(list.size() - 1, 1);
                mAdapter.notifyDataSetChanged();
                mBinding.rv.scrollToPosition(mAdapter.getItemCount() - 1);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
                if (!mBean.getId().equals(sender.getUserID())) return;
                ChatMessageBean bean = new ChatMessageBean();
                bean.setSender(sender.getUserID());
                bean.setAvatar(sender.getFaceUrl());
                bean.setNickName(sender.getNickName());
                bean.setMessageType(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
                try {
                    // Custom payloads are read as UTF-8 JSON, matching how this class sends cards;
                    // if decoding fails, the bean is still added, but without a custom message.
                    String customStr = new String(customData, "UTF-8");
                    ChatCustomMessage customMessage = JSONObject.parseObject(customStr, ChatCustomMessage.class);
                    bean.setCustomMessage(customMessage);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                list.add(bean);
                mAdapter.notifyItemRangeInserted(list.size() - 1, 1);
                mAdapter.notifyDataSetChanged();
                mBinding.rv.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    @Override
    public void onDestroy() {
        // Removing the listener stops the SDK singleton from touching this finished activity's
        // views when later messages arrive.
        if (msgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        }
        super.onDestroy();
    }

    /**
     * 发送文本消息
     *
     * @param text
     */
    private void sendMessage(String text) {
        // The bubble is built only in the success callback, from the message the SDK returns, so a
        // failed send shows just the toast.
        V2TIMManager.getInstance().sendC2CTextMessage(text, mBean.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                ToastUtil.show(ChatActivity.this, "消息发送失败");
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                list.add(TIMMessageToMessage(v2TIMMessage));
                mAdapter.notifyDataSetChanged();
                mBinding.rv.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        });
    }


    /**
     * 发送自定义消息
     *
     * @param customMessage
     */
    private void sendCustomMessage(String customMessage, String event) {
        // getBytes uses the platform charset, which is UTF-8 on Android, matching the UTF-8
        // decoding in TIMMessageToMessage and in the receive listener.
        V2TIMManager.getInstance().sendC2CCustomMessage(customMessage.getBytes(), mBean.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // Closes the loading dialog that uploadPic opens; both outcomes close it.
                disMissLoading();
                ToastUtil.show(ChatActivity.this, "消息发送失败");
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                LogUtil.E("自定义消息发送成功");
                list.add(TIMMessageToMessage(v2TIMMessage));
                mAdapter.notifyDataSetChanged();
                mBinding.rv.scrollToPosition(mAdapter.getItemCount() - 1);
                disMissLoading();
                // Only the send-card button passes this event, so only that path hides the card
                // area.
                if (!TextUtils.isEmpty(event) && "close_wears_window".equals(event)) {
                    mBinding.cdWears.setVisibility(View.GONE);
                }
            }
        });
    }


    private void getChatMessage() {
        if (mBean.getConversationType() == V2TIMConversation.V2TIM_C2C) {
            // A null anchor asks for the newest page of up to 10 messages.
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(mBean.getId(), 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {
                    Log.e("TIM_CHAT", "loadChatMessages getC2CHistoryMessageList failed, code = " + code + ", desc = " + desc);
                }

                @Override
                public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                    if (v2TIMMessages != null && v2TIMMessages.size() != 0) {
                        // The raw page is kept only as the paging anchor for pull-to-refresh.
                        v2TIMMessageList.addAll(v2TIMMessages);
                    }
                    processHistoryMsg(v2TIMMessages);
                }
            });
        }
    }


    private void processHistoryMsg(List<V2TIMMessage> v2TIMMessages) {
        if (mBean.getConversationType() == V2TIMConversation.V2TIM_C2C) {
            // Once history arrives, the whole C2C conversation with the peer is marked read; a
            // failure is only logged, and the messages still show.
            V2TIMManager.getMessageManager().markC2CMessageAsRead(mBean.getId(), new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    Log.e("TIM_CHAT", "processHistoryMsgs setReadMessage failed, code = " + code + ", desc = " + desc);
                }

                @Override
                public void onSuccess() {
                    Log.e("TIM_CHAT", "processHistoryMsgs setReadMessage success");
                }
            });
        }

        // The page is reversed to oldest-first and appended, then the list scrolls to the newest
        // row at the bottom.
        List<V2TIMMessage> mlist = new ArrayList<>(v2TIMMessages);
        Collections.reverse(mlist);
        list.addAll(TIMMessageToMessage(mlist));
        mAdapter.notifyDataSetChanged();
        mBinding.rv.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * Converts each message in turn, so the output keeps the order of the input.
     */
    private List<ChatMessageBean> TIMMessageToMessage(List<V2TIMMessage> messages) {
        List<ChatMessageBean> uilist = new ArrayList<>();
        for (V2TIMMessage msg : messages) {
            uilist.add(TIMMessageToMessage(msg));
        }
        return uilist;
    }

    private ChatMessageBean TIMMessageToMessage(V2TIMMessage msg) {
        ChatMessageBean bean = new ChatMessageBean();
        bean.setSender(msg.getSender());
        bean.setAvatar(msg.getFaceUrl());
        bean.setNickName(msg.getNickName());
        bean.setMessageType(msg.getElemType());
        // Only text and custom elements carry content into the bean; any other element type keeps
        // just the sender fields and the element type.
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean.setText(msg.getTextElem().getText());
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            try {
                String customStr = new String(msg.getCustomElem().getData(), "UTF-8");
                ChatCustomMessage customMessage = JSONObject.parseObject(customStr, ChatCustomMessage.class);
                bean.setCustomMessage(customMessage);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An upload starts only for an accepted result that carries data for request code 100.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            if (requestCode == 100) {
                String path = data.getStringExtra("imgSelect");
                uploadPic(path);
            }
        }
    }

    private void uploadPic(String url) {
        // upLoadListPic takes a list, so the single path is wrapped in one, and pic collects the
        // resulting public URLs.
        List<String> path = new ArrayList<>();
        path.add(url);
        List<String> pic = new ArrayList<>();
        // The dialog is closed by sendCustomMessage's callbacks once the upload succeeds, or by
        // onFal or onError here.
        showLoadingDialog();
        OssHelper mOssHelper = new OssHelper(ChatActivity.this);
        mOssHelper.upLoadListPic(path, new QiNiuHelper.upLoadListImageListener() {
            @Override
            public void onChange(int index, String url) {
                // Each uploaded object key becomes a full URL under OssConfig.IMG_URL.
                pic.add(OssConfig.IMG_URL + "/" + url);
            }

            @Override
            public void onSuccess() {
                Map<String, String> map = new HashMap<>();
                // With one path in, the first URL is the picture's, and it is sent as a card with
                // type code "0".
                map.put("img", pic.get(0));
                Map<String, Object> msg = new HashMap<>();
                msg.put("msg", "0");
                msg.put("data", map);
                sendCustomMessage(StringUtils.getJsonToString(msg), null);
            }

            @Override
            public void onFal(String error_msg) {
                disMissLoading();
            }

            @Override
            public void onError(String error_msg) {
                disMissLoading();
            }
        });
    }
}
