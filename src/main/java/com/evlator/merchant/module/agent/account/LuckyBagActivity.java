/*
 * Shows the agent's happiness-bean account: the balance and the amount being withdrawn, fetched
 * again on every onResume, above a two-page pager of income and expense list fragments. Tab clicks
 * and page swipes both go through setTabAttr, which moves the pager and restyles the two headers.
 * The withdraw button and both exchange buttons first check the stored trade-password flag; when
 * it is unset they show a toast and open password setup instead.
 */
package com.evlator.merchant.module.agent.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evlator.baselibrary.adapters.ViewPagerAdapter;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.databinding.ActAgentLuckyBagBinding;
import com.evlator.merchant.module.agent.account.bean.AgentAccountBean;
import com.evlator.merchant.module.agent.account.fragment.DisburseListFragment;
import com.evlator.merchant.module.agent.account.fragment.IncomeListFragment;
import com.evlator.merchant.module.user.account.ExchangeActivity;
import com.evlator.merchant.module.user.account.WithdrawActivity;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * description ：幸福豆账单
 */

public class LuckyBagActivity extends BaseActivity {

    private ActAgentLuckyBagBinding mBinding;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, LuckyBagActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        // Fetching in onResume rather than onCreate means returning from the withdraw or exchange
        // screens reloads the balance.
        super.onResume();
        getAccount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_agent_lucky_bag);
        init();
        initListener();
        initViewPager();
    }

    private void init() {
    }

    private void initListener() {

        // 返回
        mBinding.flBack.setOnClickListener(v -> finish());

        // 收入Tab切换
        mBinding.llIncome.setOnClickListener(view -> {
            // A click on the tab already shown does nothing. For the other tab, setTabAttr changes
            // the page, the pager then calls onPageSelected, and setTabAttr runs again with the
            // same position, which only restyles the headers.
            if (mBinding.vp.getCurrentItem() != 0)
                setTabAttr(0);
        });
        // 支出Tab切换
        mBinding.llDisburse.setOnClickListener(view -> {
            if (mBinding.vp.getCurrentItem() != 1)
                setTabAttr(1);
        });

        // 提现
        mBinding.tvWithdraw.setOnClickListener(view -> {
            // Without a trade password the click returns early, so WithdrawActivity opens only
            // once the flag is set.
            if (!SPUtilHelper.isTradepwdFlag()) {
                ToastUtil.show(this, "请先设置支付密码");
                UserTradePwdActivity.open(this);
                return;
            }
            WithdrawActivity.open(this, true);
        });

        // 兑换
        mBinding.tvExchangeNat.setOnClickListener(view -> {
            if (!SPUtilHelper.isTradepwdFlag()) {
                ToastUtil.show(this, "请先设置支付密码");
                UserTradePwdActivity.open(this);
                return;
            }
            // This button passes "5" to ExchangeActivity and the points-exchange button passes
            // "6"; the two handlers differ only in this argument.
            ExchangeActivity.open(this, "5");
        });
        // 积分兑换
        mBinding.tvExchangeIntegral.setOnClickListener(view -> {
            if (!SPUtilHelper.isTradepwdFlag()) {
                ToastUtil.show(this, "请先设置支付密码");
                UserTradePwdActivity.open(this);
                return;
            }
            ExchangeActivity.open(this, "6");
        });

        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Swipes are routed through setTabAttr so the header styling follows the page
                // actually shown.
                setTabAttr(position);
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    protected void initViewPager() {
        List<Fragment> mFragments = new ArrayList();

        // List order fixes the page positions, 0 for income and 1 for expenses, which setTabAttr's
        // cases and the two tab listeners rely on.
        mFragments.add(IncomeListFragment.getInstance());
        mFragments.add(DisburseListFragment.getInstance());
        mBinding.vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments));
        mBinding.vp.setCurrentItem(0);
        // The offscreen limit equals the fragment count, 2, so both fragments stay created while
        // the user switches tabs.
        mBinding.vp.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * 设置顶部Tab属性
     */
    private void setTabAttr(int tabPosition) {
        mBinding.vp.setCurrentItem(tabPosition);
        // Case 0 highlights the income header and its underline and greys the expense header; case
        // 1 does the reverse.
        switch (tabPosition) {
            // 选中收入
            case 0:
                mBinding.tvIncome.setTextColor(getResources().getColor(R.color.colorPrimary));
                mBinding.viewIncome.setVisibility(View.VISIBLE);
                mBinding.tvDisburse.setTextColor(getResources().getColor(R.color.text_333333));
                mBinding.viewDisburse.setVisibility(View.INVISIBLE);
                break;
            // 选中支出
            case 1:
                mBinding.tvIncome.setTextColor(getResources().getColor(R.color.text_333333));
                mBinding.viewIncome.setVisibility(View.INVISIBLE);
                mBinding.tvDisburse.setTextColor(getResources().getColor(R.color.colorPrimary));
                mBinding.viewDisburse.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 获取账户信息
     */
    private void getAccount() {
        showLoadingDialog();
        Call<BaseResponseModel<AgentAccountBean>> call = RetrofitUtils.createApi(AgentApiServer.class)
                .agentAccount();
        call.enqueue(new BaseResponseModelCallBack<AgentAccountBean>(this) {
            @Override
            protected void onSuccess(AgentAccountBean data, String SucMessage) {
                // A null result keeps the previous balance text.
                if (data != null) {
                    mBinding.tvBalance.setText(data.getHappinessBeanAmount());
                    // The withdrawing amount is shown after the label "提现中：".
                    mBinding.tvWithdrawAmount.setText("提现中：" + data.getWithdrawAmount());
                }
            }

            @Override
            protected void onFinish() {
                // Closes the loading dialog after success or failure.
                disMissLoading();
            }
        });
    }

    @Subscribe
    public void event(EventBean bean) {
    }
}
