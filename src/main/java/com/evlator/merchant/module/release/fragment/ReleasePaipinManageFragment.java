/*
 * Hosts six tabs, each a ReleasePaipinFragment for one status code. getFragments and
 * getFragmentTitles must keep the same order, because entry i of each describes the same status.
 * For example, index 0 pairs status "2" with "竞拍中", the label the row adapter shows for that
 * status. The tab strip scrolls, and its selection indicator is hidden.
 */
package com.evlator.merchant.module.release.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.base.AbsTabLayoutFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布商品 拍品管理
 */
public class ReleasePaipinManageFragment extends AbsTabLayoutFragment {
    public static ReleasePaipinManageFragment getInstance() {
        ReleasePaipinManageFragment fragment = new ReleasePaipinManageFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init uses mTabLayoutBinding, so it runs after super.onCreateView and initViewPager.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViewPager();
        init();
        return view;
    }

    private void init() {
        // An indicator height of 0 hides the underline under the selected tab. Scrollable mode
        // lets all six titles keep their width.
        mTabLayoutBinding.tablayout.setSelectedTabIndicatorHeight(0);
        mTabLayoutBinding.viewpager.setPagingEnabled(true);
        mTabLayoutBinding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // The order here is the tab order, from 竞拍中 to 草稿箱, and it must match the titles below.
        list.add(ReleasePaipinFragment.getInstance("2"));
        list.add(ReleasePaipinFragment.getInstance("1"));
        list.add(ReleasePaipinFragment.getInstance("3"));
        list.add(ReleasePaipinFragment.getInstance("4"));
        list.add(ReleasePaipinFragment.getInstance("5"));
        list.add(ReleasePaipinFragment.getInstance("0"));
        return list;
    }

    @Override
    public List<String> getFragmentTitles() {
        List<String> list = new ArrayList<>();
        list.add("竞拍中");
        list.add("待开始");
        list.add("已截拍");
        list.add("已流拍");
        list.add("已失败");
        list.add("草稿箱");
        return list;
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }
}
