/*
 * Shows one one-of-a-kind item. It reads the item id from the launching intent and requests the
 * item detail, then fills the price, name and label views and adds banner, seller and detail
 * fragments into their containers. The loaded detail is kept in mBean; the service, store and buy
 * handlers check it first, so taps before the response arrives do nothing. The service button
 * prepares chat and opens a one-to-one conversation with the seller, carrying a goods card built
 * from the same detail.
 */
package com.evlator.merchant.module.home.module.gupin;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.baselibrary.utils.UIStatusBarHelper;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActGupinDetailBinding;
import com.evlator.merchant.module.home.module.gupin.bean.GupinDetailBean;
import com.evlator.merchant.module.home.order.OrderGupinPayActivity;
import com.evlator.merchant.module.home.store.StoreActivity;
import com.evlator.merchant.module.home.wears.WearsBannerFragment;
import com.evlator.merchant.module.home.wears.WearsDetailFragment;
import com.evlator.merchant.module.home.wears.WearsStoreFragment;
import com.evlator.merchant.module.home.wears.adapter.WearLabelAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsBannerBean;
import com.evlator.merchant.module.home.wears.bean.WearsBannerUrlBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatCustomMessage;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 作用：孤品商品详情
 */
public class GupinDetailActivity extends BaseActivity {

    private ActGupinDetailBinding mBinding;
    /**
     * Item id taken from the "dataSign" extra; it is used for the detail request, the buy screen
     * and the goods card.
     */
    private String id;
    /**
     * Null until the detail request succeeds with a body; the button handlers check it, but
     * getCustomMessageData reads it directly.
     */
    private GupinDetailBean mBean;

    public static void open(Context context, String id) {
        if (context != null) {
            Intent intent = new Intent(context, GupinDetailActivity.class);
            intent.putExtra("dataSign", id);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_gupin_detail);
        UIStatusBarHelper.setStatusBarDarkMode(this);
        init();
        initListener();
        getDetail();
    }

    private void init() {
        id = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());
        mBinding.llService.setOnClickListener(v -> {
            // Chat needs both a logged-in user and the loaded detail, because the seller's user id
            // and name come from mBean.
            if (SPUtilHelper.isLogin(false)&&mBean!=null) {
                chat();
            }
        });
        mBinding.llStore.setOnClickListener(v -> {
            if (mBean != null) {
                StoreActivity.open(this, mBean.getSellerId());
            }
        });
        mBinding.llBuy.setOnClickListener(v -> {
            if (SPUtilHelper.isLogin(false) && mBean != null) {
                // Passes the item id and the intention money from the loaded detail.
                OrderGupinPayActivity.open(this, id, mBean.getIntentionMoney());
            }
        });
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        Call<BaseResponseModel<GupinDetailBean>> call = RetrofitUtils.createApi(MyApiServer.class).gupinSDetail(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<GupinDetailBean>(this) {
            @Override
            protected void onSuccess(GupinDetailBean data, String SucMessage) {
                if (data != null) {
                    // mBean must be assigned before initModule, because initModule calls
                    // getCustomMessageData, which reads mBean's thumb, name and price.
                    mBean=data;
                    initModule(data);
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void initModule(GupinDetailBean data) {
        WearsBannerBean bannerBean = new WearsBannerBean();
        // Banner entries go video first, then pictures; the first argument tags the entry kind:
        // "1" for the video with its thumbnail, "0" for each picture with an empty thumbnail.
        List<WearsBannerUrlBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getVideo())) {
            list.add(new WearsBannerUrlBean("1", data.getVideo(), data.getVideoThumb()));
        }
        // Example: imgs "a.jpg,b.jpg" with a non-empty video gives three entries (video, a.jpg,
        // b.jpg); with an empty video it gives only the two pictures.
        for (String pic : StringUtils.splitAsList(data.getImgs(), ",")) {
            list.add(new WearsBannerUrlBean("0", pic, ""));
        }
        bannerBean.setList(list);

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();

        //轮播图
        WearsBannerFragment fragment = WearsBannerFragment.getInstance(bannerBean);
        mFragmentTransaction.add(R.id.fl_banner, fragment);

        //卖家信息
        WearsStoreFragment storeFragment = WearsStoreFragment.getInstance(data.getSeller(), data.getEnsure(), data.getEnsureDetail(),getCustomMessageData());
        mFragmentTransaction.add(R.id.fl_store, storeFragment);

        //商品信息
        WearsDetailFragment detailFragment = WearsDetailFragment.getInstance(data.getNorms(), data.getContent());
        mFragmentTransaction.add(R.id.fl_detail, detailFragment);

        // commitAllowingStateLoss lets the commit go through even if the response arrives after
        // the activity has saved its state; the cost is that this transaction is not part of the
        // saved state.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    private void setView(GupinDetailBean data) {
        mBinding.tvPrice.setText(data.getIntentionMoney());
        mBinding.tvPrice2.setText(data.getIntentionMoney());
        // Prefixing an empty string turns the number into text, so setText takes the character
        // overload instead of looking the value up as a resource id.
        mBinding.tvNumber.setText("" + data.getNumber());
        mBinding.tvEvalPrice.setText("市场估价：¥" + data.getEvalPrice());
        mBinding.tvName.setText(data.getName());
        // The label row is hidden when the labels string is empty, but its adapter is still set.
        mBinding.rvLabel.setVisibility(TextUtils.isEmpty(data.getGoodsLabels()) ? View.GONE : View.VISIBLE);
        WearLabelAdapter mAdapter = new WearLabelAdapter(StringUtils.splitAsList(data.getGoodsLabels(), ","));
        mBinding.rvLabel.setAdapter(mAdapter);
        mBinding.rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void chat() {
        // ChatHelper drives the callbacks: start shows the loading dialog, failed or finish hide
        // it, and success opens the chat.
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                ChatOpenBean bean = new ChatOpenBean();
                // The conversation partner is the seller's user id and name from the loaded
                // detail.
                bean.setId(mBean.getSeller().getUserId());
                bean.setName(mBean.getSeller().getName());
                // 单聊会话
                bean.setConversationType(1);
                ChatCustomMessage customMessage = new ChatCustomMessage();
                customMessage.setMsg("1");
                // The opening message carries the same goods card that is passed to the seller
                // fragment.
                customMessage.setData(getCustomMessageData());
                ChatActivity.open(GupinDetailActivity.this, bean, customMessage);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(GupinDetailActivity.this,msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });

    }

    private ChatCustomMessage.CustomMessageData getCustomMessageData(){
        // Builds the goods card from the item id plus mBean's thumb, name and estimated price, so
        // it requires mBean to be set.
        ChatCustomMessage.CustomMessageData messageData=new ChatCustomMessage.CustomMessageData();
        messageData.setGoodsId(id);
        messageData.setGoodsThumb(mBean.getThumb());
        messageData.setGoodsName(mBean.getName());
        messageData.setGoodsPice(mBean.getEvalPrice());
        messageData.setGoodsType("孤品馆");
        return messageData;
    }
}
