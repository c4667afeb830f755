/*
 * Shows the merchant's own anchors in a paged, refreshable list, with a slide-up panel of
 * recommended anchors that can be invited and a dialog to add an anchor by account and password.
 * onCreate binds the layout, wires the click listeners and then builds the RefreshHelper, whose
 * callback sends the list request through getListRequest. The list, recommendation, invite and add
 * requests each build a HashMap, turn it into a JSON string with StringUtils.getJsonToString,
 * register the call with addCall, and close the loading dialog in onFinish. recommendType is the
 * state shared by the pull handle and the invite button, and it must match where the panel's
 * translationY animation left it.
 */
package com.evlator.merchant.module.merchant.anchor;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantMyanchorBinding;
import com.evlator.merchant.databinding.ViewAddAnchorDialogBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.merchant.adapter.MerchantMyAnchorAdapter;
import com.evlator.merchant.module.merchant.adapter.MyAnchorRecommendVpAdapter;
import com.evlator.merchant.module.merchant.bean.MerMyAnchorBean;
import com.evlator.merchant.module.merchant.bean.MerchantRecommendAnchorBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 我的主播
 */
public class MerchantMyAnchorActivity extends BaseActivity {

    private ActMerchantMyanchorBinding mBinding;
    private RefreshHelper mRefreshHelper;
    private AlertDialog addAnchorDialog;
    private MyAnchorRecommendVpAdapter anchorRecommendAdapter;
    /**
     * Only the pull handle and the invite button change this value. The pull handler has branches
     * only for 0 and 1, so any other value would make taps on the handle do nothing.
     */
    private int recommendType = 0;//0收起  1展开

