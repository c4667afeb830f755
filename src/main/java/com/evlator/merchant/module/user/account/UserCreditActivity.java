/*
 * Shows a credit score and a paged list of the user's credit records. The score is not fetched
 * here: it arrives as the "dataSign" extra from open and is shown as is in init. Paging goes
 * through a RefreshHelper whose load hook requests one page of records. The first refresh starts
 * as soon as the helper is set up, and nothing reloads it on resume.
 */
package com.evlator.merchant.module.user.account;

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
import com.evlator.merchant.databinding.ActUserCreditBinding;
import com.evlator.merchant.module.user.account.bean.UserCreditAdapter;
import com.evlator.merchant.module.user.account.bean.UserCreditBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class UserCreditActivity extends AbsBaseLoadActivity {

    private ActUserCreditBinding mBinding;
    private RefreshHelper mRefreshHelper;

    /**
     * creditScore is passed through as a string; a null context starts nothing.
     */
    public static void open(Context context, String creditScore) {
        if (context != null) {
            Intent intent = new Intent(context, UserCreditActivity.class);
            intent.putExtra("dataSign", creditScore);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_user_credit, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("信用分");
        // init reads the extra before the list loads; the helper comes last and triggers the first
        // request itself.
        init();
        initListener();
        initRefreshHelper();
    }

    private void init() {
        String creditScore = getIntent().getStringExtra("dataSign");
        // Shown exactly as passed, with no formatting or check.
        mBinding.tvBalance.setText(creditScore);
    }

    private void initListener() {

    }

    private void initRefreshHelper() {
        // The callback ties the helper to this layout's refresh view and list, builds a
        // UserCreditAdapter over the helper's data, and forwards page requests to getListRequest.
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
        // Starts the first load here rather than in onResume, so records load once on creation and
        // not on each return.
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        return new UserCreditAdapter(listData);
    }


    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        // Records are filtered by the user id stored in SPUtilHelper; no currency is sent.
        map.put("userId", SPUtilHelper.getUserId());
        Call<BaseResponseModel<ResponseInListModel<UserCreditBean>>> call = RetrofitUtils.createApi(MyApiServer.class).userCreditPage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserCreditBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<UserCreditBean> data, String SucMessage) {
                if (data != null) {
                    // A null body leaves the list as it was; otherwise the page and the std_none
                    // string go to the helper.
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), 0);
                }
            }

            @Override
            protected void onFinish() {
                // Dismisses the dialog that was opened just before the call was enqueued.
                disMissLoading();
            }
        });
    }

    private void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currency", "SCORE");
        Call<BaseResponseModel<UserAccountBean>> call = RetrofitUtils.createApi(MyApiServer.class).accountDetailByUser(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserAccountBean>(this) {
            @Override
            protected void onSuccess(UserAccountBean data, String SucMessage) {
                mBinding.tvBalance.setText(data.getAvailableAmount());
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
