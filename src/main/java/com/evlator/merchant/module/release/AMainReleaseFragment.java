/*
 * Hosts three product management lists in a ViewPager under a row of three custom tabs, plus a
 * button that opens the release screen. onCreateView inflates the binding, builds the fragment
 * list, wires the clicks and then attaches the pager adapter. Each tab click restyles all three
 * tabs and moves the pager to that tab's index.
 */
package com.evlator.merchant.module.release;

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
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.FrgMainReleaseBinding;
import com.evlator.merchant.module.release.fragment.ReleasePaipinManageFragment;
import com.evlator.merchant.module.release.fragment.ReleasePindanManageFragment;
import com.evlator.merchant.module.release.fragment.ReleaseYikoujiaManageFragment;

import java.util.ArrayList;
import java.util.List;

public class AMainReleaseFragment extends BaseLazyFragment {
    private FrgMainReleaseBinding mBinding;
    private List<Fragment> fragments;

    /**
     * Returns a new instance on each call; no arguments are passed.
     */
    public static AMainReleaseFragment getInstance() {
        AMainReleaseFragment fragment = new AMainReleaseFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent (attachToRoot false) and returned as the fragment's view.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_main_release, null, false);
        // init must run before initViewPager, which reads the fragments list for the adapter and
        // the offscreen limit.
        init();
        initListener();
        initViewPager();
        return mBinding.getRoot();
    }

    private void init() {
        fragments = new ArrayList<>();
        // The list order fixes the page indexes the tabs use: 0 paipin, 1 yikoujia, 2 pindan.
        fragments.add(ReleasePaipinManageFragment.getInstance());
        fragments.add(ReleaseYikoujiaManageFragment.getInstance());
        fragments.add(ReleasePindanManageFragment.getInstance());
    }

    private void initListener() {

        mBinding.ivRelease.setOnClickListener(view -> ReleaseCommodityActivity.open(mActivity));

        // The chosen tab gets text_e84031 and a visible indicator. The other two get text_595959
        // and GONE indicators, and then the pager jumps to that index.
        mBinding.llPaipin.setOnClickListener(v -> {
            mBinding.tvPaipin.setTextColor(ContextCompat.getColor(mActivity, R.color.text_e84031));
            mBinding.vPaipin.setVisibility(View.VISIBLE);
            mBinding.tvPindan.setTextColor(ContextCompat.getColor(mActivity, R.color.text_595959));
            mBinding.tvYikoujia.setTextColor(ContextCompat.getColor(mActivity, R.color.text_595959));
            mBinding.vPindan.setVisibility(View.GONE);
            mBinding.vYikoujia.setVisibility(View.GONE);
            mBinding.pager.setCurrentItem(0);
        });
        mBinding.llYikoujia.setOnClickListener(v -> {
            mBinding.tvYikoujia.setTextColor(ContextCompat.getColor(mActivity, R.color.text_e84031));
            mBinding.vYikoujia.setVisibility(View.VISIBLE);
            mBinding.tvPindan.setTextColor(ContextCompat.getColor(mActivity, R.color.text_595959));
            mBinding.tvPaipin.setTextColor(ContextCompat.getColor(mActivity, R.color.text_595959));
            mBinding.vPaipin.setVisibility(View.GONE);
            mBinding.vPindan.setVisibility(View.GONE);
            mBinding.pager.setCurrentItem(1);
        });
        mBinding.llPindan.setOnClickListener(v -> {
            mBinding.tvPindan.setTextColor(ContextCompat.getColor(mActivity, R.color.text_e84031));
            mBinding.vPindan.setVisibility(View.VISIBLE);
            mBinding.tvPaipin.setTextColor(ContextCompat.getColor(mActivity, R.color.text_595959));
            mBinding.tvYikoujia.setTextColor(ContextCompat.getColor(mActivity, R.color.text_595959));
            mBinding.vPaipin.setVisibility(View.GONE);
            mBinding.vYikoujia.setVisibility(View.GONE);
            mBinding.pager.setCurrentItem(2);
        });
    }

    private void initViewPager() {
        // getChildFragmentManager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mBinding.pager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        // A limit equal to the page count (3) keeps every page alive, so switching tabs never
        // recreates a list fragment.
        mBinding.pager.setOffscreenPageLimit(fragments.size());
        mBinding.pager.setCurrentItem(0);
        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

}
