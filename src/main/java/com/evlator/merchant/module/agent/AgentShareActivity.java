/*
 * "My share" screen: a summary of total and current share amounts and a referral count, above a
 * paged list of referred people. RefreshHelper drives loading through the callback's
 * getListDataRequest, and each call to it refetches the summary along with the requested list
 * page. Both requests open the loading dialog and close it when they finish. Amounts are shortened
 * with the same 亿 and 万 rules as the agent home header.
 */
package com.evlator.merchant.module.agent;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.databinding.ActAgentMyShareBinding;
import com.evlator.merchant.module.agent.account.adaptre.AgentShareAdapter;
import com.evlator.merchant.module.agent.bean.ShareBean;
import com.evlator.merchant.module.agent.bean.SharePersonBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AgentShareActivity extends AbsBaseLoadActivity {
    private ActAgentMyShareBinding mBinding;

    private RefreshHelper mRefreshHelper;

    /**
     * A null context is ignored instead of throwing.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, AgentShareActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        // mBinding is set here, and every later method reaches the views through it.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_agent_my_share, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("我的分享");
        init();
        initListener();
        initRefreshHelper();
    }

    private void init() {

    }

    private void initListener() {

    }

    private void initRefreshHelper() {
        // The callback tells the helper which refresh layout, list and adapter to use, and how to
        // load a page.
        mRefreshHelper = new RefreshHelper<>(this, new BaseRefreshCallBack(this) {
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
                // The summary is refetched with every page request, including pages after the
                // first.
                getShareData();
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        mRefreshHelper.init(20);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mRefreshHelper.onDefaultMRefresh(true);
    }

    //分享数据
    private void getShareData() {
        Call<BaseResponseModel<ShareBean>> call = RetrofitUtils.createApi(AgentApiServer.class).myShare();
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ShareBean>(AgentShareActivity.this) {
            @Override
            protected void onSuccess(ShareBean data, String SucMessage) {
                if (data != null) {
                    // Total amount: above 100000000 it is divided by 100000000 and shown with 亿,
                    // and above 100000 it is divided by 10000 and shown with 万, with two decimals
                    // rounded down. For example, 350000 gives 35.00 万.
                    if (new BigDecimal(data.getTotalShareAmount()).compareTo(new BigDecimal("100000000")) == 1) {
                        //当前数值大于1亿（100000000）
                        mBinding.tvCountShare.setText(new BigDecimal(data.getTotalShareAmount()).divide(new BigDecimal("100000000"),2,BigDecimal.ROUND_DOWN).toString());
                        mBinding.tvCountType.setText("亿");
                    } else if (new BigDecimal(data.getTotalShareAmount()).compareTo(new BigDecimal("100000")) == 1) {
                        //当前数值大于10万（100000）
                        mBinding.tvCountShare.setText(new BigDecimal(data.getTotalShareAmount()).divide(new BigDecimal("10000"),2,BigDecimal.ROUND_DOWN).toString());
                        mBinding.tvCountType.setText("万");
                    } else {
                        mBinding.tvCountShare.setText(data.getTotalShareAmount());
                    }
                    // The current amount uses the same thresholds; exactly 100000 stays unscaled
                    // because compareTo must return 1.
                    if (new BigDecimal(data.getCurrentShareAmount()).compareTo(new BigDecimal("100000000")) == 1) {
                        //当前数值大于1亿（100000000）
                        mBinding.tvCurrentShare.setText(new BigDecimal(data.getCurrentShareAmount()).divide(new BigDecimal("100000000"),2,BigDecimal.ROUND_DOWN).toString());
                        mBinding.tvCurrentType.setText("亿");
                    } else if (new BigDecimal(data.getCurrentShareAmount()).compareTo(new BigDecimal("100000")) == 1) {
                        //当前数值大于10万（100000）
                        mBinding.tvCurrentShare.setText(new BigDecimal(data.getCurrentShareAmount()).divide(new BigDecimal("10000"),2,BigDecimal.ROUND_DOWN).toString());
                        mBinding.tvCurrentType.setText("万");
                    } else {
                        mBinding.tvCurrentShare.setText(data.getCurrentShareAmount());
                    }
                    // The count is followed by 人, so 12 shows 12人.
                    mBinding.tvPersonNum.setText(data.getCount() + "人");
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        AgentShareAdapter adapter = new AgentShareAdapter(listData);
        adapter.setOnItemClickListener((adapter1, view, position) -> {


        });
        return adapter;
    }

    //列表
    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        Map<String, Object> map = new HashMap<>();
        // Paging goes to the server as pageSize and pageNum, taken from the helper's limit and
        // page index and serialised to JSON.
        map.put("pageSize", limit);
        map.put("pageNum", pageIndex);
        showLoadingDialog();
        Call<BaseResponseModel<ResponseInListModel<SharePersonBean>>> call = RetrofitUtils.createApi(AgentApiServer.class).shareList(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<SharePersonBean>>(AgentShareActivity.this) {
            @Override
            protected void onSuccess(ResponseInListModel<SharePersonBean> data, String SucMessage) {
                if (data != null) {
                    // The helper receives the page along with empty-state text and an image; a
                    // null payload leaves the list unchanged.
                    mRefreshHelper.setData(data.getList(), "暂无数据", R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                // Closes the dialog shown at the start of this request.
                disMissLoading();
            }
        });

    }
}
