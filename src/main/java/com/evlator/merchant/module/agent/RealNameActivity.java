/*
 * Collects what a user needs for real-name verification and submits it: a referrer found by invite
 * code, a real name, an ID number and two ID-card photos. The referrer button switches between
 * looking up a typed code and clearing the found referrer, with referralState and refereeId
 * tracking which applies. Each photo is picked through ImageSelectActivity and comes back in
 * onActivityResult, which shows it and uploads it so the stored remote URL lands in
 * idCardFrontPath or idCardReversePath. check() must pass before realname() sends everything; on
 * success the user is flagged as an agent, a "realNameSuccess" event is posted and the screen
 * closes.
 */
package com.evlator.merchant.module.agent;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.QiNiuHelper;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.databinding.ActRealnameBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.agent.bean.ReferrerBean;
import com.evlator.merchant.util.oss.OssConfig;
import com.evlator.merchant.util.oss.OssHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * description ：实名认证
 */

public class RealNameActivity extends AbsBaseLoadActivity {

    private ActRealnameBinding mBinding;
    // 推荐人id
    private String refereeId;
    // 推荐状态 未添加:0 已添加:1
    private int referralState = 0;
    // 身份证正面
    private String idCardFrontPath;
    // 身份证反面
    private String idCardReversePath;

    /**
     * A null context does nothing.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, RealNameActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_realname, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("实名认证");
        // FOCUS_BEFORE_DESCENDANTS makes the scroll container take focus before any of its child
        // views.
        mBinding.scroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        init();
        initListener();
    }

    private void init() {

    }

    private void initListener() {
        // 添加/修改推荐人
        mBinding.tvReferrerBtn.setOnClickListener(view -> {
            // In state 0 a non-empty code triggers the lookup; in state 1 the click drops the
            // found referrer and brings the code input back.
            if (referralState == 0) {
                if (TextUtils.isEmpty(mBinding.etReferrerCode.getText().toString().trim())) {
                    ToastUtil.show(this, "请输入推荐码");
                } else {
                    findAgent();
                }
            } else {
                referralState = 0;
                // Clearing refereeId is what makes check() fail again, so a referrer the user
                // chose to change cannot be submitted until a new lookup succeeds.
                refereeId = null;
                mBinding.llReferrerInfo.setVisibility(View.GONE);
                mBinding.etReferrerCode.setVisibility(View.VISIBLE);
                mBinding.tvReferrerBtn.setText("确认");
                mBinding.etReferrerCode.setFocusable(true);
                mBinding.etReferrerCode.setFocusableInTouchMode(true);
            }
        });

        // 添加身份证正面照片
        mBinding.llCardFront.setOnClickListener(view -> {
            // Request codes 100 and 200 are matched in onActivityResult to tell the front photo
            // from the back.
            ImageSelectActivity.launch(this, 100);
        });

        // 添加身份证反面照片
        mBinding.llCardReverse.setOnClickListener(view -> {
            ImageSelectActivity.launch(this, 200);
        });

        // 提交按钮
        mBinding.tvSubmitBtn.setOnClickListener(view -> {
            if (check()) {
                realname();
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first missing item is toasted; true is returned
     * only when the referrer, name, ID number and both uploaded photo URLs are all present.
     */
    private boolean check() {
        boolean isSuccess = false;
        if (TextUtils.isEmpty(refereeId)) {
            ToastUtil.show(this, "请先获取推荐人信息");
        } else if (TextUtils.isEmpty(mBinding.etRealName.getText().toString().trim())) {
            ToastUtil.show(this, "真实姓名为空！");
        } else if (TextUtils.isEmpty(mBinding.etIdNumber.getText().toString().trim())) {
            ToastUtil.show(this, "身份证号码为空！");
        } else if (TextUtils.isEmpty(idCardFrontPath)) {
            ToastUtil.show(this, "请添加身份证头像面照片");
        } else if (TextUtils.isEmpty(idCardReversePath)) {
            ToastUtil.show(this, "请添加身份证国徽面照片");
        } else {
            isSuccess = true;
        }
        return isSuccess;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the earlier preview, label and stored URL as
        // they were.
        if (resultCode == RESULT_OK && data != null) {
            String imgPath = data.getStringExtra("imgSelect");
            // 选择了身份证正面
            if (requestCode == 100) {
                mBinding.tvCardFront.setText("重新上传");
                ImgUtils.loadImg(this, imgPath, mBinding.ivCardFront);
                // The preview is loaded from the local path at once, while the stored URL keeps
                // its previous value until this upload's onChange replaces it.
                uploadPicture("cardFront", imgPath);
            }
            // 选择了身份证反面
            else if (requestCode == 200) {
                mBinding.tvCardReverse.setText("重新上传");
                ImgUtils.loadImg(this, imgPath, mBinding.ivCardReverse);
                uploadPicture("cardReverse", imgPath);
            }
        }
    }

