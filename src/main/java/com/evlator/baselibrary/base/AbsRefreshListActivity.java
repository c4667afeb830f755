package com.evlator.baselibrary.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.databinding.LayoutCommonRecyclerRefreshBinding;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.merchant.R;

import java.util.List;

/**
 * A titled screen holding one paged list in a refresh layout. Subclasses give the adapter and
 * the page request, call initRefreshHelper in afterCreate, then start the first load themselves.
 */
public abstract class AbsRefreshListActivity extends AbsBaseLoadActivity {

    protected LayoutCommonRecyclerRefreshBinding mRefreshBinding;
    protected RefreshHelper mRefreshHelper;

    @Override
    public View addMainView() {
        mRefreshBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_common_recycler_refresh, null, false);
        return mRefreshBinding.getRoot();
    }

    public abstract RecyclerView.Adapter getListAdapter(List listData);

    public abstract void getListRequest(int pageIndex, int limit, boolean isShowDialog);

    public void initRefreshHelper(int limit) {
        mRefreshHelper = new RefreshHelper(this, new ListCallBack(this));
        mRefreshHelper.init(limit);
    }

    private class ListCallBack extends BaseRefreshCallBack {

        ListCallBack(Activity activity) {
            super(activity);
        }

        @Override
        public View getRefreshLayout() {
            return mRefreshBinding.refreshLayout;
        }

        @Override
        public RecyclerView getRecyclerView() {
            return mRefreshBinding.rv;
        }

        @Override
        public RecyclerView.Adapter getAdapter(List listData) {
            return getListAdapter(listData);
        }

        @Override
        public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
            getListRequest(pageIndex, limit, isShowDialog);
        }
    }
}
