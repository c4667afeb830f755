/*
 * Builds the merchant school screen: a search box, an auto-playing banner, a flipping line of hot
 * article titles and a list of school categories. Every refresh from the RefreshHelper sends three
 * independent requests, getBanner, getHot and getSchool. Each request shows the loading dialog,
 * registers its call with addCall and dismisses the dialog in its own onFinish. Their results land
 * in shared state: bannerData feeds both the banner and its click handler, and list is the same
 * instance the SchoolAdapter is built on. Searching, tapping a category or tapping the hot card
 * opens one of the school article screens.
 */
package com.evlator.merchant.module.merchant;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantSchoolBinding;
import com.evlator.merchant.loader.BannerImageLoader;
import com.evlator.merchant.model.BannerBean;
import com.evlator.merchant.module.school.SchoolArticleActivity;
import com.evlator.merchant.module.school.SchoolArticleHotActivity;
import com.evlator.merchant.module.school.adapter.SchoolAdapter;
import com.evlator.merchant.module.school.bean.SchoolArticleBean;
import com.evlator.merchant.module.school.bean.SchoolBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * ...商家 飙客学堂
 */

public class MerchantSchoolActivity extends BaseActivity {
    private ActMerchantSchoolBinding mBinding;
    private RefreshHelper mRefreshHelper;
    private SchoolAdapter mAdapter;
    /**
     * Backing list of SchoolAdapter; getSchool clears and refills it in place, so the adapter
     * keeps working on the same instance.
     */
    private List<SchoolBean> list;
    /**
     * Replaced wholesale by each banner response, possibly with an empty or null list, and indexed
     * by the banner click handler.
     */
    private List<BannerBean> bannerData;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantSchoolActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_merchant_school);
        init();
        initListener();
        initRefreshHelper();
        // The banner's style, loader and timing are set here, but its images are only set when a
        // getBanner response arrives.
        initBanner();
        mBinding.edtSearch.setFocusableInTouchMode(true);
    }

    private void init() {
        list = new ArrayList<>();
        bannerData = new ArrayList<>();
    }

    private void initListener() {
        mBinding.edtSearch.setOnEditorActionListener(getSearchAction());
        // Tapping the hot card opens the hot article list, whichever title the flipper is showing
        // at that moment.
        mBinding.cvHoot.setOnClickListener(view -> {
            SchoolArticleHotActivity.open(this);
        });
    }

    private TextView.OnEditorActionListener getSearchAction() {
        return (v, actionId, event) -> {
            // Only the keyboard's search action reacts. The typed text, even when empty, becomes
            // the keyword, with no category id and "搜索" as the title. Returning false leaves the
            // event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = mBinding.edtSearch.getText().toString();
                SchoolArticleActivity.open(this, null, "搜索", key);
            }
            return false;
        };
    }


    private void initRefreshHelper() {
        mRefreshHelper = new RefreshHelper<>(this, new BaseRefreshCallBack(this) {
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
                // Each refresh reloads all three sections together, each with its own request,
                // dialog call and onFinish.
                getBanner();
                getHot();
                getSchool();
            }
        });
        mRefreshHelper.init(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private RecyclerView.Adapter getListAdapter(final List data) {

        // Built over the field list, which getSchool refills in place, so new rows reach this
        // adapter without creating a new one.
        mAdapter = new SchoolAdapter(list);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child-view clicks open that category's articles, with its id as the filter and its
            // name as the title; a null item at the position is ignored.
            SchoolBean bean = mAdapter.getItem(position);
            if (bean != null) {
                SchoolArticleActivity.open(this, bean.getId(), bean.getName(), null);
            }
        });

        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setNestedScrollingEnabled(false);
        return mAdapter;
    }


    /**
     * 初始化banner
     */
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
        //banner 点击监听事件
        mBinding.banner.setOnBannerListener(position -> {
            //跳转广告
            if (bannerData == null || position >= bannerData.size()) {
                return;
            }

            // The bounds check above ignores taps on an index the latest response no longer has,
            // since bannerData can be replaced or emptied while the banner still shows earlier
            // images.
            BannerBean bean = bannerData.get(position);
            if (bean != null) {
                String type = bean.getAction();
                // Action "1" opens a web page using the banner's name as the title and its url as
                // the address.
                if (TextUtils.equals("1", type)) {
                    CdRouteHelper.openWebViewActivityForUrl(bean.getName(), bean.getUrl());
                } else if (TextUtils.equals("2", type)) {

                }
            }
        });
    }

    private void getBanner() {
        Map<String, String> map = new HashMap<>();
        // The type and location values select which banners the server returns for this screen.
        map.put("type", "app_banner");
        map.put("location", "2");

        showLoadingDialog();
        Call<BaseResponseListModel<BannerBean>> call = RetrofitUtils.createApi(MyApiServer.class).getBanner(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<BannerBean>(this) {
            @Override
            protected void onSuccess(List<BannerBean> data, String SucMessage) {

                // bannerData is assigned before the empty check. An empty or null response
                // therefore leaves the previous images on screen, while the click handler finds no
                // entry for them and ignores taps.
                bannerData = data;
                if (bannerData == null || bannerData.isEmpty()) {
                    return;
                }
                // start and startAutoPlay run on every non-empty response, so each refresh
                // restarts the banner with the new images.
                mBinding.banner.setImages(bannerData);
                mBinding.banner.start();
                mBinding.banner.startAutoPlay();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void getHot() {
        HashMap<String, Object> map = new HashMap<>();
        showLoadingDialog();
        // Sends an empty parameter map; no filter or paging values are passed.
        Call<BaseResponseListModel<SchoolArticleBean>> call = RetrofitUtils.createApi(MyApiServer.class).schoolHotList(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<SchoolArticleBean>(this) {
            @Override
            protected void onSuccess(List<SchoolArticleBean> data, String SucMessage) {
                // Each hot article becomes one line in the flipper, refilled on every refresh,
                // which then advances every 2000 ms.
                mBinding.vf.removeAllViews();
                for (SchoolArticleBean bean : data) {
                    // Each row is inflated without a parent, and its tv_name gets the article
                    // title.
                    View view = getLayoutInflater().inflate(R.layout.item_school_hot, null);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    tvName.setText(bean.getTitle());
                    mBinding.vf.addView(view);
                }

                mBinding.vf.setFlipInterval(2000);
                mBinding.vf.startFlipping();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void getSchool() {
        HashMap<String, Object> map = new HashMap<>();
        showLoadingDialog();
        Call<BaseResponseListModel<SchoolBean>> call = RetrofitUtils.createApi(MyApiServer.class).schoolList(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<SchoolBean>(this) {
            @Override
            protected void onSuccess(List<SchoolBean> data, String SucMessage) {
                // The list is cleared and refilled rather than replaced, so the adapter, which
                // holds this same list, shows exactly the latest response with nothing appended
                // from earlier refreshes.
                list.clear();
                list.addAll(data);
                mRefreshHelper.setData(list, getString(R.string.std_none), 0);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
