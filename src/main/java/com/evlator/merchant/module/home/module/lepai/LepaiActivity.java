/*
 * Builds the auction home screen: a banner carousel, a horizontal list of items about to start, a
 * two-column grid of items about to end, and a grid of running items driven by a RefreshHelper.
 * afterCreate creates the backing lists first, then wires the banner, the click listeners and the
 * adapters, then starts the refresh helper, which fires the index request, and finally loads the
 * banners. One index response fills all three sections. The starting and ending lists are cleared
 * and refilled in place so that the adapters bound once in initAdapter see the new data. Tapping
 * any item opens the detail screen by its id, and onDestroy cancels the adapters' countdown
 * timers.
 */
package com.evlator.merchant.module.home.module.lepai;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActLepaiBinding;
import com.evlator.merchant.loader.BannerImageLoader;
import com.evlator.merchant.model.BannerBean;
import com.evlator.merchant.module.home.classify.ClassifyActivity;
import com.evlator.merchant.module.home.module.lepai.adapter.LepaiAdapter;
import com.evlator.merchant.module.home.module.lepai.adapter.LepaiSoonAdapter;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiBean;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiIndexBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * describe: 乐拍首页
 */
public class LepaiActivity extends AbsBaseLoadActivity {

    /**
     * Inflated in addMainView, and every view access goes through it, so it must exist before
     * afterCreate runs its setup steps.
     */
    private ActLepaiBinding mBinding;
    /**
     * Assigned by getBanner's success callback and read by the banner click listener to map a
     * tapped position to its item; null until that request succeeds.
     */
    private List<BannerBean> bannerData;

    /**
     * Created once in init and never reassigned, because soonAdapter and endAdapter hold these
     * same instances; updates must clear and addAll rather than replace the list.
     */
    private List<LepaiBean> soonList;
    private List<LepaiBean> endList;

    /**
     * nowAdapter is not built in initAdapter: the refresh helper builds it through getListAdapter,
     * so it can still be null before the first refresh.
     */
    private LepaiAdapter nowAdapter;
    private LepaiAdapter endAdapter;
    private LepaiSoonAdapter soonAdapter;

    private RefreshHelper mRefreshHelper;

    /**
     * Does nothing when context is null.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, LepaiActivity.class);
            context.startActivity(intent);
        }
    }


    @Override
    public void topTitleViewRightClick() {
        if (mBinding != null) {
            ClassifyActivity.open(LepaiActivity.this);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_lepai, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("乐拍");
        setActRightImg(R.mipmap.filter);

        // Order matters: init must come before initAdapter because the adapters take the lists,
        // and initAdapter must come before initRefreshHelper because the first refresh's onSuccess
        // notifies soonAdapter and endAdapter.
        init();
        initBanner();
        initListener();
        initAdapter();
        initRefreshHelper();
        getBanner();
    }

    private void init() {
        soonList = new ArrayList<>();
        endList = new ArrayList<>();
        // nowList is only filled on the page-index-above-1 branch of getListRequest.
        nowList = new ArrayList<>();
    }

    private void initBanner() {
        // Configures the carousel with the image loader, autoplay and a 3500 ms delay per slide;
        // the style and indicator values are passed through to the banner library unchanged.
        mBinding.banner.setBannerStyle(6);
        mBinding.banner.setImageLoader(new BannerImageLoader());
        mBinding.banner.isAutoPlay(true);
        mBinding.banner.setDelayTime(3500);
        mBinding.banner.setIndicatorGravity(6);
        mBinding.banner.setOnBannerListener(position -> {
            if (bannerData != null) {
                if (position <= bannerData.size()) {
                    BannerBean item = bannerData.get(position);
                    if (item != null) {
                        String type = item.getAction();
                        // Action "1" opens the item's URL in a web view titled with the item's
                        // name; no other action opens anything.
                        if (TextUtils.equals("1", type)) {
                            //跳转网页
                            CdRouteHelper.openWebViewActivityForUrl(item.getName(), item.getUrl());
                        } else if (TextUtils.equals("2", type)) {
                            //文章跳转
                        }
                    }
                }
            }
        });
    }

    /**
     * Each "more" link opens the list screen on the matching tab, using the same status codes as
     * LepaiListActivity's tabs: "1" for the waiting tab, "2" for now, "3" for ended.
     */
    private void initListener() {
        mBinding.tvMoreOpen.setOnClickListener(v -> {
            LepaiListActivity.open(LepaiActivity.this, "1");
        });

        mBinding.tvMoreEnd.setOnClickListener(v -> {
            LepaiListActivity.open(LepaiActivity.this, "3");
        });

        mBinding.tvMoreNow.setOnClickListener(v -> {
            LepaiListActivity.open(LepaiActivity.this, "2");
        });
    }

