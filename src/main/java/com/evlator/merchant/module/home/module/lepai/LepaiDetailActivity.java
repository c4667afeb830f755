/*
 * Shows one auction lot's detail page and drives its follow, bond-payment and bidding flows. The
 * lot id arrives as an intent extra. getDetail loads the detail into mBean, which initModule turns
 * into banner, store and detail fragments and setView turns into price, labels, countdown and the
 * state of the bottom button. Tapping that button follows or unfollows during the preview status
 * and starts the bid chain during the running status: isPayBond picks between the bond dialogs and
 * getNewestPrice, which refreshes mBean and opens the bid dialog; payLepai submits the confirmed
 * price and then reloads the detail. The fields mBean, isAttention, pay_type and price carry state
 * between these asynchronous callbacks, and each RetrofitUtils request shows the loading dialog
 * and hides it in onFinish.
 */
package com.evlator.merchant.module.home.module.lepai;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActLepaiDetailBinding;
import com.evlator.merchant.databinding.DialogLepaiPayAlarmBinding;
import com.evlator.merchant.databinding.DialogLepaiPayBinding;
import com.evlator.merchant.databinding.ViewPayTypeBinding;
import com.evlator.merchant.dialog.TradePwdDialog;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.lepai.adapter.LepaiRecordAdapter;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiDetailBean;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiRecordBean;
import com.evlator.merchant.module.home.store.StoreActivity;
import com.evlator.merchant.module.home.wears.WearsBannerFragment;
import com.evlator.merchant.module.home.wears.WearsDetailFragment;
import com.evlator.merchant.module.home.wears.WearsStoreFragment;
import com.evlator.merchant.module.home.wears.adapter.WearLabelAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsBannerBean;
import com.evlator.merchant.module.home.wears.bean.WearsBannerUrlBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.module.user.account.bean.UserAccountChargeBean;
import com.evlator.merchant.presenter.TradePwdPresenter;
import com.evlator.merchant.util.AlipayUtil;
import com.evlator.merchant.util.ChatHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import uni.hnh.xiao.wxapi.WxUtil;

/**
 * 乐拍详情
 */
public class LepaiDetailActivity extends AbsBaseLoadActivity {

    private ActLepaiDetailBinding mBinding;
    /**
     * Lot id read from the "dataSign" extra. Every request on this page sends it, and the chat
     * goods card uses it too.
     */
    private String id;
    /**
     * Only one timer is kept. setCountDown cancels the previous one before replacing it, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Latest detail from the server. It stays null until the first detail load succeeds, so the
     * click handlers check it first. getNewestPrice also replaces it, and the timer's onFinish
     * changes its status locally.
     */
    private LepaiDetailBean mBean;
    /**
     * Whether the user follows this lot. It stays false for guests. isAttentionLepai sets it
     * before the first getDetail and lepaiAttention flips it. setView reads it only for the
     * preview-status button.
     */
    private boolean isAttention = false;

