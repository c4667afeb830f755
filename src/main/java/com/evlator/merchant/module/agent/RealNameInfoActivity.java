/*
 * Shows the user's submitted verification details: on create it fetches them once and fills the
 * referrer card, name, ID number and both ID-card photos.
 */
package com.evlator.merchant.module.agent;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.databinding.ActAgentRealnameInfoBinding;
import com.evlator.merchant.module.agent.bean.RealNameInfoBean;

import retrofit2.Call;

/**
 * description ：实名认证信息
 */

public class RealNameInfoActivity extends AbsBaseLoadActivity {

    private ActAgentRealnameInfoBinding mBinding;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, RealNameInfoActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_agent_realname_info, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("实名认证");
        getRealNameInfo();
    }

    private void getRealNameInfo() {
        Call<BaseResponseModel<RealNameInfoBean>> call = RetrofitUtils.createApi(AgentApiServer.class).realNameInfo();
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<RealNameInfoBean>(this) {
            @Override
            protected void onSuccess(RealNameInfoBean data, String SucMessage) {
                // A null result leaves the layout as inflated.
                if (data != null){
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(RealNameInfoBean data) {
        // The referrer block is filled only when getRefereeUser() is present in the response.
        if (data.getRefereeUser() != null) {
            ImgUtils.loadLogo(this,data.getRefereeUser().getPhoto(),mBinding.ivPhoto);
            mBinding.tvMobile.setText(data.getRefereeUser().getMobile());
            mBinding.tvRealName.setText(data.getRefereeUser().getRealName());
        }
        mBinding.etRealName.setText(data.getRealName());
        mBinding.etIdNumber.setText(data.getIdNo());
        // cardImg holds the front and back URLs joined by a comma; the front is the text before
        // the first comma, or the whole string when there is none. For "f.jpg,b.jpg" this gives
        // "f.jpg".
        ImgUtils.loadImg(this,data.getCardImg().indexOf(",") < 0 ? data.getCardImg() : data.getCardImg().substring(0,data.getCardImg().indexOf(",")),mBinding.ivCardFront);
        // The back is the text after the first comma: "f.jpg,b.jpg" gives "b.jpg". With no comma,
        // indexOf returns -1, substring(0) returns the whole string, and both images show the same
        // URL.
        ImgUtils.loadImg(this,data.getCardImg().substring(data.getCardImg().indexOf(",") + 1),mBinding.ivCardReverse);
    }
}
