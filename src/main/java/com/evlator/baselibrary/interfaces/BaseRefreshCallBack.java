package com.evlator.baselibrary.interfaces;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * What a RefreshHelper needs from its screen: the refresh layout, the list, an adapter over the
 * helper's data, and the request for one page.
 */
public abstract class BaseRefreshCallBack<T> {

    protected Activity mActivity;

    public BaseRefreshCallBack(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The SmartRefreshLayout around the list.
     */
    public abstract View getRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract RecyclerView.Adapter getAdapter(List<T> listData);

    /**
     * Requests page pageIndex (from 1) of limit rows; the answer goes to RefreshHelper.setData.
     */
    public abstract void getListDataRequest(int pageIndex, int limit, boolean isShowDialog);
}
