/*
 * Puts a tab layout and a pager under the common title bar. initViewPager() pairs getFragments()
 * with getFragmentTitles() by index in a TabLayoutAdapter, and the tabs take their labels from the
 * page titles.
 */
package com.evlator.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evlator.baselibrary.adapters.TabLayoutAdapter;
import com.evlator.baselibrary.databinding.ActivityTabBinding;
import com.evlator.merchant.R;

import java.util.List;

/**
 * A titled screen of tabs over pages. Subclasses give the fragments and their titles and call
 * initViewPager() once.
 */
public abstract class AbsTabLayoutActivity extends AbsBaseLoadActivity {

    protected ActivityTabBinding mTabLayoutBinding;

    public abstract List<Fragment> getFragments();

    public abstract List<String> getFragmentTitles();

    @Override
    public View addMainView() {
        mTabLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_tab, null, false);
        return mTabLayoutBinding.getRoot();
    }

    /**
     * Left empty. A subclass that overrides it can call initViewPager() here, since addMainView()
     * has already set mTabLayoutBinding.
     */
    @Override
    public void afterCreate(Bundle savedInstanceState) {
    }

    public void initViewPager() {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        // Titles are read by page index, so the title list must be at least as long as the
        // fragment list.
        adapter.addFrag(getFragments(), getFragmentTitles());
        mTabLayoutBinding.viewpager.setAdapter(adapter);
        mTabLayoutBinding.tablayout.setupWithViewPager(mTabLayoutBinding.viewpager);
    }
}
