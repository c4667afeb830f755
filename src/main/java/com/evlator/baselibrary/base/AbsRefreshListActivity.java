package com.evlator.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.databinding.LayoutCommonRecyclerRefreshBinding;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.merchant.R;

import java.util.List;

/**
 * A titled screen holding one paged list in a refresh layout. Subclasses give the adapter and
 * the page request, call initRefreshHelper in afterCreate, then start the first load themselves.
 */
public abstract class AbsRefreshListActivity extends AbsBaseLoadActivity implements ListRefreshCallBack.Host {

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
        mRefreshHelper = new RefreshHelper(this, new ListRefreshCallBack(this, mRefreshBinding.refreshLayout, mRefreshBinding.rv, this));
        mRefreshHelper.init(limit);
    }
}
