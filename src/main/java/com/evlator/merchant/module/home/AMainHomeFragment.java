/*
 * Builds the home screen. Creating the view wires the click handlers, banner, quick-entry grid and
 * paged recommendation list, then starts the first refresh through the refresh helper. Every data
 * request fires five independent calls: notices, banner, quick entries, the advert block and one
 * page of recommendations. Each call shows the loading dialog and dismisses it in onFinish. Their
 * results land in shared fields (bannerData, neviList, mAdvBean) that the click handlers read
 * later. The handlers exist before any data arrives, so each one checks for null and list size
 * first. Recommended live rooms open only after a login check, a live-preparation step and a
 * detail fetch.
 */
package com.evlator.merchant.module.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.MainActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.FrgMainHomeBinding;
import com.evlator.merchant.loader.BannerImageLoader;
import com.evlator.merchant.model.BannerBean;
import com.evlator.merchant.module.home.adapter.HomeNeviAdapter;
import com.evlator.merchant.module.home.adapter.HomeRecommendAdapter;
import com.evlator.merchant.module.home.bean.HomeAdvBean;
import com.evlator.merchant.module.home.bean.HomeNoticeBean;
import com.evlator.merchant.module.home.bean.HomeRecommendBean;
import com.evlator.merchant.module.home.classify.ClassifyActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiBean;
import com.evlator.merchant.module.home.module.live.LiveActivity;
import com.evlator.merchant.module.home.module.live.LiveDetailActivity;
import com.evlator.merchant.module.home.module.live.bean.LiveDetailBean;
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;
import com.evlator.merchant.module.home.search.HomeSearchActivity;
import com.evlator.merchant.module.message.MessageActivity;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.CollectionUtil;
import com.evlator.merchant.util.LiveHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * @method 主页首页
 */
public class AMainHomeFragment extends BaseLazyFragment {

    /**
     * Created in onCreateView; every view update goes through this binding, so no method here may
     * run before it exists.
     */
    private FrgMainHomeBinding mBinding;
    private RefreshHelper mRefreshHelper;
    /**
     * Null until the first banner response arrives. Each response then replaces it whole. The
     * banner click handler and lazyLoad both read it.
     */
    private List<BannerBean> bannerData;
    /**
     * The same list instance the quick-entry adapter was built over. It is refilled in place so
     * the adapter keeps seeing it.
     */
    private List<BannerBean> neviList;
    private HomeNeviAdapter mFunctionAdapter;
    /**
     * The latest non-null advert response, or null before one arrives. The six advert card
     * handlers and setAdv read it.
     */
    private HomeAdvBean mAdvBean;

    public static AMainHomeFragment getInstance() {
        AMainHomeFragment fragment = new AMainHomeFragment();
        return fragment;
    }

