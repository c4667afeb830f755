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
 * 发布商品 拼单管理
 * Tabs of the group-buy goods by status: "1" listed, "0" not yet listed, "2" taken off the shelf
 * (the statuses ReleasePindanAdapter and ReleasePindanFragment act on).
 */
public class ReleasePindanManageFragment extends AbsTabLayoutFragment {
    public static ReleasePindanManageFragment getInstance() {
        ReleasePindanManageFragment fragment = new ReleasePindanManageFragment();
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
        // Order must match getFragmentTitles index by index: "1" 上架中, "0" 待上架, "2" 已下架.
        List<Fragment> list = new ArrayList<>();
        list.add(ReleasePindanFragment.getInstance("1"));
        list.add(ReleasePindanFragment.getInstance("0"));
        list.add(ReleasePindanFragment.getInstance("2"));
        return list;
    }

    @Override
    public List<String> getFragmentTitles() {
        List<String> list = new ArrayList<>();
        list.add("上架中");
        list.add("待上架");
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
