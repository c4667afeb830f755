/*
 * Runs the business school tab, which shows a banner carousel, a flipper of hot article titles and
 * a list of school categories. onCreateView inflates the binding and wires the search box, the
 * hot-title card, the banner and the list adapter. Data is only fetched in lazyLoad, which starts
 * three independent requests. Each request shows the loading dialog and hides it in its own
 * onFinish. The banner click handler reads bannerData, and the adapter reads list, so both fields
 * must exist before any callback writes to them.
 */
package com.evlator.merchant.module.school;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.UIStatusBarHelper;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.FrgMainSchoolBinding;
import com.evlator.merchant.loader.BannerImageLoader;
import com.evlator.merchant.model.BannerBean;
import com.evlator.merchant.module.school.adapter.SchoolAdapter;
import com.evlator.merchant.module.school.bean.SchoolArticleBean;
import com.evlator.merchant.module.school.bean.SchoolBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 商学院
 */

public class AMainSchoolFragment extends BaseLazyFragment {

    /**
     * Created in onCreateView and null before it, which is why onInvisible checks it.
     */
    private FrgMainSchoolBinding mBinding;
    /**
     * Built over the list field, so refreshing means changing that list's contents and notifying.
     */
    private SchoolAdapter mAdapter;
    /**
     * The one list object the adapter holds; getSchool clears and refills it rather than replacing
     * it.
     */
    private List<SchoolBean> list;
    /**
     * The images the banner is showing, read by position when a page is tapped.
     */
    private List<BannerBean> bannerData;

    /**
     * Takes no arguments, so every instance starts the same and gets its state from its own
     * requests.
     */
    public static AMainSchoolFragment getInstance() {
        AMainSchoolFragment fragment = new AMainSchoolFragment();
        return fragment;
    }

    /**
     * Fetches banner, hot titles and categories again on each call, then makes the search box able
     * to take focus.
     */
    @Override
    protected void lazyLoad() {
        getBanner();
        getHot();
        getSchool();

        mBinding.edtSearch.setFocusable(true);
        mBinding.edtSearch.setFocusableInTouchMode(true);
    }

    /**
     * Removes focus ability from the search box while the tab is hidden; mBinding may still be
     * null if the view was never created.
     */
    @Override
    protected void onInvisible() {
        if(mBinding!=null){
            mBinding.edtSearch.setFocusable(false);
            mBinding.edtSearch.setFocusableInTouchMode(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the host activity's inflater and no parent, so the root is returned unattached for
        // the fragment to add.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_main_school, null, false);

        init();
        initListener();
        initBanner();
        initAdapter();

        return mBinding.getRoot();
    }

    /**
     * Both lists are created here before initBanner and initAdapter use them.
     */
    private void init() {
        list = new ArrayList<>();
        bannerData = new ArrayList<>();

        // Sizes the status bar spacer view to the real status bar height; the cast requires that
        // view's parent to be a LinearLayout.
        int statusbarHeight = UIStatusBarHelper.getStatusbarHeight(mActivity);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.vStatusBar.getLayoutParams();
        params.height = statusbarHeight;
        mBinding.vStatusBar.setLayoutParams(params);
    }

    private void initListener() {
        mBinding.edtSearch.setOnEditorActionListener(getSearchAction());

        mBinding.cvHoot.setOnClickListener(v -> SchoolArticleHotActivity.open(mActivity));
    }

    /**
     * Opens the article list as a title search, with no category id and the box's current text,
     * possibly empty, as the query.
     */
    private TextView.OnEditorActionListener getSearchAction() {
        return (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SchoolArticleActivity.open(mActivity, null, "搜索", mBinding.edtSearch.getText().toString());
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the list opens.
            return false;
        };
    }

    /**
     * banner设置
     */
    private void initBanner() {
        mBinding.banner.setBannerStyle(6);
        mBinding.banner.setImageLoader(new BannerImageLoader());
        mBinding.banner.isAutoPlay(true);
        // Pages advance every 3500 ms while auto play is on.
        mBinding.banner.setDelayTime(3500);
        mBinding.banner.setIndicatorGravity(6);
        mBinding.banner.setOnBannerListener(position -> {
            // Drops taps that fall outside the current data, e.g. position 3 when bannerData holds
            // three items.
            if (bannerData == null || position >= bannerData.size()) {
                return;
            }
            BannerBean item = bannerData.get(position);
            if (item == null) {
                return;
            }
            String type = item.getAction();
            // Only action "1" leads anywhere: the item's name becomes the web page title and its
            // URL is loaded.
            if (TextUtils.equals("1", type)) {
                CdRouteHelper.openWebViewActivityForUrl(item.getName(), item.getUrl());
            } else if (TextUtils.equals("2", type)) {
            }
        });
    }

    private void initAdapter() {
        mAdapter = new SchoolAdapter(list);
        // Reacts to clicks on an item's child views and opens the article list filtered by that
        // category's id, titled with its name, with no search text.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SchoolBean item = mAdapter.getItem(position);
            if (item != null) {
                SchoolArticleActivity.open(mActivity, item.getId(), item.getName(), null);
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(getLinearLayoutManager(false));
    }

    // ================ 接口 ===============

    //获取banner
    private void getBanner() {
        // The banner query is a small map serialized to a JSON string and sent as one argument.
        Map<String, String> map = new HashMap<>();
        map.put("type", "app_banner");
        map.put("location", "2");

        showLoadingDialog();
        Call<BaseResponseListModel<BannerBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                getBanner(StringUtils.getJsonToString(map));
        // Hands the call to the base class along with those of the other two requests.
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<BannerBean>(mActivity) {
            @Override
            protected void onSuccess(List<BannerBean> data, String SucMessage) {
                // The field and the banner are only replaced by a non-empty list, so an empty
                // response keeps the images already shown and their click data.
                if (data != null && !data.isEmpty()) {
                    bannerData = data;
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
     * Sends an empty parameter map; the same endpoint backs the full hot list screen.
     */
    private void getHot() {
        HashMap<String, Object> map = new HashMap<>();
        showLoadingDialog();
        Call<BaseResponseListModel<SchoolArticleBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                schoolHotList(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<SchoolArticleBean>(mActivity) {
            @Override
            protected void onSuccess(List<SchoolArticleBean> data, String SucMessage) {
                // Each hot title becomes one flipper page, refilled each time the tab is shown;
                // pages change every 2000 ms.
                mBinding.vf.removeAllViews();
                for (SchoolArticleBean article : data) {
                    View view = getLayoutInflater().inflate(R.layout.item_school_hot, null);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                    tvName.setText(article.getTitle());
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

    /**
     * Fetches every category in one request, with no paging.
     */
    private void getSchool() {
        HashMap<String, Object> map = new HashMap<>();
        showLoadingDialog();
        Call<BaseResponseListModel<SchoolBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                schoolList(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<SchoolBean>(mActivity) {
            @Override
            protected void onSuccess(List<SchoolBean> data, String SucMessage) {
                // Clearing and refilling in place keeps the list object the adapter was built
                // with, so notifyDataSetChanged shows the new rows.
                list.clear();
                list.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

}
