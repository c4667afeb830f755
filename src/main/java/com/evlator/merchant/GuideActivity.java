/*
 * Builds a swipeable guide from banners fetched from the server and leaves for the main screen
 * when done. onCreate sets the adapter over the shared mList before the request, the request
 * callback fills mList and notifies the adapter, and page changes turn the enter button on or off
 * from the list size. Every way out, an empty result and a failed request included, goes through
 * openMain, which records that the first launch is over.
 */
package com.evlator.merchant;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActGuideBinding;
import com.evlator.merchant.model.BannerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * <p>@Description 引导页<p>
 * Shown once, on the first launch, when the server has "app_start" banners: one page per banner.
 * "跳过", or "立即体验" on the last page, clears the first-launch flag and opens the main screen.
 */
public class GuideActivity extends BaseActivity {

    private ActGuideBinding mBinding;
    /**
     * Shared by the adapter and setEnterVisibility; it starts empty, so the adapter shows zero
     * pages until onSuccess fills it.
     */
    private List<BannerBean> mList;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, GuideActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_guide);
        init();
        initListener();
        getBanner();
    }

    private void init() {
        mList = new ArrayList<>();
        // The pages stay empty until the banners arrive; the enter button stays hidden until the
        // last page shows.
        mBinding.vp.setAdapter(new GuidePagerAdapter());
    }

    private void initListener() {
        mBinding.tvSkip.setOnClickListener(v -> openMain());
        mBinding.btnEnter.setOnClickListener(v -> openMain());
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setEnterVisibility(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The enter button shows on the last page only.
     */
    private void setEnterVisibility(int position) {
        // For example, with three banners only position 2 shows the button; with an empty list
        // size() - 1 would be -1, and the isEmpty check keeps the button hidden.
        mBinding.btnEnter.setVisibility(!mList.isEmpty() && position == mList.size() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取启动页Banner图，与启动界面的请求相同
     */
    private void getBanner() {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", "app_start");
        showLoadingDialog();
        Call<BaseResponseListModel<BannerBean>> call = RetrofitUtils.createApi(MyApiServer.class).getBanner(StringUtils.getJsonToString(maps));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<BannerBean>(this) {
            @Override
            protected void onSuccess(List<BannerBean> data, String SucMessage) {
                // With nothing to show the guide has no purpose, so it goes straight on.
                if (data == null || data.isEmpty()) {
                    openMain();
                    return;
                }
                mList.clear();
                mList.addAll(data);
                // ViewPager checks getCount against the count it last saw, and changing mList
                // without this call makes it throw.
                mBinding.vp.getAdapter().notifyDataSetChanged();
                mBinding.vp.setCurrentItem(0);
                // setCurrentItem(0) may not fire onPageSelected when the pager is already on page
                // 0, so the button is set directly; with a single banner this shows it at once.
                setEnterVisibility(0);
            }

            @Override
            protected void onReqFailure(String errorCode, String errorMessage) {
                // The guide cannot be shown without its pages; the error is shown and the app
                // still opens.
                super.onReqFailure(errorCode, errorMessage);
                openMain();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void openMain() {
        // Skip and enter can both be tapped, and a callback can arrive while the screen is already
        // closing; the isFinishing check lets only the first call open the main screen.
        if (isFinishing()) {
            return;
        }
        SPUtilHelper.isFirstLaunch(false); //标记不再是第一次启动
        MainActivity.open(this);
        finish();
    }

    /**
     * One full-screen picture per banner.
     */
    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Follows mList, so the count is 0 before the banners load.
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches only
            // its own view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(GuideActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The picture is loaded each time the pager creates the page, so a page built again
            // loads it again.
            ImgUtils.loadImg(GuideActivity.this, mList.get(position).getPic(), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with addView in instantiateItem; the view leaves the container when the pager
            // drops the page.
            container.removeView((View) object);
        }
    }
}