    /**
     * Resumes banner autoplay when the fragment becomes visible, but only once banner data exists.
     * Before that, getBanner starts playback itself when its data arrives.
     */
    @Override
    protected void lazyLoad() {
        if (bannerData != null && !bannerData.isEmpty()) {
            mBinding.banner.startAutoPlay();
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the returned root is handed to the
        // framework as is.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_main_home, null, false);
        // init must run before initFunction so the quick-entry adapter is built over the same list
        // that getNevi later fills.
        init();
        initListener();
        initBanner();
        initFunction();
        // Runs last because it starts the first refresh, whose callbacks update the banner and
        // quick-entry grid set up above.
        initRefreshHelper();
        return mBinding.getRoot();
    }

    private void init() {
        neviList = new ArrayList<>();
    }

    private void initListener() {
        // Opens search with an empty keyword.
        mBinding.llSearch.setOnClickListener(v -> HomeSearchActivity.open(mActivity, ""));
        mBinding.llClassify.setOnClickListener(v -> ClassifyActivity.open(mActivity));

        mBinding.llMessage.setOnClickListener(v -> {
            // When the user is not logged in, tapping messages does nothing here.
            if (SPUtilHelper.isLogin(false)) {
                // The message screen opens only when chat preparation succeeds. On failure, the
                // returned message is shown as a toast.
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
            }
        });
        mBinding.llLepai.setOnClickListener(v -> LepaiActivity.open(mActivity));

        // The first auction card opens item 0 of the auction list. The check is needed because
        // this handler is set before any advert data arrives and the list may be empty.
        mBinding.cvLepai1.setOnClickListener(v -> {
            if (mAdvBean != null && !CollectionUtil.isEmpty(mAdvBean.getAuctionProductResList())) {
                LepaiBean lpBean1 = mAdvBean.getAuctionProductResList().get(0);
                if (lpBean1 != null) {
                    LepaiDetailActivity.open(mActivity, lpBean1.getId());
                }
            }
        });
        mBinding.cvLepai2.setOnClickListener(v -> {
            // The second card needs at least two items. With a one-item list, a tap on it does
            // nothing.
            if (mAdvBean != null && !CollectionUtil.isEmpty(mAdvBean.getAuctionProductResList()) && mAdvBean.getAuctionProductResList().size() > 1) {
                LepaiBean lpBean2 = mAdvBean.getAuctionProductResList().get(1);
                if (lpBean2 != null) {
                    LepaiDetailActivity.open(mActivity, lpBean2.getId());
                }
            }
        });

        // Product cards open the detail screen by goodsNormsId, not by id.
        mBinding.cvYkjPic1.setOnClickListener(v -> {
            if (mAdvBean != null && !CollectionUtil.isEmpty(mAdvBean.getGoodsDetailResList())) {
                YkjBean ykjBean1 = mAdvBean.getGoodsDetailResList().get(0);
                if (ykjBean1 != null) {
                    YkjDetailActivity.open(mActivity, ykjBean1.getGoodsNormsId());
                }
            }
        });
        mBinding.cvYkjPic2.setOnClickListener(v -> {
            if (mAdvBean != null && !CollectionUtil.isEmpty(mAdvBean.getGoodsDetailResList()) && mAdvBean.getGoodsDetailResList().size() > 1) {
                YkjBean ykjBean2 = mAdvBean.getGoodsDetailResList().get(1);
                if (ykjBean2 != null) {
                    YkjDetailActivity.open(mActivity, ykjBean2.getGoodsNormsId());
                }
            }
        });

        // Entries in this list are also YkjBean and open the same product detail screen as the
        // cards above.
        mBinding.cvGpPic1.setOnClickListener(v -> {
            if (mAdvBean != null && !CollectionUtil.isEmpty(mAdvBean.getSolitaryProductResList())) {
                YkjBean gupinBean1 = mAdvBean.getSolitaryProductResList().get(0);
                if (gupinBean1 != null) {
                    YkjDetailActivity.open(mActivity, gupinBean1.getGoodsNormsId());
                }
            }
        });
        // Same size rule as the other second cards: index 1 is only read when the list has more
        // than one entry.
        mBinding.cvGpPic2.setOnClickListener(v -> {
            if (mAdvBean != null && !CollectionUtil.isEmpty(mAdvBean.getSolitaryProductResList()) && mAdvBean.getSolitaryProductResList().size() > 1) {
                YkjBean gupinBean2 = mAdvBean.getSolitaryProductResList().get(1);
                if (gupinBean2 != null) {
                    YkjDetailActivity.open(mActivity, gupinBean2.getGoodsNormsId());
                }
            }
        });
    }

    private void initBanner() {
        //设置banner样式
        mBinding.banner.setBannerStyle(6);
        //设置图片加载器
        mBinding.banner.setImageLoader(new BannerImageLoader());
        //设置是否自动轮播（不设置则默认自动）
        mBinding.banner.isAutoPlay(true);
        //设置轮播时间
        mBinding.banner.setDelayTime(3500);
        //设置指示器位置（当banner模式中有指示器时）
        mBinding.banner.setIndicatorGravity(6);
        //banner 点击事件
        mBinding.banner.setOnBannerListener(position -> {
            // The bounds check matters because a later banner response can shrink or clear
            // bannerData while the banner still shows older images.
            if (bannerData != null && position < bannerData.size()) {
                BannerBean item = bannerData.get(position);
                if (item != null) {
                    String type = item.getAction();
                    // Action "1" opens a web view with the item's name and url. Action "2" and any
                    // other value do nothing.
                    if (TextUtils.equals("1", type)) {
                        //跳转链接地址
                        CdRouteHelper.openWebViewActivityForUrl(item.getName(), item.getUrl());
                    } else if (TextUtils.equals("2", type)) {
                        //待定
                    }
                }
            }
        });
    }

    private void initFunction() {
        mFunctionAdapter = new HomeNeviAdapter(neviList);
        // Action "1" opens the item's url in a web view. Action "2" picks a native screen by the
        // code held in url.
        mFunctionAdapter.setOnItemClickListener((adapter, view, position) -> {
            BannerBean item = mFunctionAdapter.getItem(position);

            if (item != null) {
                if (item.getAction().equals("1")) {
                    //跳转链接地址
                    CdRouteHelper.openWebViewActivityForUrl(item.getName(), item.getUrl());
                } else if (item.getAction().equals("2")) {
                    //跳转原生界面
                    switch (item.getUrl()) {
                        // Codes "0" and "1" open the auction and live lists, and "8" switches the
                        // host's bottom tab. Any other code is ignored.
                        case "0":
                            LepaiActivity.open(mActivity);
                            break;
                        case "1":
                            LiveActivity.open(mActivity);
                            break;
                        case "8":
                            ((MainActivity) mActivity).checkBottom(2);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        mBinding.rvFunction.setAdapter(mFunctionAdapter);
        mBinding.rvFunction.setNestedScrollingEnabled(false);
        // Five columns with vertical scrolling turned off, so the grid never scrolls by itself.
        mBinding.rvFunction.setLayoutManager(new GridLayoutManager(mActivity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void initRefreshHelper() {
        // Binds the refresh layout and the recommendation list to the helper. The helper asks this
        // callback for the adapter and for each page of data.
        mRefreshHelper = new RefreshHelper<>(mActivity, new BaseRefreshCallBack(mActivity) {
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
                // Every data request, whatever the pageIndex, also reloads notices, banner, quick
                // entries and adverts alongside the requested page.
                getNotice();//公告信息
                getBanner();//轮播图
                getNevi();//导航栏
                getAdv();//广告
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        mRefreshHelper.init(10);
        // Two staggered columns with vertical scrolling off, so the list does not scroll by
        // itself.
        mBinding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The page number and size are sent as a JSON string built from this map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        Call<BaseResponseModel<ResponseInListModel<HomeRecommendBean>>> call = RetrofitUtils.createApi(MyApiServer.class).homeRecommendPage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<HomeRecommendBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<HomeRecommendBean> data, String SucMessage) {
                if (data != null) {
                    // The recommendation header is only made visible here and is never hidden
                    // again, so it stays shown after a later empty page.
                    if (!CollectionUtil.isEmpty(data.getList())) {
                        mBinding.llRecommend.setVisibility(View.VISIBLE);
                    }
                    // Hands the page to the refresh helper with the empty-state text and image. A
                    // null response skips this step entirely.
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
     * Replaced each time getListAdapter runs; onDestroy cancels the timers of whichever instance
     * was created last.
     */
    private HomeRecommendAdapter mRecommendAdapter;

    private RecyclerView.Adapter getListAdapter(List listData) {
        mRecommendAdapter = new HomeRecommendAdapter(listData);
        // Routes by mode. "1" opens auction detail by id. "2" opens video when the template is
        // "2", otherwise product detail by goodsNormsId. "3" opens group-buy detail by id, and "4"
        // enters a live room. Other modes do nothing.
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeRecommendBean item = mRecommendAdapter.getItem(position);
            if (item != null) {
                if (item.getMode().equals("1")) {
                    LepaiDetailActivity.open(mActivity, item.getId());
                } else if (item.getMode().equals("2")) {
                    if ("2".equals(item.getTempLate())) {
                        VideoActivity.open(mActivity, item.getGoodsNormsId());
                    } else {
                        YkjDetailActivity.open(mActivity, item.getGoodsNormsId());
                    }
                } else if (item.getMode().equals("3")) {
                    PindanDetailActivity.open(mActivity, item.getId());
                } else if (item.getMode().equals("4")) {
                    // Logged-out users get no reaction when they tap a live room entry.
                    if (SPUtilHelper.isLogin(false)) {
                        intoLivePrepare(item.getId());
                    }
                }
            }
        });
        return mRecommendAdapter;
    }

    /*
     * 获取公告信息
     * */
    private void getNotice() {
        // The request body is an empty JSON object.
        HashMap<String, Object> map = new HashMap<>();
        showLoadingDialog();
        Call<BaseResponseListModel<HomeNoticeBean>> call = RetrofitUtils.createApi(MyApiServer.class).homeNoticeList(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<HomeNoticeBean>(mActivity) {
            @Override
            protected void onSuccess(List<HomeNoticeBean> data, String SucMessage) {
                // Clears the old views first so repeated refreshes do not stack duplicate notices.
                // Each notice then becomes one inflated row in the flipper.
                mBinding.vf.removeAllViews();
                for (HomeNoticeBean notice : data) {
                    View view = getLayoutInflater().inflate(R.layout.item_home_notice, null);
                    ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
                    ImgUtils.loadLogo(mActivity, notice.getPhoto(), ivAvatar);
                    TextView tvName = view.findViewById(R.id.tv_info);
                    tvName.setText(notice.getInformation());
                    mBinding.vf.addView(view);
                }

                mBinding.vf.setFlipInterval(2000);//每隔2秒切换一次
                mBinding.vf.startFlipping();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 获取轮播图
     */
    private void getBanner() {
        Map<String, String> map = new HashMap<>();
        // Asks for banner-type entries at location "1". The quick-entry request uses the same
        // endpoint with a different type.
        map.put("type", "app_banner");
        map.put("location", "1");
        showLoadingDialog();
        Call<BaseResponseListModel<BannerBean>> call = RetrofitUtils.createApi(MyApiServer.class).getBanner(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<BannerBean>(mActivity) {
            @Override
            protected void onSuccess(List<BannerBean> data, String SucMessage) {
                // bannerData is replaced even when the response is empty, but the banner keeps its
                // old images then. Taps on those images fail the bounds check and do nothing.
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
     * 获取导航栏
     */
    private void getNevi() {
        Map<String, String> map = new HashMap<>();
        // Same endpoint as the banner, asking for quick entries sorted by orderNo.
        map.put("type", "app_quick_entry");
        map.put("sort", "orderNo");
        showLoadingDialog();
        Call<BaseResponseListModel<BannerBean>> call = RetrofitUtils.createApi(MyApiServer.class).getBanner(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<BannerBean>(mActivity) {
            @Override
            protected void onSuccess(List<BannerBean> data, String SucMessage) {
                // Refilled in place rather than reassigned, so the adapter built over this list
                // sees the new entries after notifyDataSetChanged.
                neviList.clear();
                neviList.addAll(data);
                mFunctionAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 获取广告
     */
    private void getAdv() {
        Map<String, String> map = new HashMap<>();
        showLoadingDialog();
        Call<BaseResponseModel<HomeAdvBean>> call = RetrofitUtils.createApi(MyApiServer.class).homeAdv(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<HomeAdvBean>(mActivity) {
            @Override
            protected void onSuccess(HomeAdvBean data, String SucMessage) {
                // A null response keeps the previous advert data and views unchanged.
                if (data != null) {
                    AMainHomeFragment.this.mAdvBean = data;
                    setAdv();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Needs a non-null mAdvBean and is only called after that check. It fills three sections, each
     * with a slogan and the first two items of its list; further items are ignored. A list with
     * fewer items leaves the matching views as they were. Only the auction labels are made
     * visible, and they are never hidden again.
     */
    private void setAdv() {

        mBinding.tvLpTitle.setText(mAdvBean.getAuctionSlogan());
        if (!CollectionUtil.isEmpty(mAdvBean.getAuctionProductResList())) {
            LepaiBean lpBean1 = mAdvBean.getAuctionProductResList().get(0);
            if (lpBean1 != null) {
                mBinding.tvLepaiL.setVisibility(View.VISIBLE);
                ImgUtils.loadImg(mActivity, lpBean1.getThumb(), mBinding.ivLpPic);
                mBinding.tvLpName.setText(lpBean1.getName());
                mBinding.tvLpPrice.setText(lpBean1.getCurrentPrice());
            }

            if (mAdvBean.getAuctionProductResList().size() > 1) {
                LepaiBean lpBean2 = mAdvBean.getAuctionProductResList().get(1);
                if (lpBean2 != null) {
                    mBinding.tvLepaiR.setVisibility(View.VISIBLE);
                    ImgUtils.loadImg(mActivity, lpBean2.getThumb(), mBinding.ivLpPic2);
                    mBinding.tvLpName2.setText(lpBean2.getName());
                    mBinding.tvLpPrice2.setText(lpBean2.getCurrentPrice());
                }
            }
        }

        mBinding.tvYkjTitle.setText(mAdvBean.getGoodsSlogan());
        if (!CollectionUtil.isEmpty(mAdvBean.getGoodsDetailResList())) {
            YkjBean ykjBean1 = mAdvBean.getGoodsDetailResList().get(0);
            if (ykjBean1 != null) {
                ImgUtils.loadImg(mActivity, ykjBean1.getThumb(), mBinding.ivYkjPic1);
            }

            if (mAdvBean.getGoodsDetailResList().size() > 1) {
                YkjBean ykjBean2 = mAdvBean.getGoodsDetailResList().get(1);
                if (ykjBean2 != null) {
                    ImgUtils.loadImg(mActivity, ykjBean2.getThumb(), mBinding.ivYkjPic2);
                }
            }
        }

        mBinding.tvGpTitle.setText(mAdvBean.getSolitarySlogan());
        if (!CollectionUtil.isEmpty(mAdvBean.getSolitaryProductResList())) {
            YkjBean gupinBean1 = mAdvBean.getSolitaryProductResList().get(0);
            if (gupinBean1 != null) {
                ImgUtils.loadImg(mActivity, gupinBean1.getThumb(), mBinding.ivGpPic1);
            }

            if (mAdvBean.getSolitaryProductResList().size() > 1) {
                YkjBean gupinBean2 = mAdvBean.getSolitaryProductResList().get(1);
                if (gupinBean2 != null) {
                    ImgUtils.loadImg(mActivity, gupinBean2.getThumb(), mBinding.ivGpPic2);
                }
            }
        }
    }

    /**
     * The loading dialog opens on start and closes on finish. Success goes on to fetch the live
     * detail; failure toasts the returned message.
     */
    private void intoLivePrepare(String groupId) {
        LiveHelper.intoLivePrepare(new LiveHelper.LivePrepareCallBack() {
            @Override
            public void start() {
                showLoadingDialog();
            }

            @Override
            public void success() {
                getDetail(groupId);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtil.show(mActivity, msg);
            }

            @Override
            public void finish() {
                disMissLoading();
            }
        });
    }

    /**
     * Fetches the live room detail by id and opens the live screen with both the id and the
     * detail. A null detail opens nothing.
     */
    private void getDetail(String groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        Call<BaseResponseModel<LiveDetailBean>> call = RetrofitUtils.createApi(MyApiServer.class).liveDetail(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<LiveDetailBean>(mActivity) {
            @Override
            protected void onSuccess(LiveDetailBean data, String SucMessage) {
                if (data != null) {
                    LiveDetailActivity.open(mActivity, groupId, data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Stops the adapter's countdowns so none run after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the recommendation list adapter was never created.
        if (mRecommendAdapter != null) {
            mRecommendAdapter.cancelAllTimers();
        }
    }
}
