/*
 * Shows one anchor's profile and commission settings and lets the merchant edit four of them.
 * onCreate reads the id passed by open, wires the four rows and fetches the details. The fetched
 * bean is kept in detailsBean and drives both setView and the edit dialog. Each row opens a dialog
 * prefilled with the current value. Submitting posts one key and value with the bean's
 * seller-anchor id, and on success a new detail request runs, so the screen and detailsBean show
 * the stored value.
 */
package com.evlator.merchant.module.merchant.anchor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantAnchortDetailsBinding;
import com.evlator.merchant.databinding.ViewMerchantAnchorDetailsSetratioBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.merchant.bean.MerAnchorDetailsBean;

import java.util.HashMap;

import retrofit2.Call;

/*主播详情*/
public class MerchantAnchorDetailActivity extends BaseActivity {
    private ActMerchantAnchortDetailsBinding mBinding;
    private String mAnchorId;
    /**
     * Type codes passed to showSetRadioDialog; they pick the dialog title, the prefilled value and
     * the request key, so they must stay distinct.
     */
    private int GOODS_RATIO = 1;
    private int AUCTION_RATIO = 2;
    private int SHARE_RATIO = 3;
    private int AUCTION_COEFFICIENT_RATIO = 4;
    private MerAnchorDetailsBean detailsBean;

    /**
     * The anchor id travels under the extra key dataSign, which init reads back; a null context
     * starts nothing.
     */
    public static void open(Context context, String mAnchorId) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantAnchorDetailActivity.class);
            intent.putExtra("dataSign", mAnchorId);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_merchant_anchort_details);
        init();
        initListener();
        // Runs after init so the request carries the id read from the intent.
        getAnchorDetails();
    }

    private void init() {
        mAnchorId = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(view -> finish());
        mBinding.llGoods.setOnClickListener(view -> showSetRadioDialog(GOODS_RATIO));
        mBinding.llAuction.setOnClickListener(view -> showSetRadioDialog(AUCTION_RATIO));
        mBinding.llShare.setOnClickListener(view -> showSetRadioDialog(SHARE_RATIO));
        mBinding.llAuctionCoefficient.setOnClickListener(view -> showSetRadioDialog(AUCTION_COEFFICIENT_RATIO));
    }

    private void getAnchorDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mAnchorId);
        Call<BaseResponseModel<MerAnchorDetailsBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .merAnchorDetails(StringUtils.getJsonToString(map));
        // Paired with disMissLoading in onFinish below.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerAnchorDetailsBean>(this) {

            @Override
            protected void onSuccess(MerAnchorDetailsBean data, String SucMessage) {
                // A null payload leaves the previous bean and screen as they were, so the edit
                // rows keep working on the last loaded values.
                if (data != null) {
                    detailsBean = data;
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(MerAnchorDetailsBean data) {
        ImgUtils.loadLogo(this, data.getPhoto(), mBinding.ivPhoto);
        mBinding.tvName.setText(data.getNickname());
        mBinding.tvId.setText("ID：" + data.getId());
        mBinding.tvTotalLiveCount.setText(data.getTotalLiveCount());
        mBinding.tvTotalLiveTime.setText(data.getTotalLiveTime());
        mBinding.tvFans.setText("粉丝：" + data.getFans());
        mBinding.tvTotalIncome.setText("累计销量：" + data.getTotalIncome());
        // The three ratio strings are shown as percentages by appending %, while the auction
        // coefficient is shown bare.
        mBinding.tvGoodsRatioString.setText(data.getGoodsRatioString() + "%");
        mBinding.tvAuctionRatioString.setText(data.getAuctionRatioString() + "%");
        mBinding.tvShareRatioString.setText(data.getShareRatioString() + "%");
        mBinding.tvAuctionCoefficient.setText(data.getAuctionCoefficientString());
    }

    private void showSetRadioDialog(int ratioType) {
        // details not loaded yet
        if (detailsBean == null) {
            return;
        }
        ViewMerchantAnchorDetailsSetratioBinding dialogBinding = DataBindingUtil.
                inflate(getLayoutInflater(), R.layout.view_merchant_anchor_details_setratio, null, false);
        if (ratioType == GOODS_RATIO) {
            dialogBinding.tvTypeTx.setText("一口价佣金参数");
            dialogBinding.etNumber.setText(detailsBean.getGoodsRatioString());
            // setSelection with the text length puts the cursor after the prefilled value, for
            // example after both characters of 15.
            dialogBinding.etNumber.setSelection(detailsBean.getGoodsRatioString().length());
        } else if (ratioType == SHARE_RATIO) {
            dialogBinding.tvTypeTx.setText("拼单佣金参数");
            dialogBinding.etNumber.setText(detailsBean.getShareRatioString());
            dialogBinding.etNumber.setSelection(detailsBean.getShareRatioString().length());
        } else if (ratioType == AUCTION_RATIO) {
            dialogBinding.tvTypeTx.setText("乐拍佣金参数");
            dialogBinding.etNumber.setText(detailsBean.getAuctionRatioString());
            dialogBinding.etNumber.setSelection(detailsBean.getAuctionRatioString().length());
        } else if (ratioType == AUCTION_COEFFICIENT_RATIO) {
            dialogBinding.tvTypeTx.setText("乐拍系数参数");
            // The coefficient is not a percentage, so only for this type the % label beside the
            // field is hidden.
            dialogBinding.tvPer.setVisibility(View.GONE);
            dialogBinding.etNumber.setText(detailsBean.getAuctionCoefficientString());
            dialogBinding.etNumber.setSelection(detailsBean.getAuctionCoefficientString().length());
        }
        // The dialog is shown before its buttons are wired; the lambdas capture it so they can
        // dismiss it later.
        AlertDialog addAnchorDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        addAnchorDialog.show();

        dialogBinding.tvSub.setOnClickListener(view -> {
            // Input that is blank after trimming is refused with a toast and the dialog stays
            // open; otherwise the text is sent as typed.
            if (TextUtils.isEmpty(dialogBinding.etNumber.getText().toString().trim())) {
                ToastUtil.show(MerchantAnchorDetailActivity.this, "输入为空");
            } else {
                if (ratioType == GOODS_RATIO) {
                    anchorModifyRz("goodsRatio", dialogBinding.etNumber.getText().toString());
                } else if (ratioType == SHARE_RATIO) {
                    anchorModifyRz("shareRatio", dialogBinding.etNumber.getText().toString());
                } else if (ratioType == AUCTION_RATIO) {
                    anchorModifyRz("auctionRatio", dialogBinding.etNumber.getText().toString());
                } else if (ratioType == AUCTION_COEFFICIENT_RATIO) {
                    anchorModifyRz("auctionCoefficient", dialogBinding.etNumber.getText().toString());
                }
                // The dialog closes as soon as the request is queued, before any reply comes back.
                addAnchorDialog.dismiss();
            }
        });
        dialogBinding.tvCancel.setOnClickListener(view -> addAnchorDialog.dismiss());
    }

    private void anchorModifyRz(String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        // Updates are keyed by the seller-anchor id from the loaded bean, not by the mAnchorId
        // used to fetch it.
        map.put("id", detailsBean.getSellerAnchorId());
        map.put(key, value);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .anchorModifyRz(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(MerchantAnchorDetailActivity.this, "设置成功");
                // Fetching again replaces detailsBean, so the next dialog is prefilled with the
                // value just saved.
                getAnchorDetails();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
