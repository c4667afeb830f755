/*
 * Runs the individual merchant settlement form: shop name, logo, introduction, contact details, ID
 * number and three ID photos. Each picked image is shown at once, uploaded through OssHelper, and
 * its slot in imgs is replaced with the uploaded URL. When the passed bean has type "1", the form
 * is prefilled from it. On submit, chenk validates the fields and images. Then either
 * modifySettlement (bean status "3") or createSettlement sends them as JSON. A successful submit
 * opens MerchantSettledInfoActivity. The agreement links fetch text from the config endpoint and
 * show it in a web view.
 */
package com.evlator.merchant.module.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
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
import com.evlator.merchant.databinding.FrgMerchantSettledPersonBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.model.SystemParameterModel;
import com.evlator.merchant.module.merchant.set.MerchantSettledInfoActivity;
import com.evlator.merchant.module.merchant.set.bean.MerchantSettledDetailsBean;
import com.evlator.merchant.util.oss.OssConfig;
import com.evlator.merchant.util.oss.OssHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class PersonSettledFragment extends BaseLazyFragment {

    private FrgMerchantSettledPersonBinding mBinding;

    /**
     * Holds four slots: 0 logo, 1 ID front, 2 ID back, 3 handheld ID photo. Request codes 100,
     * 200, 300 and 400 write slots 0 to 3. A slot is null or empty until an image is chosen and
     * null again after a failed upload. chenk blocks submission in either case.
     */
    private String[] imgs = new String[4];
    /**
     * Read from the arguments in init and null when no application is passed. It decides whether
     * the form is prefilled and whether submit creates or modifies. It also supplies the id for
     * modifySettlement.
     */
    private MerchantSettledDetailsBean bean;

    /**
     * The bean is stored with putSerializable, so it must be Serializable. A null bean gives an
     * empty form that creates a new application.
     */
    public static PersonSettledFragment getInstance(MerchantSettledDetailsBean bean) {
        PersonSettledFragment fragment = new PersonSettledFragment();
        Bundle build = new Bundle();
        build.putSerializable("dataSign", bean);
        fragment.setArguments(build);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init and initListener run only after inflation, because both use mBinding.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_merchant_settled_person, null, false);
        init();
        initListener();
        return mBinding.getRoot();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    private void init() {
        // When a bean is present, getType() must be non-null, because equals is called on it
        // directly.
        bean = (MerchantSettledDetailsBean) getArguments().getSerializable("dataSign");
        if (bean!=null) {
            if (bean.getType().equals("1")) {
                setView(bean);
            }
        }
        // The scroll view takes focus before its children. On each touch it requests focus from
        // the touch, so an edit field loses focus when the user touches the scroll area. Returning
        // false lets the scroll view still handle the event.
        mBinding.scroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mBinding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.requestFocusFromTouch();
                return false;
            }
        });

    }

    /**
     * Expects cardImg to hold two URLs joined by a comma, front then back. For example,
     * "f.jpg,b.jpg" gives front "f.jpg" and back "b.jpg". This matches the format createSettlement
     * builds. Remark and cardImg must be non-null here.
     */
    private void setView(MerchantSettledDetailsBean data) {
        mBinding.etMerchantName.setText(data.getName());
        ImgUtils.loadImg(mActivity,data.getLogo(),mBinding.ivLogo);
        mBinding.etIntroduce.setText(data.getRemark());
        mBinding.tvNum.setText(""+data.getRemark().length());
        mBinding.etName.setText(data.getContacts());
        mBinding.etMobile.setText(data.getPhone());
        mBinding.etCardId.setText(data.getCardNo());
        mBinding.etReferrer.setText(data.getInviteCode());
        ImgUtils.loadImg(mActivity,data.getCardImg().substring(0,data.getCardImg().indexOf(",")),mBinding.ivCardFront);
        ImgUtils.loadImg(mActivity,data.getCardImg().substring(data.getCardImg().indexOf(",")+1),mBinding.ivCardReverse);
        ImgUtils.loadImg(mActivity,data.getHoldingCertificatePhoto(),mBinding.ivCardHand);
        // The existing URLs are copied into imgs, so a prefilled form passes chenk without picking
        // the images again.
        imgs[0] = data.getLogo();
        imgs[1] = data.getCardImg().substring(0,data.getCardImg().indexOf(","));
        imgs[2] = data.getCardImg().substring(data.getCardImg().indexOf(",")+1);
        imgs[3] = data.getHoldingCertificatePhoto();
        // Swaps the empty placeholders for the preview layouts and changes the two ID labels, as
        // onActivityResult does after a pick.
        mBinding.llLogoEmpty.setVisibility(View.GONE);
        mBinding.rlLogoBack.setVisibility(View.VISIBLE);
        mBinding.tvCardQian.setText("重新上传");
        mBinding.tvCardBei.setText("重新上传");
        mBinding.llHandAdd.setVisibility(View.GONE);
        mBinding.rlHandBack.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        // Each launch passes a request code that onActivityResult maps to one imgs slot.
        mBinding.rlLogo.setOnClickListener(view -> ImageSelectActivity.launchFragment(this, 100));
        mBinding.ivCardFront.setOnClickListener(view -> ImageSelectActivity.launchFragment(this, 200));
        mBinding.ivCardReverse.setOnClickListener(view -> {
            ImageSelectActivity.launchFragment(this, 300);
        });
        mBinding.rlHand.setOnClickListener(view -> {
            ImageSelectActivity.launchFragment(this, 400);
        });
        // Both links use the same config type and differ only in key and page title.
        mBinding.tvProtocol.setOnClickListener(view -> configList("入驻协议", "settlement_agreement_config", "settlement_agreement_config"));
        mBinding.tvPersonInfo.setOnClickListener(view-> configList("个人信息使用授权书","settlement_agreement_config","information_authorization_config"));

        mBinding.etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recounts the whole text after every edit, so pasting or deleting keeps the
                // counter equal to the current length.
                mBinding.tvNum.setText(""+editable.toString().length());
            }
        });

        mBinding.btSub.setOnClickListener(view -> {
            // Nothing is sent unless chenk passes. An existing application with status "3" is
            // updated by its id; any other status, or no bean, creates a new one.
            if (chenk()) {
                if (bean!=null) {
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

    /**
     * Checks run in a fixed order, and the first failure shows one toast and returns false. The ID
     * number is checked only for length: 17 characters fail, while 18 or more pass. The phone
     * number is checked only for being non-empty. The agreement checkbox is checked last.
     */
    private boolean chenk() {
        if (TextUtils.isEmpty(mBinding.etMerchantName.getText().toString())) {
            ToastUtil.show(mActivity,"店铺名称不能为空");
            return false;
        } else if (TextUtils.isEmpty(imgs[0])) {
            ToastUtil.show(mActivity,"店铺logo未上传");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etIntroduce.getText().toString())) {
            ToastUtil.show(mActivity,"店铺介绍不能为空");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
            ToastUtil.show(mActivity,"姓名为空");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etCardId.getText().toString())) {
            ToastUtil.show(mActivity,"身份证号码为空");
            return false;
        } else if (mBinding.etCardId.getText().toString().length()<18) {
            ToastUtil.show(mActivity,"身份证号码有误");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etMobile.getText().toString())) {
            ToastUtil.show(mActivity,"手机号码为空");
            return false;
        } else if (TextUtils.isEmpty(imgs[1])) {
            ToastUtil.show(mActivity,"身份证正面未上传");
            return false;
        } else if (TextUtils.isEmpty(imgs[2])) {
            ToastUtil.show(mActivity,"身份证反面照片未上传");
            return false;
        } else if (TextUtils.isEmpty(imgs[3])) {
            ToastUtil.show(mActivity,"手持身份证照片未上传");
            return false;
        } else if (!mBinding.checkbox.isChecked()) {
            ToastUtil.show(mActivity,"未同意入驻协议及个人信息授权");
            return false;
        } else {
            return true;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each slot first holds the picked path so the preview appears at once. uploadPic then
        // replaces it with the uploaded URL, or clears it if the upload does not succeed.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The selected path comes from the "imgSelect" extra. Any other request code is
            // ignored.
            String urlPath = data.getStringExtra("imgSelect");
            if (requestCode == 100) {
                imgs[0] = urlPath;
                mBinding.llLogoEmpty.setVisibility(View.GONE);
                ImgUtils.loadImg(mActivity, imgs[0], mBinding.ivLogo);
                mBinding.rlLogoBack.setVisibility(View.VISIBLE);
                // The slot index passed here must match the slot set above, because uploadPic
                // overwrites that same slot.
                uploadPic(0, urlPath);
            } else if (requestCode == 200) {
                imgs[1] = urlPath;
                ImgUtils.loadImg(mActivity, imgs[1], mBinding.ivCardFront);
                mBinding.tvCardQian.setText("重新上传");
                uploadPic(1, urlPath);
            } else if (requestCode == 300) {
                imgs[2] = data.getStringExtra("imgSelect");
                ImgUtils.loadImg(mActivity, imgs[2], mBinding.ivCardReverse);
                mBinding.tvCardBei.setText("重新上传");
                uploadPic(2, urlPath);
            } else if (requestCode == 400) {
                imgs[3] = data.getStringExtra("imgSelect");
                mBinding.llHandAdd.setVisibility(View.GONE);
                mBinding.rlHandBack.setVisibility(View.VISIBLE);
                ImgUtils.loadImg(mActivity, imgs[3], mBinding.ivCardHand);
                uploadPic(3, urlPath);
            }

        }
    }

    /**
     * Wraps the single path in a list for upLoadListPic. onChange ignores position because there
     * is only one item. It stores OssConfig.IMG_URL + "/" + key, so key "a.jpg" becomes
     * IMG_URL/a.jpg. onSuccess hides the dialog by posting to the main looper. onFal and onError
     * null the slot so the half-done image cannot be submitted, and onError also shows the
     * message. A new OssHelper is built for each upload.
     */
    private void uploadPic(int imgType, String img) {
        showLoadingDialog();
        OssHelper mOssHelper;
        mOssHelper = new OssHelper(this.mActivity);
        List<String> path = new ArrayList<>();
        path.add(img);
        mOssHelper.upLoadListPic(path, new QiNiuHelper.upLoadListImageListener() {


            @Override
            public void onChange(int position, String key) {
                imgs[imgType] = OssConfig.IMG_URL + "/" + key;
            }

            @Override
            public void onSuccess() {
                new Handler(mActivity.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        disMissLoading();
                    }
                });

            }

            @Override
            public void onFal(String info) {

                imgs[imgType] = null;
                disMissLoading();
            }

            @Override
            public void onError(String info) {

                imgs[imgType] = null;
                disMissLoading();
                ToastUtil.show(mActivity, info);

            }

        });
    }


    /**
     * Sends type "1" with empty companyName and businessLicense. cardImg is slot 1 and slot 2
     * joined by a comma, the same format that setView splits. The values have been checked by
     * chenk but are sent as they are in the fields, trimmed.
     */
    private void createSettlement() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", mBinding.etMerchantName.getText().toString().trim());
        map.put("logo", imgs[0]);
        map.put("type", "1");
        map.put("remark", mBinding.etIntroduce.getText().toString().trim());
        map.put("companyName", "");
        map.put("contacts", mBinding.etName.getText().toString().trim());
        map.put("phone", mBinding.etMobile.getText().toString().trim());
        map.put("businessLicense","");
        map.put("cardNo", mBinding.etCardId.getText().toString().trim());
        map.put("cardImg", imgs[1] + "," + imgs[2]);
        map.put("holdingCertificatePhoto", imgs[3]);
        map.put("inviteCode", mBinding.etReferrer.getText().toString().trim());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                createSettlement(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // On success, opens the application info screen. onFinish then hides the loading
                // dialog.
                MerchantSettledInfoActivity.open(mActivity);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    /**
     * Sends the same fields as createSettlement plus the bean's id, so the server updates that
     * application. It is called only from the branch where bean is non-null.
     */
    private void modifySettlement() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", mBinding.etMerchantName.getText().toString().trim());
        map.put("logo", imgs[0]);
        map.put("type", "1");
        map.put("remark", mBinding.etIntroduce.getText().toString().trim());
        map.put("companyName", "");
        map.put("contacts", mBinding.etName.getText().toString().trim());
        map.put("phone", mBinding.etMobile.getText().toString().trim());
        map.put("cardNo", mBinding.etCardId.getText().toString().trim());
        map.put("cardImg", imgs[1] + "," + imgs[2]);
        map.put("holdingCertificatePhoto", imgs[3]);
        map.put("id",bean.getId());
        map.put("businessLicense","");
        map.put("inviteCode", mBinding.etReferrer.getText().toString().trim());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                modifySettlement(StringUtils.getJsonToString(map));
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
     * Posts type and key to the config endpoint and opens the first returned entry's value as web
     * content under the given title. A null or empty list opens nothing. Either way, onFinish
     * hides the dialog.
     */
    private void configList(String title, String type, String key) {
        HashMap map = new HashMap();
        map.put("type", type);
        map.put("key", key);
        Call<BaseResponseListModel<SystemParameterModel>> call = RetrofitUtils.createApi(MyApiServer.class).
                configList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<SystemParameterModel>(mActivity) {
            @Override
            protected void onSuccess(List<SystemParameterModel> data, String SucMessage) {
                if (data != null && !data.isEmpty())
                    CdRouteHelper.openWebViewActivityForContent(title, data.get(0).getValue());
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });


    }

}
