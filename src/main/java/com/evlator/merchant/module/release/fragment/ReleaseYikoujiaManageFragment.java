package com.evlator.merchant.module.release.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.base.AbsTabLayoutFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布商品 一口价管理
 * Tabs of the fixed-price goods by status: "5" on sale, "2" off the shelf (the only two statuses
 * ReleaseYikoujiaAdapter and ReleaseYikoujiaFragment act on).
 */
public class ReleaseYikoujiaManageFragment extends AbsTabLayoutFragment {
    public static ReleaseYikoujiaManageFragment getInstance() {
        ReleaseYikoujiaManageFragment fragment = new ReleaseYikoujiaManageFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViewPager();
        init();
        return view;
    }

    private void init() {
        // Height 0 hides the tab indicator, as on the auction management tabs.
        mTabLayoutBinding.tablayout.setSelectedTabIndicatorHeight(0);
        mTabLayoutBinding.viewpager.setPagingEnabled(true);
    }

    @Override
    public List<Fragment> getFragments() {
        // Order must match getFragmentTitles index by index: "5" 出售中, "2" 已下架.
        List<Fragment> list = new ArrayList<>();
        list.add(ReleaseYikoujiaFragment.getInstance("5"));
        list.add(ReleaseYikoujiaFragment.getInstance("2"));
        return list;
    }

    @Override
    public List<String> getFragmentTitles() {
        List<String> list = new ArrayList<>();
        list.add("出售中");
        list.add("已下架");
        return list;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }
}
