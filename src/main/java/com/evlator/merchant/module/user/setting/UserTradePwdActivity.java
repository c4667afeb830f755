/*
 * Sets or resets the payment password: the user requests an SMS code for the stored login mobile,
 * enters the code and the new password twice, and submits a bindTradePwd request.
 * SendPhoneCodePresenter sends the code and reports back through the SendCodeInterface callbacks,
 * which drive the loading dialog and a 60-second countdown on the send button. After a successful
 * submission the stored flag is set on first setup and the screen finishes. Every destroy posts an
 * EventBean tagged TRADE_PWD_SET or TRADE_PWD_CANCEL, depending on whether a submission succeeded.
 */
package com.evlator.merchant.module.user.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.enums.ECodeBizType;
import com.evlator.baselibrary.interfaces.SendCodeInterface;
import com.evlator.baselibrary.interfaces.SendPhoneCodePresenter;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.AppUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActUpdateJiaoyiBinding;
import com.evlator.merchant.model.SuccBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 支付密码
 */
public class UserTradePwdActivity extends AbsBaseLoadActivity implements SendCodeInterface {
    /**
     * Tag values posted in onDestroy; receivers compare against these constants.
     */
    public static final String TRADE_PWD_SET = "trade_pwd_set";
    public static final String TRADE_PWD_CANCEL = "trade_pwd_cancel";
    private ActUpdateJiaoyiBinding mBinding;
    private SendPhoneCodePresenter codePresenter;

    /**
     * Set only in the tradePwd success callback and read in onDestroy.
     */
    private boolean isSetSuccess = false;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, UserTradePwdActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_update_jiaoyi, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("支付密码");
        init();
        initListener();
    }

    private void init() {
        codePresenter = new SendPhoneCodePresenter(this);
        // A true flag gives the reset label, false the first-setup label.
        if (SPUtilHelper.isTradepwdFlag()) {
            mBinding.btnConfirm.setText("重置支付密码");
        } else {
            mBinding.btnConfirm.setText("设置支付密码");
        }
        //登陆账号
        if (!TextUtils.isEmpty(SPUtilHelper.getUserLoginName())) {
            // Masks the login name, so "13812345678" shows as "138****5678"; it needs at least 7
            // characters. The field is made unfocusable, and requests use the stored login name,
            // not this text.
            mBinding.edtMobile.getEditText().setText(SPUtilHelper.getUserLoginName().substring(0, 3)
                    + "****" + SPUtilHelper.getUserLoginName().substring(7));
            mBinding.edtMobile.getEditText().setFocusable(false);
        }
        // Numeric keypad with the digits hidden.
        mBinding.edtPassword.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mBinding.edtRePassword.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private void initListener() {
        mBinding.edtCode.getSendCodeBtn().setOnClickListener(v -> {
            // "code" checks only the mobile field; "all" also checks the code and both passwords.
            if (check("code")) {
                String phone = SPUtilHelper.getUserLoginName();
                // The same biz type is used for both first setup and reset.
                String bizType = ECodeBizType.BIND_TRADEPWD.getCode();
                codePresenter.sendMobileCode(this, phone, bizType, "");
            }
        });
        mBinding.btnConfirm.setOnClickListener(v -> {
            if (check("all")) {
                tradePwd();
            }
        });
    }

    /**
     * Stops at the first failing rule and shows its message, so only one problem is reported at a
     * time. For example, a 3-character password fails the length rule and the later rules are not
     * reached.
     */
    private boolean check(String type) {

        if (TextUtils.isEmpty(mBinding.edtMobile.getText().trim())) {
            UITipDialog.showInfoNoIcon(this, "请输入手机号码");
            return false;
        }

        // 提交时还需校验验证码和密码
        if (type.equals("all")) {
            if (TextUtils.isEmpty(mBinding.edtCode.getText().trim())) {
                UITipDialog.showInfoNoIcon(this, "请输入验证码");
                return false;
            }
            // The length is taken from untrimmed text, while the match below compares trimmed
            // text.
            if (mBinding.edtPassword.getText().length() < 6 || mBinding.edtPassword.getText().length() > 16) {
                UITipDialog.showInfoNoIcon(this, "密码必须为6~16个字符或数字组成");
                return false;
            }
            if (TextUtils.isEmpty(mBinding.edtPassword.getText().trim())) {
                UITipDialog.showInfoNoIcon(this, "请输入密码");
                return false;
            }
            if (TextUtils.isEmpty(mBinding.edtRePassword.getText().trim())) {
                UITipDialog.showInfoNoIcon(this, "请确认密码");
                return false;
            }
            if (!mBinding.edtRePassword.getText().trim().equals(mBinding.edtPassword.getText().trim())) {
                UITipDialog.showInfoNoIcon(this, "两次输入的密码不相同");
                return false;
            }
        }

        return true;
    }

    private void tradePwd() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", SPUtilHelper.getUserId());
        map.put("mobile", SPUtilHelper.getUserLoginName());
        // The confirmation field is sent; check already made it equal, after trimming, to the
        // password field.
        map.put("tradePwd", mBinding.edtRePassword.getText());
        map.put("smsCaptcha", mBinding.edtCode.getText());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).bindTradePwd(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // The flag is read before it is updated, so the toast tells a reset from a first
                // setup; only a first setup writes the flag.
                if (SPUtilHelper.isTradepwdFlag()) {
                    ToastUtil.show(UserTradePwdActivity.this, "重置成功");
                } else {
                    SPUtilHelper.saveisTradepwdFlag(true);
                    ToastUtil.show(UserTradePwdActivity.this, "设置成功");
                }
                // Set before finish so that onDestroy posts TRADE_PWD_SET.
                isSetSuccess = true;
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    public void CodeSuccess(String msg) {
        // Starts a 60-second countdown on the send button; the subscription is added to
        // mSubscription.
        mSubscription.add(AppUtils.startCodeDown(60, mBinding.edtCode.getSendCodeBtn()));
    }

    @Override
    public void CodeFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void StartSend() {
        // The presenter brackets each send with StartSend and EndSend, which show and hide the
        // dialog.
        showLoadingDialog();
    }

    @Override
    public void EndSend() {
        disMissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codePresenter != null) {
            // Cleared and nulled so the presenter stops reporting to this finished screen.
            codePresenter.clear();
            codePresenter = null;
        }
        // Posted on every destroy, including leaving with back, so a listener always gets one of
        // the two tags.
        EventBus.getDefault().post(new EventBean().setTag(isSetSuccess ? TRADE_PWD_SET : TRADE_PWD_CANCEL));
    }
}
