/*
 * Shows the merchant's orders as seven scrollable tabs, one MerchantOrderFragment per status
 * filter, and opens on the tab index passed in the "dataSign" extra. init stores that index before
 * the view pager is built, and getFragments reads it so that only the starting tab's fragment gets
 * a true flag. onCreate then selects that tab and marks every fragment visible.
 */
package com.evlator.merchant.module.merchant.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.evlator.baselibrary.base.AbsTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class MerchantOrderActivity extends AbsTabLayoutActivity {
    /**
     * Starting tab index. For example, dataSign 2 selects the third tab, whose fragment has filter
     * "2" and flag true.
     */
    private int movePosition;
    private List<Fragment> mFragments;

    public static void open(Context context, int dataSign) {
        if (context != null) {
            Intent starter = new Intent(context, MerchantOrderActivity.class);
            starter.putExtra("dataSign", dataSign);
            context.startActivity(starter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActTitle("我的订单");
        init();
        initViewPager();
        mTabLayoutBinding.viewpager.setCurrentItem(movePosition);
        // This needs getFragments to have run already, because mFragments is only set there.
        for (Fragment fragment : mFragments) {
            fragment.setUserVisibleHint(true);
        }
    }

    private void init() {
        // With no extra this defaults to 0, the first, unfiltered tab. A value outside 0 to 6
        // gives no fragment a true flag.
        movePosition = getIntent().getIntExtra("dataSign", 0);
        mTabLayoutBinding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // The position in this list must match the title at the same index in getFragmentTitles.
        // The first fragment gets an empty filter string.
        list.add(MerchantOrderFragment.getInstance("",movePosition==0));
        list.add(MerchantOrderFragment.getInstance("1",movePosition==1));
        list.add(MerchantOrderFragment.getInstance("2",movePosition==2));
        list.add(MerchantOrderFragment.getInstance("3",movePosition==3));
        list.add(MerchantOrderFragment.getInstance("4",movePosition==4));
        list.add(MerchantOrderFragment.getInstance("5",movePosition==5));
        list.add(MerchantOrderFragment.getInstance("6",movePosition==6));
        mFragments = list;
        return list;
    }

    @Override
    public List<String> getFragmentTitles() {
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("待付款");
        list.add("待发货");
        list.add("待收货");
        list.add("已收货");
        list.add("已完成");
        list.add("交易关闭");
        return list;
    }
}
