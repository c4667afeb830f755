/*
 * Shows the signed-in user's settings screen: the profile is refetched on every resume, its values
 * fill the rows, and each row opens a screen for editing nickname, bank card, address, phone,
 * login password, payment password or real-name details. Changing the avatar runs image picker,
 * then upload through OssHelper, then a userModify request, then a refetch, with one loading
 * dialog that stays up across the upload and the modify call. mBean holds the last fetched profile
 * and is shared between the fetch callback and the nickname row. Logging out clears stored session
 * data, posts a finish-all event and opens the main screen, whether or not the chat logout
 * succeeds.
 */
package com.evlator.merchant.module.user.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventFinishAll;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.QiNiuHelper;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.MainActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.SignForgotActivity;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActUserSetBinding;
import com.evlator.merchant.interfaces.TXIMCallBack;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.agent.RealNameActivity;
import com.evlator.merchant.module.agent.RealNameInfoActivity;
import com.evlator.merchant.module.user.bean.UserInfoBean;
import com.evlator.merchant.util.TXIMImpl;
import com.evlator.merchant.util.oss.OssConfig;
import com.evlator.merchant.util.oss.OssHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class UserSetActivity extends AbsBaseLoadActivity {
    /**
     * Created in addMainView; initListener and setView read views through it.
     */
    private ActUserSetBinding mBinding;
    private UserInfoBean mBean;

    /**
     * A null context is ignored and nothing opens.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, UserSetActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_user_set, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("设置");
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here, not only in afterCreate, refreshes the rows after returning from any
        // edit screen opened below.
        getUserInfo();
    }

    private void initListener() {
        // Request code 100 must match the check in onActivityResult, or the picked image is
        // ignored.
        mBinding.llPhoto.setOnClickListener(v -> ImageSelectActivity.launch(this, 100));
        // Uses the profile from the last successful fetch; mBean stays unset until getUserInfo
        // returns data.
        mBinding.llNick.setOnClickListener(v -> {
            if (mBean != null) {
                UserNickActivity.open(this, mBean.getNickname());
            }
        });
        mBinding.llBank.setOnClickListener(v -> UserBankCardActivity.open(this, false));
        mBinding.llAddress.setOnClickListener(v -> UserAddressActivity.open(this, false));
        mBinding.llPhone.setOnClickListener(v -> UserPhoneActivity.open(this));
        mBinding.llPwd.setOnClickListener(v -> SignForgotActivity.open(this, "2"));
        mBinding.llPwdTrade.setOnClickListener(v -> UserTradePwdActivity.open(UserSetActivity.this));
        mBinding.btnConfirm.setOnClickListener(v -> logout());
        mBinding.llRealName.setOnClickListener(view -> {
            //实名认证
            if(SPUtilHelper.isAgent()){
                RealNameInfoActivity.open(this);
            }else {
                RealNameActivity.open(this);
            }
        });
    }


    private void getUserInfo() {
        Call<BaseResponseModel<UserInfoBean>> call = RetrofitUtils.createApi(AgentApiServer.class).agentSet();
        // The dialog shown here is dismissed in onFinish below.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserInfoBean>(this) {
            @Override
            protected void onSuccess(UserInfoBean data, String SucMessage) {
                // With null data, mBean and the views keep their previous values.
                if (data != null) {
                    mBean = data;
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(UserInfoBean data) {
        ImgUtils.loadLogo(this, data.getPhoto(), mBinding.ivAvatar);
        mBinding.tvName.setText(data.getNickname());
        // Masks the middle digits of the mobile number, so "13812345678" shows as "138****5678".
        // The number needs at least 7 characters.
        mBinding.tvMobile.setText(data.getMobile().substring(0, 3) + "****" + data.getMobile().substring(7));
        // The label follows the stored flag, not the fetched profile; UserTradePwdActivity sets
        // that flag after a first successful setup, and the onResume refetch runs this again.
        if (SPUtilHelper.isTradepwdFlag()) {
            mBinding.tvPwdTrade.setText("重置支付密码");
        } else {
            mBinding.tvPwdTrade.setText("设置支付密码");
        }

        //推荐人
        if (data.getRefereeUser() != null) {
            mBinding.tvMyReferrer.setText(data.getRefereeUser().getRealName());
            mBinding.ivRealName.setBackgroundResource(R.mipmap.merchant_set_real);
            mBinding.tvRealName.setText(data.getRealName());
        } else {
            mBinding.ivRealName.setBackgroundResource(R.mipmap.merchant_set_noreal);
            mBinding.tvRealName.setText("未实名");
            mBinding.tvMyReferrer.setText("未绑定");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                //修改头像
                String path = data.getStringExtra("imgSelect");
                uploadPic(path);
            }
        }
    }

    /**
     * The single path is wrapped in a list for the list-based uploader, and pic collects the
     * resulting URLs as keys arrive. On success only the first URL is sent to modify, which
     * dismisses the dialog when it finishes; a failed or erroring upload dismisses it here and
     * sends nothing.
     */
    private void uploadPic(String url) {
        List<String> path = new ArrayList<>();
        path.add(url);
        List<String> pic = new ArrayList<>();
        showLoadingDialog();
        new OssHelper(this).upLoadListPic(path, new QiNiuHelper.upLoadListImageListener() {
            @Override
            public void onChange(int p, String key) {
                // A key "abc.jpg" becomes IMG_URL + "/abc.jpg".
                pic.add(OssConfig.IMG_URL + "/" + key);
            }

            @Override
            public void onSuccess() {
                // The dialog stays up here; modify's onFinish dismisses it.
                modify(pic.get(0));
            }

            @Override
            public void onFal(String key) {
                disMissLoading();
            }

            @Override
            public void onError(String key) {
                disMissLoading();
            }
        });
    }

    private void modify(String photo) {
        HashMap<String, Object> map = new HashMap<>();
        // The user id comes from stored session data, not from mBean.
        map.put("id", SPUtilHelper.getUserId());
        map.put("photo", photo);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .userModify(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Refetching shows the avatar the server now holds; getUserInfo shows its own
                // loading dialog.
                getUserInfo();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void logout() {
        // Both callbacks do the same work, so the local logout happens even when the chat logout
        // reports an error.
        TXIMImpl.logout(new TXIMCallBack() {
            @Override
            public void onSuccess() {
                SPUtilHelper.logOutClear();
                // Open screens are told to finish before the main screen opens.
                EventBus.getDefault().post(new EventFinishAll());
                MainActivity.open(UserSetActivity.this);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                SPUtilHelper.logOutClear();
                EventBus.getDefault().post(new EventFinishAll());
                MainActivity.open(UserSetActivity.this);
            }
        });
    }
}
