/*
 * Shows a paged, refreshable list of fund report rows through AbsRefreshListFragment. afterCreate
 * sets up the refresh helper and starts a load. The helper then calls getListRequest for data and
 * getListAdapter for the FundReportAdapter. Any row tap opens MerchantReportDetailsActivity with
 * "1".
 */
package com.evlator.merchant.module.merchant.account.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evlator.baselibrary.base.AbsRefreshListFragment;
import com.evlator.merchant.R;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.merchant.account.MerchantReportDetailsActivity;
import com.evlator.merchant.module.merchant.account.adapter.FundReportAdapter;

import java.util.ArrayList;
import java.util.List;

public class FundReportFragment extends AbsRefreshListFragment {
    public static FundReportFragment getInstance(String type){
        FundReportFragment fragment=new FundReportFragment();
        return fragment;
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        // The helper is configured with 10 before onDefaultMRefresh starts the first load, which
        // runs through getListRequest.
        initRefreshHelper(10);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {

    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        FundReportAdapter adapter=new FundReportAdapter(listData);
        // Each row opens the same details screen with "1", whatever the position.
        // RunReportFragment passes "2" to the same method.
        adapter.setOnItemClickListener((adapter1, view, position) -> MerchantReportDetailsActivity.open(mActivity,"1"));
        return adapter;
    }

    @Override
    public void getListRequest(int startIndex, int loadCount, boolean isShowDialog) {
        // Placeholder rows
        List<SuccBean> list=new ArrayList<>();
        list.add(new SuccBean());
        list.add(new SuccBean());
        list.add(new SuccBean());
        list.add(new SuccBean());
        list.add(new SuccBean());
        list.add(new SuccBean());
        list.add(new SuccBean());
        // Every call supplies the same seven new rows, whatever startIndex and loadCount are. The
        // text and image passed here go to the helper for its empty-list state.
        mRefreshHelper.setData(list, "暂无数据～", R.mipmap.none_user_message);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }
}
