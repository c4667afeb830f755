/*
 * Signs a user in either with account and password or with the JVerification SDK's one-tap carrier
 * login, then stores the returned user id and token. Both paths end in an enqueued request whose
 * success handler saves these credentials. Only when the launching intent asked for it does that
 * handler also log into chat, and the main screen opens from the chat success callback. The screen
 * then closes either way. init reads that request flag and runs before the listeners are set, so
 * every sign-in callback sees it.
 */
package com.evlator.merchant;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlator.baselibrary.activitys.AppBuildTypeActivity;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.LogUtil;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActSignInBinding;
import com.evlator.merchant.model.UserSignInBean;
import com.evlator.merchant.util.ChatHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

@Route(path = "/app/login")
public class SignInActivity extends AbsBaseLoadActivity {
    private ActSignInBinding mBinding;
    /**
     * Set once in init from the "dataSign" extra and false when the extra is absent, so opening
     * this route without the extra only stores credentials and closes the screen.
     */
    private Boolean canOpenMain;

    /**
     * Starts this screen with canOpenMain carried under the "dataSign" extra; a null context does
     * nothing.
     */
    public static void open(Context ctx, boolean canOpenMain) {
        if (ctx != null){
            Intent intent = new Intent(ctx, SignInActivity.class);
            intent.putExtra("dataSign",canOpenMain);
            ctx.startActivity(intent);
        }
    }

    @Override
    protected boolean canLoadTopTitleView() {
        return false;
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_sign_in,null,false);
        return  mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        init();
        initListener();
        initJiguangLogin();
    }

    private void initJiguangLogin(){
        // Asks the SDK to pre-fetch the one-tap login state with a 5000 ms timeout; the result
        // code and message are ignored here, so nothing is shown whether pre-login succeeds or
        // not.
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, final String message) {

            }
        });
    }


    private void init(){
        canOpenMain = getIntent().getBooleanExtra("dataSign",false);
    }

    private void initListener(){
        // Tapping the logo opens the build-type screen.
        mBinding.ivLogo.setOnClickListener(view -> AppBuildTypeActivity.open(this));
        mBinding.flBack.setOnClickListener(v -> finish());
        mBinding.btnConfirm.setOnClickListener(v -> {
            if (check()){
                // The SDK pre-login state is cleared only after check passes, so a form with an
                // empty field leaves it untouched.
                JVerificationInterface.clearPreLoginCache();
                signInUser();
            }
        });
        mBinding.tvSignUp.setOnClickListener(v -> SignUpActivity.open(this));
        mBinding.tvForget.setOnClickListener(v -> SignForgotActivity.open(this,"1"));
        // One-tap path: the SDK authorization UI is styled, then loginAuth runs with a 15000 ms
        // timeout and auto-finish on; the loading dialog shown here is dismissed in the result
        // callback whatever the code.
        mBinding.btnLogin.setOnClickListener(view -> {
            showLoadingDialog();
            JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder().setPrivacyState(true).enableHintToast(true, null)
                    .setNumberColor(getResources().getColor(R.color.black_translucent)).setNavColor(getResources().getColor(R.color.white)) //导航栏颜色
                    .setAppPrivacyOne("","并授权示例平台获取本机号码")
                    .setAppPrivacyColor(getResources().getColor(R.color.black_translucent),
                            getResources().getColor(R.color.colorPrimary))
                    .setLogBtnImgPath("shape_btn_bg").setNavReturnImgPath("back_black") //返回按钮
                    .setLogoImgPath("logo_y").build();
            JVerificationInterface.setCustomUIWithConfig(uiConfig);
            LoginSettings settings = new LoginSettings();
            settings.setAutoFinish(true);
            settings.setTimeout(15000);
            JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
                @Override
                public void onResult(int code, final String message, String extra) {
                    disMissLoading();
                    // on success the message is the login token, so it is not logged
                    LogUtil.E("code=" + code);
                    // Code 2016 shows a long toast asking the user to switch on mobile data and
                    // retry; code 6000 passes the message to toJiguangToken with user kind "C";
                    // any other code ends silently once the dialog is dismissed.
                    if (code == 2016) {
                        Toast.makeText(SignInActivity.this, "当前网络环境不支持一键登录，请打开移动数据开关重试", Toast.LENGTH_LONG)
                                .show();
                    }
                    else if (code == 6000){
                        toJiguangToken(message,"C");
                    }
                }
            });
        });
    }

    /**
     * Exchanges the SDK token for this app's credentials by sending the token, the user kind and
     * the configured app key as one JSON body. On success the id and token are saved as in
     * signInSuccess, but no login name is stored, since none was typed.
     */
    private void toJiguangToken(String loginToken,String userKind){
        Map<String, Object> map = new HashMap<>();
        map.put("loginToken",loginToken);
        map.put("userKind",userKind);
        map.put("appKey",AppConfig.JG_APP_KEY);
        showLoadingDialog();
        Call<BaseResponseModel<UserSignInBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .getJiguangToken(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<UserSignInBean>(this) {
            @Override
            protected void onSuccess(UserSignInBean data, String SucMessage) {
                SPUtilHelper.saveUserId(data.getUserId());
                SPUtilHelper.saveUserToken(data.getToken());
                // The chat login is started here, and finish runs right after it without waiting
                // for the chat callbacks.
                if (canOpenMain){
                    loginTIM();
                }
                SignInActivity.this.finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Returns true only when both fields are non-empty, checking the account first, so only the
     * first missing field gets a toast. For example, with both fields empty only the account
     * prompt appears. The text is not trimmed, so a whitespace-only value passes.
     */
    private boolean check(){
        boolean flag = false;
        if (TextUtils.isEmpty(mBinding.edtAccount.getText())){
            ToastUtil.show(this, "请输入账号");
        }else if (TextUtils.isEmpty(mBinding.edtPwd.getText())){
            ToastUtil.show(this, "请输入密码");
        }else {
            flag = true;
        }
        return flag;
    }

    /*
    * 登录
    * */
    private void signInUser() {
        // The account and password are sent untrimmed as typed, with client type "c".
        Map<String, String> map = new HashMap<>();
        map.put("loginName", mBinding.edtAccount.getText().toString());
        map.put("loginPwd", mBinding.edtPwd.getText().toString());
        map.put("clientType", "c");
        Call<BaseResponseModel<UserSignInBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .signIn(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserSignInBean>(this) {
            @Override
            protected void onSuccess(UserSignInBean data,String SucMessage) {
                // The login name is read from the field again when the response arrives and is
                // saved trimmed.
                SPUtilHelper.saveUserLoginName(mBinding.edtAccount.getText().toString().trim());
                signInSuccess(data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * This is the shared end of the password path; finish closes the screen whether or not the
     * chat login follows.
     */
    private void signInSuccess(UserSignInBean bean){
        SPUtilHelper.saveUserId(bean.getUserId());
        SPUtilHelper.saveUserToken(bean.getToken());
        if (canOpenMain){
            loginTIM();
        }
        finish();
    }

    /**
     * The chat callbacks show the loading dialog on start and dismiss it on every other outcome.
     * Only success opens MainActivity, while failure shows the returned message as a toast.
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
                MainActivity.open(SignInActivity.this);
            }

            @Override
            public void failed(String code, String msg) {
                disMissLoading();
                ToastUtil.show(SignInActivity.this, msg);
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }
}
