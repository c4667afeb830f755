/*
 * Search screen with a search box and four result tabs: store, fixed price, lepai and pindan.
 * Search text is sent as a "home_search_do" EventBean on EventBus, and each tab fragment that
 * receives it stores the keyword and reloads. The text comes from an optional "dataSign" intent
 * extra at start-up, or from the keyboard search action later. The whole exchange between the
 * activity and the fragments goes through that event.
 */
package com.evlator.merchant.module.home.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evlator.baselibrary.adapters.TabLayoutAdapter;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActHomeSearchBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索
 */

public class HomeSearchActivity extends AbsBaseLoadActivity {


    /**
     * Set in addMainView and used by every later step, so it must be inflated before afterCreate
     * runs.
     */
    private ActHomeSearchBinding mBinding;


    private TabLayoutAdapter tabLayoutAdapter;

    /**
     * Starts as the "dataSign" extra and is null or empty when none was passed.
     */
    private String name;

    /**
     * 跳转
     *
     * @param context
     */
    public static void open(Context context, String content) {
        // A null context returns without opening the screen and without throwing.
        if (context == null) return;
        Intent intent = new Intent(context, HomeSearchActivity.class);
        // The key must match the one read in init, or the start-up search text is lost.
        intent.putExtra("dataSign", content);
        context.startActivity(intent);
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_home_search, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // init runs before initViewPager, but its posted runnable runs only later on the message
        // queue, after the tabs exist.
        setShowTitle(false);
        init();
        initListener();
        initViewPager();
    }

    private void init() {
        name = getIntent().getStringExtra("dataSign");
        // With no start-up text, nothing is searched until the user presses search.
        if(!TextUtils.isEmpty(name)){
            mBinding.edtSearch.setText(name);
            // EventBus.post reaches only subscribers registered at this moment; the result
            // fragments are created afterwards in initViewPager, so the post waits for the pager.
            mBinding.vp.post(() -> EventBus.getDefault().post(new EventBean().setTag("home_search_do").setValue1(mBinding.edtSearch.getText().toString())));
        }
    }

    private void initListener() {
        mBinding.edtSearch.setOnEditorActionListener(getSearchAction());
        mBinding.tvCancel.setOnClickListener(v -> finish());
    }


    /**
     * 搜索监听
     *
     * @return
     */
    private TextView.OnEditorActionListener getSearchAction() {
        // Returning false lets the editor continue its default handling after the search is
        // posted.
        return (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Every tab that receives this event reloads, so one search refreshes all four
                // result lists.
                EventBus.getDefault().post(new EventBean().setTag("home_search_do").setValue1(mBinding.edtSearch.getText().toString()));
                // Passes the activity itself to the base-class helper to hide the keyboard after
                // searching.
                hideKeyboard(this);
            }
            return false;
        };
    }

    protected void initViewPager() {
        tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(HomeSearchStoreFragment.getInstance());
        mFragments.add(HomeSearchYkjFragment.getInstance());
        mFragments.add(HomeSearchLepaiFragment.getInstance());
        mFragments.add(HomeSearchPindanFragment.getInstance());

        // Titles must stay in the same order as the fragment list, since each title is paired with
        // the fragment at the same position.
        List<String> mTitles = new ArrayList<>();
        mTitles.add("店铺");
        mTitles.add("一口价");
        mTitles.add("乐拍");
        mTitles.add("幸运拼单");
        tabLayoutAdapter.addFrag(mFragments, mTitles);
        mBinding.vp.setAdapter(tabLayoutAdapter);
        mBinding.tl.setupWithViewPager(mBinding.vp);
        // The limit equals the page count (4), so no tab is destroyed when another one is shown.
        mBinding.vp.setOffscreenPageLimit(tabLayoutAdapter.getCount());
    }

}
