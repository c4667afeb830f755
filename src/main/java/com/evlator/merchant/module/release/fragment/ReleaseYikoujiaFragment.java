/*
 * Shows a paged list of yikoujia items filtered by one status, and lets each row remove an item or
 * switch it between up and down after a confirmation dialog. The status comes through getInstance
 * into the "dataSign" argument and is read in afterCreate before the first refresh. Up and down
 * both go through setYikoujiaStatus, which sends a flag and a one-element goodsIds array; removal
 * sends only the id. Each successful change shows a toast and reloads page 1 with size 10, and
 * every request's loading dialog is dismissed in onFinish.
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
import com.evlator.merchant.module.release.adapter.ReleaseYikoujiaAdapter;
import com.evlator.merchant.module.release.bean.ReleaseYikoujiaManageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ReleaseYikoujiaFragment extends AbsRefreshListFragment {

    /**
     * Status filter added as "status" to each list request; null until init has run.
     */
    private String mStatus;

    /**
     * Storing the status in the arguments bundle lets Android restore it on recreation, which a
     * constructor parameter would not.
     */
    public static ReleaseYikoujiaFragment getInstance(String status) {
        ReleaseYikoujiaFragment fragment = new ReleaseYikoujiaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataSign", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * init must precede the first refresh since getListRequest reads mStatus; page size 10 matches
     * the reloads done after each change.
     */
    @Override
    protected void afterCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        initRefreshHelper(10);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
        // getArguments() returns null if no arguments were set, and a missing key leaves mStatus
        // null.
        this.mStatus = getArguments().getString("dataSign");
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        ReleaseYikoujiaAdapter adapter = new ReleaseYikoujiaAdapter(listData);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The position indexes listData directly, so it must be the list the adapter displays.
            final ReleaseYikoujiaManageBean yikoujiaManageBean = (ReleaseYikoujiaManageBean) listData.get(position);
            switch (view.getId()) {
                case R.id.tv_del:
                    showDoubleWarnListen("确定删除商品", new CommonDialog.OnPositiveListener() {
                        @Override
                        public void onPositive(View v) {
                            removeYikoujia(yikoujiaManageBean.getId());
                        }
                    });
                    break;
                case R.id.tv_out:
                    // Status "2" leads to flag "1" and status "5" to flag "-1"; any other status
                    // makes the tap do nothing.
                    if ("2".equals(yikoujiaManageBean.getStatus())) {
                        showDoubleWarnListen("确定上架商品", new CommonDialog.OnPositiveListener() {
                            @Override
                            public void onPositive(View v) {
                                setYikoujiaStatus(yikoujiaManageBean.getId(), "1");
                            }
                        });
                    } else if ("5".equals(yikoujiaManageBean.getStatus())) {
                        showDoubleWarnListen("确定下架商品", new CommonDialog.OnPositiveListener() {
                            @Override
                            public void onPositive(View v) {
                                setYikoujiaStatus(yikoujiaManageBean.getId(), "-1");
                            }
                        });
                    }
                    break;
            }
        });
        return adapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        // The paging values and status go into one map that is serialized to the JSON string
        // yikoujiaManage expects.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("status", mStatus);
        Call<BaseResponseModel<ResponseInListModel<ReleaseYikoujiaManageBean>>> call = RetrofitUtils.createApi(MyApiServer.class).yikoujiaManage(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<ReleaseYikoujiaManageBean>>(mActivity) {

            @Override
            protected void onSuccess(ResponseInListModel<ReleaseYikoujiaManageBean> data, String SucMessage) {
                // A null body leaves the list unchanged; otherwise setData takes the page, with
                // the empty-state text and image for a page with no items.
                if (data == null) return;
                mRefreshHelper.setData(data.getList(), "暂无数据～", R.mipmap.none_wears);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * 商品上下架
     */
    private void setYikoujiaStatus(String id, String flag) {
        Map<String, Object> map = new HashMap<>();
        // The endpoint takes a goodsIds array, so the single id is wrapped; for example id "7"
        // with flag "-1" serializes both into one JSON body.
        String[] ids = new String[]{id};
        map.put("flag", flag);
        map.put("goodsIds", ids);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).yikoujiaUpOrDown(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // The toast depends on the flag: "-1" gives the taken-down message, "1" the put-up
                // message, and any other flag shows no toast yet still reloads.
                if (flag.equals("-1")) {
                    ToastUtil.show(mActivity, "商品已下架");
                } else if (flag.equals("1")) {
                    ToastUtil.show(mActivity, "商品已上架");
                }
                // Reloading from page 1 shows the new status, or drops the item when this fragment
                // filters by a status it no longer has.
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
    private void removeYikoujia(String id) {
        // goodsRemove takes the bare id, unlike the JSON body of the status change.
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).goodsRemove(id);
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

    @Override
    protected void lazyLoad() {
        // Skips the refresh while mRefreshBinding is null, so a lazy load cannot run before the
        // list's binding exists.
        if (mRefreshBinding != null) {
            mRefreshHelper.onDefaultMRefresh(true);
        }
    }

    @Override
    protected void onInvisible() {

    }

    //提示
    protected void showDoubleWarnListen(String str, CommonDialog.OnPositiveListener onPositiveListener) {
        // Does nothing once the host activity is finishing, since a dialog cannot be attached to
        // an activity that is going away.
        if (!mActivity.isFinishing()) {
            // Only the positive button has a listener, so cancelling sends no request.
            CommonDialog commonDialog = new CommonDialog(mActivity).builder().setTitle(getString(R.string.tips)).setContentMsg(str).setPositiveBtn(getString(R.string.sure), onPositiveListener).setNegativeBtn(getString(R.string.cancel), null, false);
            commonDialog.show();
        }
    }
}
