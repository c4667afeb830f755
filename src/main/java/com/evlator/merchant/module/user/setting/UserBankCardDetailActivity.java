/*
 * Lets the user add or edit a payee account (a bank card or an AliPay account) and submit it to
 * the server. afterCreate runs init, setView, initListener and getBank in that order. init picks
 * add or edit mode from the optional UserBankCardBean extra, setView fills the form in edit mode,
 * and getBank loads the bank list asynchronously. The fields channelBankId and mBankCode hold the
 * chosen bank; setView, the bank-list callback and the selection event handler all write them, and
 * check reads them, so whichever writer ran last decides. The confirm button validates the form,
 * posts an add or modify request, and closes the screen on success.
 */
package com.evlator.merchant.module.user.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActBankCardDetailBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.user.setting.bean.UserBankBean;
import com.evlator.merchant.module.user.setting.bean.UserBankCardBean;
import com.evlator.merchant.module.user.setting.bean.UserBankListBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 银行卡
 */
public class UserBankCardDetailActivity extends AbsBaseLoadActivity {

    /**
     * Null means add mode and non-null means edit mode; init, setView, initListener and getBank
     * all branch on this.
     */
    private ActBankCardDetailBinding mBinding;
    private UserBankCardBean mBean;
    /**
     * Wraps the fetched bank list and stays null until getBank returns a non-empty list, so
     * tapping the bank row does nothing before then.
     */
    private UserBankListBean bankListBean;
    /**
     * Id of the selected channel bank, sent as channelBankId; check rejects the form while it is
     * empty.
     */
    private String channelBankId;
    /**
     * Bank code of the selected bank; the value "AliPay" makes the subbranch field optional in
     * check.
     */
    private String mBankCode;

