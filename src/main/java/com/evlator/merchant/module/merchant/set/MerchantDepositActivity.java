/*
 * Shows the merchant's deposit balance and a paged list of deposit transactions, with buttons
 * leading to transfer-in and transfer-out. A RefreshHelper drives paging: each page request it
 * makes triggers both a balance fetch and a page fetch, and the helper receives the page through
 * setData. Both requests use the same currency code, CNY_BZJ, so they describe the same account.
 * The screen refreshes on creation and again on each resume, so figures changed by a transfer show
 * up on return.
 */
package com.evlator.merchant.module.merchant.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantDepositBinding;
import com.evlator.merchant.module.merchant.adapter.MerchantDepositAdapter;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.bean.UserBillBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class MerchantDepositActivity extends AbsBaseLoadActivity {

    private ActMerchantDepositBinding mBinding;
    private RefreshHelper mRefreshHelper;
    /**
     * Last available deposit amount from getBalance; it stays null until the first successful
     * balance response.
     */
    private String amount;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantDepositActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_deposit, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("保证金");
        init();
        initListener();
        initRefreshHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The helper exists only after afterCreate has run initRefreshHelper; the check skips the
        // refresh if it has not.
        if (mRefreshHelper != null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    private void init() {
    }

    private void initListener() {
        // The transfer screen receives "1" from the transfer-in button and "2" from the
        // transfer-out button.
        mBinding.tvInto.setOnClickListener(view -> MerchantDepositTransferActivity.open(this, "1"));

        mBinding.tvOut.setOnClickListener(view -> MerchantDepositTransferActivity.open(this, "2"));
    }

    private void initRefreshHelper() {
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
                // The balance is fetched with every page request, including later pages, not only
                // on a full refresh.
                getBalance();
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        // Page size is 20; the helper passes it back as limit to getListDataRequest, which sends
        // it as pageSize.
        mRefreshHelper.init(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }


    /**
     * Called by the helper through getAdapter with the list it manages, so the rows come from the
     * helper's data.
     */
    private RecyclerView.Adapter getListAdapter(List<UserBillBean> list) {
        MerchantDepositAdapter adapter = new MerchantDepositAdapter(list);
        return adapter;
    }

    /**
     * 获取保证金
     */
    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", "CNY_BZJ");
        // The dialog opens here unconditionally, even when the page request asked for no dialog;
        // onFinish closes it.
        showLoadingDialog();
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                amount = data.getAvailableAmount();
                mBinding.tvAmount.setText(data.getAvailableAmount());
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 获取保证金交易
     *
     * @param pageIndex
     * @param limit
     * @param isShowDialog 是否显示loading
     */
    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        // Page index and size come straight from the helper; the user id comes from stored
        // preferences.
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("currency", "CNY_BZJ");
        map.put("userId", SPUtilHelper.getUserId());
        Call<BaseResponseModel<ResponseInListModel<UserBillBean>>> call = RetrofitUtils.createApi(MyApiServer.class).userBillPage(StringUtils.getJsonToString(map));
        // Both requests can open the loading dialog (this one only when isShowDialog is set), and each callback closes it in onFinish.
        if (isShowDialog) showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserBillBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<UserBillBean> data, String SucMessage) {
                // A null page body leaves the helper's data untouched. Otherwise the helper gets
                // the list plus a placeholder string and image resource.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
