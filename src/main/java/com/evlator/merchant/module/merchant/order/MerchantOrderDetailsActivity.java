/*
 * Shows one seller order: the serial number from the launching Intent drives a sellerOrderDetail
 * request on every onResume, and each non-null response is stored in mBean and rendered by
 * setView. setView fills in the address, the latest logistics trace, the goods list and the
 * amounts, plus the time rows and buttons that fit the order status. The cancel-delivery dialog
 * posts cancelSmallOrder and, on success, fetches the details again, so the screen always
 * re-renders from the server's answer. The chat entry, the logistics screen and the delivery
 * button all read from mBean, so they depend on a loaded order.
 */
package com.evlator.merchant.module.merchant.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantOrderDetailsBinding;
import com.evlator.merchant.databinding.DialogMerchantOrderCancelDeliiveryBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.order.OrderDeliveryActivity;
import com.evlator.merchant.module.home.order.OrderLogisticsActivity;
import com.evlator.merchant.module.home.order.bean.OrderLogisticsBean;
import com.evlator.merchant.module.merchant.order.adapter.OrderDetailsProductAdapter;
import com.evlator.merchant.module.merchant.order.bean.MerOrderDetailsBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class MerchantOrderDetailsActivity extends AbsBaseLoadActivity {
    private ActMerchantOrderDetailsBinding mBinding;
    private String sellerId;
    /**
     * Key of every detail request; it is read from the "dataSign2" extra in init.
     */
    private String serialNumber;
    /**
     * Holds the running auto-receipt countdown, so that a later render or onDestroy can cancel it
     * before it starts again or the views go away.
     */
    private CountDownTimer countDownTimer;
    /**
     * The last loaded order. It is null until the first non-null detail response and is replaced
     * on each later one, so the chat and cancel actions use the newest copy.
     */
    private MerOrderDetailsBean mBean;

    /**
     * A null context is ignored. Both extras are read back under these same keys in init, so a
     * renamed key must be changed in both places.
     */
    public static void open(Context context, String sellerId, String serialNumber) {
        if (context!=null){
            Intent intent = new Intent(context, MerchantOrderDetailsActivity.class);
            intent.putExtra("dataSign", sellerId);
            intent.putExtra("dataSign2", serialNumber);
            context.startActivity(intent);
        }
    }

    @Override
    public void topTitleViewRightClick() {
        super.topTitleViewRightClick();
        // The chat card is built from mBean, so the right title does nothing until the first
        // detail response has arrived.
        if (mBean == null) {
            return;
        }
        intoChat();
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_order_details, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("订单详情");
        setActRightTitle("联系客户");
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in afterCreate also covers the first load, since onResume
        // follows creation. It also means that coming back from the delivery, after-sales or
        // logistics screens shows the updated order.
        getOrderDetail();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls that would write into the binding of a finished
        // Activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void init() {
        sellerId = getIntent().getStringExtra("dataSign");
        serialNumber = getIntent().getStringExtra("dataSign2");
        // Load-more is switched off because the page holds a single order rather than a paged
        // list.
        mBinding.refreshLayout.setEnableLoadmore(false);
    }

    private void initListener(){
        // The logistics screen gets the chat peer and order card built from mBean; setView only
        // makes this row visible once an order with logistics data has been rendered.
        mBinding.llLogistics.setOnClickListener(v -> OrderLogisticsActivity.open(MerchantOrderDetailsActivity.this, mBean.getLogistics(), getChatOpenBean(), getChatCustomMessage()));
        mBinding.btn1.setOnClickListener(view -> showCancelDeliveryDialog());
        // btn2 starts seller delivery for the order's smallOrdersId; the row holding it is shown
        // only for status "2".
        mBinding.btn2.setOnClickListener(view -> OrderDeliveryActivity.open(MerchantOrderDetailsActivity.this, OrderDeliveryActivity.DELIVERY_TYPE_SELLER, mBean.getSmallOrdersId()));
    }

    private void getOrderDetail(){
        Map map=new HashMap();
        map.put("serialNumber",serialNumber);
        showLoadingDialog();
        Call<BaseResponseModel<MerOrderDetailsBean>> call = RetrofitUtils.createApi(MyApiServer.class).sellerOrderDetail(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<MerOrderDetailsBean>(MerchantOrderDetailsActivity.this) {
            @Override
            protected void onSuccess(MerOrderDetailsBean data, String SucMessage) {
                // A null payload leaves both the previous mBean and the current views untouched.
                if (data!=null){
                    MerchantOrderDetailsActivity.this.mBean = data;
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Renders the whole page from one order and runs after every successful fetch, so each block
     * must set or reset its own views rather than assume a fresh layout.
     */
    private void setView(MerOrderDetailsBean data){
        if (data.getAddress()!=null){
            mBinding.tvName.setText(data.getAddress().getName());
            mBinding.tvPhone.setText(data.getAddress().getPhone());
            mBinding.tvAddress.setText(data.getAddress().getProvince() +data.getAddress().getCity() +data.getAddress().getCounty() +data.getAddress().getAddress());
        }else {
            mBinding.llAddress.setVisibility(View.GONE);
        }

        if (data.getLogistics()!=null && !CollectionUtil.isEmpty(data.getLogistics().getTraces())){
            mBinding.llLogistics.setVisibility(View.VISIBLE);
            // The last element of traces is shown as the latest event; with three traces, index 2
            // fills the info and time fields.
            OrderLogisticsBean.TracesBean tracesBean = data.getLogistics().getTraces().get(data.getLogistics().getTraces().size() - 1);

            mBinding.tvLogisticsInf.setText(tracesBean.getAcceptStation());
            mBinding.tvLogisticsTime.setText(tracesBean.getAcceptTime());
        }

        // A new adapter is created on each render, so the click listener below always reads from
        // the current goods list.
        OrderDetailsProductAdapter productAdapter = new OrderDetailsProductAdapter(data.getOrderGoodsResList());
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MerOrderDetailsBean.OrderGoodsResListBean item = productAdapter.getItem(position);
                // Only goods whose seller status is non-empty and not "0" open
                // MerchantOrderAfterActivity; tapping an item with "0" or an empty status does
                // nothing.
                if (item!=null && !TextUtils.isEmpty(item.getSellerOrderGoodsStatus()) && !item.getSellerOrderGoodsStatus().equals("0")){
                    MerchantOrderAfterActivity.open(MerchantOrderDetailsActivity.this,item.getOrderGoodsId());
                }
            }
        });
        mBinding.rvProduct.setAdapter(productAdapter);
        // Vertical scrolling is turned off so that the goods rows scroll together with the outer
        // page instead of inside their own list.
        mBinding.rvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mBinding.tvOrder.setText(data.getSerialNumber());
        mBinding.tvCoupon.setText("优惠券-" + data.getCouponAmount()+"元");
        mBinding.tvPoint.setText("-"+data.getAccumulatePointsAmount());
        mBinding.tvFreight.setText("￥" + data.getLogisticsExpenses());
        if (data.getOrderGoodsResList().get(0).getRefType().equals("2")){
            mBinding.tvPayAmout.setText("￥" + data.getRealPrice());
            mBinding.tvAmount.setText("￥" + data.getTotalPrice());
        }else {
            mBinding.tvPayAmout.setText("￥" + data.getRealPrice());
            mBinding.tvAmount.setText("￥" + data.getTotalPrice());
        }
        mBinding.tvOrderTime.setText(DateUtil.formatLongData(data.getOrderTime()));

        // Every optional time row and the button row start hidden, and the status branch below
        // turns on only what its status needs. This reset stops rows from an earlier status
        // staying visible after a re-fetch moves the order on.
        mBinding.llAffirmPayTime.setVisibility(View.GONE);
        mBinding.llDeliveryTime.setVisibility(View.GONE);
        mBinding.llOverReceiptGoodsTime.setVisibility(View.GONE);
        mBinding.llAffirmReceiptTime.setVisibility(View.GONE);
        mBinding.llEndTime.setVisibility(View.GONE);
        mBinding.llBtn.setVisibility(View.GONE);

        // Status codes run from "1" to "6", and each later status shows the time rows of all
        // earlier stages plus its own. For example, "4" shows the pay, delivery and receipt times
        // but not the end time. Any other code leaves the status label as it was.
        if (data.getUserOrderStatus().equals("1")) {
            mBinding.tvStatus.setText("等待买家付款");
        }else if (data.getUserOrderStatus().equals("2")) {
            mBinding.tvStatus.setText("等待商家发货");
            mBinding.llAffirmPayTime.setVisibility(View.VISIBLE);
            mBinding.tvAffirmPayTime.setText(DateUtil.formatLongData(data.getAffirmPayTime()));

            mBinding.llBtn.setVisibility(View.VISIBLE);
            // btn1 (cancel) appears only when the first goods entry has refType "1"; btn2
            // (deliver) stays visible for any refType once the row is shown.
            if (data.getOrderGoodsResList().get(0).getRefType().equals("1")){
                mBinding.btn1.setVisibility(View.VISIBLE);
            }else{
                mBinding.btn1.setVisibility(View.GONE);
            }
        }else if (data.getUserOrderStatus().equals("3")) {
            mBinding.tvStatus.setText("商家已发货，等待用户收货");
            mBinding.llAffirmPayTime.setVisibility(View.VISIBLE);
            mBinding.tvAffirmPayTime.setText(DateUtil.formatLongData(data.getAffirmPayTime()));
            mBinding.llDeliveryTime.setVisibility(View.VISIBLE);
            mBinding.tvDeliveryTime.setText(DateUtil.formatLongData(data.getDeliveryTime()));
            mBinding.llOverReceiptGoodsTime.setVisibility(View.VISIBLE);
            // The remaining time is measured against the server's sysCurrentTime rather than the
            // device clock. For example, a deadline of 1,000,090,000 with a server time of
            // 1,000,000,000 passes 90,000 ms to the timer.
            setCountDown(data.getOverReceiptGoodsTime()-data.getSysCurrentTime());
            // When present, this text and time overwrite the trace that was shown earlier from the
            // traces list.
            if (!TextUtils.isEmpty(data.getLogisticsInf())){
                mBinding.llLogistics.setVisibility(View.VISIBLE);
                mBinding.tvLogisticsInf.setText(data.getLogisticsInf());
                mBinding.tvLogisticsTime.setText(DateUtil.formatLongData(data.getLogisticsTime()));
            }
        }else if (data.getUserOrderStatus().equals("4")) {
            mBinding.tvStatus.setText("用户已收货");
            mBinding.llAffirmPayTime.setVisibility(View.VISIBLE);
            mBinding.tvAffirmPayTime.setText(DateUtil.formatLongData(data.getAffirmPayTime()));
            mBinding.llDeliveryTime.setVisibility(View.VISIBLE);
            mBinding.tvDeliveryTime.setText(DateUtil.formatLongData(data.getDeliveryTime()));
            mBinding.llAffirmReceiptTime.setVisibility(View.VISIBLE);
            mBinding.tvAffirmReceiptTime.setText(DateUtil.formatLongData(data.getAffirmReceiptTime()));
            if (!TextUtils.isEmpty(data.getLogisticsInf())){
                mBinding.llLogistics.setVisibility(View.VISIBLE);
                mBinding.tvLogisticsInf.setText(data.getLogisticsInf());
                mBinding.tvLogisticsTime.setText(DateUtil.formatLongData(data.getLogisticsTime()));
            }
        }else if (data.getUserOrderStatus().equals("5")) {
            mBinding.tvStatus.setText("交易完成");
            mBinding.llAffirmPayTime.setVisibility(View.VISIBLE);
            mBinding.tvAffirmPayTime.setText(DateUtil.formatLongData(data.getAffirmPayTime()));
            mBinding.llDeliveryTime.setVisibility(View.VISIBLE);
            mBinding.tvDeliveryTime.setText(DateUtil.formatLongData(data.getDeliveryTime()));
            mBinding.llAffirmReceiptTime.setVisibility(View.VISIBLE);
            mBinding.tvAffirmReceiptTime.setText(DateUtil.formatLongData(data.getAffirmReceiptTime()));
            mBinding.llEndTime.setVisibility(View.VISIBLE);
            mBinding.tvEndTime.setText(DateUtil.formatLongData(data.getEndTime()));
            if (!TextUtils.isEmpty(data.getLogisticsInf())){
                mBinding.llLogistics.setVisibility(View.VISIBLE);
                mBinding.tvLogisticsInf.setText(data.getLogisticsInf());
                mBinding.tvLogisticsTime.setText(DateUtil.formatLongData(data.getLogisticsTime()));
            }
        }else if (data.getUserOrderStatus().equals("6")) {
            mBinding.tvStatus.setText("交易关闭");
        }

        // Only the first goods entry's leave message is shown, with a fallback text when it is
        // empty.
        mBinding.tvLeaveMessage.setText(TextUtils.isEmpty(data.getOrderGoodsResList().get(0).getLeaveMessage())?"无":data.getOrderGoodsResList().get(0).getLeaveMessage());

        //积分商城
        if (data.getOrderGoodsResList().get(0).getRefType().equals("5")){
            // For refType "5" orders, marked in the file as points-mall, the coupon, points and
            // amount rows are hidden and the paid amount is relabelled as points spent. This runs
            // last, so it overrides the price text set above.
            mBinding.llCoupon.setVisibility(View.GONE);
            mBinding.llPoint.setVisibility(View.GONE);
            mBinding.llAmount.setVisibility(View.GONE);

            mBinding.tvPayType.setText("消耗VIP积分：");
            mBinding.tvPayAmout.setText(data.getRealPrice()+ "VIP积分");
        }
    }

    /**
     * The dialog fills the screen; both its close view and its cancel view only dismiss it.
     */
    private void showCancelDeliveryDialog(){
        DialogMerchantOrderCancelDeliiveryBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_merchant_order_cancel_deliivery, null, false);
        Dialog dialog = new Dialog(MerchantOrderDetailsActivity.this,R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.vClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvCancel.setOnClickListener(view -> dialog.dismiss());
        // Confirm starts the request and then dismisses the dialog; the request carries on after
        // the dialog is gone.
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            cancelDelivery();
            dialog.dismiss();
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void cancelDelivery(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("serialNumber", mBean.getSerialNumber());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).cancelSmallOrder(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(MerchantOrderDetailsActivity.this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Nothing is changed locally on success; the fresh detail response sets the new
                // status, rows and buttons.
                getOrderDetail();
            }
            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Any earlier timer is cancelled first so that repeated renders never leave two timers writing
     * to the same view. A zero or negative time starts no timer and leaves the deadline text as it
     * was.
     */
    private void setCountDown(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (time > 0) {
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Milliseconds become whole seconds by truncation, so 89,999 ms is shown as 89
                    // seconds after formatting by DateUtil.formatSeconds4.
                    String countDown = DateUtil.formatSeconds4((int) (millisUntilFinished / 1000));
                    mBinding.tvOverReceiptGoodsTime.setText(countDown);
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    /**
     * 进入聊天
     */
    private void intoChat() {
        // The loading dialog opened in start is closed in both failed and finish. success opens
        // ChatActivity with the customer as the peer and this order as the card.
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatActivity.open(MerchantOrderDetailsActivity.this, getChatOpenBean(), getChatCustomMessage());
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(MerchantOrderDetailsActivity.this, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    /**
     * Maps status codes to short labels for the chat order card; any code outside "1" to "5",
     * including "6", gets the closed label.
     */
    private String getStatus() {
        return mBean.getUserOrderStatus().equals("1")?"待付款":
                mBean.getUserOrderStatus().equals("2")?"待发货":
                        mBean.getUserOrderStatus().equals("3")?"待收货":
                                mBean.getUserOrderStatus().equals("4")?"已收货":
                                        mBean.getUserOrderStatus().equals("5")?"已完成":"交易关闭";
    }

    /**
     * The chat peer is the ordering user, taken from mBean's userId and nickName.
     */
    private ChatOpenBean getChatOpenBean() {
        ChatOpenBean bean = new ChatOpenBean();
        bean.setId(mBean.getUserId());
        bean.setName(mBean.getNickName());
        bean.setConversationType(1);
        return bean;
    }

    private ChatCustomMessage getChatCustomMessage() {
        ChatCustomMessage customMessage = new ChatCustomMessage();
        customMessage.setMsg("2");

        ChatCustomMessage.CustomMessageData customMessageData = new ChatCustomMessage.CustomMessageData();
        customMessageData.setOrderSellerId(mBean.getSellerId());
        customMessageData.setOrderSerialNumber(mBean.getSerialNumber());
        // Name, thumbnail and price are taken from the first goods entry only.
        customMessageData.setOrderName(mBean.getOrderGoodsResList().get(0).getName());
        customMessageData.setOrderThumb(mBean.getOrderGoodsResList().get(0).getImg());
        customMessageData.setOrderPrice(mBean.getOrderGoodsResList().get(0).getCurrentPrice());
        // Quantity is the number of goods entries, not the sum of their units, so an order with
        // three lines sends "3".
        customMessageData.setOrderQuantity(mBean.getOrderGoodsResList().size() + "");
        // The remark copies the status text currently on screen, so it matches the last setView.
        customMessageData.setOrderRemark(mBinding.tvStatus.getText().toString());
        customMessageData.setOrderStatus(getStatus());

        customMessage.setData(customMessageData);
        return customMessage;
    }
}
