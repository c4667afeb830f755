/*
 * Integral details screen: it shows the integral count passed in the launch intent, hosts a view
 * pager of integral list fragments under two tab headers, and on the rule row loads a config value
 * from the server and opens it as web content. Tab clicks set the pager page and page changes
 * restyle the headers, so the headers follow both taps and swipes. The fragment list is built in
 * init and must exist before initViewPager hands it to the adapter, which afterCreate ensures by
 * its call order.
 */
package com.evlator.merchant.module.merchant;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evlator.baselibrary.adapters.ViewPagerAdapter;
import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantIntegralDetailsBinding;
import com.evlator.merchant.model.SystemParameterModel;
import com.evlator.merchant.module.merchant.fragment.MerchantIntegralFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class MerchantIntegralDetailsActivity extends AbsBaseLoadActivity {
    private ActMerchantIntegralDetailsBinding mBinding;
    private List<Fragment> fragments;
    /**
     * Integral count as passed to open; null if the activity was started without the dataSign
     * extra.
     */
    private String mIntegralNum;

    /**
     * Puts the integral string under the dataSign extra, which init reads back; a null context
     * opens nothing.
     */
    public static void open(Context context, String integral) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantIntegralDetailsActivity.class);
            intent.putExtra("dataSign", integral);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_integral_details, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("积分详情");
        init();
        initListener();
        initViewPager();
    }

    private void init() {
        mIntegralNum = getIntent().getStringExtra("dataSign");
        mBinding.tvIntegralNum.setText(mIntegralNum);
        fragments = new ArrayList<>();
        // One fragment is added, with an empty string argument, so the pager has a single page at
        // index 0.
        fragments.add(MerchantIntegralFragment.getInstance(""));
    }

    private void initListener() {
        mBinding.rlAll.setOnClickListener(view -> mBinding.vp.setCurrentItem(0));
        mBinding.rlNo.setOnClickListener(view -> mBinding.vp.setCurrentItem(1));
        //跳转到积分规则
        mBinding.llRule.setOnClickListener(view -> {
            configList("积分规则", "store_points_rule_config");
        });
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected header gets the text_e84031 color and a visible underline, the
                // other gets text_595959 and a hidden underline; positions other than 0 and 1
                // change nothing.
                if (position == 0) {
                    mBinding.tvAll.setTextColor(ContextCompat.getColor(MerchantIntegralDetailsActivity.this, R.color.text_e84031));
                    mBinding.vAll.setVisibility(View.VISIBLE);
                    mBinding.tvNo.setTextColor(ContextCompat.getColor(MerchantIntegralDetailsActivity.this, R.color.text_595959));
                    mBinding.vNo.setVisibility(View.GONE);
                } else if (position == 1) {
                    mBinding.tvNo.setTextColor(ContextCompat.getColor(MerchantIntegralDetailsActivity.this, R.color.text_e84031));
                    mBinding.vNo.setVisibility(View.VISIBLE);
                    mBinding.tvAll.setTextColor(ContextCompat.getColor(MerchantIntegralDetailsActivity.this, R.color.text_595959));
                    mBinding.vAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        mBinding.vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // The offscreen limit equals the fragment count, so every page is kept alive; with one
        // fragment the limit is 1.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        mBinding.vp.setCurrentItem(0);
    }

    /**
     * Sends type and key both set to the given type; on a non-empty result only the first entry's
     * value is opened under the given title, and a null or empty list opens nothing.
     */
    private void configList(String title, String type) {
        HashMap map = new HashMap();
        map.put("type", type);
        map.put("key", type);
        Call<BaseResponseListModel<SystemParameterModel>> call = RetrofitUtils.createApi(MyApiServer.class).configList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<SystemParameterModel>(this) {
            @Override
            protected void onSuccess(List<SystemParameterModel> data, String SucMessage) {
                if (data != null && !data.isEmpty()) {
                    CdRouteHelper.openWebViewActivityForContent(title, data.get(0).getValue());
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
