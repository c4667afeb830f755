/*
 * Runs the store home tab: the merchant's avatar and level, store figures, a seven-day sign-in
 * widget, a level-purchase flow and a paged two-column grid of recommended goods. Each refresh
 * through RefreshHelper fires three separate requests: user, store info and one page of goods. The
 * store-info reply decides whether sign-in is shown. If it is, sign-in state is loaded into
 * reward, signDataBean and currentSignDay, which the sign-in click and both sign-in dialogs read.
 * Buying a level runs through the level dialog, then the trade-password dialog, then payLevel, and
 * a successful payment reloads user and store info.
 */
package com.evlator.merchant.module.store;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.DialogStoreLevelBuyBinding;
import com.evlator.merchant.databinding.DialogStoreSignBinding;
import com.evlator.merchant.databinding.DialogStoreSignSucBinding;
import com.evlator.merchant.databinding.FrgMainStoreBinding;
import com.evlator.merchant.dialog.TradePwdDialog;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.module.ykj.adapter.YkjAdapter;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;
import com.evlator.merchant.module.store.adapter.StoreSignAdapter;
import com.evlator.merchant.module.store.bean.StoreSignBean;
import com.evlator.merchant.module.store.bean.StoreSignDaysBean;
import com.evlator.merchant.module.store.bean.StoreStaticInfoBean;
import com.evlator.merchant.module.user.bean.UserMineBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AMainStoreFragment extends BaseLazyFragment {
    private FrgMainStoreBinding mBinding;
    private RefreshHelper mRefreshHelper;

    private boolean mResume;


    /**
     * Seven day slots, built once in init, whose sign flags getSignData sets. Both sign-in dialogs
     * pass them to StoreSignAdapter.
     */
    private List<StoreSignDaysBean> list;

    /**
     * Latest store-info reply, replaced on each successful getStoreInfo. The buy-level button
     * reads the L2 and L3 prices from it.
     */
    private StoreStaticInfoBean mBean;
    /**
     * Set by getSignData. While it is null, tapping the sign-in area does nothing.
     */
    private StoreSignBean.StoreSignDataBean signDataBean;
    private String reward;
    /**
     * Count of day slots marked as signed. storeSign adds one to it locally after a successful
     * sign-in.
     */
    private int currentSignDay = 0;

    public static AMainStoreFragment getInstance() {
        AMainStoreFragment fragment = new AMainStoreFragment();
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: initRefreshHelper must run before onResume, which calls
        // mRefreshHelper.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_main_store, null, false);
        init();
        initListener();
        initRefreshHelper();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads everything on every resume, including when coming back from the screens this
        // fragment opens.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        list = new ArrayList<>();
        list.add(new StoreSignDaysBean().setDay(1));
        list.add(new StoreSignDaysBean().setDay(2));
        list.add(new StoreSignDaysBean().setDay(3));
        list.add(new StoreSignDaysBean().setDay(4));
        list.add(new StoreSignDaysBean().setDay(5));
        list.add(new StoreSignDaysBean().setDay(6));
        list.add(new StoreSignDaysBean().setDay(7));
    }

    private void initListener() {
        // Tapping sign-in takes one of three paths. If today is not yet signed (isToday other than
        // "1"), it signs in now. If today is signed and continuousDayNum has reached dayNum, for
        // example 7 of 7, it shows the success dialog. Otherwise, for example 3 of 7, it shows the
        // progress dialog.
        mBinding.llSign.setOnClickListener(v -> {
            if (signDataBean != null) {
                if (signDataBean.getIsToday().equals("1")) {
                    if (signDataBean.getDayNum() == signDataBean.getContinuousDayNum()) {
                        showSignSucDialog();
                    } else {
                        showSignDialog();
                    }
                } else {
                    storeSign();
                }
            }

        });
        mBinding.llTask.setOnClickListener(v -> {
            StoreTaskActivity.open(mActivity);
        });
        mBinding.tvBuyLevel.setOnClickListener(v -> {
            // The prices come from mBean, the last store-info reply.
            showLevelBuyDialog(mBean.getToPayL2Amount(), mBean.getToPayL3Amount());
        });
        mBinding.llXne.setOnClickListener(v -> StoreXneActivity.open(mActivity));
    }

    /**
     * Shows a full-screen dialog with the streak goal, the target day count and the reward, the
     * current count and the seven slots. The slots sit in a horizontal row that cannot scroll.
     */
    private void showSignDialog() {
        DialogStoreSignBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_store_sign, null, false);
        Dialog dialog = new Dialog(mActivity, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.tvInfo.setText("连续签到" + signDataBean.getDayNum() + "天可获得" + reward + "小南额");
        dialogBinding.tvDay.setText("" + currentSignDay);
        StoreSignAdapter signAdapter = new StoreSignAdapter(list, currentSignDay);
        dialogBinding.rv.setAdapter(signAdapter);
        dialogBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        dialogBinding.vClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnConfirm.setOnClickListener(v -> {
            // getSignData is asynchronous, so the dialog closes before the fresh sign-in state
            // arrives.
            getSignData();
            dialog.dismiss();
        });
        // Setting the window size after setContentView makes the dialog fill the screen, centred.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Like showSignDialog, but it shows the reward just earned, and both buttons only close the
     * dialog.
     */
    private void showSignSucDialog() {
        DialogStoreSignSucBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_store_sign_suc, null, false);
        Dialog dialog = new Dialog(mActivity, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvReward.setText("小南额 +" + reward);
        dialogBinding.tvDay.setText("" + currentSignDay);
        StoreSignAdapter signAdapter = new StoreSignAdapter(list, currentSignDay);
        dialogBinding.rv.setAdapter(signAdapter);
        dialogBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        dialogBinding.vClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnConfirm.setOnClickListener(v -> dialog.dismiss());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void initRefreshHelper() {
        mRefreshHelper = new RefreshHelper<YkjBean>(mActivity, new BaseRefreshCallBack(mActivity) {
            @Override
            public View getRefreshLayout() {
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rv;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List listData) {
                return getListAdapter(listData);
            }

            @Override
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                // The same page callback also reloads user and store info, so loading a later page
                // refreshes the header too. Each of the three requests opens its own loading
                // dialog.
                getUser();
                getStoreInfo();
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        mRefreshHelper.init(20);

        // Two columns with vertical scrolling turned off, so the refresh layout around the list
        // does the scrolling.
        mBinding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        // pageNum and pageSize are sent as one JSON string built from the map.
        Call<BaseResponseModel<ResponseInListModel<YkjBean>>> call = RetrofitUtils.createApi(MyApiServer.class).storeRecommendPage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<YkjBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<YkjBean> data, String SucMessage) {
                if (null != data) {
                    // The recommend header is made visible once a page returns any goods.
                    if (!CollectionUtil.isEmpty(data.getList())) {
                        mBinding.llRecommend.setVisibility(View.VISIBLE);
                    }
                    // The second and third arguments give the empty-state text "暂无商品" (no goods)
                    // and its image.
                    mRefreshHelper.setData(data.getList(), "暂无商品", R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 获取商品列表的Adapter
     */
    private RecyclerView.Adapter getListAdapter(List listData) {
        YkjAdapter mAdapter = new YkjAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            YkjBean item = mAdapter.getItem(position);
            if (item != null) {
                // Template "2" opens the video screen. Any other value, including null, opens the
                // goods detail screen. Both screens take goodsNormsId.
                if ("2".equals(item.getTempLate()))
                    VideoActivity.open(mActivity, item.getGoodsNormsId());
                else
                    YkjDetailActivity.open(mActivity, item.getGoodsNormsId());
            }

        });
        return mAdapter;
    }

    /**
     * 获取有课掌柜-我的-信息
     */
    private void getStoreInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty JSON object as the body.
        Call<BaseResponseModel<StoreStaticInfoBean>> call = RetrofitUtils.createApi(MyApiServer.class).getStoreInfo(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<StoreStaticInfoBean>(mActivity) {
            @Override
            protected void onSuccess(StoreStaticInfoBean data, String SucMessage) {
                mBean = data;
                setView(data);
                // Sign-in state is fetched only when the store reply says sign-in should be shown,
                // which matches setView's visibility for llSign.
                if (data.getShowSignIn()) {
                    getSignData();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(StoreStaticInfoBean data) {
        // Amounts are set as strings. Counts get + "" to turn them into text, so they are not
        // taken for resource ids.
        mBinding.llSign.setVisibility(data.getShowSignIn() ? View.VISIBLE : View.GONE);
        mBinding.tvLevelDesc.setText(data.getLevelDesc());
        mBinding.tvTotalAmount.setText(data.getTotalAmount());
        mBinding.tvAvailableAmount.setText(data.getAvailableAmount());
        mBinding.tvWaitAmount.setText(data.getWaitAmount());
        mBinding.tvTotalSalesAmount.setText(data.getTotalSalesAmount());
        mBinding.tvTotalOrderCount.setText(data.getTotalOrderCount() + "");
        mBinding.tvYesterdaySalesAmount.setText(data.getYesterdaySalesAmount());
        mBinding.tvYesterdayOrderCount.setText(data.getYesterdayOrderCount() + "");
        mBinding.tvTotalCommissionAmount.setText(data.getTotalCommissionAmount());
        mBinding.tvYesterdayCommissionAmount.setText(data.getYesterdayCommissionAmount());
        mBinding.tvRecommendNum.setText(data.getRecommendNum() + "");
        mBinding.tvIndirectRecommendNum.setText(data.getIndirectRecommendNum() + "");
    }

    /**
     * 获取有课掌柜-我的-签到
     */
    private void getSignData() {
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseModel<StoreSignBean>> call = RetrofitUtils.createApi(MyApiServer.class).getSignData(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<StoreSignBean>(mActivity) {
            @Override
            protected void onSuccess(StoreSignBean data, String SucMessage) {
                reward = data.getReward();
                signDataBean = data.getContinuousSignLoginAssignment();
                // The button label becomes "已签到" (signed) when isToday is "1", otherwise "签到"
                // (sign in).
                mBinding.tvSign.setText(signDataBean.getIsToday().equals("1") ? "已签到" : "签到");
                // Flags the first continuousDayNum slots and counts them, capped at the seven
                // slots. For example, 3 flags days 1 to 3 and gives currentSignDay 3, and 10 flags
                // all seven and gives 7. The loop only sets flags to true.
                int i = 0;
                for (StoreSignDaysBean bean : list) {
                    if (i < signDataBean.getContinuousDayNum()) {
                        bean.setSign(true);
                        i++;
                    }
                }
                currentSignDay = i;
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 有课掌柜-我的-签到
     */
    private void storeSign() {
        HashMap<String, Object> map = new HashMap<>();
        showLoadingDialog();
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).storeSign(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // The count is bumped locally, say from 3 to 4, without fetching sign data again,
                // and the progress dialog then shows the new value.
                currentSignDay++;
                showSignDialog();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 获取个人内店信息
     */
    private void getUser() {
        HashMap<String, String> map = new HashMap<>();
        showLoadingDialog();
        Call<BaseResponseModel<UserMineBean>> call = RetrofitUtils.createApi(MyApiServer.class).userMineDetail(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<UserMineBean>(mActivity) {
            @Override
            protected void onSuccess(UserMineBean data, String SucMessage) {
                if (data != null) {
                    ImgUtils.loadLogo(mActivity, data.getPhoto(), mBinding.ivAvatar);
                    mBinding.tvName.setText(data.getNickname());
                    // Shows "V" plus the raw level string before the parse below.
                    mBinding.tvLever.setText("V" + data.getLevel());
                    if (!TextUtils.isEmpty(data.getLevel())) {
                        // Here is how each level case turns out. For "0", the buy button is
                        // hidden, llLevel is shown and the text reads "V0升级到V1". For "1", the buy
                        // button and llLevel are shown with "V1升级到V2". For "3", the buy button is
                        // hidden and the text reads "V3".
                        Integer level = Integer.parseInt(data.getLevel());
                        mBinding.tvBuyLevel.setVisibility(level == 0 ? View.GONE : View.VISIBLE);
                        if (level == 3) {
                            mBinding.tvBuyLevel.setVisibility(View.GONE);
                            mBinding.tvLevelUp.setText("V" + data.getLevel());
                        } else {
                            mBinding.llLevel.setVisibility(View.VISIBLE);
                            mBinding.tvLevelUp.setText("V" + level + "升级到V" + (level + 1));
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
     * True when the L2 row is chosen, false for L3. showLevelBuyDialog resets it to false, so
     * confirming without tapping a row picks level "3".
     */
    private boolean isv2;

    private void showLevelBuyDialog(String l2Amount, String l3Amount) {
        isv2 = false;
        DialogStoreLevelBuyBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_store_level_buy, null, false);
        Dialog dialog = new Dialog(mActivity, R.style.TipsDialog);
        dialog.setContentView(dialogBinding.getRoot());

        // Both rows start with the unchecked image. Tapping a row checks it and unchecks the
        // other.
        dialogBinding.ivL2.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
        dialogBinding.tvL2.setText("¥" + l2Amount);
        dialogBinding.ivL3.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
        dialogBinding.tvL3.setText("¥" + l3Amount);
        dialogBinding.llL2.setOnClickListener(v -> {
            isv2 = true;
            dialogBinding.ivL2.setBackgroundResource(R.mipmap.wears_shop_cart_check);
            dialogBinding.ivL3.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
        });
        dialogBinding.llL3.setOnClickListener(v -> {
            isv2 = false;
            dialogBinding.ivL3.setBackgroundResource(R.mipmap.wears_shop_cart_check);
            dialogBinding.ivL2.setBackgroundResource(R.mipmap.wears_shop_cart_check_un);
        });

        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            // The chosen row maps to level code "2" or "3" for payLevel.
            showPwdDialog(isv2 ? "2" : "3");
            dialog.dismiss();
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 有课掌柜-我的-确认支付购买会员等级
     */
    private void payLevel(String level, String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("level", level);
        map.put("pwd", pwd);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).payLevel(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                getUser();
                getStoreInfo();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 显示支付密码校验框
     */
    private void showPwdDialog(String level) {
        // There is no cancel handler. An empty password shows the tip "请输入支付密码" (enter payment
        // password) and keeps the dialog open. Otherwise it starts payLevel and closes the dialog
        // without waiting for the result.
        TradePwdDialog pwdDialog = new TradePwdDialog(mActivity);
        pwdDialog.setOnNegativeListener(null)
                .setOnPositiveListener((view, pwd) -> {
                    if (TextUtils.isEmpty(pwd)) {
                        UITipDialog.showInfoNoIcon(mActivity, "请输入支付密码");
                    } else {
                        payLevel(level, pwd);
                        pwdDialog.dismiss();
                    }

                });
        pwdDialog.show();
    }
}
