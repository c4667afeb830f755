/*
 * Shows a paged list of auction items filtered by the status code passed in through the fragment
 * arguments. getListRequest sends page number, page size and status to paipinManage and hands the
 * returned list to mRefreshHelper. Taps on a row's delete or out button open a confirmation
 * dialog. On confirm, the fragment calls the remove or up/down API, then reloads the first page of
 * 10 on success. onDestroy cancels the adapter's countdown timers.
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
import com.evlator.merchant.module.release.adapter.ReleasePaipinAdapter;
import com.evlator.merchant.module.release.bean.ReleasePaipinManageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 拍品管理
 */
public class ReleasePaipinFragment extends AbsRefreshListFragment {
    private ReleasePaipinAdapter mAdapter;
    private String mStatus;
    /**
     * The status is stored under "dataSign" and read back in init. A fragment built without this
     * factory has no arguments, and init would fail on the null Bundle.
     */
    public static ReleasePaipinFragment getInstance(String status) {
        ReleasePaipinFragment fragment = new ReleasePaipinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init must run before the first refresh, because getListRequest sends mStatus. Page size
        // 10 matches the limit used by the reloads after delete and status change.
        init();
        initRefreshHelper(10);
        mRefreshHelper.onDefaultMRefresh(true);
        initListener();
    }

    private void init() {
        mStatus = getArguments().getString("dataSign");
    }

    private void initListener() {

    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        mAdapter = new ReleasePaipinAdapter(listData);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped row's bean is read from the list passed into this method, by the adapter
            // position.
            ReleasePaipinManageBean paipinManageBean = (ReleasePaipinManageBean) listData.get(position);
            switch (view.getId()) {
                case R.id.tv_del://删除商品
                    showDoubleWarnListen("确定删除商品", new CommonDialog.OnPositiveListener() {
                        @Override
                        public void onPositive(View v) {
                            removePaipin(paipinManageBean.getId());
                        }
                    });
                    break;
                case R.id.tv_out://标记下架
                    // Only status "1" (sent to "0") and status "0" (sent to "1") act on the out
                    // button. Any other status ignores the tap.
                    if("1".equals(paipinManageBean.getStatus())){
                        showDoubleWarnListen("确定下架商品", new CommonDialog.OnPositiveListener() {
                            @Override
                            public void onPositive(View v) {
                               setPaipinStatus(paipinManageBean.getId(),"0");
                            }
                        });
                    }else if("0".equals(paipinManageBean.getStatus())) {
                        //上架按钮
                        showDoubleWarnListen("确定上架商品", new CommonDialog.OnPositiveListener() {
                            @Override
                            public void onPositive(View v) {
                               setPaipinStatus(paipinManageBean.getId(),"1");
                            }
                        });
                    }
                    break;
            }
        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // For page 2 of status "3", the map holds pageNum 2, pageSize 10 and status "3". It is
        // passed through StringUtils.getJsonToString as the request argument.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("status", mStatus);
        Call<BaseResponseModel<ResponseInListModel<ReleasePaipinManageBean>>> call = RetrofitUtils.createApi(MyApiServer.class).paipinManage(StringUtils.getJsonToString(map));
        // The loading dialog is optional, but onFinish dismisses it in every case.
        if (isShowDialog) {
            showLoadingDialog();
        }
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<ReleasePaipinManageBean>>(mActivity) {
            @Override
            protected void onSuccess(ResponseInListModel<ReleasePaipinManageBean> data, String SucMessage) {
                // A null payload leaves the current list untouched.
                if (data != null) {
                    mRefreshHelper.setData(data.getList(), "暂无数据～", R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The refresh is skipped while mRefreshBinding is still null.
        if (mRefreshBinding != null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * 拍品 上下架
     *
     */
    private void setPaipinStatus(String id,String status) {
        Map<String, Object> map = new HashMap<>();
        // idList is sent as a one-element array holding this item's id.
        map.put("idList", new String[]{id});
        map.put("status", status);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).paipinUpOrDown(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // The toast follows the requested status, not the server reply. The first page is
                // then reloaded without a dialog so the row moves to its new tab.
                if(status.equals("0")){
                    ToastUtil.show(mActivity, "商品已下架");
                }else if(status.equals("1")){
                    ToastUtil.show(mActivity, "商品已上架");
                }

                mRefreshHelper.onMRefresh(1, 10, false);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 删除拍品
     */
    private void removePaipin(String id) {
        // The id is passed directly to auctionProductRemove rather than in a map.
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).auctionProductRemove(id);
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

    /**
     * 确认提示框
     */
    protected void showDoubleWarnListen(String message, CommonDialog.OnPositiveListener onPositiveListener) {
        // No dialog is built while the activity is finishing. The cancel button has no listener
        // and only closes the dialog.
        if (!mActivity.isFinishing()) {
            CommonDialog commonDialog = new CommonDialog(mActivity).builder().setTitle(getString(R.string.tips)).
                    setContentMsg(message).setPositiveBtn(getString(R.string.sure), onPositiveListener).setNegativeBtn(getString(R.string.cancel), null, false);
            commonDialog.show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops countdowns that would otherwise keep writing to row views. mAdapter is assigned in
        // getListAdapter.
        mAdapter.cancelAllTimers();
    }
}
