/*
 * Tabbed screen listing the user's auction participation by status; the base class builds the
 * pager from the parallel lists returned by getFragments and getFragmentTitles.
 */
package com.evlator.merchant.module.home.module.lepai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evlator.baselibrary.base.AbsTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class LepaiOrderActivity extends AbsTabLayoutActivity {
    public static void open(Context context) {

        if (context != null) {
            Intent intent = new Intent(context, LepaiOrderActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActTitle("我参与的乐拍");

        // Runs after super.onCreate and after the title is set, and builds the pager from the two
        // lists below.
        initViewPager();
    }

    @Override
    public List<Fragment> getFragments() {
        // The status codes "2" to "6" match the titles by position (for example, "4" is 待支付), so
        // both lists must keep the same order and length.
        List<Fragment> list = new ArrayList<>();
        list.add(LepaiOrderFragment.getInstance("2"));
        list.add(LepaiOrderFragment.getInstance("3"));
        list.add(LepaiOrderFragment.getInstance("4"));
        list.add(LepaiOrderFragment.getInstance("5"));
        list.add(LepaiOrderFragment.getInstance("6"));
        return list;
    }

    @Override
    public List<String> getFragmentTitles() {
        List<String> list = new ArrayList<>();
        list.add("竞拍中");
        list.add("未中拍");
        list.add("待支付");
        list.add("已支付");
        list.add("违约");
        return list;
    }


}
