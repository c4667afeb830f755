/*
 * Shows a paged two-column grid of auction items with three status tabs and a name search box. The
 * screen opens on the status passed under "dataSign": "1" is the waiting tab, "2" now, "3" ended.
 * Tapping a tab sets status, recolours the tab labels and reloads from page one. Typing only
 * records the name; the list reloads when the keyboard's search action is pressed. Each page
 * request sends the page number, page size, name and status, and onDestroy cancels the adapter's
 * countdown timers.
 */
package com.evlator.merchant.module.home.module.lepai;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActLepaiListBinding;
import com.evlator.merchant.module.home.module.lepai.adapter.LepaiAdapter;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * describe: 乐拍
 */
public class LepaiListActivity extends AbsBaseLoadActivity {

    private ActLepaiListBinding mBinding;
    private RefreshHelper mRefreshHelper;

    /**
     * Must be non-null, because setStatus calls equals on it.
     */
    private String status;
    /**
     * Updated on every keystroke but only sent with the next request.
     */
    private String name;

    public static void open(Context context, String status) {
        if (context != null) {
            Intent intent = new Intent(context, LepaiListActivity.class);
            intent.putExtra("dataSign", status);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_lepai_list, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("乐拍");

        // init calls setStatus, which uses mBinding, so it must run after addMainView; the
        // listeners only touch mRefreshHelper when tapped, so creating the helper after them is
        // fine.
        init();
        initListener();
        initRefreshHelper();
    }

    private void init() {
        status = getIntent().getStringExtra("dataSign");
        setStatus();
    }

    private void setStatus() {
        // The selected tab turns red (text_e84031) and the other two turn grey (text_BABABA); any
        // other status value leaves the colours unchanged.
        if (status.equals("1")){
            mBinding.tvWait.setTextColor(ContextCompat.getColor(this, R.color.text_e84031));
            mBinding.tvNow.setTextColor(ContextCompat.getColor(this,R.color.text_BABABA));
            mBinding.tvEnd.setTextColor(ContextCompat.getColor(this,R.color.text_BABABA));
        }else if (status.equals("2")){
            mBinding.tvNow.setTextColor(ContextCompat.getColor(this,R.color.text_e84031));
            mBinding.tvEnd.setTextColor(ContextCompat.getColor(this,R.color.text_BABABA));
            mBinding.tvWait.setTextColor(ContextCompat.getColor(this,R.color.text_BABABA));
        }else if (status.equals("3")){
            mBinding.tvEnd.setTextColor(ContextCompat.getColor(this,R.color.text_e84031));
            mBinding.tvNow.setTextColor(ContextCompat.getColor(this,R.color.text_BABABA));
            mBinding.tvWait.setTextColor(ContextCompat.getColor(this,R.color.text_BABABA));
        }
    }

    private void initListener() {
        // Each tab sets its code, recolours the labels, then reloads from page one with the new
        // status.
        mBinding.llNow.setOnClickListener(v -> {
            status="2";
            setStatus();
            mRefreshHelper.onDefaultMRefresh(true);
        });

        mBinding.llEnd.setOnClickListener(v -> {
            status="3";
            setStatus();
            mRefreshHelper.onDefaultMRefresh(true);
        });

        mBinding.llWait.setOnClickListener(v -> {
            status="1";
            setStatus();
            mRefreshHelper.onDefaultMRefresh(true);
        });

        mBinding.edtName.setOnEditorActionListener(getSearchAction());
        // Only records the text into name; no request is sent until the search action.
        mBinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                name=s.toString();
            }

        });
    }

    private TextView.OnEditorActionListener getSearchAction() {
        return (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //在这里回车触发的逻辑
                if (mRefreshHelper != null && event == null) {
                    mRefreshHelper.onDefaultMRefresh(true);
                }
            }
            // Returning false leaves the action unconsumed, so the default handling still runs.
            return false;
        };
    }

    private void initRefreshHelper() {
        mRefreshHelper = new RefreshHelper(this, new BaseRefreshCallBack(this) {
            @Override
            public View getRefreshLayout() {
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rv;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List listData) {
                return getListAdapter(listData);
            }

            @Override
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        // 20 is the limit handed to the helper; the grid is set before onDefaultMRefresh(true)
        // starts the first load.
        mRefreshHelper.init(20);
        mBinding.rv.setLayoutManager(new GridLayoutManager(this,2));
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private LepaiAdapter mAdapter;

    private RecyclerView.Adapter getListAdapter(List listData) {
        // Rebuilt each time the helper asks, so onDestroy only cancels the timers of the latest
        // adapter.
        mAdapter = new LepaiAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LepaiBean item = mAdapter.getItem(position);
            if (item != null) {
                LepaiDetailActivity.open(LepaiListActivity.this, item.getId());
            }
        });
        return mAdapter;
    }


    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("name", name);
        map.put("status", status);

        Call<BaseResponseModel<ResponseInListModel<LepaiBean>>> call = RetrofitUtils.createApi(MyApiServer.class).lepaiPage(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<LepaiBean>>(LepaiListActivity.this) {
            @Override
            protected void onSuccess(ResponseInListModel<LepaiBean> data, String SucMessage) {
                if (data != null) {
                    // An empty first page switches to the helper's linear layout; every non-empty
                    // first page installs a fresh two-column grid, which restores the grid after
                    // an empty result.
                    if (pageIndex == 1 && CollectionUtil.isEmpty(data.getList())) {
                        mBinding.rv.setLayoutManager(getLinearLayoutManager(true));
                    } else if (pageIndex == 1) {
                        mBinding.rv.setLayoutManager(new GridLayoutManager(LepaiListActivity.this, 2));
                    }
                    // "暂无商品" and the none_wears image are the empty-state text and image passed to
                    // the helper.
                    mRefreshHelper.setData(data.getList(), "暂无商品", R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Stops the adapter's countdowns so none run after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
    }
}
