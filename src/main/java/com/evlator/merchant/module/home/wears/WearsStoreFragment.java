/*
 * Shows a seller's card, with logo, name, grade, label, type, rating, fans and follow state, built
 * from the fragment arguments, plus buttons to enter the store, chat and follow or unfollow.
 * getInstance packs four values into a Bundle; onCreateView unpacks them in init before wiring
 * listeners and filling views, since both of those read the unpacked fields. Follow state lives in
 * sellerBean's isNotice: storeAttention picks the follow or unfollow endpoint from it and flips it
 * and the button on success. Chat goes through ChatHelper's preparation callbacks and then opens
 * ChatActivity with a custom message carrying the item data.
 */
package com.evlator.merchant.module.home.wears;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.FrgWearsStoreBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.store.StoreActivity;
import com.evlator.merchant.module.home.store.bean.WearsStoreBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.DataDictionaryHelper;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 店铺信息
 */
public class WearsStoreFragment extends BaseLazyFragment {

    private FrgWearsStoreBinding mBinding;

    /**
     * sellerBean also holds the live follow flag, which storeAttention flips after each successful
     * request.
     */
    private WearsStoreBean sellerBean;
    private String ensure;
    private String ensureDetail;
    // 聊天时的宝贝信息
    private ChatCustomMessage.CustomMessageData customMessageData;

    /**
     * The keys "dataSign" to "dataSign4" must match those read in init; sellerBean and
     * customMessageData go in with putSerializable.
     */
    public static WearsStoreFragment getInstance(WearsStoreBean sellerBean, String ensure, String ensureDetail, ChatCustomMessage.CustomMessageData customMessageData) {
        WearsStoreFragment frg = new WearsStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataSign", sellerBean);
        bundle.putString("dataSign2", ensure);
        bundle.putString("dataSign3", ensureDetail);
        bundle.putSerializable("dataSign4", customMessageData);
        frg.setArguments(bundle);
        return frg;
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
        // Inflated with the host activity's inflater and no parent; all content comes from
        // arguments, with no network load here.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_wears_store, null, false);

        init();

        initListener();

        setView();

        return mBinding.getRoot();
    }


    private void init() {
        // Needs the arguments Bundle set by getInstance; a fragment built any other way has null
        // arguments and fails here.
        sellerBean = (WearsStoreBean) getArguments().getSerializable("dataSign");
        ensure = getArguments().getString("dataSign2");
        ensureDetail = getArguments().getString("dataSign3");
        customMessageData = (ChatCustomMessage.CustomMessageData) getArguments().getSerializable("dataSign4");
    }

    private void initListener() {
        mBinding.llEnsure.setOnClickListener(v -> {
        });

        // Opens the store page by the seller's id.
        mBinding.tvEnter.setOnClickListener(v -> {
            StoreActivity.open(mActivity, sellerBean.getId());
        });

        mBinding.tvMessage.setOnClickListener(v -> {
            // Chat and follow both run only when SPUtilHelper.isLogin(false) reports a logged-in
            // user.
            if (SPUtilHelper.isLogin(false)) {
                chat();
            }
        });

        mBinding.llAttention.setOnClickListener(v -> {
            if (SPUtilHelper.isLogin(false)) {
                storeAttention();
            }
        });
    }

    private void setView() {
        // ensure is shown even when sellerBean is null.
        mBinding.tvEnsure.setText(ensure);
        if (sellerBean != null) {
            ImgUtils.loadImg(mActivity, sellerBean.getLogo(), mBinding.ivLogo);
            mBinding.tvName.setText(sellerBean.getName());
            // The grade gets a "V" prefix, e.g. 3 shows as "V3".
            mBinding.tvGrade.setText("V" + sellerBean.getGrade());
            mBinding.tvSellerLabel.setText(sellerBean.getSellerLabel());

            if (TextUtils.isEmpty(sellerBean.getSellerLabel())) {
                mBinding.tvSellerLabel.setVisibility(View.GONE);
            }

            // The raw seller type is shown through its "seller.type" dictionary entry, not as a
            // code.
            mBinding.tvType.setText(DataDictionaryHelper.getValueByKey("seller.type", sellerBean.getType()));
            // Concatenating with "" turns the value into text before setText.
            mBinding.tvStoreRating.setText("" + sellerBean.getStoreRating());
            mBinding.tvFansNum.setText("" + sellerBean.getFansNum());

            // An empty isNotice or "0" means not followed; any other value counts as followed.
            // storeAttention applies the same test and sets the same three views.
            if (TextUtils.isEmpty(sellerBean.getIsNotice()) || sellerBean.getIsNotice().equals("0")) {
                mBinding.ivAttention.setVisibility(View.VISIBLE);
                mBinding.tvAttention.setText("关注");
                mBinding.llAttention.setBackgroundResource(R.drawable.shape_btn_bg);
            } else {
                mBinding.ivAttention.setVisibility(View.GONE);
                mBinding.tvAttention.setText("已关注");
                mBinding.llAttention.setBackgroundResource(R.drawable.shape_wears_store_attention);
            }
        }
    }

    /**
     * The endpoint is chosen from the current flag, and onSuccess reads the same, still unchanged
     * flag to flip it: not followed becomes "1", followed becomes "0". The button is then restyled
     * to match, without reloading the seller.
     */
    private void storeAttention() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", sellerBean.getId());

        Call<BaseResponseModel<SuccBean>> call;
        if (TextUtils.isEmpty(sellerBean.getIsNotice()) || sellerBean.getIsNotice().equals("0")) {
            // 没有关注，点击为去关注
            call = RetrofitUtils
                    .createApi(MyApiServer.class)
                    .sellerAttention(StringUtils.getJsonToString(map));
        } else {
            // 已关注，点击为取消关注
            call = RetrofitUtils
                    .createApi(MyApiServer.class)
                    .sellerAttentionCancel(StringUtils.getJsonToString(map));
        }

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                if (TextUtils.isEmpty(sellerBean.getIsNotice()) || sellerBean.getIsNotice().equals("0")) {
                    // 没有关注，点击为去关注
                    sellerBean.setIsNotice("1");
                    mBinding.ivAttention.setVisibility(View.GONE);
                    mBinding.tvAttention.setText("已关注");
                    mBinding.llAttention.setBackgroundResource(R.drawable.shape_wears_store_attention);
                } else {
                    // 已关注，点击为取消关注
                    sellerBean.setIsNotice("0");
                    mBinding.ivAttention.setVisibility(View.VISIBLE);
                    mBinding.tvAttention.setText("关注");
                    mBinding.llAttention.setBackgroundResource(R.drawable.shape_btn_bg);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * The loading dialog opens in start and closes in failed or finish. On success a single chat
     * (conversation type 1) opens with the seller's user id, not the store id, and a custom
     * message with msg "1" carries the item data from the arguments.
     */
    private void chat() {
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                // 打开聊天页面
                ChatOpenBean bean = new ChatOpenBean();
                bean.setId(sellerBean.getUserId());
                bean.setName(sellerBean.getName());
                // 单聊
                bean.setConversationType(1);

                ChatCustomMessage customMessage = new ChatCustomMessage();
                customMessage.setMsg("1");
                customMessage.setData(customMessageData);

                ChatActivity.open(mActivity, bean, customMessage);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(mActivity, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }
}
