/*
 * Paged fans list screen: the refresh helper calls getListRequest with a page index and size,
 * which sends them to the seller fans endpoint and hands the returned list to the helper along
 * with an empty-state text and image. Tapping a fan opens its details by id, and the title bar's
 * right button opens the blacklist screen.
 */
package com.evlator.merchant.module.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.merchant.adapter.MerchantMyfansAdater;
import com.evlator.merchant.module.merchant.bean.MerFansListBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class MerchantMyFansActivity extends AbsRefreshListActivity {

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantMyFansActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("我的粉丝");
        init();
        iinitListener();
        // The helper is set up with 20 before the first refresh is triggered.
        initRefreshHelper(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {

    }

    private void iinitListener() {
        mBaseBinding.titleView.setRightFraClickListener(view -> {
            //黑名单
            MerchantBlacklistActivity.open(this);
        });
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        MerchantMyfansAdater adater = new MerchantMyfansAdater(listData);
        adater.setOnItemClickListener((adapter, view, position) -> {
            // The item is cast to MerFansListBean, so the list data must hold only that type;
            // position indexes the same list the adapter was built with.
            MerchantMyFansDetailsActivity.open(this, ((MerFansListBean) listData.get(position)).getId());
        });
        return adater;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap map = new HashMap();
        // Page index and size are sent as pageNum and pageSize, e.g. index 1 and limit 20 set
        // pageNum 1 and pageSize 20.
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        Call<BaseResponseModel<ResponseInListModel<MerFansListBean>>> call = RetrofitUtils.createApi(MyApiServer.class).sellerFun(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<MerFansListBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<MerFansListBean> data, String SucMessage) {
                // A null payload leaves the list as it was and does not update the helper.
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
