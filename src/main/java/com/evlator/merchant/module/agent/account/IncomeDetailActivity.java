/*
 * Shows the income entries for one activity phase. The header text comes from intent extras
 * written by open() and read back in init(). A RefreshHelper drives the list: it builds the
 * adapter through getListAdapter and asks for pages through getListDataRequest, which forwards
 * only the page index to getListRequest. The request body carries the phase id, and the page index
 * decides whether the returned list or null is handed back to the helper.
 */
package com.evlator.merchant.module.agent.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.databinding.ActAgentIncomeDetailBinding;
import com.evlator.merchant.module.agent.account.adaptre.IncomeDetailAdapter;
import com.evlator.merchant.module.agent.account.bean.IncomeDetailsBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class IncomeDetailActivity extends BaseActivity {

    private ActAgentIncomeDetailBinding mBinding;
    private RefreshHelper mRefreshHelper;
    private IncomeDetailAdapter mAdapter;
    private String totalAmount;
    /**
     * Sent to the server as "activityId" in every list request.
     */
    private String PhaseId;
    private String phase;
    private String titleName;


    /**
     * Arguments map to extras as totalAmount to "dataSign", phaseId to "dataSign2", phase to
     * "dataSign3" and titleName to "dataSign4"; init() reads the same keys, so both sides must
     * change together.
     */
    public static void open(Context context, String phase, String titleName, String totalAmount, String phaseId) {
        if (context != null) {
            Intent intent = new Intent(context, IncomeDetailActivity.class);
            intent.putExtra("dataSign", totalAmount);
            intent.putExtra("dataSign2", phaseId);
            intent.putExtra("dataSign3", phase);
            intent.putExtra("dataSign4", titleName);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_agent_income_detail);
        init();
        initListener();
        // init() runs before initRefreshHelper() because getListRequest reads PhaseId, which is
        // only set once init() has loaded the extras.
        initRefreshHelper();
    }


    private void init() {
        totalAmount = getIntent().getStringExtra("dataSign");
        PhaseId = getIntent().getStringExtra("dataSign2");
        phase = getIntent().getStringExtra("dataSign3");
        titleName = getIntent().getStringExtra("dataSign4");
        mBinding.tvPhase.setText(phase);
        mBinding.tvName.setText(titleName);
        mBinding.tvTotalAmount.setText(totalAmount);
    }

    private void initListener() {
        //返回
        mBinding.flBack.setOnClickListener(view -> {
            this.finish();
        });

    }

    private void initRefreshHelper() {
        // The callback gives the helper its refresh layout, RecyclerView and adapter factory;
        // getListDataRequest ignores limit and isShowDialog and passes on only pageIndex.
        mRefreshHelper = new RefreshHelper(this, new BaseRefreshCallBack<IncomeDetailsBean>(this) {

            @Override
            public View getRefreshLayout() {
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rv;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List<IncomeDetailsBean> listData) {
                return getListAdapter(listData);
            }

            @Override
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                getListRequest(pageIndex);
            }
        });
        mRefreshHelper.init(20);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private RecyclerView.Adapter<?> getListAdapter(List<IncomeDetailsBean> listData) {
        // A new adapter is built from the list the helper supplies, and mAdapter keeps the latest
        // one.
        mAdapter = new IncomeDetailAdapter(listData);
        return mAdapter;
    }


    /**
     * 收入明细
     */
    private void getListRequest(int pageIndex) {
        // Only activityId goes into the body; pageIndex is not sent and is used only in onSuccess.
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", PhaseId);
        Call<BaseResponseListModel<IncomeDetailsBean>> call = RetrofitUtils.createApi(AgentApiServer.class)
                .incomeDetails(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseListCallBack<IncomeDetailsBean>(this) {
            @Override
            protected void onSuccess(List<IncomeDetailsBean> data, String SucMessage) {
                if (data != null) {
                    // For page 1 the returned list goes to the helper; for any other page the
                    // helper gets null with the same text and image. A null response skips setData
                    // entirely.
                    if (pageIndex == 1) {
                        mRefreshHelper.setData(data, "暂无数据", R.mipmap.none_wears);
                    } else {
                        mRefreshHelper.setData(null, "暂无数据", R.mipmap.none_wears);
                    }
                }
            }

            @Override
            protected void onFinish() {
                // Runs after success or failure, so the loading dialog is closed either way.
                disMissLoading();
            }
        });
    }
}
