/*
 * Shows one store's page: a header with the seller's details, a horizontal row of the store's live
 * sessions and a two-column grid of its products. onCreate runs init, initAdapter, initListener
 * and initRefreshHelper in that order, and the last one triggers the first fetch. getListRequest
 * loads the whole store by id into mBean. setView fills the header and live row from it, and the
 * product grid gets its product list. The search box, the follow button and the chat button all
 * read mBean. Search filters locally, while following or unfollowing refetches the store to redraw
 * the header.
 */
package com.evlator.merchant.module.home.module.gupin;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActGupinStoreBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.gupin.adapter.GupinAdapter;
import com.evlator.merchant.module.home.module.gupin.adapter.GupinLiveAdapter;
import com.evlator.merchant.module.home.module.gupin.bean.GupinBean;
import com.evlator.merchant.module.home.module.gupin.bean.GupinStoreBean;
import com.evlator.merchant.module.home.module.live.LiveActivity;
import com.evlator.merchant.module.home.module.live.LiveDetailActivity;
import com.evlator.merchant.module.home.module.live.bean.LiveDetailBean;
import com.evlator.merchant.module.home.store.StoreInfoActivity;
import com.evlator.merchant.module.home.store.bean.StoreLiveBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatOpenBean;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.CollectionUtil;
import com.evlator.merchant.util.LiveHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class GupinStoreActivity extends BaseActivity {

    private ActGupinStoreBinding mBinding;
    private GupinLiveAdapter mAdapter;
    /**
     * setView clears and refills this list with the store's lives and then notifies mAdapter,
     * which is built from it in initAdapter.
     */
    private List<StoreLiveBean> liveList;
    private String id;
    /**
     * Latest store response, null until the first successful fetch; the search filter, follow
     * toggle and chat entry all do nothing while it is null.
     */
    private GupinStoreBean mBean;
    private RefreshHelper mRefreshHelper;

    public static void open(Context context, String id) {
        if (context != null) {
            Intent intent = new Intent(context, GupinStoreActivity.class);
            intent.putExtra("dataSign", id);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_gupin_store);
        // init has to come first because initAdapter uses liveList and the first fetch sends id;
        // initAdapter must also precede the fetch, since setView calls
        // mAdapter.notifyDataSetChanged.
        init();
        initAdapter();
        initListener();
        initRefreshHelper();
    }

    private void init() {
        liveList = new ArrayList<>();
        id = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());
        mBinding.llStoreInfo.setOnClickListener(v -> {
            StoreInfoActivity.open(this,id);
        });
        mBinding.llAttention.setOnClickListener(v -> {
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
                // Filtering is done in memory on the last fetched product list, with no new
                // request; text typed before the first load has no effect.
                if (mBean!=null) {
                    if (TextUtils.isEmpty(s)) {
                        // Clearing the box restores the full product list.
                        mRefreshHelper.setData(mBean.getSolitaryProductList(), getString(R.string.std_none), 0);
                    } else {
                        List<GupinBean> list = new ArrayList<>();
                        for (GupinBean bean : mBean.getSolitaryProductList()) {
                            // The match is a case-sensitive substring test on the product name:
                            // typing "ab" keeps "label" but drops "AB box".
                            if (bean.getName().contains(s.toString())) {
                                list.add(bean);
                            }
                        }
                        mRefreshHelper.setData(list, getString(R.string.std_none), 0);
                    }
                }
            }
        });
    }

    private void initAdapter() {
        mAdapter = new GupinLiveAdapter(liveList);
        // Tapping a live session requires a logged-in user and first runs the live preparation
        // step, which on success fetches the live detail and opens it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (SPUtilHelper.isLogin(false)) {
                StoreLiveBean item = mAdapter.getItem(position);
                if (item != null) {
                    intoLivePrepare(item.getLiveId());
                }
            }
        });
        // A child-view click only checks that the row still has an item and then opens the live
        // screen without passing that item.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreLiveBean item = mAdapter.getItem(position);
            if (item != null) {
                LiveActivity.open(this);
            }
        });
        mBinding.rvLive.setAdapter(mAdapter);
        mBinding.rvLive.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void initRefreshHelper() {
        mRefreshHelper = new RefreshHelper(this, new BaseRefreshCallBack(this) {
            @Override
            public View getRefreshLayout() {
                // Load-more is switched off because one store request returns the whole product
                // list, so there are no further pages to request.
                mBinding.refreshLayout.setEnableLoadmore(false);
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
                // The page index and limit are ignored; every refresh refetches the whole store,
                // header included.
                getListRequest();
            }
        });
        mRefreshHelper.init(20);
        // Products are laid out two per row.
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        GupinAdapter mAdapter = new GupinAdapter(listData);
        // Tapping a product opens its detail screen by product id; a null item is skipped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GupinBean item = mAdapter.getItem(position);
            if (item != null) {
                GupinDetailActivity.open(this,item.getId());
            }
        });
        return mAdapter;
    }

    private void getListRequest() {
        Call<BaseResponseModel<GupinStoreBean>> call;
        HashMap<String, Object> map = new HashMap<>();
        // The store id is passed as its own argument, and the body is an empty map serialized to
        // JSON.
        call = RetrofitUtils.createApi(MyApiServer.class).gupinStore(id,StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<GupinStoreBean>(this) {

            @Override
            protected void onSuccess(GupinStoreBean data, String SucMessage) {
                if (data != null) {
                    // mBean has to be assigned before setView runs, because setView reads the live
                    // list from mBean rather than from its argument.
                    mBean = data;
                    setView(data);
                    mRefreshHelper.setData(data.getSolitaryProductList(), getString(R.string.std_none), 0);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(GupinStoreBean data) {
        // When the response has no seller record, the whole header is left unchanged, and so is
        // the live row.
        if (data.getSellerRes()!=null) {
            ImgUtils.loadLogo(this, data.getSellerRes().getLogo(), mBinding.ivLogo);
            mBinding.tvName.setText(data.getSellerRes().getName());
            // The grade gets a "V" prefix, so a grade of 3 shows as "V3".
            mBinding.tvGrade.setText("V" + data.getSellerRes().getGrade());
            // An isNotice that is not empty and not "0" shows the "followed" state, as
            // storeAttention reads it. "0" or empty shows the follow button.
            if (!TextUtils.isEmpty(data.getSellerRes().getIsNotice()) && !"0".equals(data.getSellerRes().getIsNotice())) {
                mBinding.llAttention.setBackgroundResource(R.drawable.shape_btn_bg);
                mBinding.ivAttention.setVisibility(View.GONE);
                mBinding.tvAttention.setText("已关注");
            } else {
                mBinding.llAttention.setBackgroundResource(R.drawable.shape_btn_bg_dark);
                mBinding.ivAttention.setVisibility(View.VISIBLE);
                mBinding.tvAttention.setText("关注");
            }
            mBinding.tvStoreRating.setText("" + data.getSellerRes().getStoreRating());
            mBinding.tvFansNum.setText("" + data.getSellerRes().getFansNum());
            // An empty or missing live list hides the horizontal row; otherwise the shared
            // liveList is replaced with the new lives and the adapter is told to redraw.
            if (CollectionUtil.isEmpty(mBean.getLives())) {
                mBinding.rvLive.setVisibility(View.GONE);
            } else {
                mBinding.rvLive.setVisibility(View.VISIBLE);
                liveList.clear();
                liveList.addAll(mBean.getLives());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void intoLivePrepare(String groupId) {
        LiveHelper.intoLivePrepare(new LiveHelper.LivePrepareCallBack() {
            @Override
            public void start() {
                // The loading dialog opened here is closed in finish, and getDetail opens its own
                // dialog for the detail request.
                showLoadingDialog();
            }

            @Override
            public void success() {
                getDetail(groupId);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(GupinStoreActivity.this,msg);
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    private void getDetail(String groupId) {
        HashMap<String, Object> map = new HashMap<>();
        // The live session id is sent under the "id" key, and the same id is passed on to the
        // detail screen with the response.
        map.put("id", groupId);
        Call<BaseResponseModel<LiveDetailBean>> call;
        call = RetrofitUtils.createApi(MyApiServer.class).liveDetail(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<LiveDetailBean>(this) {

            @Override
            protected void onSuccess(LiveDetailBean data, String SucMessage) {
                if (data!=null) {
                    LiveDetailActivity.open(GupinStoreActivity.this,groupId,data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void storeAttention() {
        // Nothing happens until a store with a seller record has loaded, because the seller id and
        // current follow state both come from mBean.
        if (mBean == null || mBean.getSellerRes() == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mBean.getSellerRes().getId());
        Call<BaseResponseModel<SuccBean>> call;
        // This uses the same isNotice rule as setView: a value that is non-empty and not "0" means
        // the store is already followed, so the button calls the cancel endpoint; otherwise it
        // follows.
        if (!TextUtils.isEmpty(mBean.getSellerRes().getIsNotice()) && !mBean.getSellerRes().getIsNotice().equals("0")) {
            call = RetrofitUtils.createApi(MyApiServer.class).sellerAttentionCancel(StringUtils.getJsonToString(map));
        } else {
            call = RetrofitUtils.createApi(MyApiServer.class).sellerAttention(StringUtils.getJsonToString(map));
        }
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Instead of flipping the button locally, the store is refetched, so setView
                // redraws the follow state and fan count from the server's data.
                getListRequest();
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
                // The check is repeated here because mBean is read when preparation succeeds, not
                // when the button was tapped.
                if (mBean == null || mBean.getSellerRes() == null) {
                    return;
                }
                ChatOpenBean bean = new ChatOpenBean();
                // The chat target is the seller's user id, not the store id kept in the id field.
                bean.setId(mBean.getSellerRes().getUserId());
                bean.setName(mBean.getSellerRes().getName());
                // private (one-to-one) conversation
                bean.setConversationType(1);
                ChatActivity.open(GupinStoreActivity.this,bean,null);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(GupinStoreActivity.this,msg);
                // The dialog is closed here as well as in finish, so a failed preparation does not
                // leave it showing.
                disMissLoading();
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }
}
