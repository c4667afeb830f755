/*
 * Hosts the personal-center "my follows" screen as a tabbed page with three list fragments (goods,
 * stores and anchors), supplied by getFragments and labelled by getFragmentTitles in the same
 * order.
 */
package com.evlator.merchant.module.user.attention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evlator.baselibrary.base.AbsTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心我的关注
 */

public class UserAttentionActivity extends AbsTabLayoutActivity {
    /**
     * Does nothing when given a null context, so callers need no null check of their own.
     */
    public static void open(Context mContext) {
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent(mContext, UserAttentionActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActTitle("我的关注");
        init();
        initViewPager();
    }


    private void init() {

    }

    /**
     * Builds fresh fragment instances on every call: index 0 is goods, 1 is stores and 2 is
     * anchors, and this order must match the titles returned by getFragmentTitles.
     */
    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(UserAttentionLepaiFragment.getInstance());
        fragments.add(UserAttentionStoreFragment.getInstance());
        fragments.add(UserAttentionAnchorFragment.getInstance());
        return fragments;
    }

    @Override
    public List<String> getFragmentTitles() {
        List<String> list = new ArrayList<>();
        list.add("商品");
        list.add("店铺");
        list.add("主播");
        return list;
    }
}
