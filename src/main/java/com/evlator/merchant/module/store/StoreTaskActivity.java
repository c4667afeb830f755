/*
 * Shows the store's task packages as swipeable pages, one StoreTaskFragment per package, with a
 * row of dot-style indicators that follows the current page. onCreate wires the back and "my
 * tasks" buttons, attaches an empty indicator adapter, then requests the package list. Only when
 * that request returns a non-empty list does setList build the fragments and indicators in the
 * same order and set up the ViewPager. The class also subscribes to EventBus tags so it can close
 * itself or report the outcome of a WeChat payment.
 */
package com.evlator.merchant.module.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evlator.baselibrary.adapters.ViewPagerAdapter;
import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActStoreTaskBinding;
import com.evlator.merchant.module.store.adapter.StoreTaskIndicatorAdapter;
import com.evlator.merchant.module.store.bean.StoreTaskBean;
import com.evlator.merchant.module.store.bean.StoreTaskIndicatorBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 功能:商店-任务列表
 */
public class StoreTaskActivity  extends BaseActivity {


    /**
     * Starts this screen from any context; a null context is ignored, so no activity is started.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, StoreTaskActivity.class);
            context.startActivity(intent);
        }
    }

    private ActStoreTaskBinding mBinding;
    private StoreTaskIndicatorAdapter mAdapter;
    /**
     * Built together in setList, so index i of fragments and index i of indicators always refer to
     * the same task package.
     */
    private List<Fragment> fragments;
    private List<StoreTaskIndicatorBean> indicators;

    /**
     * The order matters: initIndicator must create mAdapter before getList, because the success
     * callback reaches setList, which calls mAdapter.setNewData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_store_task);
        init();
        initListener();
        initIndicator();
        getList();
    }

    private void init() {


    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());
        mBinding.flMy.setOnClickListener(v -> StoreTaskMyActivity.open(this));
    }

    /**
     * indicators is still null here; the adapter receives its real list only when setList calls
     * setNewData after the request returns.
     */
    private void initIndicator() {
        mAdapter = new StoreTaskIndicatorAdapter(indicators);
        mBinding.rvIndicator.setAdapter(mAdapter);
        // Horizontal scrolling is turned off, so the indicator row stays fixed and changes only
        // through onPageSelected.
        mBinding.rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }

    /**
     * Runs only from setList, after fragments and indicators have been filled.
     */
    private void initViewPager() {
        mBinding.vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // With the offscreen limit equal to the page count, every task fragment stays alive, so
        // swiping never re-inflates a page.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        mBinding.vp.setCurrentItem(0);
        // Each page is drawn at 95% of its size whatever its position, which leaves a small margin
        // around the card.
        mBinding.vp.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                page.setScaleX(0.95f);
                page.setScaleY(0.95f);
            }
        });
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }

            // Clears every flag and then sets the one at the same index. For example, moving to
            // page 2 of 3 leaves flags false, true, false before the adapter redraws.
            @Override
            public void onPageSelected(int position) {
                for (StoreTaskIndicatorBean bean : indicators) {
                    bean.setPageSelect(false);
                }
                indicators.get(position).setPageSelect(true);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
        });
    }

    private void getList() {
        HashMap<String, Object> map = new HashMap<>();
        // The request body is the JSON of an empty map, so the server gets no filter or paging
        // parameters.
        Call<BaseResponseListModel<StoreTaskBean>> call = RetrofitUtils.createApi(MyApiServer.class).taskList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<StoreTaskBean>(this)
        {
            @Override
            protected void onSuccess(List<StoreTaskBean> data, String SucMessage) {
                // A null or empty list leaves the screen as it is, and the ViewPager then never
                // gets an adapter.
                if (!CollectionUtil.isEmpty(data)) {
                    setList(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setList(List<StoreTaskBean> data) {
        fragments = new ArrayList<>();
        indicators = new ArrayList<>();
        int position  = 0;
        for (StoreTaskBean bean : data) {
            fragments.add(StoreTaskFragment.getInstance(bean));
            // Only the first indicator starts selected, matching setCurrentItem(0) in
            // initViewPager.
            indicators.add(new StoreTaskIndicatorBean(position == 0));
            position++;
        }
        mAdapter.setNewData(indicators);
        initViewPager();
    }


    /**
     * Any tag containing "store_task_to_" closes this screen. StoreTaskDetailActivity posts
     * "store_task_to_sign" for this purpose.
     */
    @Subscribe
    public void event(EventBean busBean) {
        if (busBean.getTag().contains("store_task_to_")) {
            finish();
        }
        // These two tags report the result of a WeChat payment started from a StoreTaskFragment on
        // this screen. On success the user goes to the owned-task list.
        if(busBean.getTag().equals("wx_pay_suc")){
            //微信支付成功
            ToastUtil.show(this,"支付成功");
            StoreTaskMyActivity.open(this);
        }else if(busBean.getTag().equals("wx_pay_fail")){
            //微信支付失败
            ToastUtil.show(this,"支付失败,请稍后再试");
        }
    }
}
