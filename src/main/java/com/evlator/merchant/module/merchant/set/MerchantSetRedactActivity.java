/*
 * Lets a merchant edit the shop name, logo and brief, starting from a details bean passed in the
 * launching Intent. The bean fills the form; tapping the logo row starts an image picker with
 * request code 100, and the picked path is kept in logoPath and previewed. On submit, once both
 * text fields pass check, logoPath still equal to its initial empty literal sends the update with
 * an empty logo; any other value is first uploaded through OssHelper, and the resulting URL is
 * passed to modifySeller. modifySeller posts the fields as JSON and closes the screen on success.
 */
package com.evlator.merchant.module.merchant.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.QiNiuHelper;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantSetRedactBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.merchant.set.bean.MerchantSettledDetailsBean;
import com.evlator.merchant.util.oss.OssConfig;
import com.evlator.merchant.util.oss.OssHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 描述 商家设置 编辑
 */
public class MerchantSetRedactActivity extends AbsBaseLoadActivity {

    private ActMerchantSetRedactBinding mBinding;
    private MerchantSettledDetailsBean mSettledDetailsBean;
    /**
     * Local path of the picked logo; it changes only in onActivityResult and decides whether
     * submit uploads first.
     */
    private String logoPath = "";

    public static void open(Context context, MerchantSettledDetailsBean settledDetailsBean) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantSetRedactActivity.class);
            // The key "dataSign" must match the one read in init, and the bean travels as a
            // Serializable extra.
            intent.putExtra("dataSign", settledDetailsBean);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_set_redact, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("编辑");
        // init must run before initView, because initView reads the bean that init pulls from the
        // Intent.
        init();
        initView();
        initListener();
    }

    private void init() {
        mSettledDetailsBean = (MerchantSettledDetailsBean) getIntent().getSerializableExtra("dataSign");
    }

    private void initView() {
        if (mSettledDetailsBean != null){
            ImgUtils.loadLogo(this, mSettledDetailsBean.getLogo(), mBinding.ivAvatar);
            mBinding.etName.setText(mSettledDetailsBean.getName());
            // Puts the cursor after the existing name; getName() must be non-null here because
            // length() is called on it.
            mBinding.etName.setSelection(mSettledDetailsBean.getName().length());
            mBinding.etBrief.setText(mSettledDetailsBean.getRemark());
            // The counter is set only for a non-empty remark; otherwise it keeps the layout's text
            // until the brief is edited.
            if (!TextUtils.isEmpty(mSettledDetailsBean.getRemark()))
                mBinding.tvTextNum.setText("" + mSettledDetailsBean.getRemark().length());
        }
    }

    private void initListener() {
        mBinding.llLogo.setOnClickListener(v->{
            // Request code 100 must match the case handled in onActivityResult.
            ImageSelectActivity.launch(MerchantSetRedactActivity.this, 100);
        });
        mBinding.btSub.setOnClickListener(view -> {
            if (check()){
                if (logoPath == ""){
                    modifySeller("");
                }else {
                    uploadPic(logoPath);
                }
            }
        });
        mBinding.etBrief.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts characters after every change, including the setText in initView, so
                // "abc" shows 3.
                mBinding.tvTextNum.setText("" + s.toString().length());
            }
        });
    }

    /**
     * Fields are checked in order, name first; the first empty one shows a toast and blocks
     * submission.
     */
    private boolean check() {
        if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
            ToastUtil.show(this, "昵称为空");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etBrief.getText().toString())) {
            ToastUtil.show(this, "店铺简介为空");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result Intent leaves logoPath and the preview unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    logoPath = data.getStringExtra("imgSelect");
                    ImgUtils.loadLogo(this, logoPath, mBinding.ivAvatar);
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadPic(String imgPath) {
        List<String> path = new ArrayList<>();
        path.add(imgPath);
        // Collects the uploaded URLs; with a single path, onSuccess reads it at index 0.
        List<String> pic = new ArrayList<>();
        showLoadingDialog();
        new OssHelper(this).upLoadListPic(path, new QiNiuHelper.upLoadListImageListener() {
            @Override
            public void onChange(int index, String url) {
                // Builds the public URL from OssConfig.IMG_URL and the returned key, e.g. key
                // "a.jpg" gives IMG_URL + "/a.jpg".
                pic.add(OssConfig.IMG_URL + "/" + url);
            }

            @Override
            public void onSuccess() {
                // The loading dialog stays up here; modifySeller shows its own and dismisses it in
                // onFinish.
                modifySeller(pic.get(0));
            }

            @Override
            public void onFal(String message) {
                // An upload failure only hides the loading dialog; nothing is submitted and no
                // message is shown.
                disMissLoading();
            }

            @Override
            public void onError(String message) {
                disMissLoading();
            }
        });
    }

    private void modifySeller(String logo) {
        Map<String, Object> map = new HashMap<>();
        // The id comes from the passed bean, so this screen needs a non-null bean to submit.
        map.put("id", mSettledDetailsBean.getId());
        map.put("name", mBinding.etName.getText().toString());
        map.put("logo", logo);
        map.put("remark", mBinding.etBrief.getText().toString());


        showLoadingDialog();
        // The whole map is serialized into a single JSON string for the request.
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).modifySeller(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(MerchantSetRedactActivity.this, "修改成功");
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
