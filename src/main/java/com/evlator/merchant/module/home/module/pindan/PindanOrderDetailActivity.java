/*
 * Shows the details of one order whose id arrives in the intent extra "dataSign", and lets the
 * user quit it. afterCreate reads the id, wires the buttons and then starts the detail request.
 * The request's callback passes the result to setView, which fills the header, the numbered seat
 * list, the participant list, the join/quit message flipper and the bottom buttons chosen by
 * status. Quitting goes through a confirmation dialog whose confirm button sends the quit request,
 * and the screen closes when that request succeeds. Each request shows the loading dialog before
 * it is queued and hides it in onFinish.
 */
package com.evlator.merchant.module.home.module.pindan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActPindanPayBinding;
import com.evlator.merchant.databinding.DialogPindanQuitBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.pindan.adapter.PindanNumberAdapter;
import com.evlator.merchant.module.home.module.pindan.adapter.PindanUserAdapter;
import com.evlator.merchant.module.home.module.pindan.bean.PindanOrderDetailBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class PindanOrderDetailActivity extends AbsBaseLoadActivity {
    private ActPindanPayBinding mBinding;
    private String shareId;

    /**
     * Starts this screen with the order id stored under "dataSign", the same key init reads back.
     * A null context does nothing.
     */
    public static void open(Context mContext, String id) {
        if (mContext != null) {
            Intent mIntent = new Intent(mContext, PindanOrderDetailActivity.class);
            mIntent.putExtra("dataSign", id);
            mContext.startActivity(mIntent);
        }
    }


    @Override
    public View addMainView() {
        // Inflated with no parent; the returned root becomes this screen's main view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_pindan_pay, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("拼单详情");
        init();
        initListener();
        getDetail();
    }

    private void init() {
        shareId = getIntent().getStringExtra("dataSign");

    }

    private void initListener() {
        mBinding.btnBack.setOnClickListener(v -> {
            finish();
        });
        mBinding.btnQuit.setOnClickListener(v -> {
            showQuitDialog();
        });
        mBinding.btnOpen.setOnClickListener(v -> {
        });
    }

    /**
     * 拼单详情
     */
    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", shareId);
        // The id is wrapped in a map and sent as a JSON string.
        Call<BaseResponseModel<PindanOrderDetailBean>> mCall = RetrofitUtils.createApi(MyApiServer.class).pindanOrderDetail(StringUtils.getJsonToString(map));
        showLoadingDialog();
        mCall.enqueue(new BaseResponseModelCallBack<PindanOrderDetailBean>(this) {
            @Override
            protected void onSuccess(PindanOrderDetailBean data, String SucMessage) {
                // A null result leaves every view in its layout state.
                if (data != null)
                    setView(data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(PindanOrderDetailBean data) {
        //图片
        ImgUtils.loadImg(this, data.getThumb(), mBinding.ivPic);
        //标题
        mBinding.tvName.setText(data.getName());

        // Adding "" and parsing turns both counts into doubles, so the division is not integer
        // division. For example, 3 joined of 10 gives 0.3, and the progress bar gets 30. 1 of 3
        // gives 33, because intValue drops the fraction.
        double proportion = Double.parseDouble(data.getCurrentPeopleCount() + "") / Double.parseDouble(data.getTotalPeopleCount() + "");
        //进度条
        mBinding.pb.setProgress(Double.valueOf(100 * proportion).intValue());
        //人数
        mBinding.tvPeopleCount.setText("参与 " + data.getCurrentPeopleCount() + "/" + data.getTotalPeopleCount());
        mBinding.tvGetCount.setText("可中奖人数 " + data.getPrizePeopleCount());
        mBinding.tvAllowance.setText("补贴" + data.getAllowance() + "小南额");
        mBinding.tvPrice.setText(data.getRealAmount());
        mBinding.tvIntegralNum.setText("+" + data.getScore() + "积分");
        // The points label is hidden only when the score is exactly the string "0".
        if ("0".equals(data.getScore())) {
            mBinding.tvIntegralNum.setVisibility(View.GONE);
        }
        ImgUtils.loadLogo(this, data.getUserPhoto(), mBinding.ivAvatar);
        // The rules HTML is rendered directly, with a null base URL.
        mBinding.wb.loadDataWithBaseURL(null, data.getRegulation(), "text/html;charset=UTF-8", "UTF-8", null);
        //参与号码,默认显示为未参与
        List<PindanOrderDetailBean.ShareRecordListBean> pindanNumber = new ArrayList<>();
        // Creates one empty placeholder per seat, numbered 1 to the total. Seats with no nickname
        // or photo show as not joined.
        for (int i = 1; i <= data.getTotalPeopleCount(); i++) {
            PindanOrderDetailBean.ShareRecordListBean mBean = new PindanOrderDetailBean.ShareRecordListBean();
            mBean.setNumber(i);
            pindanNumber.add(mBean);
        }
        //设置已参与号码
        for (PindanOrderDetailBean.ShareRecordListBean bean : data.getShareRecordList()) {
            // Record numbers start at 1, so number n fills index n-1. For example, number 4
            // updates pindanNumber.get(3). This needs every record number to lie between 1 and the
            // total count.
            PindanOrderDetailBean.ShareRecordListBean joinBean = pindanNumber.get(bean.getNumber() - 1);
            joinBean.setNickname(bean.getNickname());
            joinBean.setPhoto(bean.getPhoto());
        }
        //号码列表
        PindanNumberAdapter mPindanNumberAdapter = new PindanNumberAdapter(pindanNumber);
        mBinding.rvNumber.setAdapter(mPindanNumberAdapter);
        mBinding.rvNumber.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //参与用户列表
        PindanUserAdapter mPindanUserAdapter = new PindanUserAdapter(data.getShareRecordList());
        mBinding.rvUser.setAdapter(mPindanUserAdapter);
        mBinding.rvUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //参与/退出消息轮播
        for (PindanOrderDetailBean.JoinOrQuitMsgBean notice : data.getJoinOrQuitMsgList()) {
            // Each message inflates its own flipper item, with an avatar and a text line.
            View view = getLayoutInflater().inflate(R.layout.item_pindan_flipper, null);
            ImageView ivLogo = view.findViewById(R.id.iv_avatar);
            ImgUtils.loadLogo(this, notice.getPhoto(), ivLogo);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setText(notice.getMsg());
            mBinding.vf.addView(view);
        }
        mBinding.vf.setFlipInterval(2000);
        // Flipping starts only with two or more messages, one every 2000 ms. A single message
        // stays static.
        if (!CollectionUtil.isEmpty(data.getJoinOrQuitMsgList()) && data.getJoinOrQuitMsgList().size() > 1) {
            mBinding.vf.startFlipping();
        }
        //recordStatus 0已参与   1退出  2未中奖   3中奖
        if ("1".equals(data.getStatus()) && data.getCurrentPeopleCount() >= data.getTotalPeopleCount()) {
            mBinding.tvUserNumber.setText(data.getUserNumber() + "");
            mBinding.llBtn.setVisibility(View.GONE);
            mBinding.btnOpen.setVisibility(View.VISIBLE);
            mBinding.btnOpen.setText("开奖中");
        } else {
            // Record status "0" (joined) is the only case that shows llBtn, which holds the back
            // and quit buttons.
            if ("0".equals(data.getRecordStatus())) {
                mBinding.llBtn.setVisibility(View.VISIBLE);
                mBinding.btnOpen.setVisibility(View.GONE);
                mBinding.tvUserNumber.setText(data.getUserNumber() + "");
            } else if ("1".equals(data.getRecordStatus())) {
                mBinding.btnOpen.setText("已退出");
                mBinding.llBtn.setVisibility(View.GONE);
                mBinding.btnOpen.setVisibility(View.VISIBLE);
                mBinding.btnOpen.setBackground(getResources().getDrawable(R.drawable.shape_agent_finished));
            } else if ("2".equals(data.getRecordStatus())) {
                mBinding.btnOpen.setText("很遗憾，未中奖");
                mBinding.llBtn.setVisibility(View.GONE);
                mBinding.btnOpen.setVisibility(View.VISIBLE);
                mBinding.tvUserNumber.setText(data.getUserNumber() + "");
                mBinding.btnOpen.setBackground(getResources().getDrawable(R.drawable.shape_agent_finished));
            } else if (data.getRecordStatus().equals("3")) {
                mBinding.tvUserNumber.setText("中奖");
                mBinding.llBtn.setVisibility(View.GONE);
                mBinding.btnOpen.setVisibility(View.VISIBLE);
                mBinding.btnOpen.setText("恭喜您，已中奖");
            }
        }
    }

    //显示退出拼单弹窗
    private void showQuitDialog() {
        // A new binding and dialog are built on each call. The window is then stretched to full
        // screen and centered.
        DialogPindanQuitBinding mDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pindan_quit, null, false);
        Dialog mDialog = new Dialog(this, R.style.TipsDialog);
        mDialog.setContentView(mDialogBinding.getRoot());
        mDialogBinding.vClose.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        mDialogBinding.tvCancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        // Confirm starts the quit request and then dismisses the dialog at once. The result is
        // handled by the request's callback, not by the dialog.
        mDialogBinding.tvConfirm.setOnClickListener(v -> {
            pindanQuit();
            mDialog.dismiss();
        });
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.show();
    }

    private void pindanQuit() {
        HashMap<String, Object> map = new HashMap<>();

        // The order id goes as its own argument, and the JSON body is built from an empty map.
        Call<BaseResponseModel<SuccBean>> mCall = RetrofitUtils.createApi(MyApiServer.class).pindanQuit(shareId, StringUtils.getJsonToString(map));
        showLoadingDialog();
        mCall.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // The screen closes only when the quit succeeds.
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
