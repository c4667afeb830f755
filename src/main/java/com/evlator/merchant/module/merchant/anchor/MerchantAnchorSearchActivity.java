/*
 * Searches anchors by nickname and lets the merchant invite one from the results. A RefreshHelper
 * built in initRefreshHelper calls back into getListAdapter and getListRequest, so paging and the
 * result list run through it. A keyboard action in the search box starts a refresh, and each
 * request reads the box's current text. Tapping a result's child view asks for confirmation and
 * then sends that anchor's id as a one-element invite list.
 */
package com.evlator.merchant.module.merchant.anchor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantAnchorSearchBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.merchant.adapter.MerchantAnchorSearchAdapter;
import com.evlator.merchant.module.merchant.bean.MerAnchorSearchBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/*搜索主播*/
public class MerchantAnchorSearchActivity extends BaseActivity {
    private ActMerchantAnchorSearchBinding mBinding;
    /**
     * Created in initRefreshHelper at the end of onCreate; the search box listener uses it, so it
     * must be set before any editor action arrives.
     */
    private RefreshHelper mRefreshHelper;
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantAnchorSearchActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_merchant_anchor_search);
        init();
        initListener();
        initRefreshHelper();
    }

    private void init() {

    }

    private void initListener() {
        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Refreshes on every editor action, whatever its action id; returning false leaves
                // the event unconsumed so default handling still runs.
                mRefreshHelper.onDefaultMRefresh(true);
                hideKeyboard(MerchantAnchorSearchActivity.this);
                return false;
            }
        });
        mBinding.tvCancel.setOnClickListener(view -> finish());
    }

    private void initRefreshHelper() {
        // The callback only forwards to this activity, so the layout, list, adapter and request
        // all live here.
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
        // 20 is the page size passed as limit to getListRequest.
        mRefreshHelper.init(20);
    }

    private RecyclerView.Adapter getListAdapter(List listData) {
        MerchantAnchorSearchAdapter adapter = new MerchantAnchorSearchAdapter(listData);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MerAnchorSearchBean anchorSearchBean = (MerAnchorSearchBean) listData.get(position);
            // Nothing is sent unless the warning is confirmed; the bean is taken from the list at
            // tap time.
            showDoubleWarnListen("确定发送邀请？", view1 -> {
                String[] strings = {anchorSearchBean.getId()};
                sendInvite(strings);
            });
        });
        // The adapter is also attached to the RecyclerView here, besides being returned to the
        // helper.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        return adapter;
    }

    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        // Read when each request is built, so every page of a search, later pages included, uses
        // the box's current text.
        map.put("vagueNickname", mBinding.edtSearch.getText().toString());
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        Call<BaseResponseModel<ResponseInListModel<MerAnchorSearchBean>>> call = RetrofitUtils.createApi(MyApiServer.class)
                .searchAnchor(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<MerAnchorSearchBean>>(this) {

            @Override
            protected void onSuccess(ResponseInListModel<MerAnchorSearchBean> data, String SucMessage) {
                if (data != null) {
                    // Each page goes to the helper with the empty-state text and image; a null
                    // payload changes nothing.
                    mRefreshHelper.setData(data.getList(),
                            getString(R.string.std_none), R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void sendInvite(String[] anchorIdList) {
        HashMap<String, Object> map = new HashMap<>();
        // The ids go as an array under anchorIdList, so one call can carry several anchors, though
        // this screen sends one.
        map.put("anchorIdList", anchorIdList);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .sendInviteAnchor(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {


            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Only a toast is shown; the result list is not reloaded after an invite.
                ToastUtil.show(MerchantAnchorSearchActivity.this, "发出邀请成功");
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });

    }
}
