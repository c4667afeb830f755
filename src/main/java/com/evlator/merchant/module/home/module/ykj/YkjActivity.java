/*
 * Shows a paged, two-column grid of goods filtered by a name and a minimum and maximum price typed
 * by the user. Text watchers copy each edit field into name, minPrice and maxPrice as the user
 * types. A RefreshHelper callback then calls getListRequest, which reads those fields on every
 * page load. The search key and the cancel button only trigger a refresh. Tapping an item opens
 * one of two screens chosen by the item's template, and the screen closes itself when an
 * "order_pay_suc_finish" event arrives.
 */
package com.evlator.merchant.module.home.module.ykj;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActYkjBinding;
import com.evlator.merchant.module.home.classify.ClassifyActivity;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.adapter.YkjAdapter;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class YkjActivity extends BaseActivity {
    private ActYkjBinding mBinding; // root
    private RefreshHelper mRefreshHelper;

    /**
     * Always hold the current text of the three fields, never null. Any refresh or next page sends
     * whatever is typed at that moment, even if search was not pressed.
     */
    private String name, minPrice, maxPrice;

    /**
     * The tab string is passed as the "dataSign" extra, and init shows it as the title.
     */
    public static void open(Context mContext, String tab) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, YkjActivity.class);
            intent.putExtra("dataSign", tab);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_ykj);
        init();
        initListener();
        initRefreshHelper();
    }

    /**
     * Starting the filters as empty strings means the first request sends "" rather than null for
     * all three.
     */
    private void init() {
        name = "";
        minPrice = "";
        maxPrice = "";

        String title = getIntent().getStringExtra("dataSign");
        mBinding.tvTitle.setText(title);
    }

    private void initListener() {
        // Only the name filter is cleared here; the typed price bounds stay in force for the
        // refreshed list.
        mBinding.tvCancel.setOnClickListener(view -> {
            mBinding.edtSearch.setText("");
            name = "";
            mRefreshHelper.onDefaultMRefresh(false);
        });
        mBinding.flBack.setOnClickListener(view -> finish());
        mBinding.ivClassify.setOnClickListener(view -> ClassifyActivity.open(this));

        // All three fields share one search action, and it searches with all three current filter
        // values, not just the field that fired.
        mBinding.edtMinPrice.setOnEditorActionListener(getSearchAction());
        mBinding.edtMinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                minPrice = s.toString();
            }
        });
        mBinding.edtMaxPrice.setOnEditorActionListener(getSearchAction());
        mBinding.edtMaxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                maxPrice = s.toString();
            }
        });
        mBinding.edtSearch.setOnEditorActionListener(getSearchAction());
        mBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
            }
        });
    }

    /**
     * Builds the listener used by all three fields. It always returns false, so the editor's
     * default action handling still runs after the search.
     */
    private TextView.OnEditorActionListener getSearchAction() {
        return (view, i, keyEvent) -> {
            // A null keyEvent means the soft keyboard's action button fired, not a hardware key.
            // The null check on mRefreshHelper ignores actions that arrive before
            // initRefreshHelper has run.
            if (i == EditorInfo.IME_ACTION_SEARCH && mRefreshHelper != null && keyEvent == null) {
                hideKeyboard(this);
                mBinding.llPrice.setFocusable(true);
                mBinding.llPrice.setFocusableInTouchMode(true);
                mRefreshHelper.onDefaultMRefresh(true);
            }
            return false;
        };
    }

    /**
     * Runs last in onCreate, after the listeners are set. The cancel listener uses mRefreshHelper
     * without a null check, and is safe only because no click can arrive before onCreate finishes.
     */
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
        mRefreshHelper.init(20);
        // The grid is set before the first refresh, and getListRequest may swap it for a single
        // column once the first page arrives.
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        YkjAdapter mAdapter = new YkjAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            YkjBean item = mAdapter.getItem(i);
            if (item != null) {
                // The constant is placed first, so a null template falls to the detail screen.
                // Both screens receive the item's goodsNormsId.
                if ("2".equals(item.getTempLate())) {
                    VideoActivity.open(this, item.getGoodsNormsId());
                } else {
                    YkjDetailActivity.open(this, item.getGoodsNormsId());
                }
            }
        });
        return mAdapter;
    }

    /**
     * For example, page 2 with limit 20, name "tea" and no prices gives pageNum 2, pageSize 20,
     * name "tea", minPrice "" and maxPrice "". The map is sent as a JSON string.
     */
    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);

        map.put("name", name);
        map.put("minPrice", minPrice);
        map.put("maxPrice", maxPrice);

        Call<BaseResponseModel<ResponseInListModel<YkjBean>>> call = RetrofitUtils.createApi(MyApiServer.class).ykjPage(StringUtils.getJsonToString(map));

        // The dialog is optional, but onFinish dismisses it either way.
        if (isShowDialog) showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<YkjBean>>(this) {

            @Override
            protected void onSuccess(ResponseInListModel<YkjBean> data, String SucMessage) {
                if (data != null) {
                    // Only the first page picks the layout: one column when it is empty, a
                    // two-column grid otherwise. Later pages keep that choice.
                    if (pageIndex == 1) {
                        if (CollectionUtil.isEmpty(data.getList())) {
                            mBinding.rv.setLayoutManager(new LinearLayoutManager(YkjActivity.this));
                        } else {
                            mBinding.rv.setLayoutManager(new GridLayoutManager(YkjActivity.this, 2));
                        }
                    }
                    mRefreshHelper.setData(data.getList(), "暂无商品", R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getTag().equals("order_pay_suc_finish")) {
            finish();
        }
    }
}
