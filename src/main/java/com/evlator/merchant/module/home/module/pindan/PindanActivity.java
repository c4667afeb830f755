/*
 * Shows a paged two-column grid of pindan goods that can be filtered by name and sorted by price
 * or allowance. onCreate binds the layout, shows the title passed under the "dataSign" extra,
 * wires the click and text listeners, and finally builds the RefreshHelper, which starts the first
 * load. Every page load goes through getListRequest, which reads the shared fields name and sort
 * at request time, so the sort buttons and the search key only change those fields and then ask
 * the helper to refresh. Tapping an item opens its detail page, and the rule button fetches a
 * config entry and shows it as web content.
 */
package com.evlator.merchant.module.home.module.pindan;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.CdRouteHelper;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActPindanListBinding;
import com.evlator.merchant.model.SystemParameterModel;
import com.evlator.merchant.module.home.classify.ClassifyActivity;
import com.evlator.merchant.module.home.module.pindan.adapter.PindanAdapter;
import com.evlator.merchant.module.home.module.pindan.bean.PindanBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class PindanActivity extends BaseActivity {
    private ActPindanListBinding mBinding;
    private RefreshHelper mRefreshHelper;
    /**
     * Follows the search box text through the watcher below; it is sent on every page request even
     * though typing alone does not refetch.
     */
    private String name="";
    /**
     * An empty string means the default order; otherwise it holds a field name, with a leading "-"
     * in state 1 and without it in state 2.
     */
    private String sort= "";
    /**
     * Tri-state sort marker shared with setView: "0" means not sorting by this column, "1" pairs
     * with "-currentPrice" and the down icon, and "2" pairs with "currentPrice" and the up icon.
     */
    private String priceStatus="0";
    /**
     * Same three states as priceStatus, but for the allowance column; each sort click resets the
     * other marker to "0", so at most one of the two is non-zero at a time.
     */
    private String allowanceStatus="0";

    /**
     * A null context is ignored. The title travels under the "dataSign" key, which init reads
     * back.
     */
    public static void open(Context context, String title) {
        if (context != null) {
            Intent intent = new Intent(context, PindanActivity.class);
            intent.putExtra("dataSign", title);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_pindan_list);
        init();
        // Listeners only use mRefreshHelper when they fire, so they can be wired before
        // initRefreshHelper creates it. initRefreshHelper runs last because it also triggers the
        // first load.
        initListener();
        initRefreshHelper();
    }

    private void init() {
        String title=getIntent().getStringExtra("dataSign");
        mBinding.tvTitle.setText(title);
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(view -> finish());
        mBinding.llClassify.setOnClickListener(view -> ClassifyActivity.open(PindanActivity.this));
        mBinding.llRule.setOnClickListener(view -> { //规则介绍
            // Fetches the config entry with type "share_rule_config" and key "rule_info", then
            // shows it in a web view titled with the first argument.
            configList("规则介绍","share_rule_config","rule_info");
        });
        mBinding.llRecord.setOnClickListener(view -> {
            if (SPUtilHelper.isLogin(false)) {
                PindanOrderActivity.open(this);
            }
        });
        mBinding.tvCancel.setOnClickListener(view -> {
            mBinding.edtName.setText("");
            name="";
            // Clears both the box and the field before reloading, so the request sees an empty
            // name filter. This is the one refresh here that passes false instead of true.
            mRefreshHelper.onDefaultMRefresh(false);
        });
        mBinding.llDefault.setOnClickListener(v -> {
            mBinding.tvDefault.setTextColor(ContextCompat.getColor(PindanActivity.this,R.color.text_e84031));
            mBinding.tvPrice.setTextColor(ContextCompat.getColor(PindanActivity.this,R.color.text_BABABA));
            mBinding.tvAllowance.setTextColor(ContextCompat.getColor(PindanActivity.this,R.color.text_BABABA));
            // Resets both column markers to "0" and sort to empty, so setView puts both icons back
            // to the neutral arrow before the reload.
            sort="";
            priceStatus="0";
            allowanceStatus="0";
            setView();
            mRefreshHelper.onDefaultMRefresh(true);
        });
        mBinding.llPrice.setOnClickListener(v -> {
            mBinding.tvPrice.setTextColor(ContextCompat.getColor(PindanActivity.this,R.color.text_e84031));
            mBinding.tvDefault.setTextColor(ContextCompat.getColor(PindanActivity.this,R.color.text_BABABA));
            mBinding.tvAllowance.setTextColor(ContextCompat.getColor(PindanActivity.this,R.color.text_BABABA));
            allowanceStatus="0";
            // The cycle never returns to "0" from this button. Trace: 0 goes to 1
            // ("-currentPrice"), then 2 ("currentPrice"), then back to 1. Only the default button
            // resets it.
            if (priceStatus.equals("0")) {
                priceStatus="1";
                sort="-currentPrice";
            } else if (priceStatus.equals("1")) {
                priceStatus="2";
                sort="currentPrice";
            } else if (priceStatus.equals("2")) {
                priceStatus="1";
                sort="-currentPrice";
            }
            setView();
            mRefreshHelper.onDefaultMRefresh(true);
        });
        mBinding.llAllowance.setOnClickListener(v -> {
            mBinding.tvAllowance.setTextColor(ContextCompat.getColor(PindanActivity.this,R.color.text_e84031));
            mBinding.tvDefault.setTextColor(ContextCompat.getColor(PindanActivity.this,R.color.text_BABABA));
            mBinding.tvPrice.setTextColor(ContextCompat.getColor(PindanActivity.this,R.color.text_BABABA));
            priceStatus="0";
            // Same cycle as the price button, applied to "allowance": "0" becomes "1" with
            // "-allowance", then "2" with "allowance", then "1" again.
            if (allowanceStatus.equals("0")) {
                allowanceStatus="1";
                sort="-allowance";
            } else if (allowanceStatus.equals("1")) {
                allowanceStatus="2";
                sort="allowance";
            } else if (allowanceStatus.equals("2")) {
                allowanceStatus="1";
                sort="-allowance";
            }
            setView();
            mRefreshHelper.onDefaultMRefresh(true);

        });
        mBinding.edtName.setOnEditorActionListener(getSearchAction());
        mBinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the filter on every edit. Because sort clicks also refetch, text typed
                // without pressing search is still applied on the next sort change.
                name=s.toString();
            }
        });
    }

    /**
     * Maps each marker to an arrow icon: "0" shows mid, "1" shows down, "2" shows up. Any other
     * value leaves the current icon unchanged.
     */
    private void setView(){
        if (priceStatus.equals("0")) {
            mBinding.ivPrice.setImageResource(R.mipmap.market_way_mid);
        } else if (priceStatus.equals("1")) {
            mBinding.ivPrice.setImageResource(R.mipmap.market_way_down);
        } else if (priceStatus.equals("2")) {
            mBinding.ivPrice.setImageResource(R.mipmap.market_way_up);
        }
        if (allowanceStatus.equals("0")) {
            mBinding.ivAllowance.setImageResource(R.mipmap.market_way_mid);
        } else if (allowanceStatus.equals("1")) {
            mBinding.ivAllowance.setImageResource(R.mipmap.market_way_down);
        } else if (allowanceStatus.equals("2")) {
            mBinding.ivAllowance.setImageResource(R.mipmap.market_way_up);
        }
    }
    private TextView.OnEditorActionListener getSearchAction() {
        return (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reacts only to the IME search action with a null event, and only after the
                // helper exists. Returning false leaves the action unconsumed.
                if (mRefreshHelper != null&& event == null) {
                    hideKeyboard(PindanActivity.this);
                    mRefreshHelper.onDefaultMRefresh(true);
                }
            }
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
        // Sets up the helper with 20 before the first refresh. The grid layout set here may be
        // replaced after the first page loads.
        mRefreshHelper.init(20);
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        PindanAdapter mAdapter = new PindanAdapter(listData);
        // A null item at the tapped position is ignored. Otherwise the detail page is opened with
        // the item's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PindanBean item = (PindanBean) mAdapter.getItem(position);
            if (item != null) {
                PindanDetailActivity.open(PindanActivity.this, item.getId());
            }
        });
        return mAdapter;
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The body is the JSON of pageNum, pageSize, name and sort. For example, after one price
        // click with an empty search box, page 1 sends name "" and sort "-currentPrice" with
        // pageSize set to the helper's limit.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("name", name);
        map.put("sort", sort);
        Call<BaseResponseModel<ResponseInListModel<PindanBean>>> call = RetrofitUtils.createApi(MyApiServer.class).pindanPage(StringUtils.getJsonToString(map));
        if (isShowDialog) {
            showLoadingDialog();
        }
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<PindanBean>>(PindanActivity.this) {

            @Override
            protected void onSuccess(ResponseInListModel<PindanBean> data, String SucMessage) {
                if (data != null) {
                    // Only the first page decides the layout. An empty result switches to a
                    // single-column linear layout, a non-empty one restores the two-column grid,
                    // and later pages keep whatever page 1 chose.
                    if(pageIndex==1){
                        if(CollectionUtil.isEmpty(data.getList())){
                            mBinding.rv.setLayoutManager(new LinearLayoutManager(PindanActivity.this));
                        }else{
                            mBinding.rv.setLayoutManager(new GridLayoutManager(PindanActivity.this, 2));
                        }
                    }
                    // Hands the list, the empty-state text and the empty image to the helper. A
                    // null data object skips this call entirely.
                    mRefreshHelper.setData(data.getList(),"暂无商品", R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                // Dismisses the loading dialog on every finish, including requests that never
                // showed it because isShowDialog was false.
                disMissLoading();
            }
        });
    }

    /**
     * Only the first returned entry is used; its value is opened as web content under the given
     * title. An empty or null list shows nothing beyond the loading dialog.
     */
    private void configList(String title,String type,String key) {
        HashMap map = new HashMap();
        map.put("type", type);
        map.put("key", key);
        Call<BaseResponseListModel<SystemParameterModel>> call = RetrofitUtils.createApi(MyApiServer.class).configList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<SystemParameterModel>(PindanActivity.this) {

            @Override
            protected void onSuccess(List<SystemParameterModel> data, String SucMessage) {
                if (data != null && !data.isEmpty()) {
                    CdRouteHelper.openWebViewActivityForContent(title,data.get(0).getValue());
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
