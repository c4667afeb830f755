/*
 * Inflates activity_tab as the fragment's view and, when initViewPager() runs, fills its pager
 * with the subclass's pages and links the tab strip to that pager. onCreateView must therefore run
 * before initViewPager.
 */
package com.evlator.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.adapters.TabLayoutAdapter;
import com.evlator.baselibrary.databinding.ActivityTabBinding;
import com.evlator.merchant.R;

import java.util.List;

/**
 * A fragment of tabs over pages. Subclasses give the fragments and their titles and call
 * initViewPager() once the view exists.
 */
public abstract class AbsTabLayoutFragment extends BaseLazyFragment {

    /**
     * Null until onCreateView runs, so calling initViewPager earlier throws when it reads the
     * pager.
     */
    protected ActivityTabBinding mTabLayoutBinding;

    public abstract List<Fragment> getFragments();

    public abstract List<String> getFragmentTitles();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mTabLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.activity_tab, container, false);
        return mTabLayoutBinding.getRoot();
    }

    public void initViewPager() {
        // Uses the child fragment manager because the pages are nested inside this fragment rather
        // than hosted by the activity.
        TabLayoutAdapter adapter = new TabLayoutAdapter(getChildFragmentManager());
        adapter.addFrag(getFragments(), getFragmentTitles());
        mTabLayoutBinding.viewpager.setAdapter(adapter);
        mTabLayoutBinding.tablayout.setupWithViewPager(mTabLayoutBinding.viewpager);
    }
}
