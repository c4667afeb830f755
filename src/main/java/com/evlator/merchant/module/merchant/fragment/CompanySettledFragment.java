/*
 * Collects a company's merchant application, uploads its five images and submits the form as a new
 * or revised application. When the fragment is opened with a saved application of type "2", the
 * form and the five slots in imgs are filled from it. Each image pick comes back through
 * onActivityResult, which previews the local file, clears the matching slot and starts uploadPic,
 * whose callback writes the remote URL back into that slot. On submit, chenk must pass before
 * createSettlement or modifySettlement builds a JSON body from the fields and imgs. The two
 * agreement links fetch their text through configList.
 */
package com.evlator.merchant.module.merchant.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.baselibrary.activitys.ShowBigPhotoViewPagerActivity;
import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.QiNiuHelper;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.FrgMerchantSettledCompanyBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.model.SystemParameterModel;
import com.evlator.merchant.module.merchant.set.MerchantSettledInfoActivity;
import com.evlator.merchant.module.merchant.set.bean.MerchantSettledDetailsBean;
import com.evlator.merchant.util.oss.OssConfig;
import com.evlator.merchant.util.oss.OssHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Screen state is held in mBinding, imgs and bean. lazyLoad and onInvisible do nothing, so all
 * setup happens in onCreateView.
 */
public class CompanySettledFragment extends BaseLazyFragment {

    private FrgMerchantSettledCompanyBinding mBinding;
    /**
     * Remote URLs of the five images, by slot: 0 logo, 1 ID card front, 2 ID card back, 3 photo of
     * the applicant holding the ID card, 4 business license. Request codes 100 to 500 map to slots
     * 0 to 4, and chenk treats a null or empty slot as not uploaded.
     */
    private String[] imgs = new String[5];
    /**
     * Saved application passed to getInstance, or null. Its status decides between modify and
     * create on submit, and its id is sent on modify.
     */
    private MerchantSettledDetailsBean bean;

    /**
     * Stores the bean under "dataSign" as a Serializable so that init can read it back. A null
     * bean gives an empty form.
     */
    public static CompanySettledFragment getInstance(MerchantSettledDetailsBean bean) {
        CompanySettledFragment companySettledFragment = new CompanySettledFragment();
        Bundle b = new Bundle();
        b.putSerializable("dataSign", bean);
        companySettledFragment.setArguments(b);
        return companySettledFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the host activity's inflater and no parent. init and initListener both use
        // mBinding, so they must run after this line.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_merchant_settled_company, null, false);
        init();
        initListener();
        return mBinding.getRoot();
    }

    private void init() {
        bean = (MerchantSettledDetailsBean) getArguments().getSerializable("dataSign");
        // The form is filled only for type "2", the type value both submit methods send. Any other
        // bean leaves the form blank, but it still decides between create and modify on submit.
        if (bean != null && bean.getType().equals("2")) {
            setView(bean);
        }

        // The scroll view takes focus before its children, and it requests focus on every touch,
        // so touching elsewhere in the scroll area takes focus away from an edit text. Returning
        // false passes the touch on, so scrolling still works.
        mBinding.scroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mBinding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
    }

