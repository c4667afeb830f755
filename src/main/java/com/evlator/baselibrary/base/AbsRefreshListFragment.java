/*
 * Inflates the list layout in onCreateView and calls the subclass's afterCreate before returning
 * the root, so the binding already exists there. initRefreshHelper wires the refresh layout and
 * the RecyclerView to a RefreshHelper through a ListRefreshCallBack. This fragment is the host
 * that supplies the adapter and the page requests.
 */
package com.evlator.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.databinding.FragmentRecyclerRefreshBinding;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.merchant.R;

import java.util.List;

/**
 * A fragment holding one paged list in a refresh layout. Subclasses give the adapter and the page
 * request, call initRefreshHelper in afterCreate, then start the first load themselves.
 */
public abstract class AbsRefreshListFragment extends BaseLazyFragment implements ListRefreshCallBack.Host {

    protected FragmentRecyclerRefreshBinding mRefreshBinding;
    protected RefreshHelper mRefreshHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRefreshBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_refresh, container, false);
        // mRefreshBinding is set just above, so afterCreate may call initRefreshHelper.
        afterCreate(inflater, container, savedInstanceState);
        return mRefreshBinding.getRoot();
    }

    protected abstract void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract RecyclerView.Adapter getListAdapter(List listData);

    public abstract void getListRequest(int pageIndex, int limit, boolean isShowDialog);

    public void initRefreshHelper(int limit) {
        // Needs mRefreshBinding, which is null until onCreateView has run. Each call builds a new
        // helper and replaces the old one.
        mRefreshHelper = new RefreshHelper(mActivity, new ListRefreshCallBack(mActivity, mRefreshBinding.refreshLayout, mRefreshBinding.rv, this));
        mRefreshHelper.init(limit);
    }
}
