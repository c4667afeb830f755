/*
 * Shows the user's order history as four tabs, each a PindanOrderHistoryFragment filtered by a
 * status string. getFragments and getFragmentTitles keep the same order: an empty status for the
 * all tab, then "3", "2" and "1". These match the record status codes used in the detail screen:
 * won, not won and quit.
 */
package com.evlator.merchant.module.home.module.pindan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evlator.baselibrary.base.AbsTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class PindanOrderHistoryActivity extends AbsTabLayoutActivity {

    /**
     * Starts the history screen; a null context does nothing.
     */
    public static void open(Context mContext) {
        if (mContext != null) {
            Intent mIntent = new Intent(mContext, PindanOrderHistoryActivity.class);
            mContext.startActivity(mIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set before initViewPager builds the tabs.
        setActTitle("拼单历史");
        initViewPager();
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(PindanOrderHistoryFragment.getInstance(""));
        list.add(PindanOrderHistoryFragment.getInstance("3"));
        list.add(PindanOrderHistoryFragment.getInstance("2"));
        list.add(PindanOrderHistoryFragment.getInstance("1"));
        return list;
    }

    @Override
    public List<String> getFragmentTitles() {
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("中奖");
        list.add("未中奖");
        list.add("已退出");
        return list;
    }

}
