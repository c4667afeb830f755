package com.evlator.merchant.module.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.model.eventmodels.EventFinishAll;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.LogUtil;
import com.evlator.baselibrary.utils.QiNiuHelper;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.MainActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.FrgMainUserBinding;
import com.evlator.merchant.interfaces.TXIMCallBack;
import com.evlator.merchant.interfaces.TXIMLoginCallBack;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.gupin.GupinOrderActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiOrderActivity;
import com.evlator.merchant.module.home.module.pindan.PindanOrderActivity;
import com.evlator.merchant.module.home.order.OrderActivity;
import com.evlator.merchant.module.home.order.OrderAfterListActivity;
import com.evlator.merchant.module.home.wears.WearsShopCartActivity;
import com.evlator.merchant.module.merchant.set.MerchantSettledActivity;
import com.evlator.merchant.module.merchant.set.MerchantSettledInfoActivity;
import com.evlator.merchant.module.merchant.set.bean.MerchantGetTokenBean;
import com.evlator.merchant.module.merchant.set.bean.MerchantSettledDetailsBean;
import com.evlator.merchant.module.message.MessageActivity;
import com.evlator.merchant.module.message.bean.MessageUnreadBean;
import com.evlator.merchant.module.message.chat.kit.ConversationManagerKit;
import com.evlator.merchant.module.user.account.UserAccountActivity;
import com.evlator.merchant.module.user.account.UserCreditActivity;
import com.evlator.merchant.module.user.account.UserPointActivity;
import com.evlator.merchant.module.user.attention.UserAttentionActivity;
import com.evlator.merchant.module.user.bean.UserInfoBean;
import com.evlator.merchant.module.user.bean.UserMineBean;
import com.evlator.merchant.module.user.setting.UserSetActivity;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.TXIMImpl;
import com.evlator.merchant.util.oss.OssConfig;
import com.evlator.merchant.util.oss.OssHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * User center tab. The profile summary and account info load only while logged in. The message
 * badge combines chat unread counts with system notice counts.
 */
public class AMainUserFragment extends BaseLazyFragment {
    private FrgMainUserBinding mBinding;
    private UserMineBean userMineBean;


    public static AMainUserFragment getInstance() {
        AMainUserFragment fragment = new AMainUserFragment();
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // lazyLoad can fire before onCreateView has inflated the binding, so the requests wait
        // until the views exist.
        if (mBinding != null) {
            getMine();
            getUser();
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment machinery attaches the
        // returned root.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_main_user, null, false);
        initListener();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume so counts and badges reflect changes made on pages opened from
        // here.
        getMine();
        getUser();
    }

    @Override
    public void onStart() {
        super.onStart();
        //消息未读数 一定是 通知服务消息数量+聊天消息数
        ConversationManagerKit.getInstance().addUnreadWatcher(count -> {
            if (SPUtilHelper.isLogin()) {
                getSysUnreadCount(count);
            } else {
                setUnread(count);
            }
        });
    }

    private void initListener() {
        mBinding.ivStore.setOnClickListener(view -> {
            UserStoreActivity.open(mActivity);
        });
        mBinding.llCredit.setOnClickListener(v -> {
            UserCreditActivity.open(mActivity, userMineBean.getCreditScore());
        });
        mBinding.flMessage.setOnClickListener(v -> {
            ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
                @Override
                public void start() {

                }

                @Override
                public void success() {
                    MessageActivity.open(mActivity);
                }

                @Override
                public void failed(String code, String msg) {
                    ToastUtil.show(mActivity, msg);
                }

                @Override
                public void finish() {

                }
            });
        });
        mBinding.flAvatar.setOnClickListener(view -> {
            // Request code 100 must match the check in onActivityResult, or the picked avatar is
            // ignored.
            ImageSelectActivity.launchFragment(this, 100);
        });
        mBinding.flSet.setOnClickListener(v -> {
            UserSetActivity.open(mActivity);
        });
        mBinding.llGupin.setOnClickListener(v -> {
            GupinOrderActivity.open(mActivity);
        });
        mBinding.llCanpai.setOnClickListener(v -> {
            LepaiOrderActivity.open(mActivity);
        });
        mBinding.llPindan.setOnClickListener(v -> {
            PindanOrderActivity.open(mActivity);
        });

        mBinding.llCarts.setOnClickListener(v -> {
            WearsShopCartActivity.open(mActivity);
        });

        mBinding.llAttention.setOnClickListener(v -> {
            UserAttentionActivity.open(mActivity);
        });


        mBinding.llTrack.setOnClickListener(v -> {
            UserTrackActivity.open(mActivity);
        });

