/*
 * Bridges a BaseRefreshCallBack to any screen that implements Host. The refresh layout and list
 * are fixed at construction and returned as given, while adapter creation and page requests are
 * forwarded to the host on each call.
 */
package com.evlator.baselibrary.base;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;

import java.util.List;

/**
 * The refresh callback of the list screens and fragments: their refresh layout and list, and the
 * adapter and page request they give.
 */
class ListRefreshCallBack extends BaseRefreshCallBack {

    /**
     * Implemented by the owning screen; pageIndex, limit and the dialog flag reach it unchanged.
     */
    interface Host {
        RecyclerView.Adapter getListAdapter(List listData);

        void getListRequest(int pageIndex, int limit, boolean isShowDialog);
    }

    private final View refreshLayout;
    private final RecyclerView recyclerView;
    private final Host host;

    /**
     * No argument is checked for null; a null host fails only when a forwarding method runs.
     */
    ListRefreshCallBack(Activity activity, View refreshLayout, RecyclerView recyclerView, Host host) {
        super(activity);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.host = host;
    }

    @Override
    public View getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView.Adapter getAdapter(List listData) {
        return host.getListAdapter(listData);
    }

    @Override
    public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
        host.getListRequest(pageIndex, limit, isShowDialog);
    }
}