    /**
     * Fills every field and preview from a saved application and marks each image slot as already
     * uploaded, so chenk can pass without new picks. It runs before initListener adds the text
     * watcher, which is why the counter is set here directly.
     */
    private void setView(MerchantSettledDetailsBean data) {
        mBinding.etMerchantName.setText(data.getName());
        ImgUtils.loadImg(mActivity, data.getLogo(), mBinding.ivLogo);
        mBinding.etIntroduce.setText(data.getRemark());
        mBinding.tvNum.setText(data.getRemark().length() + "");
        mBinding.etName.setText(data.getContacts());
        mBinding.etCompanyName.setText(data.getCompanyName());
        mBinding.etMobile.setText(data.getPhone());
        mBinding.etCardId.setText(data.getCardNo());
        mBinding.etReferrer.setText(data.getInviteCode());
        ImgUtils.loadImg(mActivity, data.getBusinessLicense(), mBinding.ivCharter);
        // cardImg holds the front and back URLs joined at the first comma, as createSettlement
        // builds it. For "a,b" the front is "a" and the back is "b". The value must contain a
        // comma.
        ImgUtils.loadImg(mActivity, data.getCardImg().substring(0, data.getCardImg().indexOf(",")), mBinding.ivCardFront);
        ImgUtils.loadImg(mActivity, data.getCardImg().substring(data.getCardImg().indexOf(",") + 1), mBinding.ivCardReverse);
        ImgUtils.loadImg(mActivity, data.getHoldingCertificatePhoto(), mBinding.ivCardHand);

        // Seeding imgs with the saved URLs lets a resubmission reuse them. A slot is replaced only
        // when a new image for it is picked and its upload reports a URL.
        imgs[0] = data.getLogo();
        imgs[1] = data.getCardImg().substring(0, data.getCardImg().indexOf(","));
        imgs[2] = data.getCardImg().substring(data.getCardImg().indexOf(",") + 1);
        imgs[3] = data.getHoldingCertificatePhoto();
        imgs[4] = data.getBusinessLicense();

        // Swaps the empty placeholders for the filled views, the same switch onActivityResult
        // makes after a pick.
        mBinding.llLogoEmpty.setVisibility(View.GONE);
        mBinding.rlLogoBack.setVisibility(View.VISIBLE);

        mBinding.tvCardQian.setText("重新上传");
        mBinding.tvCardBei.setText("重新上传");

        mBinding.llHandAdd.setVisibility(View.GONE);
        mBinding.rlHandBack.setVisibility(View.VISIBLE);

        mBinding.llCharterAdd.setVisibility(View.GONE);
        mBinding.rlCharterBack.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        // Each image area opens the picker with its own request code, and onActivityResult uses
        // that code to choose the slot to fill.
        mBinding.rlLogo.setOnClickListener(view -> {
            ImageSelectActivity.launchFragment(this, 100);
        });

        mBinding.ivCardFront.setOnClickListener(view -> {
            ImageSelectActivity.launchFragment(this, 200);
        });

        mBinding.ivCardReverse.setOnClickListener(view -> {
            ImageSelectActivity.launchFragment(this, 300);
        });

        mBinding.rlHand.setOnClickListener(view -> {
            ImageSelectActivity.launchFragment(this, 400);
        });

        mBinding.rlCharter.setOnClickListener(view -> {
            ImageSelectActivity.launchFragment(this, 500);
        });

        mBinding.tvProtocol.setOnClickListener(view -> {
            // Both agreement links query the same config type with different keys and show the
            // returned text under the title given here.
            configList("入驻协议", "settlement_agreement_config", "settlement_agreement_config");
        });

        mBinding.tvPersonInfo.setOnClickListener(view -> {
            configList("个人信息使用授权书", "settlement_agreement_config", "information_authorization_config");
        });

        mBinding.llYyzz.setOnClickListener(view -> {
            // Shows the bundled sample business license full screen, using an android.resource URI
            // built from its resource id.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.merchant_settled_yyzz);
            Uri.parse(MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bitmap, "", ""));
            ArrayList<String> list = new ArrayList<>();
            list.add(getMipmapToUri(R.mipmap.merchant_settled_yyzz));
            ShowBigPhotoViewPagerActivity.open(mActivity, list, 0);
        });

