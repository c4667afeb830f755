/*
 * Stand-alone screen with the same three product management lists in a ViewPager, with custom tabs
 * and a back button. onCreate sets the bound layout, builds the fragments, wires the clicks and
 * then sets up the pager. Tab clicks and page selection both apply the same red and grey styling,
 * keyed on page index 0 to 2.
 */
package com.evlator.merchant.module.release;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evlator.baselibrary.adapters.ViewPagerAdapter;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActMerchantCommodityManageBinding;
import com.evlator.merchant.module.release.fragment.ReleasePaipinManageFragment;
import com.evlator.merchant.module.release.fragment.ReleasePindanManageFragment;
import com.evlator.merchant.module.release.fragment.ReleaseYikoujiaManageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品管理
 */
public class CommodityManageActivity extends BaseActivity {
    private ActMerchantCommodityManageBinding mBinding;
    private List<Fragment> fragments;

    /**
     * A null context is ignored and nothing starts.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CommodityManageActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_merchant_commodity_manage);
        // The fragments list must exist before initViewPager uses it for the adapter and the
        // offscreen limit.
        init();
        initListener();
        initViewPager();
    }

    private void init() {
        fragments = new ArrayList<>();
        // The list order sets the page indexes used below: 0 paipin, 1 yikoujia, 2 pindan.
        fragments.add(ReleasePaipinManageFragment.getInstance());
        fragments.add(ReleaseYikoujiaManageFragment.getInstance());
        fragments.add(ReleasePindanManageFragment.getInstance());
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(view -> {
            this.finish();
        });
        // Each tab click highlights its label, shows its indicator, greys the other two, then
        // switches the page. Swiping the pager restyles the tabs through the page listener.
        mBinding.llPaipin.setOnClickListener(v -> {
            mBinding.tvPaipin.setTextColor(ContextCompat.getColor(this, R.color.text_e84031));
            mBinding.vPaipin.setVisibility(View.VISIBLE);
            mBinding.tvPindan.setTextColor(ContextCompat.getColor(this, R.color.text_595959));
            mBinding.tvYikoujia.setTextColor(ContextCompat.getColor(this, R.color.text_595959));
            mBinding.vPindan.setVisibility(View.GONE);
            mBinding.vYikoujia.setVisibility(View.GONE);
            // When the page actually changes, setCurrentItem also fires onPageSelected, which
            // applies the same styling again. Clicking the tab that is already current fires
            // nothing.
            mBinding.pager.setCurrentItem(0);
        });
        mBinding.llYikoujia.setOnClickListener(v -> {
            mBinding.tvYikoujia.setTextColor(ContextCompat.getColor(this, R.color.text_e84031));
            mBinding.vYikoujia.setVisibility(View.VISIBLE);
            mBinding.tvPindan.setTextColor(ContextCompat.getColor(this, R.color.text_595959));
            mBinding.tvPaipin.setTextColor(ContextCompat.getColor(this, R.color.text_595959));
            mBinding.vPaipin.setVisibility(View.GONE);
            mBinding.vPindan.setVisibility(View.GONE);
            mBinding.pager.setCurrentItem(1);
        });
        mBinding.llPindan.setOnClickListener(v -> {
            mBinding.tvPindan.setTextColor(ContextCompat.getColor(this, R.color.text_e84031));
            mBinding.vPindan.setVisibility(View.VISIBLE);
            mBinding.tvPaipin.setTextColor(ContextCompat.getColor(this, R.color.text_595959));
            mBinding.tvYikoujia.setTextColor(ContextCompat.getColor(this, R.color.text_595959));
            mBinding.vPaipin.setVisibility(View.GONE);
            mBinding.vYikoujia.setVisibility(View.GONE);
            mBinding.pager.setCurrentItem(2);
        });
    }


    private void initViewPager() {
        mBinding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // With three pages this keeps all of them in memory, so switching never recreates a list
        // fragment.
        mBinding.pager.setOffscreenPageLimit(fragments.size());
        // This runs before the listener is attached, so the first tab's look comes from the
        // layout, not from onPageSelected.
        mBinding.pager.setCurrentItem(0);
        // This listener restyles the tabs when a page is selected.
        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int red = ContextCompat.getColor(CommodityManageActivity.this, R.color.text_e84031);
                int grey = ContextCompat.getColor(CommodityManageActivity.this, R.color.text_595959);
                // Example: swiping to position 1 turns yikoujia red and shows its indicator, while
                // paipin and pindan turn grey with GONE indicators.
                mBinding.tvPaipin.setTextColor(position == 0 ? red : grey);
                mBinding.vPaipin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvYikoujia.setTextColor(position == 1 ? red : grey);
                mBinding.vYikoujia.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                mBinding.tvPindan.setTextColor(position == 2 ? red : grey);
                mBinding.vPindan.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }
}
