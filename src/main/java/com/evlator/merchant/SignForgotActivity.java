/*
 * Takes the mobile, an SMS code and a new password typed twice, checks them and sends them in one
 * JSON body to set the password. The type extra read in init decides the title, whether the mobile
 * is locked to the signed-in account and the success message; the request is the same for both
 * types. Sending the code goes through SendPhoneCodePresenter, which is given this activity and
 * reports through the SendCodeInterface methods at the end.
 */
package com.evlator.merchant;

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
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.AppUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActForgetBinding;
import com.evlator.merchant.model.SuccBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 找回/修改登录密码
 * Type "1" (sign-in screen): forgot password. Type "2" (settings): change the login password of
 * the signed-in account. Both verify the mobile with an SMS code and set a new password.
 */
public class SignForgotActivity extends AbsBaseLoadActivity implements SendCodeInterface {
    /** 修改登录密码; any other type is 忘记密码 ("1") */
    private static final String TYPE_MODIFY = "2";

    private ActForgetBinding mBinding;
    private SendPhoneCodePresenter codePresenter;// 发送验证码
    /**
     * Null when no extra was passed; isModify is then false and the screen acts as forgot
     * password.
     */
    private String type;

    /**
     * type travels as the "dataSign" extra: "1" forgot password, "2" change login password.
     */
    public static void open(Context ctx, String type) {
        if (ctx != null) {
            Intent intent = new Intent(ctx, SignForgotActivity.class);
            intent.putExtra("dataSign", type);
            ctx.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_forget, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        init();
        initListener();
    }

    private void init() {
        // Read before isModify is first used, so init has to run before the title, the mobile lock
        // and the listeners.
        type = getIntent().getStringExtra("dataSign");
        setActTitle(isModify() ? "修改登录密码" : "找回密码");
        codePresenter = new SendPhoneCodePresenter(this);
        mBinding.edtMobile.getEditText().setHint("请输入手机号码");
        mBinding.edtCode.getEditText().setHint("请输入验证码");
        mBinding.edtPassword.getEditText().setHint("请输入新密码");
        mBinding.edtRePassword.getEditText().setHint("请确认新密码");
        // The password variation hides the typed characters in both password fields.
        mBinding.edtPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.edtRePassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.edtMobile.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        // Changing the password is for the signed-in account, so its login mobile is filled in
        // and cannot be edited.
        if (isModify() && !TextUtils.isEmpty(SPUtilHelper.getUserLoginName())) {
            mBinding.edtMobile.getEditText().setText(SPUtilHelper.getUserLoginName());
            mBinding.edtMobile.getEditText().setFocusable(false);
            mBinding.edtMobile.setDownImgVisibilityGone();
        }
    }

    private boolean isModify() {
        return TYPE_MODIFY.equals(type);
    }

    private void initListener() {
        mBinding.edtCode.getSendCodeBtn().setOnClickListener(view -> {
            // Only the mobile is checked before a code is sent; the other fields are checked on
            // confirm.
            if (check("code")) {// 发送验证码之前验证手机号是否为空
                final String phone = mBinding.edtMobile.getText().trim();
                // Both modes confirm through the forgot-password endpoint, so the code is issued for it
                String bizType = ECodeBizType.FORGET_LOGINPWD.getCode();
                codePresenter.sendMobileCode(this, phone, bizType, "");
            }
        });
        mBinding.btnConfirm.setOnClickListener(view -> {
            if (check("all")) {
                forget();
            }
        });
    }

    /*
     * 验证输入信息，与注册相同
     * */
    private boolean check(String type) {
        // "code" checks only that the mobile is filled; "all" checks the fields in order, shows
        // the first failing message and returns false, so a filled mobile and code with the
        // password "abc12" stop at the length message.
        boolean flag = false;
        if (TextUtils.isEmpty(mBinding.edtMobile.getText().trim())) {
            UITipDialog.showInfoNoIcon(this, "请输入手机号码");
        } else {
            if (type.equals("all")) {
                if (TextUtils.isEmpty(mBinding.edtCode.getText().trim())) {
                    UITipDialog.showInfoNoIcon(this, "请输入验证码");
                } else if (mBinding.edtPassword.getText().length() < 6 || mBinding.edtPassword.getText().length() > 16) {
                    UITipDialog.showInfoNoIcon(this, "密码必须为6~16个字符或数字组成");
                } else if (!SignUpActivity.isLetterDigit(mBinding.edtPassword.getText())) {
                    UITipDialog.showInfoNoIcon(this, "密码必须由字母和数字组成");
                } else if (TextUtils.isEmpty(mBinding.edtPassword.getText().trim())) {
                    UITipDialog.showInfoNoIcon(this, "请输入密码");
                } else if (TextUtils.isEmpty(mBinding.edtRePassword.getText().trim())) {
                    UITipDialog.showInfoNoIcon(this, "请确认密码");
                } else if (!mBinding.edtRePassword.getText().trim().equals(mBinding.edtPassword.getText().trim())) {
                    UITipDialog.showInfoNoIcon(this, "两次输入的密码不相同");
                } else {
                    flag = true;
                }
            } else {
                flag = true;
            }
        }

        return flag;
    }

    /**
     * 找回登录密码：手机号、短信验证码和新密码
     */
    private void forget() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mBinding.edtMobile.getText().trim());
        map.put("smsCaptcha", mBinding.edtCode.getText().trim());
        // The password goes in as typed, untrimmed, while mobile and code are trimmed.
        map.put("loginPwd", mBinding.edtPassword.getText());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .forget(StringUtils.getJsonToString(map));
        addCall(call);
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Only the message depends on the type; in both cases the screen closes after
                // success.
                ToastUtil.show(SignForgotActivity.this, isModify() ? "修改成功" : "密码已重置，请重新登录");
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
        // Starts a 60-second countdown on the send button and keeps it in mSubscription.
        mSubscription.add(AppUtils.startCodeDown(60, mBinding.edtCode.getSendCodeBtn()));
    }

    @Override
    public void CodeFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void StartSend() {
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
            // The presenter is cleared and dropped when the screen is destroyed.
            codePresenter.clear();
            codePresenter = null;
        }
    }
}