        mBinding.etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the counter equal to the number of characters in the introduction.
                mBinding.tvNum.setText(editable.toString().length() + "");
            }
        });

        mBinding.btSub.setOnClickListener(view -> {
            // Only a bean with status "3" goes to modifySettlement. A null bean or any other
            // status creates a new application.
            if (chenk()) {
                if (bean != null) {
                    if (bean.getStatus().equals("3")) {
                        modifySettlement();
                    } else {
                        createSettlement();
                    }
                } else {
                    createSettlement();
                }
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Checks the fields in screen order, shows a toast only for the first failure, and returns
     * true only when every check passes. Text is checked untrimmed. The ID number is rejected only
     * when it is shorter than 18 characters, and the phone number only when it is empty.
     */
    private boolean chenk() {
        boolean isB = false;
        if (TextUtils.isEmpty(mBinding.etMerchantName.getText().toString())) {
            ToastUtil.show(mActivity, "店铺名称不能为空");
        } else if (TextUtils.isEmpty(imgs[0])) {
            ToastUtil.show(mActivity, "店铺logo未上传");
        } else if (TextUtils.isEmpty(mBinding.etIntroduce.getText().toString())) {
            ToastUtil.show(mActivity, "店铺介绍不能为空");
        } else if (TextUtils.isEmpty(mBinding.etCompanyName.getText().toString())) {
            ToastUtil.show(mActivity, "企业名称不能为空");
        } else if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
            ToastUtil.show(mActivity, "姓名为空");
        } else if (TextUtils.isEmpty(mBinding.etCardId.getText().toString())) {
            ToastUtil.show(mActivity, "身份证号码为空");
        } else if (mBinding.etCardId.getText().toString().length() < 18) {
            ToastUtil.show(mActivity, "身份证号码有误");
        } else if (TextUtils.isEmpty(mBinding.etMobile.getText().toString())) {
            ToastUtil.show(mActivity, "手机号码为空");
        } else if (TextUtils.isEmpty(imgs[4])) {
            ToastUtil.show(mActivity, "营业执照副本照片未上传");
        } else if (TextUtils.isEmpty(imgs[1])) {
            ToastUtil.show(mActivity, "身份证正面未上传");
        } else if (TextUtils.isEmpty(imgs[2])) {
            ToastUtil.show(mActivity, "身份证反面照片未上传");
        } else if (TextUtils.isEmpty(imgs[3])) {
            ToastUtil.show(mActivity, "手持身份证照片未上传");
        } else if (!mBinding.checkbox.isChecked()) {
            ToastUtil.show(mActivity, "未同意入驻协议及个人信息授权");
        } else {
            isB = true;
        }

        return isB;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the form and all slots unchanged. Otherwise
        // urlPath is the local file path from the picker's "imgSelect" extra.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String urlPath = data.getStringExtra("imgSelect");
            if (requestCode == 100) {
                // The preview uses the local path. The slot stays empty until uploadPic stores
                // the remote URL, so chenk rejects it before then.
                imgs[0] = null;
                mBinding.llLogoEmpty.setVisibility(View.GONE);
                ImgUtils.loadImg(mActivity, urlPath, mBinding.ivLogo);
                mBinding.rlLogoBack.setVisibility(View.VISIBLE);
                uploadPic(0, urlPath);
            } else if (requestCode == 200) {
                // The card front and back views stay visible in both states, so only their label
                // changes to the re-upload text.
                imgs[1] = null;
                ImgUtils.loadImg(mActivity, urlPath, mBinding.ivCardFront);
                mBinding.tvCardQian.setText("重新上传");
                uploadPic(1, urlPath);
            } else if (requestCode == 300) {
                imgs[2] = null;
                ImgUtils.loadImg(mActivity, urlPath, mBinding.ivCardReverse);
                mBinding.tvCardBei.setText("重新上传");
                uploadPic(2, urlPath);
            } else if (requestCode == 400) {
                imgs[3] = null;
                mBinding.llHandAdd.setVisibility(View.GONE);
                mBinding.rlHandBack.setVisibility(View.VISIBLE);
                ImgUtils.loadImg(mActivity, urlPath, mBinding.ivCardHand);
                uploadPic(3, urlPath);
            } else if (requestCode == 500) {
                imgs[4] = null;
                mBinding.llCharterAdd.setVisibility(View.GONE);
                mBinding.rlCharterBack.setVisibility(View.VISIBLE);
                ImgUtils.loadImg(mActivity, urlPath, mBinding.ivCharter);
                uploadPic(4, urlPath);
            }
        }
    }

    /**
     * Uploads one local file and stores OssConfig.IMG_URL, a slash and the returned name in
     * imgs[imgType]. For a returned name "x.jpg" the slot becomes IMG_URL + "/x.jpg". A loading
     * dialog covers the upload, and success, failure and error all close it.
     */
    private void uploadPic(int imgType, String img) {
        showLoadingDialog();
        List<String> path = new ArrayList<>();
        path.add(img);
        new OssHelper(mActivity).upLoadListPic(path, new QiNiuHelper.upLoadListImageListener() {
            @Override
            public void onChange(int index, String url) {
                imgs[imgType] = OssConfig.IMG_URL + "/" + url;
            }

            @Override
            public void onSuccess() {
                // Posting to the main looper runs the dismissal on the UI thread, whichever thread
                // calls onSuccess.
                new Handler(mActivity.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        disMissLoading();
                    }
                });
            }

            @Override
            public void onFal(String info) {
                disMissLoading();
            }

            @Override
            public void onError(String info) {
                // Only onError shows its message to the user. onFal just closes the dialog.
                disMissLoading();
                ToastUtil.show(mActivity, info);
            }
        });
    }

    /**
     * Builds the body from the trimmed text fields and imgs, always with type "2", and sends it as
     * JSON. On success the settlement info screen opens, and onFinish closes the loading dialog.
     */
    private void createSettlement() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", mBinding.etMerchantName.getText().toString().trim());
        map.put("logo", imgs[0]);
        map.put("type", "2");
        map.put("remark", mBinding.etIntroduce.getText().toString().trim());
        map.put("companyName", mBinding.etCompanyName.getText().toString().trim());
        map.put("contacts", mBinding.etName.getText().toString().trim());
        map.put("phone", mBinding.etMobile.getText().toString().trim());
        map.put("businessLicense", imgs[4]);
        map.put("cardNo", mBinding.etCardId.getText().toString().trim());
        // Joins the front and back URLs with a comma, the form that setView splits apart.
        map.put("cardImg", imgs[1] + "," + imgs[2]);
        map.put("holdingCertificatePhoto", imgs[3]);
        map.put("inviteCode", mBinding.etReferrer.getText().toString().trim());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).createSettlement(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                MerchantSettledInfoActivity.open(mActivity);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Sends the same body as createSettlement plus the saved application's id. bean is non-null
     * here because the submit handler calls this only after checking it.
     */
    private void modifySettlement() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", mBinding.etMerchantName.getText().toString().trim());
        map.put("logo", imgs[0]);
        map.put("type", "2");
        map.put("remark", mBinding.etIntroduce.getText().toString().trim());
        map.put("companyName", mBinding.etCompanyName.getText().toString().trim());
        map.put("contacts", mBinding.etName.getText().toString().trim());
        map.put("phone", mBinding.etMobile.getText().toString().trim());
        map.put("businessLicense", imgs[4]);
        map.put("cardNo", mBinding.etCardId.getText().toString().trim());
        map.put("cardImg", imgs[1] + "," + imgs[2]);
        map.put("id", bean.getId());
        map.put("holdingCertificatePhoto", imgs[3]);
        map.put("inviteCode", mBinding.etReferrer.getText().toString().trim());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).modifySettlement(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                MerchantSettledInfoActivity.open(mActivity);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private String getMipmapToUri(int resId) {
        // 获取资源图片
        Resources r = getResources();

        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(resId) + "/"
                + r.getResourceTypeName(resId) + "/"
                + r.getResourceEntryName(resId));
        return uri.toString();
    }

    private void configList(String title, String type, String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("key", key);
        Call<BaseResponseListModel<SystemParameterModel>> call = RetrofitUtils.createApi(MyApiServer.class).configList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<SystemParameterModel>(mActivity) {
            @Override
            protected void onSuccess(List<SystemParameterModel> data, String SucMessage) {
                // Only the first entry's value is shown. A null or empty list opens nothing, and
                // onFinish still closes the dialog.
                if (data != null && !data.isEmpty()) {
                    CdRouteHelper.openWebViewActivityForContent(title, data.get(0).getValue());
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }

}
