/*
 * Merchant settings hub that shows the logo, name, review and bond state and a masked phone, and
 * links to address, bank card, deposit, contacts, phone and edit screens. The settings are fetched
 * in onResume rather than once, so changes made on those screens show when the user returns. The
 * last fetched bean is kept in settledDetailsBean and handed to the edit screen. The settlement
 * row instead fetches the real-name record and picks a screen from its status.
 */
package com.evlator.merchant.module.merchant.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantSetBinding;
import com.evlator.merchant.module.merchant.set.bean.MerchantSettledDetailsBean;
import com.evlator.merchant.module.user.setting.UserBankCardActivity;
import com.evlator.merchant.module.user.setting.UserPhoneActivity;

import retrofit2.Call;

/**
 * 设置
 */
public class MerchantSetActivity extends AbsBaseLoadActivity {

    private ActMerchantSetBinding mBinding;
    /**
     * Null until the first settings request succeeds; the edit and remark rows pass it on as it is
     * at tap time.
     */
    private MerchantSettledDetailsBean settledDetailsBean;

    public static void open(Context context) {

        if (context != null) {
            Intent intent = new Intent(context, MerchantSetActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_set, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("设置");
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        // Runs on first show and on every return, each time opening a loading dialog and reloading
        // the view.
        super.onResume();
//      获取基本设置
        initSettingInterface();
    }

    private void init() {
    }

    private void initListener() {
        mBinding.llAddress.setOnClickListener(view -> MerchantAddressActivity.open(this, false));
        mBinding.llBankCard.setOnClickListener(view -> UserBankCardActivity.open(this, false));
        mBinding.llDeposit.setOnClickListener(view -> MerchantDepositActivity.open(this));
        // Both the edit link and the remark row open the same edit screen with the cached bean.
        mBinding.tvRedact.setOnClickListener(view -> MerchantSetRedactActivity.open(this,settledDetailsBean));
        mBinding.llSettled.setOnClickListener(view -> detailSettlement());
        mBinding.llContacts.setOnClickListener(view -> MerchatSetContactsActivity.open(this));
        mBinding.llMobile.setOnClickListener(view -> UserPhoneActivity.open(this));
        mBinding.llRemark.setOnClickListener(view -> MerchantSetRedactActivity.open(this,settledDetailsBean));
    }

    private void initSettingInterface() {

        Call<BaseResponseModel<MerchantSettledDetailsBean>> call = RetrofitUtils.createApi(MyApiServer.class).settingInterface();
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerchantSettledDetailsBean>(this) {
            @Override
            protected void onSuccess(MerchantSettledDetailsBean data, String SucMessage) {

                // A null result leaves the cached bean and the view as they were.
                if (data != null) {
                    settledDetailsBean=data;
                    setView(data);

                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(MerchantSettledDetailsBean settingBean) {
        ImgUtils.loadLogo(this,settingBean.getLogo(),mBinding.ivLogo);
        mBinding.tvName.setText(settingBean.getName());
        // Only review status "1" and bond status "0" change the icon and text; other values leave
        // those views as the layout or an earlier load set them.
        if ("1".equals(settingBean.getExamineStatus())) {
            mBinding.ivExamineStatus.setBackground(getResources().getDrawable(R.mipmap.merchant_set_real, null));
            mBinding.tvExamineStatus.setText("审核通过");
        }
        if ("0".equals(settingBean.getBondStatus())) {
            mBinding.ivBondStatus.setBackground(getResources().getDrawable(R.mipmap.merchant_set_real, null));
            mBinding.tvBondStatus.setText("已缴纳");
        }
        if (!TextUtils.isEmpty(settingBean.getPhone())) {
            // Characters 3 to 6 become four stars, so "13812345678" shows as "138****5678". The
            // phone needs at least 7 characters.
            mBinding.tvMobile.setText(settingBean.getPhone().substring(0, 3) + "****" + settingBean.getPhone().substring(7));
        }
    }

    /**
     * 获取实名信息
     */
    private void detailSettlement() {

        // Fetched on each tap rather than cached, so the route follows the current status.
        Call<BaseResponseModel<MerchantSettledDetailsBean>> call = RetrofitUtils.createApi(MyApiServer.class).detailSettlement();
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerchantSettledDetailsBean>(this) {
            @Override
            protected void onSuccess(MerchantSettledDetailsBean data, String SucMessage) {
                // Status "0" and "3" open the settlement info screen, "1" the real-name screen and
                // "4" the settlement form with no data; any other status opens nothing.
                if ("0".equals(data.getStatus())) {
                    MerchantSettledInfoActivity.open(MerchantSetActivity.this);
                } else if ("1".equals(data.getStatus())) {
                    MerchantRealNameActivity.open(MerchantSetActivity.this);
                } else if ("3".equals(data.getStatus())) {
                    MerchantSettledInfoActivity.open(MerchantSetActivity.this);
                } else if ("4".equals(data.getStatus())) {
                    MerchantSettledActivity.open(MerchantSetActivity.this, null);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }
}
