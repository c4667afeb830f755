/*
 * Changes the logged-in user's mobile number using two SMS codes, one sent to the current login
 * name and one sent to the new number typed in. Each send button calls SendPhoneCodePresenter,
 * whose callbacks on this activity (CodeSuccess, CodeFailed, StartSend and EndSend) drive the
 * countdown, the error toast and the loading dialog. CODE_TYPE records which button sent last, so
 * the countdown starts on the right one. Submit needs all three fields, posts both codes with the
 * new number, and then stores the new number as the login name. A separate row fetches the
 * customer service number and shows it in a full-window popup that can dial it.
 */
package com.evlator.merchant.module.user.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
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
import com.evlator.baselibrary.utils.LogUtil;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActUpdatePhoneBinding;
import com.evlator.merchant.databinding.ViewServicePhoneBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.model.SystemParameterModel;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 修改手机号
 */
public class UserPhoneActivity extends AbsBaseLoadActivity implements SendCodeInterface {

    private ActUpdatePhoneBinding mBinding;
    private SendPhoneCodePresenter codePresenter;
    /**
     * 1 means the code for the current number and 2 means the code for the new number; it is set
     * just before each send and read in CodeSuccess.
     */
    private int CODE_TYPE = 1;

    /**
     * Holds the last popup shown, so onDestroy can dismiss it.
     */
    private PopupWindow mPopupWindow;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, UserPhoneActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_update_phone, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        init();
        initListener();
    }

    private void initListener() {
        mBinding.edtCode.getSendCodeBtn().setOnClickListener((view -> {
            CODE_TYPE = 1;
            // The old-number code goes to the stored login name, which this screen treats as the
            // current mobile number.
            codePresenter.sendMobileCode(this, SPUtilHelper.getUserLoginName(), ECodeBizType.MODIFY_MOBILE.getCode(), "");

        }));
        mBinding.edtNewCode.getSendCodeBtn().setOnClickListener((v -> {
            // If no new number has been typed, the tap does nothing and shows no prompt.
            if (!TextUtils.isEmpty(mBinding.edtMobile.getText().trim())) {
                String phone = mBinding.edtMobile.getText().trim();
                CODE_TYPE = 2;
                codePresenter.sendMobileCode(this, phone, ECodeBizType.MODIFY_MOBILE.getCode(), "");
            }
        }));
        mBinding.tvSubmit.setOnClickListener((v -> {
            if (check()) {
                modifyMobile();
            }
        }));

        mBinding.llServicePhone.setOnClickListener((view) -> getPhone());
    }

    private void init() {
        setActTitle("修改手机号");
        LogUtil.E(SPUtilHelper.getUserLoginName() + "修改手机号");
        String loginName = SPUtilHelper.getUserLoginName();
        // Masks the middle four characters, so "12345678901" shows as "123****8901"; the login
        // name needs at least 7 characters.
        mBinding.tvMobile.setText(loginName.substring(0, 3) + "****" + loginName.substring(7));
        mBinding.edtMobile.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        // The presenter is created here, before either send button can be tapped.
        codePresenter = new SendPhoneCodePresenter(this);
    }

    private void modifyMobile() {
        HashMap<String, String> map = new HashMap<>();
        map.put("newMobile", mBinding.edtMobile.getText().trim());
        map.put("smsCaptchaOld", mBinding.edtCode.getText().trim());
        map.put("smsCaptchaNew", mBinding.edtNewCode.getText().trim());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).modifyMobile(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                UITipDialog.showInfoNoIcon(UserPhoneActivity.this, "修改成功");
                // Saves the new number as the login name, so later old-number codes and the masked
                // display use it.
                SPUtilHelper.saveUserLoginName(mBinding.edtMobile.getText().trim());
                finish();
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Checks the old code, the new number and the new code in that order and stops at the first
     * missing one; only emptiness after trimming is tested.
     */
    private boolean check() {
        if (TextUtils.isEmpty(mBinding.edtCode.getText().trim())) {
            UITipDialog.showInfoNoIcon(this, "请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.edtMobile.getText().trim())) {
            UITipDialog.showInfoNoIcon(this, "请输入新的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.edtNewCode.getText().trim())) {
            UITipDialog.showInfoNoIcon(this, "请输入新手机号验证码");
            return false;
        }
        return true;
    }

    @Override
    public void CodeSuccess(String msg) {
        if (CODE_TYPE == 1) {
            // Starts a 60-second countdown on whichever send button CODE_TYPE names; the
            // subscription goes into the base class's mSubscription.
            mSubscription.add(AppUtils.startCodeDown(60, mBinding.edtCode.getSendCodeBtn()));
        } else if (CODE_TYPE == 2) {
            mSubscription.add(AppUtils.startCodeDown(60, mBinding.edtNewCode.getSendCodeBtn()));
        }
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

    /**
     * 获取客服信息
     */
    private void getPhone() {
        Map map = new HashMap();
        // Looks up the "customer_service" config entry; only the first returned value is used, and
        // an empty result shows nothing.
        map.put("key", "customer_service");
        Call<BaseResponseListModel<SystemParameterModel>> call = RetrofitUtils.createApi(MyApiServer.class).configList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<SystemParameterModel>(this) {
            @Override
            protected void onSuccess(List<SystemParameterModel> data, String SucMessage) {
                if (!CollectionUtil.isEmpty(data)) {
                    phoneDialog(data.get(0).getValue());
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }

    private void phoneDialog(String phoneValue) {
        ViewServicePhoneBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_service_phone, null, false);
        dialogBinding.tvPhone.setText(phoneValue);
        // The popup covers the whole window.
        PopupWindow popupWindow = new PopupWindow(dialogBinding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The popup is anchored to the bottom of the activity's root view.
        mPopupWindow = popupWindow;
        dialogBinding.tvCancel.setOnClickListener(view -> popupWindow.dismiss());
        dialogBinding.bt.setOnClickListener((view ->
        {
            // Dials the number shown in the popup, then closes it.
            AppUtils.callPhonePage(this, dialogBinding.tvPhone.getText().toString());
            popupWindow.dismiss();
        }));
        popupWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy stops a popup that is still showing from outliving the
        // activity's window.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }
}