    private void initAdapter() {
        // Items about to start scroll horizontally; a tap opens the detail screen for that item's
        // id.
        soonAdapter = new LepaiSoonAdapter(soonList);
        soonAdapter.setOnItemClickListener((adapter, view, position) -> {
            LepaiBean item = soonAdapter.getItem(position);
            if (item != null) {
                LepaiDetailActivity.open(LepaiActivity.this, item.getId());
            }
        });
        mBinding.rvSoon.setAdapter(soonAdapter);
        mBinding.rvSoon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        endAdapter = new LepaiAdapter(endList);
        endAdapter.setOnItemClickListener((adapter, view, position) -> {
            LepaiBean item = endAdapter.getItem(position);
            if (item != null) {
                LepaiDetailActivity.open(LepaiActivity.this, item.getId());
            }
        });


        // Items about to end use a two-column grid; the list is empty until the first index
        // response arrives.
        mBinding.rvEnd.setAdapter(endAdapter);
        mBinding.rvEnd.setLayoutManager(new GridLayoutManager(LepaiActivity.this, 2));


    }

    /**
     * The helper owns refreshLayout and rvNow, asks getListAdapter for the running-list adapter
     * and getListRequest for data; 20 is the limit handed to the helper, and
     * onDefaultMRefresh(true) starts the first load, which also fills the other two sections.
     */
    private void initRefreshHelper() {
        mRefreshHelper = new RefreshHelper(this, new BaseRefreshCallBack(this) {
            @Override
            public View getRefreshLayout() {
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rvNow;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List listData) {
                return getListAdapter(listData);
            }

            @Override
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        mRefreshHelper.init(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    List<LepaiBean> nowList;

    /**
     * Sends an empty filter map: the index endpoint returns all three sections in one response, so
     * pageIndex and limit are not sent to the server.
     */
    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {

        HashMap<String, Object> map = new HashMap<>();

        Call<BaseResponseModel<LepaiIndexBean>> call = RetrofitUtils.createApi(MyApiServer.class).auctionProductAIndex(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<LepaiIndexBean>(this) {
            @Override
            protected void onSuccess(LepaiIndexBean data, String SucMessage) {

                soonList.clear();
                soonList.addAll(data.getComingStartList());
                soonAdapter.notifyDataSetChanged();
                // An empty starting list hides the card and shows its empty placeholder instead;
                // the ending section below follows the same rule.
                if (CollectionUtil.isEmpty(data.getComingStartList())) {
                    mBinding.cvSoon.setVisibility(View.GONE);
                    mBinding.llSoonEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.cvSoon.setVisibility(View.VISIBLE);
                    mBinding.llSoonEmpty.setVisibility(View.GONE);
                }

                endList.clear();
                endList.addAll(data.getComingEndList());
                endAdapter.notifyDataSetChanged();

                if (CollectionUtil.isEmpty(data.getComingEndList())) {
                    mBinding.llEnd.setVisibility(View.GONE);
                    mBinding.llEndEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llEnd.setVisibility(View.VISIBLE);
                    mBinding.llEndEmpty.setVisibility(View.GONE);
                }


                // On page 1 with no running items, rvNow gets the helper's linear layout manager;
                // otherwise it gets a two-column grid whose vertical scrolling is turned off, so
                // the grid does not scroll on its own.
                if (pageIndex == 1 && CollectionUtil.isEmpty(data.getStartingList())) {

                    mBinding.rvNow.setLayoutManager(getLinearLayoutManager(true));
                } else {
                    mBinding.rvNow.setLayoutManager(new GridLayoutManager(LepaiActivity.this, 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                }

                // Page 1 hands the running list to the helper together with the empty-state text;
                // later pages refill nowList and notify nowAdapter directly, then pass null to the
                // helper.
                if (pageIndex == 1) {
                    mRefreshHelper.setData(data.getStartingList(), getString(R.string.std_none), 0);
                } else {

                    nowList.clear();
                    nowList.addAll(data.getStartingList());
                    nowAdapter.notifyDataSetChanged();
                    mRefreshHelper.setData(null, getString(R.string.std_none), 0);

                }

            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }

    /**
     * Called by the refresh helper, and each call replaces nowAdapter, so onDestroy cancels the
     * timers of the most recently built adapter.
     */
    private RecyclerView.Adapter getListAdapter(List listData) {
        nowAdapter = new LepaiAdapter(listData);
        nowAdapter.setOnItemClickListener((adapter, view, position) -> {
            LepaiBean item = nowAdapter.getItem(position);
            if (item != null) {
                LepaiDetailActivity.open(LepaiActivity.this, item.getId());
            }
        });
        return nowAdapter;
    }


    /**
     * Requests banners with type "app_banner" and location "4"; the call is registered through
     * addCall, and the carousel only starts when the list is non-empty.
     */
    private void getBanner() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "app_banner");
        map.put("location", "4");
        // Both this request and the index request show the loading dialog and dismiss it in
        // onFinish, whether the call succeeds or fails.
        showLoadingDialog();
        Call<BaseResponseListModel<BannerBean>> call = RetrofitUtils.createApi(MyApiServer.class).getBanner(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<BannerBean>(this) {
            @Override
            protected void onSuccess(List<BannerBean> data, String SucMessage) {

                bannerData = data;
                if (bannerData != null && !bannerData.isEmpty()) {
                    mBinding.banner.setImages(bannerData);
                    mBinding.banner.start();
                    mBinding.banner.startAutoPlay();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Stops the adapters' countdowns so none run after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nowAdapter != null) {
            nowAdapter.cancelAllTimers();
        }
        if (endAdapter != null) {
            endAdapter.cancelAllTimers();
        }
    }
}
