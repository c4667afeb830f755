/*
 * Builds a two-tab message screen: a header with two tappable labels sits over a ViewPager that
 * holds two child fragments. onCreateView runs init, then initListener, then initViewPager. init
 * must come before initViewPager because it fills the fragments list the adapter reads. Tab taps
 * move the pager, and pager swipes restyle the header, so each path keeps labels, underlines and
 * the current page in step.
 */
package com.evlator.merchant.module.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.adapters.ViewPagerAdapter;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.FrgMainMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class AMainMessageFragment extends BaseLazyFragment {
    private FrgMainMessageBinding mBinding;
    /**
     * Index 0 holds the merchant message page and index 1 the general message page; these
     * positions are the tab indices used by the click handlers and onPageSelected.
     */
    private List<Fragment> fragments;

    public static AMainMessageFragment getInstance() {
        AMainMessageFragment fragment = new AMainMessageFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the root is returned for the framework
        // to attach, and mActivity comes from the base class.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_main_message, null, false);
        init();
        initListener();
        initViewPager();

        return mBinding.getRoot();
    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    protected void onInvisible() {

    }

    private void init() {
        ViewGroup.LayoutParams params = mBinding.vStatusBar.getLayoutParams();
        // Sizes the spacer view to the device status bar height so the header starts below the
        // status bar.
        params.height = DisplayHelper.getStatusBarHeight(mActivity);
        mBinding.vStatusBar.setLayoutParams(params);

        fragments = new ArrayList<>();
        // Both pages are created with an empty string argument.
        fragments.add(MessageMerchantFragment.getInstance(""));
        fragments.add(MessageFragment.getInstance(""));

        // The first tab's label depends on whether the user is a seller or a buyer
        if(AppConfig.USER_TYPE_MALL.equals(SPUtilHelper.getUserType())) {
            mBinding.tvSale.setText("卖家消息");
        } else {
            mBinding.tvSale.setText("买家消息");
        }
    }

    private void initListener() {
        // Tapping the first tab turns its label red and shows its underline, dims the other label
        // and hides its underline, then pages to 0. Paging to 0 fires onPageSelected, which
        // applies the same styling.
        mBinding.rlSale.setOnClickListener((v) -> {
            mBinding.tvSale.setTextColor(ContextCompat.getColor(mActivity, R.color.text_e84031));
            mBinding.vSale.setVisibility(View.VISIBLE);
            mBinding.tvSys.setTextColor(ContextCompat.getColor(mActivity, R.color.text_595959));
            mBinding.vSys.setVisibility(View.GONE);
            mBinding.vp.setCurrentItem(0);
        });
        mBinding.rlSys.setOnClickListener((v) -> {
            mBinding.tvSys.setTextColor(ContextCompat.getColor(mActivity, R.color.text_e84031));
            mBinding.vSys.setVisibility(View.VISIBLE);
            mBinding.tvSale.setTextColor(ContextCompat.getColor(mActivity, R.color.text_595959));
            mBinding.vSale.setVisibility(View.GONE);
            mBinding.vp.setCurrentItem(1);
        });
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs when the user swipes as well as when a tab is tapped, so the header follows
                // the visible page either way. A position other than 0 or 1 leaves the header
                // unchanged.
                if (position == 0) {
                    mBinding.tvSale.setTextColor(ContextCompat.getColor(mActivity, R.color.text_e84031));
                    mBinding.vSale.setVisibility(View.VISIBLE);
                    mBinding.tvSys.setTextColor(ContextCompat.getColor(mActivity, R.color.text_595959));
                    mBinding.vSys.setVisibility(View.GONE);

                    mBinding.vp.setCurrentItem(0);
                } else if (position == 1) {
                    mBinding.tvSys.setTextColor(ContextCompat.getColor(mActivity, R.color.text_e84031));
                    mBinding.vSys.setVisibility(View.VISIBLE);
                    mBinding.tvSale.setTextColor(ContextCompat.getColor(mActivity, R.color.text_595959));
                    mBinding.vSale.setVisibility(View.GONE);

                    mBinding.vp.setCurrentItem(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        mBinding.vp.setAdapter(adapter);
        // With two fragments the limit is 2, so the off-screen page is kept alive instead of being
        // torn down and rebuilt when the user switches tabs.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        mBinding.vp.setCurrentItem(0);
    }
}
