/*
 * Shows one order's detail screen: the seller id and serial number from the launching intent are
 * sent to the server on every resume, on pull to refresh and after each action, and the returned
 * order is rendered by setView and then setStatus. The last loaded order is kept in mBean. The
 * click handlers, the logistics screen and the chat payload builders all read it, so they rely on
 * a load having succeeded. Cancelling and confirming receipt post to the server and then reload. A
 * pending-payment order runs a countdown that reloads the order when it ends.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActOrderBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.agent.goods.GoodsDetailsActivity;
import com.evlator.merchant.module.agent.goods.GoodsVideoActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.order.adapter.OrderDetailWearsAdapter;
import com.evlator.merchant.module.home.order.bean.OrderBean;
import com.evlator.merchant.module.home.order.bean.OrderLogisticsBean;
import com.evlator.merchant.module.home.order.bean.OrderWearsBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;

import retrofit2.Call;

/**
 * The ids arrive only through the intent extras written by open, and every request reuses them.
 */
public class OrderDetailActivity extends AbsBaseLoadActivity {

    /**
     * Puts the seller id under "dataSign" and the serial number under "dataSign2", the keys init
     * reads back; a null context starts nothing.
     */
    public static void open(Context context, String sellerId, String serialNumber) {
        if (context != null) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("dataSign", sellerId);
            intent.putExtra("dataSign2", serialNumber);
            context.startActivity(intent);
        }
    }

    private String sellerId;
    private String serialNumber;
    private ActOrderBinding mBinding;
    /**
     * Holds the only countdown; setStatus replaces it on each render and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Null until the first successful load; each later successful load replaces it.
     */
    private OrderBean mBean;

    /**
     * Taps are ignored until an order is loaded, because the chat payload is built from mBean.
     */
    @Override
    public void topTitleViewRightClick() {
        super.topTitleViewRightClick();
        if (mBean == null) {
            return;
        }
        intoChat();
    }

    @Override
    public View addMainView() {
        // Inflated without a parent; the root is handed to the base activity, which places it.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_order, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("订单详情");
        setActRightImg(R.mipmap.wears_server);
        // Reads the ids that each later request sends.
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on each resume makes changes made in the pay, merge, evaluate or after-sales
        // screens show on return.
        getOrderDetail();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so the timer's onFinish cannot start a reload after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void init() {
        sellerId = getIntent().getStringExtra("dataSign");
        serialNumber = getIntent().getStringExtra("dataSign2");

        // The layout is used only for pull to refresh; the detail has no pages to load more of.
        mBinding.refreshLayout.setEnableLoadmore(false);

    }

    private void initListener() {
        // This row only becomes visible in setView when logistics traces exist.
        mBinding.llLogistics.setOnClickListener(v -> {
            OrderLogisticsActivity.open(this, mBean.getLogistics(), getChatOpenBean(), getChatCustomMessage());
        });
        // setStatus shows btn1 only for status "1", as cancel. A merged order (isMargeOrder
        // non-empty and not "0") opens the merge screen instead of being cancelled here.
        mBinding.btn1.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mBean.getIsMargeOrder()) && !mBean.getIsMargeOrder().equals("0")) {
                OrderMergeActivity.open(this, mBean.getSerialNumber());
            } else {
                cancel();
            }
        });
        // The action follows the status: "1" pays, or opens the merge screen for a merged order;
        // "3" confirms receipt; "4" and "5" open evaluation. Any other status does nothing.
        mBinding.btn2.setOnClickListener(v -> {
            if (mBean.getUserOrderStatus().equals("1")) {
                if (!TextUtils.isEmpty(mBean.getIsMargeOrder()) && !mBean.getIsMargeOrder().equals("0")) {
                    OrderMergeActivity.open(this, mBean.getSerialNumber());
                } else {
                    OrderPayActivity.open(this, false, mBean.getSerialNumber(), mBean.getSellerId(), mBean.getRealPrice());
                }
            }
            else if (mBean.getUserOrderStatus().equals("3")) {
                take();
            }
            else if (mBean.getUserOrderStatus().equals("4") || mBean.getUserOrderStatus().equals("5")) {
              OrderEvaluateActivity.open(this,mBean);
            }
        });

        // Pull to refresh reuses the normal load, and its onFinish ends the refresh animation.
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> getOrderDetail());

    }

    /**
     * The two ids go out as one JSON string. A null result leaves the previous screen and mBean
     * untouched.
     */
    private void getOrderDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sellerId", sellerId);
        map.put("serialNumber", serialNumber);
        Call<BaseResponseModel<OrderBean>> call = RetrofitUtils.createApi(MyApiServer.class).orderDetail(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<OrderBean>(this) {
            @Override
            protected void onSuccess(OrderBean data, String SucMessage) {
                if (data != null) {
                    // Stored before rendering so the listeners and the chat builders see the same
                    // order that is on screen.
                    mBean = data;
                    setView(data);
                    // Must follow setView: setView hides all the buttons and setStatus then
                    // reveals the ones that fit the status. Reversing the calls would leave every
                    // button hidden.
                    setStatus(data);
                }

            }

            @Override
            protected void onFinish() {
                disMissLoading();
                // Only ends the refresh when a pull started it, since resumes and actions reload
                // without one.
                if (mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.finishRefresh();
                }
            }
        });

    }

    private void setView(OrderBean data) {
        if (data.getAddress() != null) {
            mBinding.tvName.setText(data.getAddress().getName());
            mBinding.tvPhone.setText(data.getAddress().getPhone());
            // The address parts are joined with no separators.
            mBinding.tvAddress.setText(data.getAddress().getProvince() + data.getAddress().getCity() + data.getAddress().getCounty() + data.getAddress().getAddress());
        }

        if (data.getLogistics() != null && !CollectionUtil.isEmpty(data.getLogistics().getTraces())) {
            mBinding.llLogistics.setVisibility(View.VISIBLE);
            // The last element of the traces list is the one shown.
            OrderLogisticsBean.TracesBean tracesBean = data.getLogistics().getTraces().get(data.getLogistics().getTraces().size() - 1);
            mBinding.tvLogisticsInf.setText(tracesBean.getAcceptStation());
            mBinding.tvLogisticsTime.setText(tracesBean.getAcceptTime());
        }

        // A new adapter is built on each load, so the listeners below capture this load's order.
        OrderDetailWearsAdapter mAdapter = new OrderDetailWearsAdapter(data.getOrderGoodsResList());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderWearsBean item = mAdapter.getItem(position);
            // After-sales status "1" opens the apply screen, which also gets the order status; any
            // other value opens the after-sales detail for that goods line.
            if (item.getOrderGoodsAfterSalesStatus().equals("1")) {
                OrderAfterApplyActivity.open(OrderDetailActivity.this, item.getOrderGoodsId(), data.getUserOrderStatus());
            } else {
                OrderAfterActivity.open(OrderDetailActivity.this, item.getOrderGoodsId());
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderWearsBean item = mAdapter.getItem(position);
            // Routes by refType. "1" opens the video or ykj screen by template and passes the
            // norms id. "2" and "3" open pindan and lepai by ref id. "5" opens agent goods unless
            // the agent area is locked. Other types do nothing. "2".equals tolerates a null
            // template.
            if (item.getRefType().equals("1")) {
                if ("2".equals(item.getTempLate())) {
                    VideoActivity.open(this, item.getRefGoodsNormsId());
                } else {
                    YkjDetailActivity.open(this, item.getRefGoodsNormsId());
                }
            } else if (item.getRefType().equals("2")) {
              PindanDetailActivity.open(this, item.getRefId());
            } else if (item.getRefType().equals("3")) {
                LepaiDetailActivity.open(this, item.getRefId());
            } else if (item.getRefType().equals("5")) {
                if (SPUtilHelper.isLockAgent()) {
                    UITipDialog.showInfo(this, "您的经纪人专区被锁定，暂时无法使用专区功能！");
                    return;
                }
                if ("2".equals(item.getTempLate())) {
                    GoodsVideoActivity.open(this, item.getRefId());
                } else {
                    GoodsDetailsActivity.open(this, item.getRefId());
                }
            }
        });

        mBinding.rvWears.setAdapter(mAdapter);
        // With vertical scrolling turned off the list does not scroll on its own, and scrolling is
        // left to its parent.
        mBinding.rvWears.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mBinding.tvCoupon.setText("优惠券 -" + data.getCouponAmount() + "元");
        mBinding.tvPoint.setText("-" + data.getAccumulatePointsAmount() + "元");
        mBinding.tvAmount.setText("¥ " + data.getTotalPrice());
        mBinding.tvFreight.setText("¥ " + data.getLogisticsExpenses());

        // The first goods line decides the pay label. Type "2" sets the label and a full-width yen
        // sign; other types keep the label's current text.
        if (data.getOrderGoodsResList().get(0).getRefType().equals("2")) {
            mBinding.tvPayType.setText("实付金额：");
            mBinding.tvPayAmout.setText("￥" + data.getRealPrice());
        } else {
            mBinding.tvPayAmout.setText("¥ " + data.getRealPrice());
        }

        // These rows start hidden and each of the checks below sets them again from its timestamp.
        mBinding.llPayTime.setVisibility(View.GONE);
        mBinding.llDeliveryTime.setVisibility(View.GONE);
        mBinding.llReceiptTime.setVisibility(View.GONE);
        mBinding.tvOrder.setText(data.getSerialNumber());
        mBinding.tvOrderTime.setText(DateUtil.formatLongData(data.getOrderTime()));

        if (data.getAffirmPayTime() != null) {
            mBinding.llPayTime.setVisibility(View.VISIBLE);
            mBinding.tvPayTime.setText(DateUtil.formatLongData(data.getAffirmPayTime()));
        } else {
            mBinding.llPayTime.setVisibility(View.GONE);
        }

        if (data.getDeliveryTime() != null) {
            mBinding.llDeliveryTime.setVisibility(View.VISIBLE);
            mBinding.tvDeliveryTime.setText(DateUtil.formatLongData(data.getDeliveryTime()));
        } else {
            mBinding.llDeliveryTime.setVisibility(View.GONE);
        }

        if (data.getAffirmReceiptTime() != null) {
            mBinding.llReceiptTime.setVisibility(View.VISIBLE);
            mBinding.tvReceiptTime.setText(DateUtil.formatLongData(data.getAffirmReceiptTime()));
        } else {
            mBinding.llReceiptTime.setVisibility(View.GONE);
        }
        // An empty or null message shows "无".
        mBinding.tvLeaveMessage.setText(TextUtils.isEmpty(data.getLeaveMessage()) ? "无" : data.getLeaveMessage());

        // Every button starts hidden here; setStatus shows only those that fit the status.
        mBinding.llBtn.setVisibility(View.GONE);
        mBinding.btn1.setVisibility(View.GONE);
        mBinding.btn2.setVisibility(View.GONE);

        // refType 5 orders are paid with VIP points instead of money
        if (data.getOrderGoodsResList().get(0).getRefType().equals("5")) {
            mBinding.tvAmount.setText(data.getTotalPrice());
            mBinding.llPoint.setVisibility(View.GONE);
            mBinding.llCoupon.setVisibility(View.GONE);
            mBinding.tvPayType.setText("消耗VIP积分：");
            mBinding.tvPayAmout.setText(data.getRealPrice()+"VIP积分");
            mBinding.llOrderAmount.setVisibility(View.GONE);
        }

    }

    /**
     * Maps the status code to a label and buttons. "1" is awaiting payment, with cancel, pay and a
     * countdown; "2" awaits shipment; "3" is shipped, with confirm receipt; "4" and "5" are
     * received and completed, with evaluate while isOrderComment is "0". Any other code shows the
     * order as closed. Only status "1" keeps a countdown label.
     */
    private void setStatus(OrderBean data) {
        // Any earlier timer is cancelled first, because every reload (onResume, pull to refresh,
        // the timer's own finish, a cancel) reaches here and a stale timer would keep writing the
        // label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (data.getUserOrderStatus().equals("1")) {
            mBinding.tvStatus.setText("等待买家付款");
            mBinding.llBtn.setVisibility(View.VISIBLE);
            mBinding.btn1.setVisibility(View.VISIBLE);
            mBinding.btn1.setText("取消订单");
            mBinding.btn2.setVisibility(View.VISIBLE);
            mBinding.btn2.setText("去付款");

            // Example: overTime 90,000 ms ahead ticks from "01:30" downward once a second; a zero
            // or negative gap skips the timer and shows zeros.
            long countTime = data.getOverTime() - System.currentTimeMillis();
            if (countTime > 0) {
                countDownTimer = new CountDownTimer(countTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the part-second, so 89,500 ms left shows as 89
                        // seconds.
                        mBinding.tvCountDown.setText("剩余" + DateUtil.formatSeconds4((int) (millisUntilFinished / 1000)) + "自动关闭");
                    }

                    @Override
                    public void onFinish() {
                        // The reload is asynchronous, so the zero label shows until the server's
                        // new status replaces the pending view.
                        getOrderDetail();
                        mBinding.tvCountDown.setText("剩余00:00:00自动关闭");
                    }
                }.start();
            } else {
                mBinding.tvCountDown.setText("剩余00:00:00自动关闭");
            }

        } else if (data.getUserOrderStatus().equals("2")) {
            mBinding.tvStatus.setText("等待商家发货");
            mBinding.tvCountDown.setText("");
        } else if (data.getUserOrderStatus().equals("3")) {
            mBinding.tvStatus.setText("已发货，待用户收货");
            mBinding.tvCountDown.setText("");

            mBinding.llBtn.setVisibility(View.VISIBLE);
            mBinding.btn2.setVisibility(View.VISIBLE);
            mBinding.btn2.setText("确认收货");
        } else if (data.getUserOrderStatus().equals("4")) {
            mBinding.tvStatus.setText("已收货");
            mBinding.tvCountDown.setText("");

            // Any value other than "0" leaves btn2 hidden, as setView left it.
            if (data.getIsOrderComment().equals("0")) {
                mBinding.llBtn.setVisibility(View.VISIBLE);
                mBinding.btn2.setVisibility(View.VISIBLE);
                mBinding.btn2.setText("评价");
            }

        } else if (data.getUserOrderStatus().equals("5")) {
            mBinding.tvStatus.setText("已完成");
            mBinding.tvCountDown.setText("");
            if (data.getIsOrderComment().equals("0")) {
                mBinding.llBtn.setVisibility(View.VISIBLE);
                mBinding.btn2.setVisibility(View.VISIBLE);
                mBinding.btn2.setText("评价");
            }
        } else {
            mBinding.tvStatus.setText("交易关闭");
            mBinding.tvCountDown.setText("");
        }

        // The bond row is driven by the first goods line only. It shows for type "3" and is hidden
        // for other types; an empty list leaves its visibility as it was.
        if (!CollectionUtil.isEmpty(data.getOrderGoodsResList())) {
            OrderWearsBean wearsBean = data.getOrderGoodsResList().get(0);
            if (wearsBean.getRefType().equals("3")) {
                mBinding.llBond.setVisibility(View.VISIBLE);
                mBinding.tvBond.setText("¥" + wearsBean.getBond());
            } else {
                mBinding.llBond.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sends only the serial number. On success the reload runs setStatus again, which cancels the
     * countdown and shows the new status.
     */
    private void cancel() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serialNumber", serialNumber);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).cancelBigOrder(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                getOrderDetail();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Sends the seller id and the serial number; on success the order is reloaded so status "3"
     * gives way to the received view.
     */
    private void take() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sellerId", sellerId);
        map.put("serialNumber", serialNumber);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).userReceiptDelivery(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                getOrderDetail();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * start shows the loading dialog. failed toasts the message and hides the dialog, finish hides
     * it too, and success opens the chat with the seller and an order card.
     */
    private void intoChat() {
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatActivity.open(OrderDetailActivity.this,
                        getChatOpenBean(),
                        getChatCustomMessage());
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(OrderDetailActivity.this, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }

        });
    }

    /**
     * Short status text for the chat card, using the same codes as setStatus; any unlisted code
     * maps to "交易关闭".
     */
    private String getStatus() {
        return mBean.getUserOrderStatus().equals("1") ? "待付款" :
                mBean.getUserOrderStatus().equals("2") ? "待发货" :
                        mBean.getUserOrderStatus().equals("3") ? "待收货" :
                                mBean.getUserOrderStatus().equals("4") ? "已收货" :
                                        mBean.getUserOrderStatus().equals("5") ? "已完成" : "交易关闭";
    }

    /**
     * The chat is opened with the seller's user id and name, not the seller id used in the order
     * requests.
     */
    private ChatOpenBean getChatOpenBean() {
        ChatOpenBean bean = new ChatOpenBean();
        bean.setId(mBean.getSellerUserId());
        bean.setName(mBean.getSellerName());
        bean.setConversationType(1);
        return bean;
    }

    /**
     * Name, thumbnail and price come from the first goods line only.
     */
    private ChatCustomMessage getChatCustomMessage() {
        ChatCustomMessage customMessage = new ChatCustomMessage();
        customMessage.setMsg("2");
        ChatCustomMessage.CustomMessageData messageData = new ChatCustomMessage.CustomMessageData();
        messageData.setOrderSellerId(mBean.getSellerId());
        messageData.setOrderSerialNumber(mBean.getSerialNumber());
        messageData.setOrderName(mBean.getOrderGoodsResList().get(0).getName());
        messageData.setOrderThumb(mBean.getOrderGoodsResList().get(0).getImg());
        messageData.setOrderPrice(mBean.getOrderGoodsResList().get(0).getCurrentPrice());
        // Counts goods lines, not units: an order with three lines sends "3" whatever their
        // quantities.
        messageData.setOrderQuantity(mBean.getOrderGoodsResList().size() + "");
        // Copies the long status label now on screen, as written by the last setStatus, while the
        // status field gets the short text from getStatus.
        messageData.setOrderRemark(mBinding.tvStatus.getText().toString());
        messageData.setOrderStatus(getStatus());
        customMessage.setData(messageData);
        return customMessage;
    }
}
