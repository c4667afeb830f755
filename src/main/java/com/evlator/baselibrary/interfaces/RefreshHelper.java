package com.evlator.baselibrary.interfaces;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.databinding.EmptyViewBinding;
import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list: a refresh asks for page 1 and replaces the rows, a load-more asks for the next
 * page and appends it; a page shorter than the limit is the last one. An empty first page shows
 * the empty view.
 */
public class RefreshHelper<T> {

    private Activity mActivity;
    private BaseRefreshCallBack<T> mCallBack;
    private List<T> mDataList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private int mLimit = 10;
    /** The last page shown. */
    private int mPageIndex = 1;
    /** The page asked for last. */
    private int mRequestPage = 1;

    public RefreshHelper(Activity activity, BaseRefreshCallBack<T> callBack) {
        this.mActivity = activity;
        this.mCallBack = callBack;
    }

    /**
     * Sets the adapter on the list and hooks refresh and load-more; requests nothing.
     */
    public void init(int limit) {
        mLimit = limit;
        mRefreshLayout = (SmartRefreshLayout) mCallBack.getRefreshLayout();
        RecyclerView recyclerView = mCallBack.getRecyclerView();
        mAdapter = (BaseQuickAdapter) mCallBack.getAdapter(mDataList);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        }
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> onDefaultMRefresh(false));
        mRefreshLayout.setOnLoadmoreListener(refreshLayout -> onDefaultMLoadMore(false));
    }

    public void onDefaultMRefresh(boolean isShowDialog) {
        onMRefresh(1, mLimit, isShowDialog);
    }

    public void onMRefresh(int pageIndex, int limit, boolean isShowDialog) {
        mLimit = limit;
        mRequestPage = pageIndex;
        mCallBack.getListDataRequest(pageIndex, limit, isShowDialog);
    }

    public void onDefaultMLoadMore(boolean isShowDialog) {
        mRequestPage = mPageIndex + 1;
        mCallBack.getListDataRequest(mRequestPage, mLimit, isShowDialog);
    }

    /**
     * The rows of the page asked for last. emptyImgRes 0 shows the empty text without an image.
     */
    public void setData(List<T> data, String emptyText, int emptyImgRes) {
        if (mRequestPage == 1) {
            mDataList.clear();
            mRefreshLayout.resetNoMoreData();
        }
        if (data != null) {
            mDataList.addAll(data);
        }
        mPageIndex = mRequestPage;
        mRefreshLayout.finishRefresh();
        if (data == null || data.size() < mLimit) {
            mRefreshLayout.finishLoadmoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadmore();
        }
        if (mPageIndex == 1 && mDataList.isEmpty()) {
            EmptyViewBinding emptyBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.empty_view, null, false);
            emptyBinding.tv.setText(emptyText);
            if (emptyImgRes == 0) {
                emptyBinding.img.setVisibility(View.GONE);
            } else {
                emptyBinding.img.setImageResource(emptyImgRes);
            }
            mAdapter.setEmptyView(emptyBinding.getRoot());
        }
        mAdapter.notifyDataSetChanged();
    }

    public BaseQuickAdapter getmAdapter() {
        return mAdapter;
    }
}
