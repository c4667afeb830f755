/*
 * Shows the current merchant's submitted settlement details read-only. On create it fetches them
 * through detailSettlement, stores the result, and fills the views in initView. For status "3", a
 * dialog shows the rejection reason, the button text becomes a resubmit prompt, and the button
 * opens MerchantSettledActivity with the bean and closes this screen. For any other status, or
 * before the data arrives, the button does nothing.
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
import com.evlator.baselibrary.dialog.CommonDialog;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantSettledInfoBinding;
import com.evlator.merchant.module.merchant.set.bean.MerchantSettledDetailsBean;

import retrofit2.Call;

/**
 * 描述 商家入驻 信息
 */
public class MerchantSettledInfoActivity extends AbsBaseLoadActivity {

    private ActMerchantSettledInfoBinding mBinding;
    /**
     * Null until the request succeeds, so button taps before then are ignored.
     */
    private MerchantSettledDetailsBean settledDetailsBean;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantSettledInfoActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_settled_info, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("商家入驻");
        init();
        initListener();
        getSettledInfo();
    }

    private void init() {

    }

    private void initListener() {
        mBinding.btSub.setOnClickListener(view -> {
            if (settledDetailsBean != null && settledDetailsBean.getStatus().equals("3")){
                MerchantSettledActivity.open(this, settledDetailsBean);
                finish();
            }
        });
    }

    /**
     * 获取商家入驻信息
     */
    private void getSettledInfo() {
        Call<BaseResponseModel<MerchantSettledDetailsBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .detailSettlement();
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerchantSettledDetailsBean>(this) {

            @Override
            protected void onSuccess(MerchantSettledDetailsBean data, String SucMessage) {
                // Stored before initView runs, so the submit button can hand this bean to
                // MerchantSettledActivity.
                settledDetailsBean = data;
                initView(data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 填充数据
     */
    private void initView(MerchantSettledDetailsBean data) {
        if (data.getStatus().equals("3")) {
            // The "我知道了" button's listener does nothing extra; the dialog is only informative.
            showSureDialog("审核驳回原因", data.getReason(), view -> {

            });
        }

        mBinding.tvMerchantName.setText(data.getName());
        ImgUtils.loadImg(this, data.getLogo(), mBinding.ivLogo);

        // The remark must be non-null; the counter shows its length.
        mBinding.tvNum.setText("" + data.getRemark().length());
        mBinding.tvIntroduce.setText(data.getRemark());

        mBinding.tvName.setText(data.getContacts());
        // The invite row becomes visible only for a non-empty code; the text field is filled
        // either way.
        if (!TextUtils.isEmpty(data.getInviteCode()))
            mBinding.llInviteCode.setVisibility(View.VISIBLE);
        mBinding.etReferrer.setText(data.getInviteCode());

        // Masks the ten characters at indexes 5 to 14, so cardNo needs at least 15 characters. For
        // example, "ABCDE0123456789XYZ" becomes "ABCDE**********XYZ". replace swaps every
        // occurrence of that ten-character run.
        String cardNo = data.getCardNo().substring(5, 15);
        mBinding.tvCardId.setText(data.getCardNo().replace(cardNo, "**********"));

        mBinding.tvMobile.setText(data.getPhone());

        // Type "1" hides the company name, license and related divider; any other type fills the
        // company name and license image.
        if (data.getType().equals("1")) {
            mBinding.tvNameType.setText("姓名");
            mBinding.llCompanyName.setVisibility(View.GONE);
            mBinding.flYyzz.setVisibility(View.GONE);
            mBinding.viewYz.setVisibility(View.GONE);
        } else {
            mBinding.tvNameType.setText("法人姓名");
            mBinding.tvCompanyName.setText(data.getCompanyName());
            ImgUtils.loadImg(this, data.getBusinessLicense(), mBinding.ivYyzz);
        }

        // cardImg holds two URLs split at the first comma: front before it, back after it. It must
        // contain a comma, since indexOf returning -1 makes substring(0, -1) throw.
        ImgUtils.loadImg(this, data.getCardImg().substring(0,
                data.getCardImg().indexOf(",")), mBinding.ivCardFront);
        ImgUtils.loadImg(this, data.getCardImg().substring(data.getCardImg().indexOf(",") + 1),
                mBinding.ivCardReverse);
        ImgUtils.loadImg(this, data.getHoldingCertificatePhoto(), mBinding.ivCardHand);

        if ("3".equals(data.getStatus())){
            mBinding.btSub.setText("审核未通过，重新提交");
        }
    }

    /**
     * 审核被驳回的提示
     */
    @Override
    protected void showSureDialog(String title, String content, CommonDialog.OnPositiveListener onPositiveListener) {
        // Overrides the base dialog to show one colored confirm button labelled "我知道了".
        CommonDialog alertDialog = new CommonDialog(this).builder().setTitle(title).
                setContentMsg(content)
                .setPositiveBtnTextColor(getResources().getColor(R.color.text_ED322D))
                .setPositiveBtn("我知道了", onPositiveListener);
        alertDialog.show();
    }
}
