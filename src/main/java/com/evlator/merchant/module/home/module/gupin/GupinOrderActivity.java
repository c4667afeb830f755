/*
 * Shows the user's one-of-a-kind reservation orders as scrollable tabs, with one order-list
 * fragment per status filter.
 */
package com.evlator.merchant.module.home.module.gupin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.evlator.baselibrary.base.AbsTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：孤品预约-订单
 */
public class GupinOrderActivity extends AbsTabLayoutActivity {


    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, GupinOrderActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActTitle("孤品预约");
        // Scrollable mode lets the five tabs run past the screen width instead of being squeezed
        // to fit.
        mTabLayoutBinding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        initViewPager();
    }

    @Override
    public List<Fragment> getFragments() {
        // Fragments and titles pair by position: "" goes with the all tab, then "1" to "4" go with
        // the four status tabs, which are the same status codes GupinOrderDetailActivity branches
        // on. Adding a tab means adding to both lists at the same place.
        List<Fragment> list = new ArrayList<>();
        list.add(GupinOrderFragment.getInstance(""));
        list.add(GupinOrderFragment.getInstance("1"));
        list.add(GupinOrderFragment.getInstance("2"));
        list.add(GupinOrderFragment.getInstance("3"));
        list.add(GupinOrderFragment.getInstance("4"));
        return list;
    }


    @Override
    public List<String> getFragmentTitles() {
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("待约见");
        list.add("已约见");
        list.add("交易取消");
        list.add("交易完成");
        return list;
    }


}
