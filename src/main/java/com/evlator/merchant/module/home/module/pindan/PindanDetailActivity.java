/*
 * Shows one pindan item, whose id comes from the "dataSign" extra, and lets the user buy, join,
 * chat with the seller or open the store. getDetail runs on every onResume and on pull-to-refresh.
 * Each success stores the response in mBean, then rebuilds the banner, store and detail fragments
 * and the text views. The click handlers depend on mBean and do nothing until the first response
 * arrives, so before then taps are silently ignored.
 */
package com.evlator.merchant.module.home.module.pindan;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActPindanDetailBinding;
import com.evlator.merchant.module.home.module.pindan.bean.PindanDetailBean;
import com.evlator.merchant.module.home.store.StoreActivity;
import com.evlator.merchant.module.home.wears.WearsBannerFragment;
import com.evlator.merchant.module.home.wears.WearsDetailFragment;
import com.evlator.merchant.module.home.wears.WearsStoreFragment;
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

public class PindanDetailActivity extends AbsBaseLoadActivity {
    private ActPindanDetailBinding mBinding;
    /**
     * Null until the first successful getDetail. It is replaced on every later success and read by
     * the click handlers and getCustomMessageData.
     */
    private PindanDetailBean mBean;
    private String id;

    public static void open(Context context, String id) {
        if (context != null) {
            Intent intent = new Intent(context, PindanDetailActivity.class);
            intent.putExtra("dataSign", id);
            context.startActivity(intent);
        }
    }

    @Override
    protected boolean canLoadTopTitleView() {
        return false;
    }

    @Override
    public View addMainView() {
        // Inflated without a parent and not attached here; the root is returned for the base class
        // to place.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_pindan_detail, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the pay or order screens refreshes
        // participateIn and the buy button label.
        getDetail();
    }

    private void init() {
        id=getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());
        mBinding.llService.setOnClickListener(v -> {
            // Chat starts only when the user is logged in and details have loaded, because chat()
            // reads the seller from mBean.
            if (SPUtilHelper.isLogin(false)) {
                if(mBean!=null){
                    chat();
                }
            }
        });
        mBinding.llStore.setOnClickListener(v -> {
            if(mBean!=null){
                StoreActivity.open(this,mBean.getSellerId());
            }
        });
        mBinding.btnBuy.setOnClickListener(v -> {
            if (SPUtilHelper.isLogin(false) && mBean!=null) {
                //已参与则进入房间
                if(mBean.getParticipateIn()!=null&&mBean.getParticipateIn()){
                    PindanOrderDetailActivity.open(this,id);
                }else{//未拼团
                    PindanPayActivity.open(this,id);
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> getDetail());
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        // The id goes as its own argument and the body is an empty JSON map.
        Call<BaseResponseModel<PindanDetailBean>> call = RetrofitUtils.createApi(MyApiServer.class).pindanDetail(id,StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<PindanDetailBean>(PindanDetailActivity.this) {

            @Override
            protected void onSuccess(PindanDetailBean data, String SucMessage) {
                if (data != null) {
                    mBean=data;
                    initBanner(data);
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
                // finishRefresh is needed only when the load came from pull-to-refresh; loads from
                // onResume just dismiss the dialog.
                if(mBinding.refreshLayout.isRefreshing()){
                    mBinding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Builds the banner list with the video first, if there is one, as type "1", followed by each
     * comma-separated image as type "0". For example, a video plus imgs "a,b" gives three entries:
     * video, a, b. Each fragment is put in with replace, so repeated reloads swap out the old ones
     * instead of stacking them.
     */
    private void initBanner(PindanDetailBean data) {
        WearsBannerBean bannerBean=new WearsBannerBean();
        List<WearsBannerUrlBean> list=new ArrayList<>();
        if(!TextUtils.isEmpty(data.getVideo())){
            list.add(new WearsBannerUrlBean("1",data.getVideo(),data.getVideoThumb()));
        }
        for (String pic : StringUtils.splitAsList(data.getImgs(), ",")) {
            list.add(new WearsBannerUrlBean("0",pic,""));
        }
        bannerBean.setList(list);
        FragmentTransaction mFragmentTransaction=getSupportFragmentManager().beginTransaction();
        WearsBannerFragment fragment=WearsBannerFragment.getInstance(bannerBean);
        mFragmentTransaction.replace(R.id.fl_banner,fragment);
        // getCustomMessageData reads mBean, which onSuccess assigns before calling initBanner;
        // reversing that order would leave mBean null on the first load.
        WearsStoreFragment storeFragment=WearsStoreFragment.getInstance(data.getSeller(),data.getEnsure(),data.getEnsureDetail(),getCustomMessageData());
        mFragmentTransaction.replace(R.id.fl_store,storeFragment);
        WearsDetailFragment detailFragment=WearsDetailFragment.getInstance(data.getNorms(),data.getContent());
        mFragmentTransaction.replace(R.id.fl_detail,detailFragment);
        // This runs from a network callback that can arrive after the activity's state is saved.
        // Committing with state loss allowed avoids the exception a plain commit throws in that
        // case.
        mFragmentTransaction.commitAllowingStateLoss();

    }

    private void setView(PindanDetailBean data) {
        mBinding.tvPrice.setText(data.getCurrentPrice());
        mBinding.tvAllowance.setText("补贴"+data.getAllowance()+"小南额");
        mBinding.tvName.setText(data.getName());
        // Concatenating with an empty string turns the count into text. Passing an int to setText
        // would be read as a string resource id instead.
        mBinding.tvCurrentPeopleCount.setText(""+data.getCurrentPeopleCount());
        mBinding.tvTotalPeopleCount.setText("/"+data.getTotalPeopleCount());
        if(data.getParticipateIn()!=null&&data.getParticipateIn()){
            mBinding.btnBuy.setText("进入房间");
        }else{
            mBinding.btnBuy.setText("马上拼单");
        }
    }

    /**
     * The loading dialog is shown in start and dismissed in failed and finish. On success, the
     * chat opens with the seller's user id and name, conversation type 1, and a custom message
     * with msg "1" carrying the goods card.
     */
    private void chat() {
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                PindanDetailActivity.this.showLoadingDialog();
            }

            @Override
            public void success() {
                ChatOpenBean bean = new ChatOpenBean();
                bean.setId(mBean.getSeller().getUserId());
                bean.setName(mBean.getSeller().getName());
                bean.setConversationType(1);
                ChatCustomMessage customMessage = new ChatCustomMessage();
                customMessage.setMsg("1");
                customMessage.setData(getCustomMessageData());
                ChatActivity.open(PindanDetailActivity.this, bean, customMessage);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(PindanDetailActivity.this, msg);
                PindanDetailActivity.this.disMissLoading();
            }

            @Override
            public void finish() {
                PindanDetailActivity.this.disMissLoading();
            }
        });
    }

    /**
     * Builds the goods card attached to chats and passed to the store fragment. goodsType "拼单"
     * marks it as this kind of goods. mBean must already be set.
     */
    private ChatCustomMessage.CustomMessageData getCustomMessageData() {
        ChatCustomMessage.CustomMessageData messageData = new ChatCustomMessage.CustomMessageData();
        messageData.setGoodsId(id);
        messageData.setGoodsThumb(mBean.getThumb());
        messageData.setGoodsName(mBean.getName());
        messageData.setGoodsPice(mBean.getCurrentPrice());
        messageData.setGoodsType("拼单");
        return messageData;
    }

}
