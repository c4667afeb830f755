/*
 * Registers a new account by mobile number, SMS code and password, then signs straight in with the
 * same number and password and logs into chat. SendPhoneCodePresenter sends the code and reports
 * back through the SendCodeInterface methods at the end of the class. Those methods drive the
 * loading dialog and a 60-second resend countdown. check guards both the send-code button, which
 * needs only the mobile number, and the confirm button, which needs every field plus agreement. A
 * successful sign-up chains signUp, signInUser, signInSuccess and loginTIM; only chat success
 * opens the main screen, and this screen is never finished along the way.
 */
package com.evlator.merchant;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.enums.ECodeBizType;
import com.evlator.baselibrary.interfaces.SendCodeInterface;
import com.evlator.baselibrary.interfaces.SendPhoneCodePresenter;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.AppUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActSignUpBinding;
import com.evlator.merchant.model.SystemParameterModel;
import com.evlator.merchant.model.UserSignInBean;
import com.evlator.merchant.model.UserSignUpBean;
import com.evlator.merchant.util.ChatHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SignUpActivity extends AbsBaseLoadActivity implements SendCodeInterface {
    private ActSignUpBinding mBinding;
    /**
     * Starts true, so the agreement begins ticked; each tap on ivAgree flips it and swaps the icon
     * to match.
     */
    private boolean agreeFlag = true;// 是否同意协议
    /**
     * Created in init with this activity as the receiver of its callbacks, and used on every
     * send-code tap.
     */
    private SendPhoneCodePresenter codePresenter;// 发送验证码
    
    public static void open(Context ctx){
        if (ctx != null){
            Intent intent = new Intent(ctx, SignUpActivity.class);
            ctx.startActivity(intent);
        }
    }
    @Override
    protected boolean canLoadTopTitleView() {
        return false;
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_sign_up,null,false);
        return  mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        init();
        initListener();
    }

    /**
     * Masks both password fields and gives the mobile field a phone keypad.
     */
    private void init(){
        codePresenter = new SendPhoneCodePresenter(this);
        mBinding.edtPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.edtRePassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.edtMobile.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
    }

    private void initListener(){
        mBinding.flBack.setOnClickListener(v -> finish());
        mBinding.edtCode.getSendCodeBtn().setOnClickListener(view -> {
            if (check("code")){// 发送验证码之前验证手机号是否为空
                final String phone = mBinding.edtMobile.getText().trim();
                // The code is requested with the C_REG_MOBILE business type and an empty last
                // argument.
                codePresenter.sendMobileCode(this, phone, ECodeBizType.C_REG_MOBILE.getCode(), "");
            }
        });
        mBinding.ivAgree.setOnClickListener(view -> {
            agreeFlag = !agreeFlag;
            mBinding.ivAgree.setImageResource(agreeFlag
                    ? R.mipmap.sign_agree : R.mipmap.sign_no_agree);
        });
        // Loads the terms text under this config key and shows it in a web view with the given
        // title.
        mBinding.tvProtocol.setOnClickListener(view -> configList("示例平台产品服务条款","register_service_config"));
        mBinding.btnConfirm.setOnClickListener(view -> {
            if (check("all")){
                signUp();
            }
        });

    }

    /*
    * 验证输入信息
    * */
    private boolean check(String type) {
        // Type "code" requires only a non-blank mobile number, while "all" also checks the
        // remaining fields in order and shows a dialog for the first failure only. For example,
        // "abc12" fails the 6 to 16 length rule, "123456" fails isLetterDigit, and "abc123" passes
        // both but must still match the confirmation and have agreement ticked.
        boolean flag = false;
        if (TextUtils.isEmpty(mBinding.edtMobile.getText().trim())){
            UITipDialog.showInfoNoIcon(this, "请输入手机号码");
        }else {
            if (type.equals("all")){
                if (TextUtils.isEmpty(mBinding.edtCode.getText().trim())){
                    UITipDialog.showInfoNoIcon(this, "请输入验证码");
                }else if (mBinding.edtPassword.getText().length() < 6 || mBinding.edtPassword.getText().length() > 16) {
                    UITipDialog.showInfoNoIcon(this, "密码必须为6~16个字符或数字组成");
                }else if (!isLetterDigit(mBinding.edtPassword.getText())) {
                    UITipDialog.showInfoNoIcon(this, "密码必须由字母和数字组成");
                }else if (TextUtils.isEmpty(mBinding.edtPassword.getText().trim())){
                    UITipDialog.showInfoNoIcon(this, "请输入密码");
                }else if (TextUtils.isEmpty(mBinding.edtRePassword.getText().trim())){
                    UITipDialog.showInfoNoIcon(this, "请确认密码");
                }else if (!mBinding.edtRePassword.getText().trim().equals(mBinding.edtPassword.getText().trim())) {
                    UITipDialog.showInfoNoIcon(this, "两次输入的密码不相同");
                }else if (!agreeFlag){
                    UITipDialog.showInfoNoIcon(this, "请阅读并同意条款");
                }else {
                    flag = true;
                }
            }else {
                flag = true;
            }
        }

        return flag;
    }

    private void signUp(){
        Map<String, String> map = new HashMap<>();
        // The mobile, password, SMS code and invite code are sent as the fields return them, and
        // the invite code key is included even when empty. On success a toast appears and
        // signInUser logs in with the same mobile and password.
        map.put("mobile", mBinding.edtMobile.getText());
        map.put("loginPwd", mBinding.edtPassword.getText());
        map.put("smsCode", mBinding.edtCode.getText());
        map.put("inviteCode", mBinding.edtInviteCode.getText());
        Call<BaseResponseModel<UserSignUpBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .signUp(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserSignUpBean>(this) {
            @Override
            protected void onSuccess(UserSignUpBean data,String succMessage) {
                ToastUtil.show(SignUpActivity.this, getString(R.string.register_succ));
                signInUser();
            }
            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * The same key fills both "type" and "key"; only the first returned entry's value is shown,
     * and a null or empty list opens nothing.
     */
    private void configList(final String title,String key){
        HashMap<String, String> map = new HashMap<>();
        map.put("type",key);
        map.put("key",key);
        Call<BaseResponseListModel<SystemParameterModel>> call = RetrofitUtils.createApi(MyApiServer.class)
                .configList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<SystemParameterModel>(this) {
            @Override
            protected void onSuccess(List<SystemParameterModel> data, String SucMessage) {
                if (data != null && !data.isEmpty()){
                    CdRouteHelper.openWebViewActivityForContent(title,data.get(0).getValue());
                }

            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Sends the same login request as the sign-in screen with client type "c", using the mobile
     * number as the login name.
     */
    private void signInUser() {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", mBinding.edtMobile.getText());
        map.put("loginPwd", mBinding.edtPassword.getText());
        map.put("clientType", "c");
        Call<BaseResponseModel<UserSignInBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .signIn(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserSignInBean>(this) {
            @Override
            protected void onSuccess(UserSignInBean data,String SucMessage) {
                SPUtilHelper.saveUserLoginName(mBinding.edtMobile.getText().toString().trim());
                signInSuccess(data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * The chat login follows unconditionally here, unlike on the sign-in screen, where a flag
     * decides it.
     */
    private void signInSuccess(UserSignInBean bean){
        SPUtilHelper.saveUserId(bean.getUserId());
        SPUtilHelper.saveUserToken(bean.getToken());
        loginTIM();
    }

    /**
     * The callbacks show the loading dialog on start and dismiss it on every other outcome. Only
     * success opens MainActivity, and failure shows the returned message.
     */
    private void loginTIM(){
        ChatHelper.login(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                disMissLoading();
                MainActivity.open(SignUpActivity.this);
            }

            @Override
            public void failed(String code, String msg) {
                disMissLoading();
                ToastUtil.show(SignUpActivity.this, msg);
            }
            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }
    /**
     * Returns true when the string holds at least one digit and one letter, ignoring every other
     * character. For example, "abc!12" gives true and "!!!!!!" gives false. Character.isLetter
     * also accepts non-Latin letters, so "密码1" passes. A null argument throws on str.length().
     */
    public static boolean isLetterDigit(String str)
    {
        boolean isDigit=false;//定义一个boolean值，用来表示是否包含数字

        boolean isLetter=false;//定义一个boolean值，用来表示是否包含字母
        for(int i=0;i<str.length();i++)
        {   //用char包装类中的判断数字的方法判断每一个字符
            if(Character.isDigit(str.charAt(i)))
            {
                isDigit= true;
            }// 用char包装类中的判断字母的方法判断每一个字符
            else if(Character.isLetter(str.charAt(i)))
            {
                isLetter=true;}
        }
        return isDigit && isLetter;
    }
    
    @Override
    public void CodeSuccess(String msg) {
        // A successful send starts a 60-second countdown on the send-code button, and the
        // countdown subscription is kept in the base activity's mSubscription.
        mSubscription.add(AppUtils.startCodeDown(60, mBinding.edtCode.getSendCodeBtn()));
    }

    @Override
    public void CodeFailed(String code,String msg) {
        // A failed send shows the presenter's message as a toast.
        showToast(msg);
    }

    @Override
    public void StartSend() {
        // StartSend and EndSend bracket each code request with the loading dialog.
        showLoadingDialog();
    }

    @Override
    public void EndSend() {
        disMissLoading();
    }
}
