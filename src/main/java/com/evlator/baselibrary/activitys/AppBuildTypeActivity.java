/*
 * Lets the user edit the stored server address. The field starts with SPUtilHelper.getBaseUrl(),
 * and Confirm saves the trimmed text and closes the screen.
 */
package com.evlator.baselibrary.activitys;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.databinding.ActivityAppBuildTypeBinding;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;

import okhttp3.HttpUrl;

/**
 * Picks the server the app talks to (its address, e.g. http://host:port/); the requests after
 * it go there. An address that is blank or not an http(s) URL is refused.
 */
public class AppBuildTypeActivity extends AbsBaseLoadActivity {

    private ActivityAppBuildTypeBinding mBinding;

    public static void open(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, AppBuildTypeActivity.class));
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_app_build_type, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("服务器");
        mBinding.edtUrl.setText(SPUtilHelper.getBaseUrl());
        mBinding.btnConfirm.setOnClickListener(v -> {
            String url = mBinding.edtUrl.getText().toString().trim();
            if (TextUtils.isEmpty(url) || HttpUrl.parse(url) == null) {
                ToastUtil.show(this, "请输入服务器地址");
                return;
            }
            // The address is saved only after both checks pass; a refused address leaves the
            // stored one unchanged.
            SPUtilHelper.saveBaseUrl(url);
            finish();
        });
    }
}
