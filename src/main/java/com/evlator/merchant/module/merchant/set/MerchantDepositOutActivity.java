/*
 * Moves money out of the deposit account. The caller passes the current deposit amount as a
 * string. The screen shows it with a yuan suffix, the fill-all link copies it, and it is compared
 * against the typed amount. That comparison only changes the hint text and colour; submission
 * depends solely on check, and a successful request closes the screen. The amount is not refreshed
 * here, so it stays as it was when the screen opened.
 */
package com.evlator.merchant.module.merchant.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantDepositOutBinding;
import com.evlator.merchant.model.SuccBean;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 描述：转出
 */

public class MerchantDepositOutActivity extends AbsBaseLoadActivity {

    private ActMerchantDepositOutBinding mBinding;
    private String mMoney;

    /**
     * The amount travels as a string under the "dataSign" extra; a null context is ignored.
     */
    public static void open(Context context, String money) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantDepositOutActivity.class);
            intent.putExtra("dataSign", money);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_deposit_out, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("转出");
        init();
        initListener();
    }

    private void init() {
        // Read once here; the watcher and the fill-all link both depend on this value.
        mMoney = getIntent().getStringExtra("dataSign");
        mBinding.tvMoney.setText(mMoney + "元");
    }

    private void initListener() {
        mBinding.tvAll.setOnClickListener(view -> mBinding.etMoney.setText(mMoney));

        // check runs first, so subBondSumit is reached only with input that is neither empty nor
        // the literal "0".
        mBinding.btSub.setOnClickListener(view -> {
            if (check()) {
                subBondSumit();
            }

        });

        mBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same StringUtils.isOver test as the transfer-in screen, but no mode flag is set,
                // so the button keeps submitting whatever is typed.
                if (StringUtils.isOver(editable.toString(), mMoney)) {
                    mBinding.tvText.setText("保证金额不足");
                    mBinding.tvText.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    mBinding.tvText.setText("余额转入");
                    mBinding.tvText.setTextColor(getResources().getColor(R.color.color_mySquareRow_txt));
                }
            }
        });
    }

    private boolean check() {
        boolean flag = true;
        // Rejects only empty input or the literal "0" after trimming; "0.0" passes and is sent.
        if (TextUtils.isEmpty(mBinding.etMoney.getText().toString()) || mBinding.etMoney.getText().toString().trim().equals("0")) {
            flag = false;
            ToastUtil.show(this, "请输入金额");
        }
        return flag;
    }

    /**
     * 保证金转出
     */
    private void subBondSumit() {
        HashMap<String, Object> map = new HashMap<>();
        // The trimmed text is sent as exchangeNum, the same key the transfer-in request uses.
        map.put("exchangeNum", mBinding.etMoney.getText().toString().trim());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).subBondSumit(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // On success the screen closes; without a success the input stays for another try.
                ToastUtil.show(MerchantDepositOutActivity.this, "已转出");
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

}