    /**
     * Starts the page for the given lot id; a null context starts nothing. The id is passed under
     * the "dataSign" key that init reads back.
     */
    public static void open(Context context, String id) {
        if (context != null) {
            Intent intent = new Intent(context, LepaiDetailActivity.class);
            intent.putExtra("dataSign", id);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_lepai_detail, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("拍品详情");
        init();
        initListener();
        // For a logged-in user the follow state is fetched first, and getDetail runs only from
        // that request's success callback. This way setView already knows isAttention when it
        // draws the preview button.
        if (SPUtilHelper.isLogin()) {
            isAttentionLepai();
        } else {
            getDetail();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from writing into the views of a destroyed page.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    private void init() {
        id = getIntent().getStringExtra("dataSign");

    }

    private void initListener() {
        // Opens the chat only after the login check passes and the detail is loaded, because chat
        // reads the seller from mBean.
        mBinding.llService.setOnClickListener(v -> {
            if (SPUtilHelper.isLogin(false)) {
                if (mBean!=null){
                    chat();
                }

            }
        });
        mBinding.llStore.setOnClickListener(v -> {
            if (mBean == null) return;
            StoreActivity.open(this, mBean.getSellerId());
        });
        // Only status "1" (follow or unfollow) and status "2" (start a bid) lead to a request; for
        // any other status the tap does nothing.
        mBinding.llBuy.setOnClickListener(v -> {
            if (mBean != null && SPUtilHelper.isLogin(false)) {
                if (mBean.getStatus().equals("1")) {//预热，关注拍品

                    lepaiAttention();
                } else if (mBean.getStatus().equals("2")) {//进行中，出个价

                    isPayBond();
                }
            }
        });
    }

    /**
     * 是否关注了该拍品
     */
    private void isAttentionLepai() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        Call<BaseResponseModel<Boolean>> call = RetrofitUtils.createApi(MyApiServer.class).
                isAttentionLepai(StringUtils.getJsonToString(map));
        showLoadingDialog();
        // Only a non-null answer stores the follow state and moves on to getDetail.
        call.enqueue(new BaseResponseModelCallBack<Boolean>(this) {
            @Override
            protected void onSuccess(Boolean data, String SucMessage) {
                if (data != null) {
                    isAttention = data;
                    getDetail();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 获取详情
     */
    private void getDetail() {
        // Nothing is put into the map; the lot id goes to the endpoint as a separate argument.
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseModel<LepaiDetailBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                lepaiDetail(id, StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<LepaiDetailBean>(this) {
            @Override
            protected void onSuccess(LepaiDetailBean data, String SucMessage) {
                // mBean is replaced before the fragments and views are rebuilt, so later taps and
                // the countdown work on the new data.
                if (data != null) {
                    mBean = data;
                    initModule(data);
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
     * Builds the banner list with the video (type "1") ahead of the images (type "0"). Example: a
     * video plus imgs "a.jpg,b.jpg" gives three entries: the video with its thumbnail, then a.jpg
     * and b.jpg with empty thumbnails.
     */
    private void initModule(LepaiDetailBean data) {
        //banner
        WearsBannerBean bannerBean = new WearsBannerBean();
        List<WearsBannerUrlBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getVideo())) {
            list.add(new WearsBannerUrlBean("1", data.getVideo(), data.getVideoThumb()));
        }
        for (String pic : StringUtils.splitAsList(data.getImgs(), ",")) {
            list.add(new WearsBannerUrlBean("0", pic, ""));
        }
        bannerBean.setList(list);

        //轮播
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        WearsBannerFragment fragment = WearsBannerFragment.getInstance(bannerBean);
        mFragmentTransaction.replace(R.id.fl_banner, fragment);
        //店铺
        WearsStoreFragment storeFragment = WearsStoreFragment.getInstance(data.getSeller(), data.getEnsure(), data.getEnsureDetail(), getCustomMessageData());
        mFragmentTransaction.replace(R.id.fl_store, storeFragment);
        //详情
        WearsDetailFragment detailFragment = WearsDetailFragment.getInstance(data.getNorms(), data.getContent());
        mFragmentTransaction.replace(R.id.fl_detail, detailFragment);

        // The banner, store and detail fragments are put in one transaction. getDetail runs again
        // after each bid, so each replaces the one loaded before.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Redraws the page for the lot status: "0" not listed, "1" preview, "2" running, "3" closed
     * with the deal amount shown, "4" closed without an amount. The countdown row and record list
     * are hidden first, so each branch turns on only what it needs. Statuses "2" to "4" also fetch
     * the bid records. It runs from getDetail and from the timer's onFinish.
     */
    private void setView(LepaiDetailBean data) {
        //价格
        mBinding.tvPrice.setText(data.getCurrentPrice());
        mBinding.tvName.setText(data.getName());
        //拍品数量
        mBinding.tvNumber.setText(data.getAuctionTimes() + "");
        //标签
        mBinding.rvLabel.setVisibility(TextUtils.isEmpty(data.getGoodsLabels()) ? View.GONE : View.VISIBLE);
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(data.getGoodsLabels(), ","));
        mBinding.rvLabel.setAdapter(mAdapter);
        mBinding.rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        //出价
        mBinding.llTime.setVisibility(View.GONE);
        mBinding.llRecord.setVisibility(View.GONE);
        if (data.getStatus().equals("0")) {//未上架
            mBinding.llBuy.setBackgroundResource(R.drawable.shape_lepai_buy);
            mBinding.tvBuy1.setText("关注拍品");
            mBinding.tvBuy2.setVisibility(View.GONE);
        } else if (data.getStatus().equals("1")) {//预热
            mBinding.llTime.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText("预展中");
            mBinding.tvTimeHint.setText("距离开始");
            setCountDown(data.getStartTime());

            // The preview button follows isAttention: "关注拍品" on the normal background to follow,
            // or "取消关注" on the followed background. lepaiAttention repaints the button the same
            // way after each toggle.
            if (isAttention) {
                mBinding.llBuy.setBackgroundResource(R.drawable.shape_lepai_buyed);
                mBinding.tvBuy1.setText("取消关注");
                mBinding.tvBuy2.setVisibility(View.GONE);
            } else {
                mBinding.llBuy.setBackgroundResource(R.drawable.shape_lepai_buy);
                mBinding.tvBuy1.setText("关注拍品");
                mBinding.tvBuy2.setVisibility(View.GONE);
            }
        } else if (data.getStatus().equals("2")) {//进行中
            mBinding.llTime.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText("正在进行");
            mBinding.tvTimeHint.setText("距离结束");
            setCountDown(data.getEndTime());

            mBinding.llBuy.setBackgroundResource(R.drawable.shape_lepai_buy);
            mBinding.tvBuy1.setText("出个价");
            // This reads mBean rather than data. Both callers pass mBean itself, so the two are
            // the same object here.
            mBinding.tvBuy2.setText("加价幅度：¥" + mBean.getPriceAuction());
            mBinding.tvBuy2.setVisibility(View.VISIBLE);

            //获取拍品记录
            mBinding.llRecord.setVisibility(View.VISIBLE);
            getRecordList();

        } else if (data.getStatus().equals("3")) {//结束
            mBinding.llBuy.setBackgroundResource(R.drawable.shape_lepai_buy_end);
            mBinding.tvBuy1.setText("已截拍");
            mBinding.tvBuy2.setText("成交金额：¥" + mBean.getCurrentPrice());
            mBinding.tvBuy2.setVisibility(View.VISIBLE);

            //获取拍品记录
            mBinding.llRecord.setVisibility(View.VISIBLE);
            getRecordList();

        } else if (data.getStatus().equals("4")) {
            mBinding.llBuy.setBackgroundResource(R.drawable.shape_lepai_buy_end);
            mBinding.tvBuy1.setText("已截拍");
            mBinding.tvBuy2.setVisibility(View.GONE);

            //获取拍品记录
            mBinding.llRecord.setVisibility(View.VISIBLE);
            getRecordList();
        }
    }

    /**
     * 拍品开拍时间倒计时
     *
     * @param endTime
     */
    private void setCountDown(long endTime) {
        // Cancelling first keeps a single timer on the hour, minute and second views. A second
        // running timer would overwrite them and also run onFinish.
        if (countDownTimer != null) countDownTimer.cancel();
        // Remaining milliseconds until the target time. Example: a target 3 700 000 ms from now
        // gives a timer of that length that ticks each second. A target already passed gives zero
        // or less, so the views show 00, 00, 00 and no timer starts.
        long countTime = endTime - System.currentTimeMillis();
        if (countTime > 0) {
            countDownTimer = new CountDownTimer(countTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The formatted remaining seconds are split at ":" and parts 0, 1 and 2 go to
                    // the hour, minute and second views. The format must therefore have three
                    // colon-separated parts.
                    String countDown = DateUtil.formatSeconds4((int) (millisUntilFinished / 1000));
                    mBinding.tvHour.setText(countDown.split(":")[0]);
                    mBinding.tvMin.setText(countDown.split(":")[1]);
                    mBinding.tvSec.setText(countDown.split(":")[2]);
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the status moves forward locally with no request:
                    // preview "1" becomes running "2", and running "2" becomes closed "3". setView
                    // then starts the end-time countdown for "2" or shows the closed button for
                    // "3", and fetches the records in both cases.
                    if (mBean.getStatus().equals("1")) {
                        mBean.setStatus("2");
                    } else if (mBean.getStatus().equals("2")) {
                        mBean.setStatus("3");
                    }
                    setView(mBean);
                }
            };
            countDownTimer.start();
        } else {
            mBinding.tvHour.setText("00");
            mBinding.tvMin.setText("00");
            mBinding.tvSec.setText("00");
        }
    }

    /**
     * 拍品出价记录
     */
    private void getRecordList() {
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseListModel<LepaiRecordBean>> call = RetrofitUtils.createApi(MyApiServer.class).lepaiRecordList(id, StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<LepaiRecordBean>(this) {
            @Override
            protected void onSuccess(List<LepaiRecordBean> data, String SucMessage) {
                // A new adapter is set on each load. The layout manager refuses vertical
                // scrolling, so the list never scrolls by itself.
                if (data != null) {
                    LepaiRecordAdapter recordAdapter = new LepaiRecordAdapter(data);
                    mBinding.rvRecord.setAdapter(recordAdapter);
                    mBinding.rvRecord.setLayoutManager(new LinearLayoutManager(LepaiDetailActivity.this, LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 是否支付保证金
     */
    private void isPayBond() {
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseModel<Boolean>> call = RetrofitUtils.createApi(MyApiServer.class).isPayBond(id, StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<Boolean>(this) {
            @Override
            protected void onSuccess(Boolean data, String SucMessage) {
                // True means the bond is already paid, so the flow goes straight to the latest
                // price and the bid dialog. False opens the bond notice dialog first.
                if (data) {
                    //已付保证金
                    getNewestPrice();
                } else {
                    //未付保证金
                    showPayAlarmDialog();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    /**
     * Payment choice in showPayType: 0 is balance, 1 is Alipay, 2 is WeChat. On confirm, 1 and 2
     * map to payment codes "3" and "5" for payBond, while 0 goes through the trade password check
     * and payBondToYue.
     */
    private int pay_type = 0;

    /**
     * 支付方式选择输入密码
     */
    private void showPayType() {
        ViewPayTypeBinding payTypeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_pay_type, null, false);
        Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(payTypeBinding.getRoot());

        // Each option sets pay_type and swaps the icons so that only the chosen one shows checked.
        // Tapping the option already chosen changes nothing.
        payTypeBinding.llYue.setOnClickListener(view -> {
            if (pay_type != 0) {
                pay_type = 0;
                payTypeBinding.ivYue.setBackgroundResource(R.mipmap.wears_shop_cart_check);
                payTypeBinding.ivAli.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
                payTypeBinding.ivWechat.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
            }
        });
        payTypeBinding.llAli.setOnClickListener(view -> {
            if (pay_type != 1) {
                pay_type = 1;
                payTypeBinding.ivAli.setBackgroundResource(R.mipmap.wears_shop_cart_check);
                payTypeBinding.ivYue.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
                payTypeBinding.ivWechat.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
            }
        });
        payTypeBinding.llWechat.setOnClickListener(view -> {
            if (pay_type != 2) {
                pay_type = 2;
                payTypeBinding.ivWechat.setBackgroundResource(R.mipmap.wears_shop_cart_check);
                payTypeBinding.ivYue.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
                payTypeBinding.ivAli.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
            }
        });
        payTypeBinding.flClose.setOnClickListener(view -> dialog.dismiss());
        payTypeBinding.vClose.setOnClickListener(view -> dialog.dismiss());
        payTypeBinding.btnConfirm.setOnClickListener(view -> {
            switch (pay_type) {
                case 0:
                    // The balance route first runs the trade password check and passes
                    // showPwdDialog as the step to run after it.
                    new TradePwdPresenter(this).check(this::showPwdDialog);
                    dialog.dismiss();
                    break;
                case 1:
                    payBond("3");
                    dialog.dismiss();
                    break;
                case 2:
                    payBond("5");
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });
        // The dialog window fills the screen in both directions.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 支付保证金警告dialog
     */
    private void showPayAlarmDialog() {
        DialogLepaiPayAlarmBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lepai_pay_alarm, null, false);
        Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());

        // Shows the bond amount and notice from mBean. A bond equal to the string "0" relabels the
        // confirm button. It also sends confirm straight to payBondToYue with no password,
        // skipping the payment-type dialog.
        dialogBinding.tvEarnest.setText(mBean.getBond());
        dialogBinding.tvHint.setText(mBean.getShouldNotice());
        if (mBean.getBond().equals("0")) {
            dialogBinding.btnConfirm.setText("确认参与");
        }

        dialogBinding.vClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.flClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnConfirm.setOnClickListener(v -> {
            if (mBean.getBond().equals("0")) {
                payBondToYue("");
            } else {
                showPayType();
            }
            dialog.dismiss();
        });

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 获取最新的当前金额
     */
    private void getNewestPrice() {
        // Calls the same detail endpoint as getDetail, but only updates mBean and opens the bid
        // dialog, so the bid starts from the latest current price. The page views are not redrawn
        // here. It runs after isPayBond reports a paid bond and after each bond payment route
        // succeeds.
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseModel<LepaiDetailBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                lepaiDetail(id, StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<LepaiDetailBean>(this) {
            @Override
            protected void onSuccess(LepaiDetailBean data, String SucMessage) {
                if (data != null) {
                    mBean = data;
                    showPayDialog(mBean.getCurrentPrice(), mBean.getPriceAuction());
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Lowest bid the dialog allows: the current price plus the increment, set each time the bid
     * dialog opens.
     */
    double minPrice;
    /**
     * Bid amount shown in the dialog. payLepai sends this value when the bid is confirmed.
     */
    double price;

    /**
     * 拍品支付dialog
     */
    private void showPayDialog(String currentPrice, String priceAuction) {
        // The sum is done on BigDecimal values built from the strings, which avoids binary
        // rounding. Example: "100.5" and "10" give minPrice = price = 110.5, shown as "¥110.5".
        BigDecimal b1 = new BigDecimal(currentPrice);
        BigDecimal b2 = new BigDecimal(priceAuction);
        minPrice = b1.add(b2).doubleValue();
        price = minPrice;
        DialogLepaiPayBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lepai_pay, null, false);
        Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvCurrentPrice.setText("¥" + currentPrice);
        dialogBinding.tvSub.setText("-" + priceAuction);
        dialogBinding.tvAdd.setText("+" + priceAuction);
        dialogBinding.tvPrice.setText("¥" + price);
        dialogBinding.vClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.flClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvSub.setOnClickListener(v -> {
            // Subtracting stops at minPrice. price is turned back into text with String.valueOf so
            // that BigDecimal works on the printed decimal, not the double's exact binary value.
            // Example with increment 10: from 120.0, one tap gives 110.0, which equals minPrice,
            // so the minus button turns gray and later taps return early.
            if (price <= minPrice) return;
            BigDecimal b5 = new BigDecimal(priceAuction);
            BigDecimal b6 = new BigDecimal(String.valueOf(price));
            price = b6.subtract(b5).doubleValue();
            dialogBinding.tvPrice.setText("¥" + price);
            if (price <= minPrice) dialogBinding.tvSub.setBackgroundResource(R.drawable.shape_lepai_pay_left_gray);
        });
        // Adding has no upper bound. Each tap adds one increment and restores the active minus
        // background once price is above minPrice.
        dialogBinding.tvAdd.setOnClickListener(v -> {
            BigDecimal b3 = new BigDecimal(String.valueOf(price));
            BigDecimal b4 = new BigDecimal(priceAuction);
            price = b3.add(b4).doubleValue();
            dialogBinding.tvPrice.setText("¥" + price);
            if (price > minPrice) dialogBinding.tvSub.setBackgroundResource(R.drawable.shape_lepai_pay_left);

        });
        // The dialog closes as soon as the bid request is sent; the result is handled in
        // payLepai's callback.
        dialogBinding.btnConfirm.setOnClickListener(v -> {
            payLepai();
            dialog.dismiss();
        });
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 输入交易密码dialog
     */
    private void showPwdDialog() {
        TradePwdDialog pwdDialog = new TradePwdDialog(this);
        // An empty password shows a tip and keeps the dialog open. Otherwise the password goes to
        // payBondToYue and the dialog closes. No negative listener is set.
        pwdDialog.setOnNegativeListener(null).setOnPositiveListener((view, pwd) -> {
            if (TextUtils.isEmpty(pwd)) {
                UITipDialog.showInfoNoIcon(this, "请输入支付密码");
            } else {
                payBondToYue(pwd);
                pwdDialog.dismiss();
            }
        });
        pwdDialog.show();
    }

    /**
     * 支付保证金
     */
    private void payBond(String payment) {
        // Asks the server for a charge order for the bond, with payment "3" or "5" and the
        // configured WeChat app id. A null result skips both payment SDKs and goes straight to
        // getNewestPrice. Otherwise Alipay gets the signed order string and WeChat gets the prepay
        // fields. The WeChat result comes back through event.
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", id);
        map.put("payment", payment);
        map.put("wxAppId", AppConfig.WX_APP_ID);
        Call<BaseResponseModel<UserAccountChargeBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                payBond(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountChargeBean>(this) {
            @Override
            protected void onSuccess(UserAccountChargeBean data, String SucMessage) {
                if (data == null) {

                    getNewestPrice();
                    return;
                }
                if (payment.equals("3")) {//支付宝
                    aliPay(data.getSignOrder());

                } else if (payment.equals("5")) {//微信
                    WxUtil.pay(LepaiDetailActivity.this, data.getAppId(), data.getMerchantId(),
                            data.getPrepayId(), data.getWechatPackage(), data.getNonceStr(), data.getTimeStamp(), data.getPaySign());
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 余额支付保证金
     *
     * @param pwd
     */
    private void payBondToYue(String pwd) {
        // Pays the bond from the balance with payment code "9". The pwd key is added only when the
        // password is non-empty, so the zero-bond join from showPayAlarmDialog sends no password.
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", id);
        map.put("payment", "9");
        if (!TextUtils.isEmpty(pwd)) {
            map.put("pwd", pwd);
        }
        Call<BaseResponseModel<String>> call = RetrofitUtils.createApi(MyApiServer.class).
                payBondtoYue(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(this) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                // The toast depends on the bond amount: a zero bond shows "参与成功，请出价" and any other
                // shows "支付成功". Either way getNewestPrice then opens the bid dialog.
                if (mBean.getBond().equals("0")) {
                    ToastUtil.show(LepaiDetailActivity.this, "参与成功，请出价");
                } else {
                    ToastUtil.show(LepaiDetailActivity.this, "支付成功");
                }
                getNewestPrice();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param signOrder
     */
    private void aliPay(String signOrder) {
        // On success it shows a toast and opens the bid dialog through getNewestPrice. On failure
        // it only shows the result info, so the user must start again from the bottom button.
        AlipayUtil.aliPay(this, signOrder, new AlipayUtil.AlipayResultInterface() {
            @Override
            public void onSuccess() {
                ToastUtil.show(LepaiDetailActivity.this, "支付成功");
                getNewestPrice();
            }

            @Override
            public void onFailure(String resultStatus, String resultInfo) {
                ToastUtil.show(LepaiDetailActivity.this, "支付失败:" + resultInfo);
            }
        });
    }

    /**
     * 拍品支付
     */
    private void payLepai() {
        // Sends the bid with auctionId and the double price chosen in the bid dialog. On success
        // getDetail reloads the whole page, which also reloads the bid records for a running or
        // closed lot.
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", id);
        map.put("price", price);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                auctionRecordCreate(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                getDetail();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    /**
     * 关注/取消关注拍品
     */
    private void lepaiAttention() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The endpoint depends on isAttention at the time of the tap: cancel when the lot is
        // followed, follow otherwise. The callback reads the same unchanged flag to decide which
        // way to flip it.
        Call<BaseResponseModel<SuccBean>> call = null;
        if (isAttention) {
            call = RetrofitUtils.createApi(MyApiServer.class).
                    lepaiAttentionCancel(StringUtils.getJsonToString(map));
        } else {
            call = RetrofitUtils.createApi(MyApiServer.class).
                    lepaiAttention(StringUtils.getJsonToString(map));
        }
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                if (isAttention) {
                    isAttention = false;
                    mBinding.llBuy.setBackgroundResource(R.drawable.shape_lepai_buy);
                    mBinding.tvBuy1.setText("关注拍品");
                    mBinding.tvBuy2.setVisibility(View.GONE);
                } else {
                    isAttention = true;
                    mBinding.llBuy.setBackgroundResource(R.drawable.shape_lepai_buyed);
                    mBinding.tvBuy1.setText("取消关注");
                    mBinding.tvBuy2.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    /**
     * 咨询
     */
    private void chat() {
        // intoChatPrepare reports start, success, failed and finish. The loading dialog shows on
        // start and hides on failed and finish. On success it opens a conversation with the
        // seller's user id and name, conversation type 1, and a custom message with msg "1" that
        // carries the goods card.
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatOpenBean bean = new ChatOpenBean();
                bean.setId(mBean.getSeller().getUserId());
                bean.setName(mBean.getSeller().getName());
                bean.setConversationType(1);
                ChatCustomMessage customMessage = new ChatCustomMessage();
                customMessage.setMsg("1");
                customMessage.setData(getCustomMessageData());
                ChatActivity.open(LepaiDetailActivity.this, bean, customMessage);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(LepaiDetailActivity.this, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    /**
     * Builds the goods card from mBean, so it needs the detail to be loaded. The goods type is
     * always "乐拍".
     */
    private ChatCustomMessage.CustomMessageData getCustomMessageData() {
        ChatCustomMessage.CustomMessageData messageData = new ChatCustomMessage.CustomMessageData();
        // The card's goods id is the lot id from the intent, not a value from mBean.
        messageData.setGoodsId(id);
        messageData.setGoodsThumb(mBean.getThumb());
        messageData.setGoodsName(mBean.getName());
        messageData.setGoodsPice(mBean.getCurrentPrice());
        messageData.setGoodsType("乐拍");
        return messageData;
    }


    /**
     * 微信支付结果回调接收
     *
     * @param bean
     */
    @Subscribe
    public void event(EventBean bean) {
        // The WeChat payment result arrives as an EventBean tag. "wx_pay_suc" continues to the bid
        // dialog like the other bond routes, and "wx_pay_fail" only shows a toast. Any other tag
        // is ignored.
        if (bean.getTag().equals("wx_pay_suc")) {
            ToastUtil.show(LepaiDetailActivity.this, "支付成功");
            getNewestPrice();
        } else if (bean.getTag().equals("wx_pay_fail")) {
            ToastUtil.show(LepaiDetailActivity.this, "支付失败,请稍后再试");
        }
    }
}