        mBinding.llAccount.setOnClickListener(v -> {
            UserAccountActivity.open(mActivity);
        });
        mBinding.llCoupon.setOnClickListener(v -> {
            UserCouponActivity.open(mActivity);
        });
        mBinding.llPoint.setOnClickListener(v -> {
            UserPointActivity.open(mActivity);
        });
        // The deposit row opens the same account page as the account row.
        mBinding.llEnsureAmount.setOnClickListener(view -> {
            UserAccountActivity.open(mActivity);
        });
        mBinding.llOrder.setOnClickListener(v -> {
            // Order tab indexes: 0 all, 1 to pay, 2 to ship, 3 to receive, 5 to review; index 4 is
            // not opened from here.
            OrderActivity.open(mActivity, 0);
        });
        mBinding.llOrderDfk.setOnClickListener(v -> {
            OrderActivity.open(mActivity, 1);
        });
        mBinding.llOrderDfh.setOnClickListener(v -> {
            OrderActivity.open(mActivity, 2);
        });
        mBinding.llOrderDsh.setOnClickListener(v -> {
            OrderActivity.open(mActivity, 3);
        });
        mBinding.llOrderDpj.setOnClickListener(v -> {
            OrderActivity.open(mActivity, 5);
        });
        mBinding.llOrdershz.setOnClickListener(v -> {
            OrderAfterListActivity.open(mActivity);
        });
        mBinding.ivMerchant.setOnClickListener(v -> {
            detailSettlement();
        });

    }

    /**
     * 商户详情
     */
    private void detailSettlement() {
        Call<BaseResponseModel<MerchantSettledDetailsBean>> call = RetrofitUtils.createApi(MyApiServer.class).detailSettlement();
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerchantSettledDetailsBean>(mActivity) {
            @Override
            protected void onSuccess(MerchantSettledDetailsBean data, String SucMessage) {
                // Status "0" and "3" open the settlement info page, and "1" switches into the
                // merchant account. "4" starts a new settlement application. Any other value does
                // nothing.
                if ("0".equals(data.getStatus())) {
                    MerchantSettledInfoActivity.open(mActivity);
                } else if ("1".equals(data.getStatus())) {
                    getMerchantToken();
                } else if ("3".equals(data.getStatus())) {
                    MerchantSettledInfoActivity.open(mActivity);
                } else if ("4".equals(data.getStatus())) {
                    MerchantSettledActivity.open(mActivity, null);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void getMerchantToken() {
        Call<BaseResponseModel<MerchantGetTokenBean>> call = RetrofitUtils.createApi(MyApiServer.class).getMercahntToken();
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerchantGetTokenBean>(mActivity) {
            @Override
            protected void onSuccess(MerchantGetTokenBean data, String SucMessage) {

                // The merchant token and id must be saved before logout() leads to login(),
                // because login() reads the user id from SPUtilHelper.
                SPUtilHelper.saveUserToken(data.getToken());
                SPUtilHelper.saveUserId(data.getUserId());
                SPUtilHelper.saveUserType(AppConfig.USER_TYPE_MERCHANT);
                logout();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void logout() {
        // login() runs whether or not the IM logout succeeds, so the account switch never stalls
        // here.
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

    private void login() {
        TXIMImpl.login(SPUtilHelper.getUserId(), new TXIMLoginCallBack() {
            @Override
            public void start() {
            }

            @Override
            public void success() {
                // Success and failure both close every screen and reopen MainActivity. The app
                // restarts under the merchant account even if IM login fails.
                EventBus.getDefault().post(new EventFinishAll());
                MainActivity.open(mActivity);
            }

            @Override
            public void failed(String code, String msg) {
                EventBus.getDefault().post(new EventFinishAll());
                MainActivity.open(mActivity);

            }

            @Override
            public void finish() {
            }
        });
    }


    /**
     * 个人中心数据
     */
    private void getMine() {
        // Does nothing when logged out, so the views keep whatever they last showed.
        if (SPUtilHelper.isLogin()) {
            HashMap<String, String> map = new HashMap<>();
            Call<BaseResponseModel<UserMineBean>> call = RetrofitUtils.createApi(MyApiServer.class).userMineDetail(StringUtils.getJsonToString(map));
            showLoadingDialog();
            call.enqueue(new BaseResponseModelCallBack<UserMineBean>(mActivity) {
                @Override
                protected void onSuccess(UserMineBean data, String SucMessage) {
                    if (data != null) {
                        // Cached for the credit row click, which reads the credit score from it.
                        userMineBean = data;
                        setView(data);
                    }
                }

                @Override
                protected void onFinish() {
                    disMissLoading();
                }
            });
        }
    }

    private void setView(UserMineBean data) {
        ImgUtils.loadLogo(this, data.getPhoto(), mBinding.ivAvatar);
        mBinding.tvName.setText(data.getNickname());
        // Level 3 is shown as "V3".
        mBinding.tvLever.setText("V" + data.getLevel());
        mBinding.tvCredit.setText("信用:" + data.getCreditScore());
        mBinding.tvParticipateAuction.setText("" + data.getParticipateAuction());
        mBinding.tvShareProduct.setText("" + data.getShareProduct());
        mBinding.tvCarts.setText("" + data.getCarts());
        mBinding.tvUserNotice.setText("" + data.getUserNotice());
        mBinding.tvFootprint.setText("" + data.getFootprint());
        mBinding.tvUsableAmount.setText(data.getAvailableAmount());
        mBinding.tvLockAmount.setText(data.getFrozenAmount());
        mBinding.tvEnsureAmount.setText(data.getEnsureAmount());
        mBinding.tvCoupon.setText(data.getCoupon());
        mBinding.tvAccumulatePoints.setText(data.getAccumulatePoints());
        mBinding.tvToBePaid.setText("" + data.getToBePaid());
        // Order count badges are hidden at zero and shown for any other value.
        mBinding.tvToBePaid.setVisibility(data.getToBePaid() == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvToBeDelivery.setText("" + data.getToBeDelivery());
        mBinding.tvToBeDelivery.setVisibility(data.getToBeDelivery() == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvToBeReceiptDelivery.setText("" + data.getToBeReceiptDelivery());
        mBinding.tvToBeReceiptDelivery.setVisibility(data.getToBeReceiptDelivery() == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvComments.setText("" + data.getComments());
        mBinding.tvComments.setVisibility(data.getComments() == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvAfterSales.setText("" + data.getAfterSales());
        mBinding.tvAfterSales.setVisibility(data.getAfterSales() == 0 ? View.GONE : View.VISIBLE);
    }


    private void getUser() {
        if (SPUtilHelper.isLogin()) {
            HashMap<String, String> map = new HashMap<>();
            Call<BaseResponseModel<UserInfoBean>> call = RetrofitUtils.createApi(MyApiServer.class).userInfo(StringUtils.getJsonToString(map));
            showLoadingDialog();
            call.enqueue(new BaseResponseModelCallBack<UserInfoBean>(mActivity) {
                @Override
                protected void onSuccess(UserInfoBean data, String SucMessage) {
                    if (data != null) {
                        SPUtilHelper.saveUserPhoto(data.getPhoto());
                        SPUtilHelper.saveUserLoginName(data.getLoginName());
                        SPUtilHelper.saveUserName(data.getNickname());
                        SPUtilHelper.saveUserNickName(data.getNickname());
                        SPUtilHelper.saveUserInviteCode(data.getInviteCode());
                        // Only the string "1" sets the trade password flag; any other value stores
                        // false.
                        SPUtilHelper.saveisTradepwdFlag(data.getTradePwdFlag().equals("1") ? true : false);
                        // Runs after the values are saved, because setSelfInfo reads nickname and
                        // photo back from SPUtilHelper.
                        setSelfInfo();
                    }
                }

                @Override
                protected void onFinish() {
                    disMissLoading();
                }
            });
        }
    }


    private void getSysUnreadCount(int timUnreadCount) {
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseModel<MessageUnreadBean>> call = RetrofitUtils.createApi(MyApiServer.class).unreadMessages(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<MessageUnreadBean>(mActivity) {
            @Override
            protected void onSuccess(MessageUnreadBean data, String SucMessage) {
                // With 2 server notices and 5 chat unread the badge shows 7. If the server returns
                // no data, only the chat count is shown.
                int totalCount;
                if (data == null) {
                    totalCount = timUnreadCount;
                } else {
                    totalCount = data.getNumber() + timUnreadCount;
                }
                setUnread(totalCount);

            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    private void setSelfInfo() {
        // The profile is pushed to IM only when the IM session belongs to the stored user id.
        if (TXIMImpl.isLogin(SPUtilHelper.getUserId())) {
            TXIMImpl.setSelfInfo(SPUtilHelper.getUserNickName(), SPUtilHelper.getUserPhoto(), new TXIMCallBack() {
                @Override
                public void onSuccess() {
                    LogUtil.E("用户昵称头像设置成功");
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    LogUtil.E("用户昵称头像设置失败" + errMsg);

                }
            });
        }
    }

    /**
     * 设置未读消息数量
     */
    private void setUnread(int unreadCount) {
        // Zero or a negative count hides the badge.
        mBinding.tvUnread.setText("" + unreadCount);
        mBinding.tvUnread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing result data leaves the avatar unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == 100) {//头像图片
            String path = data.getStringExtra("imgSelect");
            uploadPic(path);
        }
    }

    private void uploadPic(String url) {
        List<String> path = new ArrayList<>();
        path.add(url);
        List<String> pic = new ArrayList<>();
        showLoadingDialog();
        new OssHelper(mActivity).upLoadListPic(path, new QiNiuHelper.upLoadListImageListener() {
            @Override
            public void onChange(int index, String url) {
                // Each uploaded key becomes a full URL; key "a.jpg" becomes OssConfig.IMG_URL +
                // "/a.jpg".
                pic.add(OssConfig.IMG_URL + "/" + url);
            }

            @Override
            public void onSuccess() {
                // Only one path was uploaded, so the first entry is the new avatar. The loading
                // dialog stays up until modify() finishes.
                modify(pic.get(0));
            }

            @Override
            public void onFal(String info) {
                // On upload failure the dialog is closed and the profile is not modified.
                disMissLoading();
            }

            @Override
            public void onError(String info) {
                disMissLoading();
            }
        });
    }


    private void modify(String photo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SPUtilHelper.getUserId());
        map.put("photo", photo);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).userModify(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // The avatar view is updated only after the server has accepted the new photo URL.
                ImgUtils.loadLogo(mActivity, photo, mBinding.ivAvatar);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }

}
