/*
 * Shows a paged, refreshable list of anchor products from MerchantAnchorLibAdapter. afterCreate
 * reads the type argument, sets up the refresh helper with a page size of 10 and starts the first
 * load. The helper then calls getListRequest for data and getListAdapter to build the list view.
 */
package com.evlator.merchant.module.merchant.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evlator.baselibrary.base.AbsRefreshListFragment;
import com.evlator.merchant.R;
import com.evlator.merchant.module.merchant.adapter.MerchantAnchorLibAdapter;
import com.evlator.merchant.module.merchant.bean.MerAnchorProductBean;

import java.util.ArrayList;
import java.util.List;

public class MerchantAnchorLibFragment extends AbsRefreshListFragment {

    /**
     * Type string passed to getInstance under "dataSign". init reads it back before the refresh
     * helper is set up.
     */
    private String type;

    public static MerchantAnchorLibFragment getInstance(String type) {
        MerchantAnchorLibFragment fragment = new MerchantAnchorLibFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        initRefreshHelper(10);
        // The first load starts as soon as the view is created, because lazyLoad is empty.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        type = getArguments().getString("dataSign");
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Wraps whatever list the helper passes in, without copying it here.
     */
    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        MerchantAnchorLibAdapter adapter = new MerchantAnchorLibAdapter(listData);
        return adapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // Every call gives the helper the same seven new empty product items for any pageIndex
        // and limit, along with the no-data text and icon.
        List<MerAnchorProductBean> list = new ArrayList<>();
        list.add(new MerAnchorProductBean());
        list.add(new MerAnchorProductBean());
        list.add(new MerAnchorProductBean());
        list.add(new MerAnchorProductBean());
        list.add(new MerAnchorProductBean());
        list.add(new MerAnchorProductBean());
        list.add(new MerAnchorProductBean());
        mRefreshHelper.setData(list, "暂无数据～", R.mipmap.none_user_message);
    }
}
