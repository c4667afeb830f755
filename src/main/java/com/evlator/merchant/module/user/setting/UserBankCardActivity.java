/*
 * Manages the user's payout accounts: it lists them, opens the editor to add or change one, and
 * deletes one. In select mode it returns the tapped account through EventBus. Loading goes through
 * RefreshHelper: initRefreshHelper gives it the layout, the list, an adapter factory and a request
 * hook, and the helper calls getListDataRequest with a page number and size; the result goes back
 * through setData. onResume asks for a fresh load each time, as does a successful delete, so
 * editor changes show on return. cardAdapter is created inside getAdapter, so it exists only after
 * the helper has called that method.
 */
package com.evlator.merchant.module.user.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActBankcardManageBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.user.setting.adapter.UserBankCardAdapter;
import com.evlator.merchant.module.user.setting.bean.UserBankCardBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 收款账户管理
 */
public class UserBankCardActivity extends AbsBaseLoadActivity {
    private ActBankcardManageBinding mBinding;
    private RefreshHelper mRefreshHelper;
    private List<UserBankCardBean> cardBeans;
    private UserBankCardAdapter cardAdapter;
    private boolean isSelect;

    public static void open(Context context, boolean select) {
        if (context != null) {
            Intent intent = new Intent(context, UserBankCardActivity.class);
            intent.putExtra("dataSign", select);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_bankcard_manage, null,false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("收款账户管理");
        init();
        initListener();
        initRefreshHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against mRefreshHelper not being built yet; once afterCreate has run, every
        // resume triggers a reload.
        if (mRefreshHelper != null)
            mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init(){
        cardBeans = new ArrayList<>();
        isSelect = getIntent().getBooleanExtra("dataSign", false);
    }

    private void initListener() {
        mBinding.btnConfirm.setOnClickListener(v -> {
            UserBankCardDetailActivity.open(this, null);
        });
    }

    private void initRefreshHelper() {
        mRefreshHelper = new RefreshHelper<>(this, new BaseRefreshCallBack(this) {

            @Override
            public View getRefreshLayout() {
                // Load-more is disabled on the layout before it is handed to the helper, so
                // scrolling does not pull further pages.
                mBinding.refreshLayout.setEnableLoadmore(false);
                return mBinding.refreshLayout;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mBinding.rv;
            }

            @Override
            public RecyclerView.Adapter getAdapter(List listData) {
                // Called by the helper with its list data. The listeners below read rows back
                // through cardAdapter.getItem.
                cardAdapter = new UserBankCardAdapter(listData);
                cardAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    UserBankCardBean item = cardAdapter.getItem(position);
                    if (item != null){
                        // Outside select mode a row tap does nothing. In select mode the card is
                        // posted under "user_bank_card_select" and the screen closes.
                        if (isSelect) {
                            EventBus.getDefault().post(new EventBean().setTag("user_bank_card_select").setValue(item));
                            UserBankCardActivity.this.finish();
                        }
                    }
                });

                cardAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    UserBankCardBean item = cardAdapter.getItem(position);
                    if (item != null){
                        switch (view.getId()){
                            // The add entry opens the editor with no card, the same as the bottom
                            // button.
                            case R.id.ll_add:
                                UserBankCardDetailActivity.open(UserBankCardActivity.this, null);
                                break;
                            case R.id.ll_edit:
                                UserBankCardDetailActivity.open(UserBankCardActivity.this, item);
                                break;
                            case R.id.ll_del:
                                // Deletes right away; no confirmation is asked here.
                                delCard(item.getId());
                                break;
                        }
                    }
                });
                return cardAdapter;
            }

            @Override
            public void getListDataRequest(int current, int size, boolean isShowDialog) {
                getListRequest(current, size, isShowDialog);
            }
        });
        mRefreshHelper.init(20);
    }

    /**
     * Requests one page of cards with status "1", using the page index and size chosen by the
     * helper.
     */
    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", "1");
        params.put("pageNum", pageIndex);
        params.put("pageSize", limit);
        Call<BaseResponseModel<ResponseInListModel<UserBankCardBean>>> call =
                RetrofitUtils.createApi(MyApiServer.class).userBankCardList(StringUtils.getJsonToString(params));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserBankCardBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<UserBankCardBean> data, String SucMessage) {
                // A null payload leaves both the empty view and the list unchanged.
                if (data != null) {
                    // For example, an empty list shows llEmpty, and one or more cards hide it.
                    if (CollectionUtil.isEmpty(data.getList())){
                        mBinding.llEmpty.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.llEmpty.setVisibility(View.GONE);
                    }
                    // Hands the rows to the helper together with a text and an image resource; the
                    // adapter is not touched directly here.
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    private void delCard(String id){
        // The id is the only argument; no JSON body is sent.
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).removeBankcard(id);
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                UserBankCardActivity.this.showToast("收款账户已删除");
                // Reloads through the helper instead of removing the row locally.
                mRefreshHelper.onDefaultMRefresh(true);
            }

            @Override
            protected void onFinish() {
                UserBankCardActivity.this.disMissLoading();
            }
        });
    }
}
