/*
 * Shows the current user's coupons in a pull-to-refresh list. afterCreate titles the screen, sets
 * up the inherited refresh helper and starts a load. getListRequest asks the server for one page
 * of coupons for the stored user id and hands the returned rows to that helper. getListAdapter
 * supplies the adapter that renders those rows.
 */
package com.evlator.merchant.module.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.module.user.adapter.UserCouponAdapter;
import com.evlator.merchant.module.user.bean.UserCouponBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class UserCouponActivity extends AbsRefreshListActivity {


    /**
     * -------------------------页面跳转----------------------------------------------------
     */
    public static void open(Context context) {
        // A null context is ignored, so a caller without one gets no navigation instead of a
        // crash.
        if (context != null) {
            Intent intent = new Intent(context, UserCouponActivity.class);
            context.startActivity(intent);
        }
    }


    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        UserCouponAdapter mAdapter = new UserCouponAdapter(listData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        return mAdapter;
    }

    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        map.put("userId", SPUtilHelper.getUserId());
        // Page number, page size and user id are sent as a single JSON string built from the map,
        // not as separate request parameters.
        Call<BaseResponseModel<ResponseInListModel<UserCouponBean>>> call = RetrofitUtils.createApi(MyApiServer.class).userCouponPage(StringUtils.getJsonToString(map));
        // The dialog opens before the call is queued and closes in onFinish, so it stays visible
        // for the whole request.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<UserCouponBean>>(this) {
            @Override
            protected void onSuccess(ResponseInListModel<UserCouponBean> data, String SucMessage) {
                // A null payload leaves the list as it was. Otherwise the helper gets the page
                // rows together with the message and image to show when there are no coupons.
                if (data != null)
                    mRefreshHelper.setData(data.getList(), "您还没有优惠券哦", R.mipmap.none_user_coupon);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("我的优惠券");
        initRefreshHelper(50);
        // Starts the first load right after the helper has been set up.
        mRefreshHelper.onDefaultMRefresh(true);
    }


}
