/*
 * Merchant home fragment: it inflates a data-bound layout, wires each row to open a matching
 * merchant screen, and reloads the merchant's details from the server on lazy load and on every
 * resume. Fetched details are kept in merchantMyDetailsBean, drawn into the views and, when the
 * chat service reports the saved user as logged in, pushed as the chat nickname and avatar.
 * Tapping the user avatar instead fetches a user token, saves it as a mall user, logs out of and
 * back into chat, then posts a finish-all event and opens the main activity.
 */
package com.evlator.merchant.module.merchant;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.model.eventmodels.EventFinishAll;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.LogUtil;
import com.evlator.merchant.MainActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.FrgMainMerchantBinding;
import com.evlator.merchant.interfaces.TXIMCallBack;
import com.evlator.merchant.interfaces.TXIMLoginCallBack;
import com.evlator.merchant.module.merchant.account.MerchantAccountActivity;
import com.evlator.merchant.module.merchant.account.MerchantReportActivity;
import com.evlator.merchant.module.merchant.anchor.MerchantAnchorProductLibraryActivity;
import com.evlator.merchant.module.merchant.anchor.MerchantMyAnchorActivity;
import com.evlator.merchant.module.merchant.bean.MerchantMyDetailsBean;
import com.evlator.merchant.module.merchant.extend.MerchantExtendActivity;
import com.evlator.merchant.module.merchant.order.MerchantOrderActivity;
import com.evlator.merchant.module.merchant.order.MerchantOrderAfterListActivity;
import com.evlator.merchant.module.merchant.set.MerchantDepositActivity;
import com.evlator.merchant.module.merchant.set.MerchantSetActivity;
import com.evlator.merchant.module.merchant.set.bean.MerchantGetTokenBean;
import com.evlator.merchant.module.release.CommodityManageActivity;
import com.evlator.merchant.util.TXIMImpl;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AMainMerchantFragment extends BaseLazyFragment {
    /**
     * Set in onCreateView; lazyLoad and onResume check it for null so no load runs before the
     * views exist.
     */
    private FrgMainMerchantBinding mBinding;
    /**
     * Last details returned by the server; null until the first successful getDetails, which the
     * integral click and setSelfInfo rely on.
     */
    private MerchantMyDetailsBean merchantMyDetailsBean;

    /**
     * Takes no arguments and sets none; each call returns a new instance.
     */
    public static AMainMerchantFragment getInstance() {
        AMainMerchantFragment sf = new AMainMerchantFragment();
        return sf;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the host activity's inflater and a null parent with attachToRoot false, so
        // the returned root is attached by the caller of onCreateView.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_main_merchant, null, false);
        init();
        initListener();
        return mBinding.getRoot();
    }

    private void init() {

    }

    private void initListener() {
        mBinding.flSet.setOnClickListener(view -> {
            MerchantSetActivity.open(mActivity);
        });
        mBinding.llFans.setOnClickListener(view -> {
            MerchantMyFansActivity.open(mActivity);
        });
        mBinding.llIntegral.setOnClickListener(view -> {
            // The integral value comes from loaded details, so taps before the first successful
            // load do nothing.
            if (merchantMyDetailsBean == null) {
                return;
            }
            MerchantIntegralDetailsActivity.open(mActivity, merchantMyDetailsBean.getIntegral());
        });
        mBinding.llAccount.setOnClickListener(view -> {
            MerchantAccountActivity.open(mActivity);
        });
        mBinding.llReport.setOnClickListener(view -> {
            MerchantReportActivity.open(mActivity);
        });
        mBinding.llAnchorLib.setOnClickListener(view -> {
            MerchantAnchorProductLibraryActivity.open(mActivity);
        });
        mBinding.llSchool.setOnClickListener(view -> {
            MerchantSchoolActivity.open(mActivity);
        });
        mBinding.llExtend.setOnClickListener(view -> {
            MerchantExtendActivity.open(mActivity);
        });
        mBinding.llMyanchor.setOnClickListener(view -> {
            MerchantMyAnchorActivity.open(mActivity);
        });
        // Starts the account switch described in getUserToken rather than opening a screen.
        mBinding.ivUser.setOnClickListener(view -> {
            getUserToken();
        });
        mBinding.llOrder.setOnClickListener(view -> {
            // The order screen gets a tab index: 0 here, 1, 2 and 3 for the next three rows, 5 for
            // the end row; no row on this screen passes 4.
            MerchantOrderActivity.open(mActivity, 0);
        });
        mBinding.llDfk.setOnClickListener(view -> {
            MerchantOrderActivity.open(mActivity, 1);
        });
        mBinding.llDfh.setOnClickListener(view -> {
            MerchantOrderActivity.open(mActivity, 2);
        });
        mBinding.llDsh.setOnClickListener(view -> {
            MerchantOrderActivity.open(mActivity, 3);
        });
        mBinding.llDeposit.setOnClickListener(view -> {
            MerchantDepositActivity.open(mActivity);
        });
        mBinding.llEnd.setOnClickListener(view -> {
            MerchantOrderActivity.open(mActivity, 5);
        });
        mBinding.llSh.setOnClickListener(view -> {
            MerchantOrderAfterListActivity.open(mActivity);
        });
        mBinding.llCommodityManage.setOnClickListener(view -> {
            CommodityManageActivity.open(mActivity);
        });
    }

    @Override
    protected void lazyLoad() {
        // Guard keeps the request from running before the binding exists.
        if (mBinding != null) {
            getDetails();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume, so counts reflect changes made in screens opened from here.
        if (mBinding != null) {
            getDetails();
        }
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Shows a loading dialog that onFinish dismisses; a non-null result is stored before setView
     * and setSelfInfo run, because setSelfInfo reads the stored field rather than its argument.
     */
    private void getDetails() {
        Call<BaseResponseModel<MerchantMyDetailsBean>> call = RetrofitUtils.createApi(MyApiServer.class).merchantMyDetails();
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerchantMyDetailsBean>(mActivity) {
            @Override
            protected void onSuccess(MerchantMyDetailsBean data, String SucMessage) {
                // A null payload leaves the previous details and views unchanged.
                if (data != null) {
                    merchantMyDetailsBean = data;
                    setView(data);
                    setSelfInfo();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Calls equals directly on the trade password flag and on the four count strings, so each of
     * these must be non-null.
     */
    private void setView(MerchantMyDetailsBean data) {
        // Saves the trade password flag as true only for the exact string "1".
        SPUtilHelper.saveisTradepwdFlag(data.getTradePwdFlag().equals("1"));
        ImgUtils.loadLogo(mActivity, data.getLogo(), mBinding.ivLogo);
        mBinding.tvName.setText(data.getName());
        // Grade is shown with a "V " prefix, e.g. grade 3 becomes "V 3".
        mBinding.tvGrade.setText("V " + data.getGrade());
        mBinding.tvIntegral.setText(data.getIntegral());
        mBinding.tvFansNum.setText(data.getFansNum());
        // Each count badge is hidden only when its value is exactly "0"; e.g. "2" shows a badge
        // reading 2, while "00" or an empty string still shows.
        mBinding.tvPayNumber.setVisibility(data.getPayNumber().equals("0") ? View.GONE : View.VISIBLE);
        mBinding.tvDeliverNumber.setVisibility(data.getDeliverNumber().equals("0") ? View.GONE : View.VISIBLE);
        mBinding.tvReceiveNumber.setVisibility(data.getReceiveNumber().equals("0") ? View.GONE : View.VISIBLE);
        mBinding.tvAfterSales.setVisibility(data.getAfterSale().equals("0") ? View.GONE : View.VISIBLE);
        mBinding.tvPayNumber.setText(data.getPayNumber());
        mBinding.tvDeliverNumber.setText(data.getDeliverNumber());
        mBinding.tvReceiveNumber.setText(data.getReceiveNumber());
        mBinding.tvAfterSales.setText(data.getAfterSale());
        // Amounts are shown as returned with a ¥ prefix and no number formatting, e.g. 12.5 shows
        // as ¥12.5.
        mBinding.tvAmount.setText("¥" + data.getAmount());
        mBinding.tvAvailableAmount.setText("¥" + data.getAvailableAmount());
        mBinding.tvBondAmount.setText("¥" + data.getBondAmount());
    }

    /**
     * Fetches a user id and token for the avatar tap and shows a loading dialog that onFinish
     * dismisses.
     */
    private void getUserToken() {
        Call<BaseResponseModel<MerchantGetTokenBean>> call = RetrofitUtils.createApi(MyApiServer.class).getUserToken();
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerchantGetTokenBean>(mActivity) {
            @Override
            protected void onSuccess(MerchantGetTokenBean data, String SucMessage) {
                SPUtilHelper.saveUserId(data.getUserId());
                SPUtilHelper.saveUserToken(data.getToken());
                SPUtilHelper.saveUserType(AppConfig.USER_TYPE_MALL);
                // Chat re-login starts only after the new user id is saved, since login reads it
                // back from SPUtilHelper.
                logout();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * The logout result is not checked: login follows on success and on error alike, so a failed
     * logout still moves on to the new user.
     */
    private void logout() {
        TXIMImpl.logout(new TXIMCallBack() {
            @Override
            public void onSuccess() {
                login();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                login();
            }
        });
    }

    /**
     * Logs into chat with the saved user id; success and failure both post EventFinishAll and then
     * open MainActivity, so the switch completes either way.
     */
    private void login() {
        TXIMImpl.login(SPUtilHelper.getUserId(), new TXIMLoginCallBack() {
            @Override
            public void start() {

            }

            @Override
            public void success() {
                //登陆成功
                EventBus.getDefault().post(new EventFinishAll());
                MainActivity.open(mActivity);
            }

            @Override
            public void failed(String code, String msg) {
                //登陆失败
                EventBus.getDefault().post(new EventFinishAll());
                MainActivity.open(mActivity);
            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * Sets the chat nickname and avatar from the stored details only when chat reports the saved
     * user id as logged in; both outcomes are only logged.
     */
    private void setSelfInfo() {
        if (TXIMImpl.isLogin(SPUtilHelper.getUserId())) {
            TXIMImpl.setSelfInfo(merchantMyDetailsBean.getName(), merchantMyDetailsBean.getLogo(),
                    new TXIMCallBack() {
                        @Override
                        public void onSuccess() {
                            LogUtil.E("商家昵称头像设置成功");
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            LogUtil.E("商家昵称头像设置失败" + errMsg);
                        }
                    });
        }
    }
}
