/*
 * Read-only screen that shows the merchant's real-name data from detailSettlement and lets the
 * user view the submitted photos. afterCreate creates the photo list before it registers listeners
 * and starts the request, so the click handlers and the callback find a list to use. On success
 * the callback fills photoList, then setView masks the card number and shows the personal or the
 * company section by type.
 */
package com.evlator.merchant.module.merchant.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.activitys.ShowBigPhotoViewPagerActivity;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantRealnameBinding;
import com.evlator.merchant.module.merchant.set.bean.MerchantSettledDetailsBean;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 实名认证
 */
public class MerchantRealNameActivity extends AbsBaseLoadActivity {

    private ActMerchantRealnameBinding mBinding;
    /**
     * Photo URLs in viewing order: the two card images, the holding photo, then the business
     * licence if present; empty until the request succeeds.
     */
    private ArrayList<String> photoList;

    public static void open(Context context) {

        if (context != null) {
            Intent intent = new Intent(context, MerchantRealNameActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_realname, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("实名认证");
        init();
        initListener();
        getSettledInfo();
    }

    private void init() {
        photoList=new ArrayList<>();
    }

    private void initListener() {
        mBinding.llPhotoCom.setOnClickListener(view -> {
            // Both photo areas open the same full list at the first picture; before the data
            // arrives the list is empty and taps do nothing.
            if (photoList.size()>0){
                ShowBigPhotoViewPagerActivity.open(this, photoList, 0);
            }
        });
        mBinding.llPhotoPerson.setOnClickListener(view -> {
            if (photoList.size()>0){
                ShowBigPhotoViewPagerActivity.open(this, photoList, 0);
            }
        });
        // The submit button only closes the screen; nothing is sent.
        mBinding.btSub.setOnClickListener(view -> finish());
    }

    /**
     * 获取实名信息
     */
    private void getSettledInfo() {

        Call<BaseResponseModel<MerchantSettledDetailsBean>> call = RetrofitUtils.createApi(MyApiServer.class).detailSettlement();
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerchantSettledDetailsBean>(this) {
            @Override
            protected void onSuccess(MerchantSettledDetailsBean data, String SucMessage) {

                // Card images arrive as one comma-joined string, split at its first comma:
                // "a.jpg,b.jpg" gives "a.jpg" and "b.jpg". Without a comma, no card image is
                // added.
                if (!TextUtils.isEmpty(data.getCardImg()) && data.getCardImg().indexOf(",") != -1){
                    photoList.add(data.getCardImg().substring(0,data.getCardImg().indexOf(",")));
                    photoList.add(data.getCardImg().substring(data.getCardImg().indexOf(",")+1));
                }
                // The holding photo is added without a check, so the list has at least one entry
                // after success.
                photoList.add(data.getHoldingCertificatePhoto());
                if (data.getBusinessLicense() != null) {
                    photoList.add(data.getBusinessLicense());
                }

                setView(data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }

    /**
     * A non-empty validity value must be a numeric string, because it is parsed with Long.valueOf
     * before being formatted as yyyy-MM-dd.
     */
    private void setView(MerchantSettledDetailsBean data){
        //有效期
        if (!TextUtils.isEmpty(data.getValidityCertification())) {
            mBinding.tvPeriod.setText(DateUtil.formatLongData(Long.valueOf(data.getValidityCertification()),"yyyy-MM-dd"));
        }
        //证件号码、卡号
        if (!TextUtils.isEmpty(data.getCardNo()) && data.getCardNo().length() > 15) {
            // Characters 5 to 14 are replaced by nine stars wherever that ten-character run
            // appears: "ABCDE0123456789XYZ" becomes "ABCDE*********XYZ". Numbers of 15 characters
            // or fewer are shown whole.
            String st = data.getCardNo().substring(5, 15);
            mBinding.tvCardIdPerson.setText(data.getCardNo().replace(st, "*********"));
            mBinding.tvCardIdCom.setText(data.getCardNo().replace(st, "*********"));
        } else {
            mBinding.tvCardIdPerson.setText(data.getCardNo());
            mBinding.tvCardIdCom.setText(data.getCardNo());
        }
        // Type "1" hides the company block and "2" hides the personal block; any other type leaves
        // both visible, with only the card numbers filled.
        if ("1".equals(data.getType())) {
            mBinding.tvCompany.setVisibility(View.GONE);
            mBinding.llCompany.setVisibility(View.GONE);
            mBinding.tvNamePerson.setText(data.getContacts());
        } else if ("2".equals(data.getType())) {
            mBinding.tvPerson.setVisibility(View.GONE);
            mBinding.llPerson.setVisibility(View.GONE);
            mBinding.tvCompanyName.setText(data.getCompanyName());
            mBinding.tvNameCom.setText(data.getContacts());
        }
    }
}
