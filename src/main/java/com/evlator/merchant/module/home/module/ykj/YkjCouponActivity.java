/*
 * Hosts two coupon list pages under tabs. The first uses type "store" and the second "platform",
 * and both get the seller id from the "dataSign" extra. Both buttons just close the screen.
 */
package com.evlator.merchant.module.home.module.ykj;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evlator.baselibrary.adapters.TabLayoutAdapter;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActYkjCouponBinding;

import java.util.ArrayList;
import java.util.List;

public class YkjCouponActivity extends BaseActivity {
    private ActYkjCouponBinding mBinding; // root

    private String sellerId;

    private TabLayoutAdapter tabLayoutAdapter;

    public static void open(Context mContext, String id) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, YkjCouponActivity.class);
            intent.putExtra("dataSign", id);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_ykj_coupon);
        init();
        initListener();
        initViewPager();
    }

    private void init() {
        // Must be read before initViewPager, because the fragments capture sellerId when they are
        // created.
        sellerId = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        mBinding.btnConfirm.setOnClickListener(view -> finish());
        mBinding.vClose.setOnClickListener(view -> finish());
    }

    protected void initViewPager() {
        tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        List<Fragment> mFragments = new ArrayList<>();

        mFragments.add(YkjCouponFragment.getInstance("store", sellerId));
        mFragments.add(YkjCouponFragment.getInstance("platform", sellerId));

        List<String> mTitles = new ArrayList<>();
        mTitles.add("店铺优惠");
        mTitles.add("平台优惠");

        tabLayoutAdapter.addFrag(mFragments, mTitles);
        mBinding.vp.setAdapter(tabLayoutAdapter);
        mBinding.tl.setupWithViewPager(mBinding.vp);

        // Setting the limit to the page count, here 2, keeps both fragments in memory, so
        // switching tabs does not rebuild a page.
        mBinding.vp.setOffscreenPageLimit(tabLayoutAdapter.getCount());
    }
}
