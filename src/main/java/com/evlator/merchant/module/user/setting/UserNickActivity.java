/*
 * Shows the current nickname in an editable field and saves a non-empty replacement to the server
 * through userModify, closing the screen after a success toast. The old nickname arrives as the
 * "dataSign" extra. A clear button empties the field, and the confirm button answers an empty
 * value with a prompt instead of calling the server.
 */
package com.evlator.merchant.module.user.setting;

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
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActUserNickBinding;
import com.evlator.merchant.model.SuccBean;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 修改昵称
 */
public class UserNickActivity extends AbsBaseLoadActivity {
    private ActUserNickBinding mBinding;
    private String nick;

    /**
     * A null context is ignored; a null nick leaves the field empty.
     */
    public static void open(Context context, String nick) {
        if (context != null) {
            Intent intent = new Intent(context, UserNickActivity.class);
            intent.putExtra("dataSign", nick);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_user_nick, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("昵称");
        init();
        initListener();
    }

    private void init() {
        nick = getIntent().getStringExtra("dataSign");
        mBinding.edtNickname.setText(nick);
    }

    private void initListener() {
        mBinding.btnConfirm.setOnClickListener((view) -> {
            // Only emptiness is checked, so whitespace-only text is sent as it is.
            if (TextUtils.isEmpty(mBinding.edtNickname.getText())) {
                ToastUtil.show(this, "请填写昵称");
            } else {
                modify(mBinding.edtNickname.getText().toString());
            }
        });
        mBinding.flUpNick.setOnClickListener(view -> mBinding.edtNickname.setText(""));
    }

    private void modify(String nick) {
        HashMap<String, Object> map = new HashMap<>();
        // The request body holds only the new nickname.
        map.put("nickname", nick);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).userModify(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Shows the toast, then finishes; onFinish dismisses the loading dialog whether or
                // not the call succeeded.
                ToastUtil.show(UserNickActivity.this, "保存成功");
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