    /**
     * 上传照片
     */
    private void uploadPicture(String picPlace, String picPath) {
        showLoadingDialog();
        List<String> path = new ArrayList<>();
        path.add(picPath);
        // A one-item list is handed to the list uploader; any picPlace other than "cardFront"
        // writes the reverse field.
        new OssHelper(this).upLoadListPic(path, new QiNiuHelper.upLoadListImageListener() {
            @Override
            public void onChange(int index, String url) {
                // The stored URL is OssConfig.IMG_URL, then "/", then the returned key; for a key
                // "a.jpg" it becomes IMG_URL + "/a.jpg".
                if (picPlace.equals("cardFront"))
                    idCardFrontPath = OssConfig.IMG_URL + "/" + url;
                else
                    idCardReversePath = OssConfig.IMG_URL + "/" + url;
            }

            @Override
            public void onSuccess() {
                // The dismissal is posted to the main looper, so it runs on the UI thread
                // whichever thread calls onSuccess.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        RealNameActivity.this.disMissLoading();
                    }
                });
            }

            @Override
            public void onFal(String info) {
                // A failed upload only closes the dialog, without a toast, and the path field
                // keeps whatever it held before.
                RealNameActivity.this.disMissLoading();
            }

            @Override
            public void onError(String info) {
                RealNameActivity.this.disMissLoading();
                ToastUtil.show(RealNameActivity.this, info);
            }
        });
    }

    /**
     * 获取推荐人信息
     */
    private void findAgent() {
        Map<String, String> map = new HashMap<>();
        // The trimmed invite code is sent as a JSON string under "inviteCode".
        map.put("inviteCode", mBinding.etReferrerCode.getText().toString().trim());
        showLoadingDialog();
        Call<BaseResponseModel<ReferrerBean>> call = RetrofitUtils.createApi(AgentApiServer.class).findAgent(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<ReferrerBean>(this) {
            @Override
            protected void onSuccess(ReferrerBean data, String SucMessage) {
                // Only a successful lookup sets refereeId and switches the referrer view; onFinish
                // closes the dialog in either outcome.
                setAgentInfo(data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 申请实名认证
     */
    private void realname() {
        Map<String, String> map = new HashMap<>();
        map.put("idNo", mBinding.etIdNumber.getText().toString().trim());
        map.put("realName", mBinding.etRealName.getText().toString().trim());
        // Front and back URLs are joined with one comma, front first; RealNameInfoActivity splits
        // cardImg at its first comma in the same order.
        map.put("cardImg", idCardFrontPath + "," + idCardReversePath);
        map.put("userReferee", refereeId);
        showLoadingDialog();
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(AgentApiServer.class).realName(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // The local agent flag and the "realNameSuccess" event are both set before
                // finish(), so listeners can react to the new state.
                SPUtilHelper.setAgent(true);
                EventBus.getDefault().post(new EventBean().setTag("realNameSuccess"));
                RealNameActivity.this.finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 设置推荐人信息
     */
    private void setAgentInfo(ReferrerBean data) {
        // refereeId comes from the found agent's id; the code input is hidden and the button text
        // becomes "修改" so the next click takes the edit branch.
        refereeId = data.getId();
        ImgUtils.loadLogo(this, data.getPhoto(), mBinding.ivPhoto);
        mBinding.tvRealName.setText(data.getRealName());
        mBinding.tvMobile.setText(data.getMobile());
        referralState = 1;
        mBinding.etReferrerCode.setVisibility(View.GONE);
        mBinding.llReferrerInfo.setVisibility(View.VISIBLE);
        mBinding.tvReferrerBtn.setText("修改");
    }
}
