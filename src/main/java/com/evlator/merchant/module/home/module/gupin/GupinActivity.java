/*
 * Shows a home screen for one-of-a-kind goods sellers: a horizontal row of recommended sellers
 * above a full vertical seller list, both filled from a single home request. The two lists are
 * created first and the adapters are built over those same list objects. Every onResume refetches,
 * refills the lists in place and notifies both adapters. Tapping a seller in either list opens
 * that seller's store screen by seller id.
 */
package com.evlator.merchant.module.home.module.gupin;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActGupinBinding;
import com.evlator.merchant.module.home.module.gupin.adapter.GupinStoreAdapter;
import com.evlator.merchant.module.home.module.gupin.adapter.GupinStoreHotAdapter;
import com.evlator.merchant.module.home.module.gupin.bean.GupinHomeBean;
import com.evlator.merchant.module.home.module.gupin.bean.GupinStoreBean;
import com.evlator.merchant.module.home.module.gupin.bean.GupinStoreHotBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 作用：孤品 首页
 */
public class GupinActivity extends BaseActivity {

    private ActGupinBinding mBinding;
    /**
     * Backing list for the recommended-seller row; getStore clears and refills it in place and
     * never replaces it, because hotAdapter was built over this object.
     */
    private List<GupinStoreHotBean> hotList;
    private GupinStoreHotAdapter hotAdapter;
    /**
     * Backing list for the full seller list, handled the same way for storeAdapter.
     */
    private List<GupinStoreBean> allList;
    private GupinStoreAdapter storeAdapter;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, GupinActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_gupin);
        // init must run before initAdapter, because the adapters are built over the lists it
        // creates; otherwise the adapters would not hold the list objects that getStore refills.
        init();
        initListener();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent on every resume, not only on create, so coming back from a store
        // screen reloads both lists.
        getStore();
    }

    private void init() {
        hotList = new ArrayList<>();
        allList = new ArrayList<>();
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());
    }

    private void initAdapter() {
        hotAdapter = new GupinStoreHotAdapter(hotList);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            GupinStoreHotBean item = hotAdapter.getItem(position);
            // The null check skips opening a store when getItem yields no item for the tapped
            // position.
            if (item!=null){
                GupinStoreActivity.open(this,item.getSellerId());
            }
        });
        mBinding.rvHot.setAdapter(hotAdapter);
        mBinding.rvHot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        storeAdapter = new GupinStoreAdapter(allList);
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            GupinStoreBean item = storeAdapter.getItem(position);
            if (item!=null){
                GupinStoreActivity.open(this,item.getSellerId());
            }
        });
        mBinding.rv.setAdapter(storeAdapter);
        // Vertical scrolling is switched off for this list, so it does not scroll on its own.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void getStore(){
        // The home request carries no parameters; the empty map still goes through
        // StringUtils.getJsonToString, like the other requests.
        HashMap<String, Object> map = new HashMap<>();
        Call<BaseResponseModel<GupinHomeBean>> call = RetrofitUtils.createApi(MyApiServer.class).gupinHome(StringUtils.getJsonToString(map));
        // The loading dialog shown here is dismissed in the callback's onFinish below.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<GupinHomeBean>(this) {
            @Override
            protected void onSuccess(GupinHomeBean data, String SucMessage) {
                // A null body leaves both lists untouched, so the content already on screen stays.
                if (data != null) {
                    hotList.clear();
                    hotList.addAll(data.getRecommendSellerList());
                    hotAdapter.notifyDataSetChanged();
                    allList.clear();
                    allList.addAll(data.getAllSolitaryProductSellerList());
                    storeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

}
