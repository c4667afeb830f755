/*
 * Shows a paged list of pindan items filtered by one status, and lets each row's child buttons put
 * an item up, take it down or remove it. The status is passed to getInstance, stored in the
 * arguments under "dataSign", and read by init before the first refresh, so every page request
 * carries it. A row tap only opens showDoubleWarnListen; the network call runs from the dialog's
 * positive button, and each successful change reloads page 1 with size 10 through mRefreshHelper.
 * Every request shows a loading dialog that its callback's onFinish dismisses.
 */
package com.evlator.merchant.module.release.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsRefreshListFragment;
import com.evlator.baselibrary.dialog.CommonDialog;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.release.adapter.ReleasePindanAdapter;
import com.evlator.merchant.module.release.bean.ReleasePindanManageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ReleasePindanFragment extends AbsRefreshListFragment {

    /**
     * Status filter sent as "status" with each list request; it stays null until init runs in
     * afterCreate.
     */
    private String mStatus;

    /**
     * Keeps the status in the arguments bundle rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static ReleasePindanFragment getInstance(String status) {
        ReleasePindanFragment fragment = new ReleasePindanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * init must come before the first refresh because getListRequest reads mStatus; the helper
     * gets page size 10, the same size the reload calls after each change use.
     */
    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        initRefreshHelper(10);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        // getArguments() is null unless the fragment was built with arguments, as getInstance
        // does; a missing key leaves mStatus null.
        this.mStatus = getArguments().getString("dataSign");
    }

    @Override
    public RecyclerView.Adapter getListAdapter(final List listData) {
        ReleasePindanAdapter adapter = new ReleasePindanAdapter(listData);
        // The position indexes listData directly, so the list given to the adapter and the one
        // read here must be the same object.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ReleasePindanManageBean pindanManageBean = (ReleasePindanManageBean) listData.get(position);
            switch (view.getId()) {
                case R.id.tv_below://上下架
                    // Status "2" or "0" offers putting the item up and "1" offers taking it down;
                    // any other status makes the tap do nothing.
                    if ("2".equals(pindanManageBean.getStatus()) || "0".equals(pindanManageBean.getStatus())) {
                        showDoubleWarnListen("确定上架商品", new CommonDialog.OnPositiveListener() {
                            @Override
                            public void onPositive(View v) {
                                setPindanUp(pindanManageBean.getId());
                            }
                        });
                    } else if ("1".equals(pindanManageBean.getStatus())) {
                        showDoubleWarnListen("确定下架商品", new CommonDialog.OnPositiveListener() {
                            @Override
                            public void onPositive(View v) {
                                setPindanDown(pindanManageBean.getId());
                            }
                        });
                    }
                    break;
                // Removal is offered whatever the item's status is.
                case R.id.tv_del:
                    showDoubleWarnListen("确定删除商品", new CommonDialog.OnPositiveListener() {
                        @Override
                        public void onPositive(View v) {
                            removePindan(pindanManageBean.getId());
                        }
                    });
                    break;
            }
        });
        return adapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The paging values and the status are serialized into one JSON string that pindanManage
        // takes as its single argument.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("status", mStatus);
        Call<BaseResponseModel<ResponseInListModel<ReleasePindanManageBean>>> call = RetrofitUtils.createApi(MyApiServer.class).pindanManage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<ReleasePindanManageBean>>(mActivity) {

            @Override
            protected void onSuccess(ResponseInListModel<ReleasePindanManageBean> data, String SucMessage) {
                // A null body leaves the shown list as it is; otherwise setData takes the page,
                // with the empty-state text and image used when the page has no items.
                if (data == null) return;
                mRefreshHelper.setData(data.getList(), "暂无数据～", R.mipmap.none_wears);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Skips the refresh while mRefreshBinding is still null, so a lazy load cannot reach the
        // list before its binding exists.
        if (mRefreshBinding != null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * 拼单上架
     */
    private void setPindanUp(String id) {
        // The id is passed to pindanUp directly, not wrapped in JSON like the list request.
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).pindanUp(id);
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(mActivity, "商品已上架");
                // Reloads from page 1 so the item shows its new status, or drops out when this
                // fragment filters by a status it no longer has.
                mRefreshHelper.onMRefresh(1, 10, false);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 拼单下架
     */
    private void setPindanDown(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // pindanDown is given the id directly, like pindanUp.
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).pindanDown(id);
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(mActivity, "商品已下架");
                mRefreshHelper.onMRefresh(1, 10, false);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 删除
     */
    private void removePindan(String id) {
        // Removal goes through shareProductRemove with just the id, then reloads page 1 as the
        // status changes do.
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).shareProductRemove(id);
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(mActivity, "删除成功");
                mRefreshHelper.onMRefresh(1, 10, false);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    //提示
    protected void showDoubleWarnListen(String str, CommonDialog.OnPositiveListener onPositiveListener) {
        // No dialog is shown once the host activity is finishing, as a window cannot be attached
        // to an activity that is going away.
        if (!mActivity.isFinishing()) {
            // Only the positive button carries a listener, so cancelling closes the dialog without
            // a request.
            CommonDialog commonDialog = new CommonDialog(mActivity).builder().setTitle(getString(R.string.tips)).setContentMsg(str).setPositiveBtn(getString(R.string.sure), onPositiveListener).setNegativeBtn(getString(R.string.cancel), null, false);
            commonDialog.show();
        }
    }
}
