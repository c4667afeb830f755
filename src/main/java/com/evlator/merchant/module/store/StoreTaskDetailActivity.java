/*
 * Shows one owned task package passed in through the intent: its name, how it was obtained, its
 * price, a progress bar built from its awarded and total shares, and a list of its sub-tasks. The
 * list is fed from the package's own records through RefreshHelper, without a network request, and
 * pull-to-refresh and load-more are both disabled. Tapping certain sub-tasks sends the user to the
 * screen that completes them.
 */
package com.evlator.merchant.module.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActStoreTaskDetailBinding;
import com.evlator.merchant.module.home.module.lepai.LepaiActivity;
import com.evlator.merchant.module.store.adapter.StoreTaskDetailAdapter;
import com.evlator.merchant.module.store.bean.StoreTaskDetailBean;
import com.evlator.merchant.module.store.bean.StoreTaskMyBean;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreTaskDetailActivity extends AbsBaseLoadActivity {

    /**
     * The bean travels as a serializable extra under "dataSign", and init reads it back under the
     * same key.
     */
    public static void open(Context context, StoreTaskMyBean bean) {
        if (context != null) {
            Intent intent = new Intent(context, StoreTaskDetailActivity.class);
            intent.putExtra("dataSign", bean);
            context.startActivity(intent);
        }
    }

    private ActStoreTaskDetailBinding mBinding;
    private RefreshHelper mRefreshHelper;
    private StoreTaskMyBean mBean;


    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_store_task_detail, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("任务详情");
        init();
        initListener();
        initRefreshHelper();
        setView();
    }

    /**
     * Must run before initRefreshHelper and setView, because both read mBean.
     */
    private void init() {
        mBean = (StoreTaskMyBean) getIntent().getSerializableExtra("dataSign");
    }

    private void initListener() {

    }

    private void initRefreshHelper() {
        // This callback lets RefreshHelper ask this activity for the layout, list, adapter and
        // data. getRefreshLayout also turns both gestures off, so the list loads once.
        mRefreshHelper = new RefreshHelper<>(this, new BaseRefreshCallBack(this) {
            @Override
            public View getRefreshLayout() {
                mBinding.refreshLayout.setEnableRefresh(false);
                mBinding.refreshLayout.setEnableLoadmore(false);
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
        // 20 is the page size handed to the helper. onDefaultMRefresh(true) triggers the first
        // getListDataRequest, which ends in getListRequest.
        mRefreshHelper.init(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }
    private StoreTaskDetailAdapter mAdapter;
    private RecyclerView.Adapter getListAdapter(List listData) {
        mAdapter = new StoreTaskDetailAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreTaskDetailBean bean = mAdapter.getItem(position);
            // Sub-task "A" (sign-in) posts "store_task_to_sign", which makes StoreTaskActivity and
            // StoreTaskMyActivity finish when they receive it, and then closes this screen too.
            if(bean.getAssignmentNo().equals("A")){//用户签到
                //跳转到任务签到
                EventBus.getDefault().post(new EventBean().setTag("store_task_to_sign"));
                finish();
            }else if(bean.getAssignmentNo().equals("D")){
                LepaiActivity.open(this);
                finish();
            }

        });
        return mAdapter;
    }

    /**
     * Page index and limit are ignored: the whole record list from the bean is handed to the
     * helper at once, with std_none as the empty-state text.
     */
    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        mRefreshHelper.setData(mBean.getMiningRecordsList(), getString(R.string.std_none), 0);
    }

    private void setView() {
        mBinding.tvName.setText(mBean.getName());
        // obtainWay "1" means a platform gift. Every other value is shown as bought by the user.
        mBinding.tvType.setText(mBean.getObtainWay().equals("1")?"平台赠送":"用户购买");
        mBinding.tvPrice.setText("价格 ¥"+mBean.getPrice());
        // A zero or negative awarded share gives an empty bar. getAwardedShare must parse as a
        // number, or parseDouble throws.
        if(Double.parseDouble(mBean.getAwardedShare())<=0){
            mBinding.pb.setProgress(0);
        }else{
            // The ratio is rounded half-up to 4 decimals, turned into a percent, truncated, and
            // subtracted from 100. For example, awarded 30 of total 120 gives 0.2500, then 25.0,
            // then 25, so the bar shows 75.
            BigDecimal bg = new BigDecimal(mBean.getAwardedShare()).divide(new BigDecimal(mBean.getTotalShare()),4,BigDecimal.ROUND_HALF_UP);
            double num = bg.multiply(new BigDecimal(100)).doubleValue();
            int nub = 100 - new Double(num).intValue();
            mBinding.pb.setProgress(nub);
        }
        mBinding.tvGet.setText(mBean.getAwardedShare());
        mBinding.tvTotal.setText(mBean.getTotalShare());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timers held by the detail adapter, which getListAdapter created during the
        // first refresh.
        mAdapter.cancelAllTimers();
    }
}
