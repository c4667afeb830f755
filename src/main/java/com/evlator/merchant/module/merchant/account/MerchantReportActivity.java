/*
 * Shows a 店铺报表 screen with two report pages in a ViewPager: the fund report at index 0 and the run
 * report at index 1. The two header tabs switch pages and swap their text colour and underline,
 * and that tab state changes only inside these click handlers. init must fill the fragment list
 * before initViewPager builds the adapter from it.
 */
package com.evlator.merchant.module.merchant.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.evlator.baselibrary.adapters.ViewPagerAdapter;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActMerchantReportBinding;
import com.evlator.merchant.module.merchant.account.fragment.FundReportFragment;
import com.evlator.merchant.module.merchant.account.fragment.RunReportFragment;

import java.util.ArrayList;
import java.util.List;

public class MerchantReportActivity extends AbsBaseLoadActivity {
    private ActMerchantReportBinding mBinding;
    /**
     * Index order matters: 0 is the fund fragment and 1 is the run fragment, matching the
     * setCurrentItem values in the tab listeners.
     */
    private List<Fragment> fragments;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantReportActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_report, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("店铺报表");

        init();
        initListener();
        initViewPager();
    }

    private void init() {
        fragments = new ArrayList<>();
        // Both fragments are created once, with the same empty-string argument, and live for the
        // whole activity.
        fragments.add(FundReportFragment.getInstance(""));
        fragments.add(RunReportFragment.getInstance(""));
    }

    private void initListener() {
        mBinding.rlFund.setOnClickListener(v -> {
            // The chosen tab gets colour text_e84031 and a visible underline, while the other tab
            // gets text_595959 and a hidden underline, before the pager moves to page 0.
            mBinding.tvFund.setTextColor(ContextCompat.getColor(MerchantReportActivity.this, R.color.text_e84031));
            mBinding.vFund.setVisibility(View.VISIBLE);

            mBinding.tvRun.setTextColor(ContextCompat.getColor(MerchantReportActivity.this, R.color.text_595959));
            mBinding.vRun.setVisibility(View.GONE);

            mBinding.vp.setCurrentItem(0);
        });

        mBinding.rlRun.setOnClickListener(v -> {
            // Mirror of the fund tab: it highlights the run tab, hides the fund underline and
            // moves the pager to page 1.
            mBinding.tvRun.setTextColor(ContextCompat.getColor(MerchantReportActivity.this, R.color.text_e84031));
            mBinding.vRun.setVisibility(View.VISIBLE);

            mBinding.tvFund.setTextColor(ContextCompat.getColor(MerchantReportActivity.this, R.color.text_595959));
            mBinding.vFund.setVisibility(View.GONE);

            mBinding.vp.setCurrentItem(1);
        });
    }

    private void initViewPager() {
        mBinding.vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the fragment count, 2, so both pages stay alive when switching and are
        // not recreated.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        mBinding.vp.setCurrentItem(0);
    }
}
