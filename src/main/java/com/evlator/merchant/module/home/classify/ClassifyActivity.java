/*
 * Shows a category screen with two vertical lists built on one shared list of ClassifyBean.
 * Tapping a category in rv marks it checked and scrolls rvSmall to it. rvSmall carries a banner
 * header and reports its first visible row back, which selects the matching category in rv.
 * afterCreate builds the header, banner and adapters, then fires two requests: one fills the
 * banner and shows or hides its header, the other refills the shared list and checks its first
 * entry. The isSmallSetBig flag links the two lists so that a scroll caused by a click does not
 * re-select a category.
 */
package com.evlator.merchant.module.home.classify;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActClassifyBinding;
import com.evlator.merchant.databinding.HeaderClassiifyBinding;
import com.evlator.merchant.loader.BannerImageLoader;
import com.evlator.merchant.model.BannerBean;
import com.evlator.merchant.module.home.classify.adapter.ClassifyAdapter;
import com.evlator.merchant.module.home.classify.adapter.ClassifySmallAdapter;
import com.evlator.merchant.module.home.classify.bean.ClassifyBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ClassifyActivity extends AbsBaseLoadActivity {

    private ActClassifyBinding mBinding;
    private HeaderClassiifyBinding mHeaderBinding;
    private List<BannerBean> bannerData;
    private List<ClassifyBean> list;
    private ClassifyAdapter mAdapter;
    private ClassifySmallAdapter mSmallAdapter;
    /**
     * True when scrolls of rvSmall should update the selection in rv; a click in rv sets it false,
     * and the next scroll change of rvSmall consumes it and sets it back to true.
     */
    private boolean isSmallSetBig = true;

    /**
     * Starts this screen from any context; a null context does nothing.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ClassifyActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_classify, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("分类");
        // Order matters here: init creates the list the adapters wrap, and initHeader inflates the
        // header that both initBanner and initAdapter use, so these steps must run before the two
        // requests fill them.
        init();
        initHeader();
        initBanner();
        initAdapter();
        initListener();
        getBanner();
        getClassify();
    }

    private void init() {
        list = new ArrayList<>();
    }

    private void initHeader() {
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_classiify, null, false);
    }

    private void initBanner() {
        //设置图片加载器
        mHeaderBinding.banner.setBannerStyle(6);
        mHeaderBinding.banner.setImageLoader(new BannerImageLoader());
        //设置轮播时间
        mHeaderBinding.banner.isAutoPlay(true);
        mHeaderBinding.banner.setDelayTime(3500);
        mHeaderBinding.banner.setIndicatorGravity(6);
        // Only an action of "1" does anything here: it opens a web view titled with the item's
        // name at the item's URL.
        mHeaderBinding.banner.setOnBannerListener((position) -> {
            if (bannerData != null && position <= bannerData.size()) {
                BannerBean item = bannerData.get(position);
                if (item != null) {
                    String type = item.getAction();
                    if (TextUtils.equals("1", type)) {
                        CdRouteHelper.openWebViewActivityForUrl(item.getName(), item.getUrl());
                    } else if (TextUtils.equals("2", type)) {

                    }
                }
            }
        });
    }

    private void initAdapter() {
        mAdapter = new ClassifyAdapter(list);
        // Keeps a single selection: every item is unchecked, the tapped one is checked and the
        // whole list is redrawn; for example, tapping position 2 checks only that category and
        // scrolls rvSmall to row 3.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassifyBean item = mAdapter.getItem(position);
            if (item != null) {
                List<ClassifyBean> data = (List<ClassifyBean>) mAdapter.getData();
                for (ClassifyBean listItem : data) {
                    listItem.setCheck(false);
                }
                item.setCheck(true);
                mAdapter.notifyDataSetChanged();
                // Makes the scroll listener skip the scroll event this jump produces, so the
                // selection just set is not overwritten by whichever row lands first.
                isSmallSetBig = false;
                // the small list has a header view, so its items are shifted by one
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvSmall.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position + 1, 0);
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(getLinearLayoutManager(true));

        // Wraps the same list as mAdapter, so refilling that list in getClassify updates both
        // lists, and check flags set through mAdapter show in both.
        mSmallAdapter = new ClassifySmallAdapter(list);
        mSmallAdapter.addHeaderView(mHeaderBinding.getRoot());
        mSmallAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mBinding.rvSmall.setAdapter(mSmallAdapter);
        mBinding.rvSmall.setLayoutManager(getLinearLayoutManager(true));
    }

    private void initListener() {
        mBinding.rvSmall.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvSmall.getLayoutManager();
            // Positions here count the banner header as row 0; a first visible row of 3 becomes
            // category index 2, while the header itself (0) maps to the first category.
            int position = layoutManager.findFirstVisibleItemPosition();
            Log.e("OnScrollChange", position + "");
            if (position > 0) {
                position -= 1;
            }
            // a scroll triggered by a click on the big list does not re-select
            if (!isSmallSetBig) {
                isSmallSetBig = true;
                return;
            }

            // Same single-selection update as a click in rv, but without scrolling.
            ClassifyBean item = mAdapter.getItem(position);
            if (item != null) {
                List<ClassifyBean> data = (List<ClassifyBean>) mAdapter.getData();
                for (ClassifyBean listItem : data) {
                    listItem.setCheck(false);
                }
                item.setCheck(true);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    //获取banner数据
    private void getBanner() {
        // The banner query asks for type app_banner at location 3 and is sent as one JSON string.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", "app_banner");
        paramsMap.put("location", "3");
        showLoadingDialog();
        Call<BaseResponseListModel<BannerBean>> baseResponseListModelCall = RetrofitUtils.createApi(MyApiServer.class).getBanner(StringUtils.getJsonToString(paramsMap));
        // Registered with addCall like the classify request; each request opens the loading dialog
        // and closes it in onFinish.
        addCall(baseResponseListModelCall);
        baseResponseListModelCall.enqueue(new BaseResponseListCallBack<BannerBean>(this) {
            @Override
            protected void onSuccess(List<BannerBean> data, String SucMessage) {
                bannerData = data;
                // Null or empty banner data hides the whole header, leaving rvSmall with only the
                // categories.
                if (bannerData != null && !bannerData.isEmpty()) {
                    mHeaderBinding.llHeader.setVisibility(View.VISIBLE);
                    mHeaderBinding.banner.setImages(bannerData);
                    //banner设置方法全部调用完毕时最后调用
                    mHeaderBinding.banner.start();
                    mHeaderBinding.banner.startAutoPlay();
                } else {
                    mHeaderBinding.llHeader.setVisibility(View.GONE);
                }

            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    //获取分类数据
    private void getClassify() {
        // No filters: an empty map serialised to JSON is the whole request body.
        HashMap<String, Object> map = new HashMap<>();
        showLoadingDialog();
        Call<BaseResponseListModel<ClassifyBean>> baseResponseListModelCall = RetrofitUtils.createApi(MyApiServer.class).getClassify(StringUtils.getJsonToString(map));
        addCall(baseResponseListModelCall);
        baseResponseListModelCall.enqueue(new BaseResponseListCallBack<ClassifyBean>(this) {
            @Override
            protected void onSuccess(List<ClassifyBean> data, String SucMessage) {
                // Null data leaves the current list and selection as they are; otherwise the list
                // is replaced and its first entry is pre-checked so rv starts with a selection.
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                    if (!CollectionUtil.isEmpty(list)) {
                        list.get(0).setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    mSmallAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
