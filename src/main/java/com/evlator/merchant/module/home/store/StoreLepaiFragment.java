/*
 * Lists one seller's lepai items as a nested pager of four LepaiFrgment pages. Each page receives
 * the same seller id under "dataSign" and its own code under "dataSign2". lazyLoad and onInvisible
 * are empty, so all setup happens in onCreateView.
 */
package com.evlator.merchant.module.home.store;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.FrgStoreLepaiBinding;
import com.evlator.merchant.module.home.module.lepai.LepaiFrgment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class StoreLepaiFragment extends BaseLazyFragment {

    private FrgStoreLepaiBinding mBinding;
    private String sellerId;

    /**
     * Storing the id in the arguments Bundle lets it survive when the system recreates the
     * fragment, and init reads it back from there.
     */
    public static StoreLepaiFragment getInstance(String id) {
        StoreLepaiFragment mContext = new StoreLepaiFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("dataSign", id);
        mContext.setArguments(mBundle);
        return mContext;
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void lazyLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through mActivity's inflater with no parent and is not attached;
        // the view is returned for the framework to add.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_store_lepai, null, false);
        init();
        initViewPager();
        return mBinding.getRoot();
    }

    private void init() {
        sellerId = getArguments().getString("dataSign");
    }

    private void initViewPager() {
        // Each page's code follows its position in the add chain: the first page gets "4", then
        // "2", "3" and "1".
        Bundle bundle1 = new Bundle();
        bundle1.putString("dataSign", sellerId);
        bundle1.putString("dataSign2", "4");

        Bundle bundle2 = new Bundle();
        bundle2.putString("dataSign", sellerId);
        bundle2.putString("dataSign2", "2");

        Bundle bundle3 = new Bundle();
        bundle3.putString("dataSign", sellerId);
        bundle3.putString("dataSign2", "3");

        Bundle bundle4 = new Bundle();
        bundle4.putString("dataSign", sellerId);
        bundle4.putString("dataSign2", "1");

        // The child fragment manager makes the four pages children of this fragment rather than of
        // the hosting activity.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(mActivity)
                .add("全部", LepaiFrgment.class, bundle1)
                .add("正在抢拍", LepaiFrgment.class, bundle2)
                .add("即将截拍", LepaiFrgment.class, bundle3)
                .add("预展中", LepaiFrgment.class, bundle4)
                .create());
        mBinding.vp.setAdapter(adapter);
        mBinding.tl.setViewPager(mBinding.vp);
    }

}
