/*
 * Shows one seller's storefront for the id passed under the "dataSign" extra. On creation it
 * builds three tab fragments that each receive that id, then fetches the store and fills the
 * header, label chips, follow button and live list. mBean and storeBean stay null until the first
 * successful fetch; the follow, chat and search handlers read them and do nothing while they are
 * null. Following or unfollowing refetches the whole store, so the screen always shows server
 * state. The tapped live or chat target is opened only after LiveHelper or ChatHelper reports
 * success, with the loading dialog up in between.
 */
package com.evlator.merchant.module.home.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evlator.baselibrary.adapters.TabLayoutAdapter;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActStoreBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.gupin.adapter.GupinLiveAdapter;
import com.evlator.merchant.module.home.module.live.LiveActivity;
import com.evlator.merchant.module.home.module.live.LiveDetailActivity;
import com.evlator.merchant.module.home.module.live.bean.LiveDetailBean;
import com.evlator.merchant.module.home.store.adapter.StoreLabelAdapter;
import com.evlator.merchant.module.home.store.bean.StoreBean;
import com.evlator.merchant.module.home.store.bean.StoreLiveBean;
import com.evlator.merchant.module.home.store.bean.WearsStoreBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.CollectionUtil;
import com.evlator.merchant.util.LiveHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class StoreActivity extends BaseActivity {

    private ActStoreBinding mBinding;
    private GupinLiveAdapter mAdapter;
    private StoreLabelAdapter mLabelAdapter;
    private List<StoreLiveBean> liveList;
    private List<String> labelList;

    private TabLayoutAdapter tabLayoutAdapter;

    /**
     * A null context is ignored and nothing is started; otherwise the id travels as the "dataSign"
     * extra, which init reads back.
     */
    public static void open(Context mContext, String id) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, StoreActivity.class);
            intent.putExtra("dataSign", id);
            mContext.startActivity(intent);
        }
    }

    /**
     * Seller id from the launching intent; it is handed to the tab fragments, to StoreInfoActivity
     * and sent as "id" in the store request.
     */
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.act_store);
        // The order is required: init creates the lists and reads id before initAdapter wraps
        // those lists and before initViewPager passes id to the fragments, and getStore comes last
        // because setView updates the adapters.
        init();
        initAdapter();
        initListener();

        initViewPager();

        getStore();
    }

    private void init() {
        liveList = new ArrayList<>();
        labelList = new ArrayList<>();
        id = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {

        mBinding.flBack.setOnClickListener(v -> finish());

        mBinding.llStoreInfo.setOnClickListener(v -> StoreInfoActivity.open(this, id));

        mBinding.llAttention.setOnClickListener(v -> {
            // The follow request is only built once the login check passes; storeAttention itself
            // still waits for a loaded store.
            if (SPUtilHelper.isLogin(false)) {
                storeAttention();
            }
        });

        mBinding.llService.setOnClickListener(v -> {
            if (SPUtilHelper.isLogin(false)) {
                intoChat();
            }
        });

        mBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search text is broadcast only after the store has loaded. Null or empty text is
                // posted as "" so the value is never null, and it goes to any subscriber of the
                // default EventBus under tag "store_search".
                if (mBean != null) {
                    EventBus.getDefault().post(new EventBean().setTag("store_search").setValue1(TextUtils.isEmpty(s) ? "" : s.toString()));
                }
            }
        });

    }

    private void initAdapter() {
        // The adapter keeps this exact list instance; setView clears and refills it in place and
        // then notifies, so the field must never be reassigned.
        mLabelAdapter = new StoreLabelAdapter(R.layout.item_store_label_trans, labelList);
        mBinding.rvLabel.setAdapter(mLabelAdapter);
        mBinding.rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new GupinLiveAdapter(liveList);
        // A row tap needs login and then goes through intoLivePrepare with that row's live id,
        // which later becomes the detail request's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (SPUtilHelper.isLogin(false)) {
                StoreLiveBean mBean = mAdapter.getItem(position);
                if (mBean != null) {
                    intoLivePrepare(mBean.getLiveId());
                }
            }
        });
        // A child-view tap only checks that the row exists and then opens LiveActivity; it does
        // not pass on any of the row's data.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreLiveBean mBean = mAdapter.getItem(position);
            if (mBean != null) {
                LiveActivity.open(this);
            }
        });
        mBinding.rvLive.setAdapter(mAdapter);
        mBinding.rvLive.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }

    protected void initViewPager() {
        tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        List<Fragment> mFragments = new ArrayList<>();
        // Fragments and titles are parallel lists that addFrag pairs by index, so a new tab must
        // be added to both at the same position; every fragment gets the same seller id.
        mFragments.add(StoreYkjFragment.getInstance(id));
        mFragments.add(StoreLepaiFragment.getInstance(id));
        mFragments.add(StorePindanFragment.getInstance(id));
        List<String> mTitles = new ArrayList<>();
        mTitles.add("一口价");
        mTitles.add("乐拍");
        mTitles.add("幸运拼单");
        tabLayoutAdapter.addFrag(mFragments, mTitles);
        mBinding.vp.setAdapter(tabLayoutAdapter);
        mBinding.tl.setupWithViewPager(mBinding.vp);
        // The limit equals the page count (3 here), so once created every tab's fragment is kept
        // alive while the user swipes between tabs.
        mBinding.vp.setOffscreenPageLimit(tabLayoutAdapter.getCount());
    }


    private void getStore() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        showLoadingDialog();
        // The request body is the map {"id": id} turned into a JSON string.
        Call<BaseResponseModel<StoreBean>> call = RetrofitUtils.createApi(MyApiServer.class).getStore(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<StoreBean>(this) {

            @Override
            protected void onSuccess(StoreBean data, String SucMessage) {
                if (data != null) {
                    // mBean is replaced only on a non-null response, so a failed or empty refresh
                    // leaves the previous store on screen and in use by the handlers.
                    mBean = data;
                    setView();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Full store response; storeBean below is its getSellerRes part, and both stay null until the
     * first successful load.
     */
    private StoreBean mBean;
    private WearsStoreBean storeBean;

    private void setView() {
        // Every header field below is read from the seller part rather than from mBean directly.
        storeBean = mBean.getSellerRes();
        ImgUtils.loadLogo(this, storeBean.getLogo(), mBinding.ivLogo);
        mBinding.tvName.setText(storeBean.getName());
        mBinding.tvGrade.setText("V" + storeBean.getGrade());

        labelList.clear();
        // Chips are rebuilt from scratch on each load. For example, a label text containing "优店"
        // with type "2" yields "优店" then "企业认证", and type "1" gives "个体认证". Any other non-empty
        // type also gives "企业认证", and an empty type adds no chip.
        if (!TextUtils.isEmpty(storeBean.getSellerExplainLabel()) && storeBean.getSellerExplainLabel().indexOf("优店") != -1) {
            labelList.add("优店");
        }
        if (!TextUtils.isEmpty(storeBean.getType())) {
            labelList.add(storeBean.getType().equals("1") ? "个体认证" : "企业认证");
        }
        mLabelAdapter.notifyDataSetChanged();

        // An empty isNotice or "0" shows the not-followed style and any other value the followed
        // style; storeAttention uses the same test to pick its request.
        if (TextUtils.isEmpty(storeBean.getIsNotice()) || storeBean.getIsNotice().equals("0")) {
            mBinding.ivAttention.setVisibility(View.VISIBLE);
            mBinding.tvAttention.setText("关注");
            mBinding.llAttention.setBackgroundResource(R.drawable.shape_btn_bg);
        } else {
            mBinding.ivAttention.setVisibility(View.GONE);
            mBinding.tvAttention.setText("已关注");
            mBinding.llAttention.setBackgroundResource(R.drawable.shape_wears_store_attention);
        }

        // Appending "" makes a String, so the CharSequence overload of setText is used for these
        // values.
        mBinding.tvStoreRating.setText(storeBean.getStoreRating() + "");
        mBinding.tvFansNum.setText(storeBean.getFansNum() + "");

        // A missing or empty live list only hides the row; liveList keeps its earlier contents in
        // that case.
        if (CollectionUtil.isEmpty(mBean.getLives())) {
            mBinding.rvLive.setVisibility(View.GONE);
        } else {
            mBinding.rvLive.setVisibility(View.VISIBLE);
            liveList.clear();
            liveList.addAll(mBean.getLives());
            mAdapter.notifyDataSetChanged();
        }

    }

    private void storeAttention() {
        // Nothing is sent before the first store load, because the seller id and follow state come
        // from storeBean.
        if (storeBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", storeBean.getId());

        Call<BaseResponseModel<SuccBean>> call;
        // The request uses storeBean.getId(), not the intent id, and the current isNotice decides
        // between follow and cancel.
        if (TextUtils.isEmpty(storeBean.getIsNotice()) || storeBean.getIsNotice().equals("0")) {
            //关注
            call = RetrofitUtils.createApi(MyApiServer.class).sellerAttention(StringUtils.getJsonToString(map));
        } else {
            //取消关注
            call = RetrofitUtils.createApi(MyApiServer.class).sellerAttentionCancel(StringUtils.getJsonToString(map));
        }
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // On success the store is refetched rather than toggled locally, so the button
                // reflects what the server now reports.
                getStore();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * groupId is the tapped row's live id. LiveHelper drives the loading dialog through start and
     * finish and reports the outcome through success or failed.
     */
    private void intoLivePrepare(String groupId) {
        LiveHelper.intoLivePrepare(new LiveHelper.LivePrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                // The live detail is fetched only after preparation succeeds.
                getDetail(groupId);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(StoreActivity.this, msg);
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    // 进入直播间
    private void getDetail(String groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        Call<BaseResponseModel<LiveDetailBean>> call = RetrofitUtils.createApi(MyApiServer.class).liveDetail(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<LiveDetailBean>(this) {
            @Override
            protected void onSuccess(LiveDetailBean data, String SucMessage) {
                // The detail screen opens only with non-null data, receiving both the id and the
                // fetched detail.
                if (data != null) {
                    LiveDetailActivity.open(StoreActivity.this, groupId, data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void intoChat() {
        ChatHelper.intoChatPrepare(new ChatHelper.ChatPrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                //聊天
                if (mBean == null || mBean.getSellerRes() == null) {
                    return;
                }
                ChatOpenBean mChatOpenBean = new ChatOpenBean();
                mChatOpenBean.setId(mBean.getSellerRes().getUserId());
                mChatOpenBean.setName(mBean.getSellerRes().getName());
                mChatOpenBean.setConversationType(1);
                ChatActivity.open(StoreActivity.this, mChatOpenBean, null);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(StoreActivity.this, msg);
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

}
