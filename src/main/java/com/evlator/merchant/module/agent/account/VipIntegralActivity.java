/*
 * Shows the available VIP_SCORE balance and a paged bill list for that currency, and opens
 * TransferActivity with the last loaded balance. RefreshHelper drives the loading: each list
 * request it makes triggers both the balance fetch and the page fetch. onResume starts a refresh,
 * so the numbers reload whenever the screen comes back to the front, for example after a transfer.
 */
package com.evlator.merchant.module.agent.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActAgentVipintegralBinding;
import com.evlator.merchant.module.agent.account.adaptre.VipIntegralAdapter;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.bean.UserBillBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class VipIntegralActivity extends BaseActivity {
    /**
     * Opens the screen; a null context does nothing.
     */
    public static void open(Context context){
        if(context!=null){
            Intent intent=new Intent(context, VipIntegralActivity.class);
            context.startActivity(intent);
        }
    }
    private ActAgentVipintegralBinding mBinding;
    private RefreshHelper mRefreshHelper;
    /**
     * Last loaded available balance, handed to TransferActivity; a tap before getBalance succeeds
     * passes "0".
     */
    private String integralTotal="0";
    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so the helper already exists here; refreshing here reloads
        // the balance and the list on every return, including after a transfer finishes.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_agent_vipintegral);
        init();
        initListener();
        initRefreshHelper();
    }

    private void init(){

    }

    private void initListener(){
        mBinding.flBack.setOnClickListener((view)->{
            finish();
        });

        mBinding.llTransfer.setOnClickListener((view)->{
            TransferActivity.open(this,integralTotal);
        });
    }

    private void initRefreshHelper(){
        // The callback tells the helper which views to drive, how to build the adapter and how to
        // fetch a page.
        mRefreshHelper=new RefreshHelper<UserBillBean>(this, new BaseRefreshCallBack<UserBillBean>(this) {
            @Override
            public View getRefreshLayout() {
                return  mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rv;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List<UserBillBean> listData) {
                return getListAdapter(listData);
            }

            @Override
            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                // The balance and the page are fetched as two independent requests, and each one
                // shows and dismisses the loading dialog on its own.
                getBalance();
                getListRequest(pageIndex,limit,isShowDialog);
            }
        });
        mRefreshHelper.init(20);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    private RecyclerView.Adapter getListAdapter(List<UserBillBean> listData){
        VipIntegralAdapter adapter=new VipIntegralAdapter(listData);
        return adapter;
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog){
        HashMap<String,Object> map=new HashMap<>();
        map.put("pageNum",pageIndex);
        map.put("pageSize",limit);
        map.put("currency","VIP_SCORE");
        Call<BaseResponseModel<ResponseInListModel<UserBillBean>>> call= RetrofitUtils.createApi(MyApiServer.class).userBillPage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserBillBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<UserBillBean> data, String SucMessage) {
                if(data!=null){
                    // Hands the page list to the helper together with the empty-state text and
                    // image; a null body is skipped.
                    mRefreshHelper.setData(data.getList(),getString(R.string.std_none),R.mipmap.none_order);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void getBalance(){
        HashMap<String,Object> map=new HashMap<>();
        map.put("currency","VIP_SCORE");
        Call<BaseResponseModel<UserAccountBean>> call= RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                if(data!=null){
                    // Kept as the string the server returns, and TransferActivity parses that
                    // string with BigDecimal.
                    integralTotal=data.getAvailableAmount();
                    mBinding.tvIntegralNum.setText(data.getAvailableAmount());
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