    /**
     * Pass a null bean to add a new account or an existing card to edit it; a null context is
     * ignored.
     */
    public static void open(Context context, UserBankCardBean bean) {
        if (context != null) {
            Intent intent = new Intent(context, UserBankCardDetailActivity.class);
            intent.putExtra("dataSign", bean);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_bank_card_detail, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // Order matters: init must set mBean before setView and getBank read it.
        init();
        setView();
        initListener();
        getBank();
    }

    //    判断是编辑还是添加
    private void init() {
        mBean = (UserBankCardBean) getIntent().getSerializableExtra("dataSign");
        if (mBean == null) {
            setActTitle("新增收款账户");
            mBinding.btnConfirm.setText("确认绑定");
        } else {
            setActTitle("编辑收款账户");
            mBinding.btnConfirm.setText("保存");
            mBankCode = mBean.getBankCode();
        }
    }

    private void setView() {
        if (mBean != null) {
            mBinding.edtName.setText(mBean.getBankUserName());
            mBinding.edtCard.setText(mBean.getBankcardNumber());
            mBinding.edtSubbranch.setText(mBean.getSubbranch());
            // Edit mode expects the card to carry a channel bank, whose id becomes the initial
            // selection.
            channelBankId = mBean.getChannelBank().getId();
            ImgUtils.loadLogo(this, mBean.getChannelBank().getLogo(), mBinding.ivLogo);
            mBinding.tvName.setText(mBean.getChannelBank().getBankName());
            // An AliPay account hides the subbranch row and relabels the number field as an AliPay
            // account.
            if ("AliPay".equals(mBean.getBankCode())) {
                mBinding.flKfh.setVisibility(View.GONE);
                mBinding.tvAccountName.setText("支付宝账号");
            }
        }
    }

    private void initListener() {
        mBinding.llBank.setOnClickListener((view) -> {
            // The bank list opens only after getBank has loaded at least one bank.
            if (bankListBean != null) {
                BankListActivity.open(this, bankListBean);
            }
        });
        mBinding.btnConfirm.setOnClickListener((view) -> {
            if (check()) {
                if (mBean == null) {
                    add();
                } else {
                    modify();
                }
            }
        });
    }

    /**
     * Fields are checked in a fixed order and only the first problem is toasted; with both name
     * and card empty, only the name prompt appears. The subbranch is required unless mBankCode is
     * "AliPay".
     */
    private boolean check() {
        if (TextUtils.isEmpty(mBinding.edtName.getText())) {
            ToastUtil.show(this, "请填写真实姓名");
        } else if (TextUtils.isEmpty(mBinding.edtCard.getText())) {
            ToastUtil.show(this, "请填写银行卡号");
        } else if (TextUtils.isEmpty(channelBankId)) {
            ToastUtil.show(this, "请选择银行");
        } else if (!"AliPay".equals(mBankCode) && TextUtils.isEmpty(mBinding.edtSubbranch.getText())) {
            ToastUtil.show(this, "请填写支行名称");
        } else {
            return true;
        }
        return false;
    }

    private void add() {
        HashMap<String, Object> map = new HashMap<>();
        // add sends type "C" and no id, while modify sends the card id instead; both use the
        // logged-in user id and mark the card as default with defaultFlag "1".
        map.put("type", "C");
        map.put("userId", SPUtilHelper.getUserId());
        map.put("channelBankId", channelBankId);
        map.put("bankUserName", mBinding.edtName.getText().toString());
        map.put("subbranch", mBinding.edtSubbranch.getText().toString());
        map.put("bankcardNumber", mBinding.edtCard.getText().toString());
        map.put("defaultFlag", "1");
        // The map is serialised into a JSON string that forms the request body.
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).bankAdd(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // The screen closes only on success; onFinish dismisses the loading dialog either
                // way.
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void modify() {
        HashMap<String, Object> map = new HashMap<>();
        // The id identifies the existing card, so mBean must be non-null here, which the confirm
        // listener ensures.
        map.put("id", mBean.getId());
        map.put("userId", SPUtilHelper.getUserId());
        map.put("channelBankId", channelBankId);
        map.put("bankUserName", mBinding.edtName.getText().toString());
        map.put("subbranch", mBinding.edtSubbranch.getText().toString());
        map.put("bankcardNumber", mBinding.edtCard.getText().toString());
        map.put("defaultFlag", "1");
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).bankModify(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void getBank() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", "1");
        // Requests page 1 with a page size of 1000000, so a single call returns the banks to
        // choose from.
        map.put("pageSize", "1000000");
        Call<BaseResponseListModel<UserBankBean>> call = RetrofitUtils.createApi(MyApiServer.class).bankList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<UserBankBean>(this) {
            @Override
            protected void onSuccess(List<UserBankBean> data, String SucMessage) {
                // A null or empty list leaves bankListBean null and selects no default bank.
                if (!CollectionUtil.isEmpty(data)) {
                    bankListBean = new UserBankListBean();
                    bankListBean.setList(data);
                    // Only add mode preselects the first bank; edit mode keeps the card's own bank
                    // set by setView.
                    if (mBean == null) {
                        UserBankBean bean = data.get(0);
                        channelBankId = bean.getId();
                        ImgUtils.loadImg(UserBankCardDetailActivity.this, bean.getLogo(), mBinding.ivLogo);
                        mBinding.tvName.setText(bean.getBankName());
                        mBankCode = bean.getBankCode();
                        if ("AliPay".equals(bean.getBankCode())) {
                            mBinding.flKfh.setVisibility(View.GONE);
                            mBinding.tvAccountName.setText("支付宝账号");
                        }
                    }
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Receives the bank chosen in the list as an EventBean tagged "user_bank_list_select"; all
     * other tags are ignored.
     */
    @Subscribe
    public void event(EventBean bean) {
        if (bean.getTag().equals("user_bank_list_select")) {
            UserBankBean data = (UserBankBean) bean.getValue();
            if (data != null) {
                channelBankId = data.getId();
                ImgUtils.loadLogo(this, data.getLogo(), mBinding.ivLogo);
                mBinding.tvName.setText(data.getBankName());
                mBankCode = data.getBankCode();
                // Unlike setView, this toggles both ways, restoring the subbranch row and the
                // "bank card number" label when switching from AliPay back to a bank.
                if ("AliPay".equals(data.getBankCode())) {
                    mBinding.flKfh.setVisibility(View.GONE);
                    mBinding.tvAccountName.setText("支付宝账号");
                } else {
                    mBinding.flKfh.setVisibility(View.VISIBLE);
                    mBinding.tvAccountName.setText("银行卡号");
                }
            }
        }
    }
}
