/*
 * Shows a management screen of four tabs in a swipeable pager, every tab backed by its own
 * instance of the same fragment created with an empty argument.
 */
package com.evlator.merchant.module.merchant.extend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evlator.baselibrary.base.AbsTabLayoutActivity;
import com.evlator.merchant.module.merchant.fragment.MerchantExtendUniqueFragment;

import java.util.ArrayList;
import java.util.List;

public class MerchantExtendManageActivity extends AbsTabLayoutActivity {


    /**
     * 跳转至孤品馆管理
     *
     */
    public static void open(Context mContext) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, MerchantExtendManageActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActTitle("孤品馆管理");
        // A zero height hides the selected-tab indicator.
        mTabLayoutBinding.tablayout.setSelectedTabIndicatorHeight(0);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
        initViewPager();
        // Turns on swiping between pages, after initViewPager has set the pager up.
        mTabLayoutBinding.viewpager.setPagingEnabled(true);
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // The fragment count, 4, must match the four titles from getFragmentTitles, since each
        // title sits at the same index as its fragment; change both together.
        for (int i = 0; i < 4; i++) {
            fragments.add(MerchantExtendUniqueFragment.getInstance(""));
        }
        return fragments;
    }

    @Override
    public List<String> getFragmentTitles() {
        List<String> strings = new ArrayList<>();
        // The tabs read, in order: under review, listed, submitted, drafts.
        strings.add("审核中");
        strings.add("已上架");
        strings.add("已提交");
        strings.add("草稿箱");
        return strings;
    }
}
