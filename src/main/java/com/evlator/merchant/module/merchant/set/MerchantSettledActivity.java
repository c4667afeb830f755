/*
 * Hosts the merchant settlement form as two ViewPager pages: PersonSettledFragment at index 0 and
 * CompanySettledFragment at index 1, both built from the same details bean passed in the Intent.
 * Two header tabs switch pages, and swiping calls setTab so the header highlight follows the page.
 * When the bean has status "3", the screen opens on the page matching its type: "1" selects page
 * 0, any other type selects page 1.
 */
package com.evlator.merchant.module.merchant.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evlator.baselibrary.adapters.ViewPagerAdapter;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActMerchantSettledBinding;
import com.evlator.merchant.module.merchant.fragment.CompanySettledFragment;
import com.evlator.merchant.module.merchant.fragment.PersonSettledFragment;
import com.evlator.merchant.module.merchant.set.bean.MerchantSettledDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  商家入驻
 */
public class MerchantSettledActivity extends AbsBaseLoadActivity {

    private ActMerchantSettledBinding mBinding;
    private List<Fragment> fragments;
    /**
     * May be null when the screen is opened without a bean; both fragments then receive null and
     * page 0 shows.
     */
    private MerchantSettledDetailsBean bean;

    public static void open(Context context, MerchantSettledDetailsBean bean) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantSettledActivity.class);
            intent.putExtra("dataSign", bean);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_settled, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("商家入驻");
        // init has to precede initViewPager, which needs the fragment list it builds.
        init();
        initListener();
        initViewPager();
    }

    private void init() {
        bean = (MerchantSettledDetailsBean) getIntent().getSerializableExtra("dataSign");
        fragments = new ArrayList<>();
        fragments.add(PersonSettledFragment.getInstance(bean));
        fragments.add(CompanySettledFragment.getInstance(bean));
    }

    private void initListener() {
        mBinding.rlFund.setOnClickListener(v -> {
            // setTab is called directly because tapping the tab for the page already shown does
            // not change the page, so onPageSelected would not fire.
            setTab(0);
            mBinding.vp.setCurrentItem(0);
        });
        mBinding.rlRun.setOnClickListener(v -> {
            setTab(1);
            mBinding.vp.setCurrentItem(1);
        });
    }

    private void initViewPager() {
        mBinding.vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count, 2, keeps both fragments' views alive so input survives
        // switching tabs.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        // With a non-null bean, getStatus() and getType() must be non-null for these equals calls.
        if (bean != null && bean.getStatus().equals("3")) {
            if (bean.getType().equals("1")) {
                setTab(0);
                mBinding.vp.setCurrentItem(0);
            } else {
                setTab(1);
                mBinding.vp.setCurrentItem(1);
            }
        }
        // Added after the initial selection; that selection updates the tabs through its own
        // setTab calls.
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置当前tab
     */
    private void setTab(int position) {
        // 0 highlights the first tab; any other position highlights the second.
        if (position == 0) {
            mBinding.tvFund.setTextColor(ContextCompat.getColor(this, R.color.text_e84031));
            mBinding.vFund.setVisibility(View.VISIBLE);

            mBinding.tvRun.setTextColor(ContextCompat.getColor(this, R.color.text_595959));
            mBinding.vRun.setVisibility(View.GONE);
        } else {
            mBinding.tvRun.setTextColor(ContextCompat.getColor(this, R.color.text_e84031));
            mBinding.vRun.setVisibility(View.VISIBLE);

            mBinding.tvFund.setTextColor(ContextCompat.getColor(this, R.color.text_595959));
            mBinding.vFund.setVisibility(View.GONE);
        }
    }
}
