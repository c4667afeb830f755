/*
 * Shows the orders screen as a scrollable strip of seven order-status tabs and opens on the tab
 * the caller chose. open passes the tab index as an intent extra, init reads it into movePosition,
 * and both the fragment list and the starting page rely on that value.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.evlator.baselibrary.base.AbsTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends AbsTabLayoutActivity {
    private int movePosition;

    public static void open(Context context, int position) {
        // A null context starts nothing.
        if (context != null) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("dataSign", position);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActTitle("我的订单");
        // init runs first so that movePosition is set before getFragments uses it.
        init();
        initViewPager();
        // Keeps up to three pages on each side of the current one alive.
        mTabLayoutBinding.viewpager.setOffscreenPageLimit(3);
        mTabLayoutBinding.viewpager.setCurrentItem(movePosition);
        // 将各页面标记为对用户可见
        for (Fragment fragment : getFragments()) {
            fragment.setUserVisibleHint(true);
        }
    }

    private void init() {
        movePosition = getIntent().getIntExtra("dataSign", 0);
        mTabLayoutBinding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // Entries match getFragmentTitles by index. The first argument is a status code, "" for
        // all and then "1" to "6", and only the fragment at movePosition gets true. For example,
        // open(context, 2) flags the "2" page under 待发货.
        list.add(OrderFragment.getInstance("", movePosition == 0));
        list.add(OrderFragment.getInstance("1", movePosition == 1));
        list.add(OrderFragment.getInstance("2", movePosition == 2));
        list.add(OrderFragment.getInstance("3", movePosition == 3));
        list.add(OrderFragment.getInstance("4", movePosition == 4));
        list.add(OrderFragment.getInstance("5", movePosition == 5));
        list.add(OrderFragment.getInstance("6", movePosition == 6));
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
        list.add("交易失败");
        return list;
    }


}
