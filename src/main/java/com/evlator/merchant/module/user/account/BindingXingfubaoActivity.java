/*
 * Lets the user bind a Xingfubao account by logging into it with an account name and password. The
 * confirm button runs check, which requires both fields to be non-empty, and then loginXingfubao
 * posts the trimmed credentials. A response whose code is "500" shows a failure dialog with the
 * server's message. Any other response saves the token and its expiry time locally, opens the
 * recharge screen and closes this one.
 */
package com.evlator.merchant.module.user.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.dialog.CommonDialog;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActXingfubaoBindingBinding;
import com.evlator.merchant.module.user.account.bean.XingfubaoLoginBean;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 绑定幸福宝账号界面
 */

public class BindingXingfubaoActivity extends BaseActivity {

    /**
     * The binding for act_xingfubao_binding; it is set in onCreate before any view is accessed.
     */
    private ActXingfubaoBindingBinding mBinding;

    public static void open(Context mActivity) {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, BindingXingfubaoActivity.class);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be bound before init and initListener, because the listeners are
        // attached to the binding's views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_xingfubao_binding);
        init();
        initListener();
    }

    private void init() {

    }

    private void initListener() {
        // The back button only closes this screen and saves nothing.
        mBinding.flBack.setOnClickListener(v -> finish());

        //确认
        mBinding.btnConfirm.setOnClickListener(view -> {
            // The network login only starts once both inputs pass validation.
            if (check()) {
                loginXingfubao();
            }
        });
    }

    /**
     * 检测
     *
     * @return
     */
    private boolean check() {
        // Reports only the first empty field: an empty account shows "请输入账号" and the password is
        // not checked until the account is filled in.
        boolean canNext = false;

        if (TextUtils.isEmpty(mBinding.etAccount.getText().toString())) {
            ToastUtil.show(this, "请输入账号");
        } else if (TextUtils.isEmpty(mBinding.etPwd.getText().toString())) {
            ToastUtil.show(this, "请输入密码");
        } else {
            canNext = true;
        }

        return canNext;
    }

    /**
     * 登录幸福宝
     */
    private void loginXingfubao() {
        // Both values are trimmed before sending, while check tests the untrimmed text.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("loginName", mBinding.etAccount.getText().toString().trim());
        hashMap.put("loginPwd", mBinding.etPwd.getText().toString().trim());

        // The loading dialog stays up until onFinish runs, which happens whether or not the
        // request succeeds.
        showLoadingDialog();

        Call<BaseResponseModel<XingfubaoLoginBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .xingfubaoLogin(StringUtils.getJsonToString(hashMap));

        call.enqueue(new BaseResponseModelCallBack<XingfubaoLoginBean>(BindingXingfubaoActivity.this) {
            @Override
            protected void onSuccess(final XingfubaoLoginBean data, final String SucMessage) {
                if (data != null) {
                    // The callback's success path can still carry a failure, so the "500" code
                    // inside the response body is tested here.
                    if ("500".equals(data.getCode())) {
                        showFailureDialog(data.getErrorMsg());
                    } else {
                        //保存token到本地
                        SPUtilHelper.saveXingfubaoTokenTime(data.getExpireTime());
                        SPUtilHelper.saveXingfubaoToken(data.getToken());

                        //跳转到充值界面
                        XingfubaoRechargeActivity.open(BindingXingfubaoActivity.this);

                        // Closing this screen means that pressing back on the recharge screen does
                        // not return to the login form.
                        finish();
                    }
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 展示失败dialog
     *
     * @param failureMessage
     */
    private void showFailureDialog(String failureMessage) {
        // A single-button dialog; the button only closes it, so the user stays on the form and can
        // try again.
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.builder()
                .setTitle("绑定失败")
                .setContentMsg(failureMessage)
                .setPositiveBtnTextColor(getResources().getColor(R.color.colorPrimary))
                .setPositiveBtn("我知道了", new CommonDialog.OnPositiveListener() {
                    @Override
                    public void onPositive(View v) {
                        commonDialog.closeDialog();
                    }
                });

        commonDialog.show();
    }
}
