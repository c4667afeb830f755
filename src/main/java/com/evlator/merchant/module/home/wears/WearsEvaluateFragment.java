/*
 * Shows a short, non-scrolling preview of a product's comments, with two ways into the full review
 * page. getInstance stores the comment bean and the variant id in the arguments. onCreateView
 * reads them in init, attaches both click handlers, then builds the list from the bean's comment
 * list in setView.
 */
package com.evlator.merchant.module.home.wears;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.FrgWearsEvaluateBinding;
import com.evlator.merchant.module.home.wears.adapter.WearsEvaluateAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsEvaluateIntentBean;

public class WearsEvaluateFragment extends BaseLazyFragment {
    private FrgWearsEvaluateBinding mBinding;
    private WearsEvaluateIntentBean evaluateBean;
    /**
     * Variant id passed to WearsEvaluateActivity.open so the full page can load the same product's
     * detail and comments.
     */
    private String goodsNormsId;

    public static WearsEvaluateFragment getInstance(String goodsNormsId, WearsEvaluateIntentBean bean){
        WearsEvaluateFragment mFragment=new WearsEvaluateFragment();
        Bundle mBundle=new Bundle();
        mBundle.putSerializable("dataSign",bean);
        // Stored with putSerializable but read with getString; a String value works with both.
        mBundle.putSerializable("dataSign2",goodsNormsId);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = (FrgWearsEvaluateBinding) DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_wears_evaluate, null, false);
        init();
        initListener();
        setView();
        return mBinding.getRoot();
    }

    private void init() {
        evaluateBean = (WearsEvaluateIntentBean) getArguments().getSerializable("dataSign");
        goodsNormsId =  getArguments().getString("dataSign2");
    }

    private void initListener() {
        // The text link and the button both open the same full review page.
        mBinding.tvAll.setOnClickListener(v -> WearsEvaluateActivity.open(mActivity, goodsNormsId));
        mBinding.btnAll.setOnClickListener(v -> WearsEvaluateActivity.open(mActivity, goodsNormsId));
    }

    private void setView() {
        // Comments come from the bean passed in, with no request of their own; item clicks do
        // nothing.
        WearsEvaluateAdapter mAdapter=new WearsEvaluateAdapter(evaluateBean.getCommentList());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mBinding.rv.setAdapter(mAdapter);
        // Vertical scrolling is off, so the list never scrolls by itself.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }
}