    /**
     * A null context is ignored and no screen is started. The intent carries no extras, because
     * the list is loaded from the stored user id.
     */
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantMyAnchorActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_merchant_myanchor);
        init();
        initListener();
        initRefreshHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check protects against onResume running before the helper exists. After that,
        // onDefaultMRefresh(true) runs each time the screen returns to the foreground, so the list
        // is reloaded after returning from search, detail or the add dialog.
        if (mRefreshHelper != null)
            mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {

    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(view -> {
            this.finish();
        });
        mBinding.tvAddAnchor.setOnClickListener(view -> {
            showDialog();
        });
        mBinding.flSearch.setOnClickListener(view -> {
            MerchantAnchorSearchActivity.open(MerchantMyAnchorActivity.this);
        });
        // Collapsed (0): the panel moves from 0 to -272 dp, the label and icon switch, and the
        // state becomes 1. Expanded (1): the panel moves back to 0 and the state becomes 0. The
        // three steps must change together, or the next tap animates from the wrong start
        // position.
        mBinding.llPull.setOnClickListener(view -> {
            //0收回 1展开
            if (recommendType == 0) {
                startRecommend(0, -272);
                mBinding.tvPull.setText("收起");
                mBinding.ivPull.setBackgroundResource(R.mipmap.merchant_myanchor_recommend);
                recommendType = 1;
                // A new request for page 1 with 18 items is sent on every expand, and its result
                // replaces the adapter. Anything chosen in the previous adapter is therefore lost.
                // Collapsing sends no request and keeps the current adapter.
                initViewPager(1, 18);
            } else if (recommendType == 1) {
                startRecommend(-272, 0);
                mBinding.tvPull.setText("人气主播推荐");
                mBinding.ivPull.setBackgroundResource(R.mipmap.merchant_myanchor_recommend_pull);
                recommendType = 0;
            }

        });
        mBinding.tvYaoqing.setOnClickListener(view -> {//邀请

            // Nothing happens, and the panel stays where it is, in two cases: the recommendation
            // adapter has never been built (the panel was never expanded, or the response had no
            // data), or the adapter reports no ids.
            if (anchorRecommendAdapter == null || CollectionUtil.isEmpty(anchorRecommendAdapter.getIds())) {
                return;
            }
            // These lines repeat the collapse branch of the pull handle so that recommendType
            // still matches the panel's position after an invite.
            startRecommend(-272, 0);
            mBinding.tvPull.setText("人气主播推荐");
            mBinding.ivPull.setBackgroundResource(R.mipmap.merchant_myanchor_recommend_pull);
            recommendType = 0;
            // The id list is copied into a String[] of the same size. For example, two ids become
            // a two-element array, sent as the single value of anchorIdList.
            sendInvite(anchorRecommendAdapter.getIds().toArray(new String[anchorRecommendAdapter.getIds().size()]));
        });
        mBinding.llContent.setOnClickListener(view -> {
            // 拦截点击，不向下传递
        });
    }

    private void initRefreshHelper() {
        // The helper gets everything it needs from this callback: the refresh layout, the
        // RecyclerView, a factory that wraps its current data list in an adapter, and the method
        // it calls to fetch a page.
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
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        mRefreshHelper.init(20);
    }

    /**
     * The adapter wraps the same list object the helper passes in, and the click handler reads
     * from that list by position, so both always refer to the rows on screen. The layout manager
     * and adapter are set again on every call.
     */
    private RecyclerView.Adapter getListAdapter(List<MerMyAnchorBean> anchorBeans) {
        MerchantMyAnchorAdapter anchorListadapter = new MerchantMyAnchorAdapter(anchorBeans);
        anchorListadapter.setOnItemClickListener((adapter, view, position) -> {//详情
            // The detail screen receives the row's id field, not its sellerAnchorId.
            MerchantAnchorDetailActivity.open(MerchantMyAnchorActivity.this, anchorBeans.get(position).getId());
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(anchorListadapter);
        return anchorListadapter;
    }

    /**
     * For page 1 of 20, the body holds pageNum 1, pageSize 20 and sellerId, taken from the stored
     * user id. This scopes the list to the logged-in merchant.
     */
    private void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("sellerId", SPUtilHelper.getUserId());
        showLoadingDialog();

        Call<BaseResponseModel<ResponseInListModel<MerMyAnchorBean>>> call = RetrofitUtils.createApi(MyApiServer.class).anchorSeller(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<MerMyAnchorBean>>(MerchantMyAnchorActivity.this) {
            @Override
            protected void onFinish() {
                disMissLoading();
            }

            @Override
            protected void onSuccess(ResponseInListModel<MerMyAnchorBean> data, String SucMessage) {
                // If data is null, the list is left as it was. Otherwise the page is handed to the
                // helper, together with the text and image to show when the list is empty.
                if (data != null)
                    mRefreshHelper.setData(data.getList(), getString(R.string.std_none), R.mipmap.none_wears);
            }
        });
    }

    /**
     * A new adapter replaces the old one on each successful load, and the pager returns to its
     * first page. The invite button reads its ids from whichever adapter is current.
     */
    private void getViewPagerAdapter(List<MerchantRecommendAnchorBean> data) {//获取适配页面并绑定
        anchorRecommendAdapter = new MyAnchorRecommendVpAdapter(MerchantMyAnchorActivity.this, data);
        mBinding.viewpager.setAdapter(anchorRecommendAdapter);
        mBinding.viewpager.setCurrentItem(0);
    }

    private void initViewPager(int pageNum, int pageSize) {//推荐主播列表接口(展开时调用)

        // Unlike the list request, this body has no sellerId; only paging fields are sent.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        showLoadingDialog();
        Call<BaseResponseModel<ResponseInListModel<MerchantRecommendAnchorBean>>> responseModelCall = RetrofitUtils
                .createApi(MyApiServer.class).merPopularAnchor(StringUtils.getJsonToString(map));
        addCall(responseModelCall);
        responseModelCall.enqueue(new BaseResponseModelCallBack<ResponseInListModel<MerchantRecommendAnchorBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<MerchantRecommendAnchorBean> data, String SucMessage) {
                // If data is null, the previous adapter, or none at all, stays in place.
                if (data != null)
                    getViewPagerAdapter(data.getList());

            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * The ids go into the body as the array value of anchorIdList. The panel has already been
     * collapsed by the caller before this request starts. On success the only feedback is a short
     * toast.
     */
    private void sendInvite(String[] ids) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("anchorIdList", ids);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).sendInviteAnchor(StringUtils.getJsonToString(map));
        addCall(call);

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(MerchantMyAnchorActivity.this) {
            @Override
            protected void onFinish() {
                disMissLoading();
            }

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                Toast.makeText(MerchantMyAnchorActivity.this, "已发出邀请", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This runs only after showDialog has checked that both trimmed fields are non-empty. On
     * success the dialog closes, a toast appears and the list refreshes, so the new anchor shows
     * up. If the request fails, the dialog stays open and the input can be retried.
     */
    private void businessDesignatedAnchor(String mobile, String pwd) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("accountNumber", mobile);
        map.put("loginPwd", pwd);
        showLoadingDialog();
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).businessDesignatedAnchor(StringUtils.getJsonToString(map));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(MerchantMyAnchorActivity.this) {
            @Override
            protected void onFinish() {
                disMissLoading();
            }

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // addAnchorDialog always points at the dialog created most recently by showDialog.
                addAnchorDialog.dismiss();
                ToastUtil.show(MerchantMyAnchorActivity.this, "添加成功");
                mRefreshHelper.onDefaultMRefresh(true);
            }
        });

    }


    /**
     * Both values are in dp and are converted with DisplayHelper.dip2px. The animation always
     * starts from the given start value, not from the current offset, so a second tap during the
     * 200 ms run makes the panel jump to that start. The two calls used are (0, -272) to expand
     * and (-272, 0) to collapse.
     */
    public void startRecommend(int startValues, int endValues) {
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mBinding.llRecommend, "translationY",
                DisplayHelper.dip2px(this, startValues), DisplayHelper.dip2px(this, endValues));
        alphaAnim.setDuration(200);
        alphaAnim.start();
    }

    /**
     * Each call inflates a new layout and creates a new dialog, and addAnchorDialog is overwritten
     * with it. The field holds the dialog used by the cancel button and by the success path of
     * businessDesignatedAnchor.
     */
    public void showDialog() {
        ViewAddAnchorDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_add_anchor_dialog, null, false);
        addAnchorDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        addAnchorDialog.show();
        dialogBinding.tvSub.setOnClickListener(view -> {
            // Input is trimmed before the check, so an entry of only spaces, such as "   ", counts
            // as empty. A toast is shown and no request is sent. The account is checked before the
            // password, so only one prompt appears at a time.
            if (TextUtils.isEmpty(dialogBinding.etMibile.getText().toString().trim())) {
                ToastUtil.show(MerchantMyAnchorActivity.this, "请输入主播账号");
                return;
            }
            if (TextUtils.isEmpty(dialogBinding.etPwd.getText().toString().trim())) {
                ToastUtil.show(MerchantMyAnchorActivity.this, "请输入主播密码");
                return;
            }
            // The same trimmed values that passed the checks are sent, so leading or trailing
            // spaces never reach the server.
            businessDesignatedAnchor(
                    dialogBinding.etMibile.getText().toString().trim(),
                    dialogBinding.etPwd.getText().toString().trim());
        });
        dialogBinding.tvCancel.setOnClickListener(view -> {
            addAnchorDialog.dismiss();
        });

    }
}
