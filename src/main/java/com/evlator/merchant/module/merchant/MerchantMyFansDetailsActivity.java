/*
 * Shows one fan's detail page for a merchant. The fan id arrives in the launching intent under
 * "dataSign", and a RefreshHelper drives a single fansDetail request that carries only that id.
 * The response fills the header views through setView: photo, nickname, level, trade count, the
 * four ratios and the followed-store count. Its seller list goes to the helper, which shows it
 * through the adapter built in getListAdapter. The setup order in onCreate matters, because fansId
 * must be read before the helper's request code can use it.
 */
package com.evlator.merchant.module.merchant;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.BaseRefreshCallBack;
import com.evlator.baselibrary.interfaces.RefreshHelper;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActMerchantFansDetailsBinding;
import com.evlator.merchant.module.merchant.adapter.MerchantFansDetailsAdater;
import com.evlator.merchant.module.merchant.bean.MerFansdetailsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * ...商家 我的粉丝 详情
 *
 */
public class MerchantMyFansDetailsActivity extends BaseActivity {
    private ActMerchantFansDetailsBinding mBinding;
    private List<MerFansdetailsBean.SellerResListBean> storeList;
    private RefreshHelper mRefreshHelper;
    private MerchantFansDetailsAdater adater;
    private String fansId; //粉丝id

    /**
     * Launch helper that does nothing when context is null; the id travels under the "dataSign"
     * extra, which init reads back.
     */
    public static void open(Context context, String id) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantMyFansDetailsActivity.class);
            intent.putExtra("dataSign", id);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_merchant_fans_details);
        // init runs before initRefreshHelper because the request built for the helper puts fansId
        // into its parameters, and storeList must exist before a response can refill it.
        init();
        initListener();
        initRefreshHelper();
    }

    private void init() {
        storeList = new ArrayList<>();
        fansId = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());

        mBinding.ivBlacklist.setOnClickListener(v -> {

        });
    }


    private void initRefreshHelper() {
        // The callback connects the helper to this screen's refresh layout, RecyclerView and
        // adapter factory, and routes every list load to getListRequest.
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
            public void getListDataRequest(final int pageIndex, int limit, boolean isShowDialog) {
                getListRequest(pageIndex, limit, isShowDialog);
            }
        });
        mRefreshHelper.init(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    /**
     * Called by the helper with its data list; the adapter is kept in adater so the response
     * handler can notify it. Vertical scrolling is switched off in the layout manager and nested
     * scrolling is disabled, so the RecyclerView does not scroll by itself.
     */
    private RecyclerView.Adapter getListAdapter(final List data) {
        adater = new MerchantFansDetailsAdater(data);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setAdapter(adater);
        return adater;
    }

    private void getListRequest(final int pageIndex, int limit, boolean isShowDialog) {

        Map<String, String> map = new HashMap<>();
        map.put("id", fansId);

        // Only the fan id is sent, serialized from the map; the page arguments do not change the
        // request, only how its result is applied below.
        Call<BaseResponseModel<MerFansdetailsBean>> call = RetrofitUtils.createApi(MyApiServer.class).fansDetail(StringUtils.getJsonToString(map));
        // The loading dialog opened here is closed in onFinish.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MerFansdetailsBean>(this) {
            @Override
            protected void onSuccess(MerFansdetailsBean data, String SucMessage) {
                if (data != null) {
                    // On the first page, the seller list goes straight to the refresh helper
                    // together with the text and image it is given for an empty result.
                    if (pageIndex == 1) {
                        mRefreshHelper.setData(data.getSellerResList(), getString(R.string.std_none), R.mipmap.none_wears);
                    } else {
                        storeList.clear();
                        storeList.addAll(data.getSellerResList());
                        adater.notifyDataSetChanged();
                        mRefreshHelper.setData(null, getString(R.string.std_none), R.mipmap.none_wears);
                    }

                    // The header is filled from the same response on every page and is skipped
                    // entirely when data is null.
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    //详情
    private void setView(MerFansdetailsBean data) {
        ImgUtils.loadLogo(this, data.getPhoto(), mBinding.ivPhoto);
        mBinding.tvNickname.setText(data.getNickname());
        // Level and counts are wrapped in fixed text: level 3 shows "V3", time 5 shows "交易5次", and
        // number 4 shows "已关注的4家店铺".
        mBinding.tvLevel.setText("V" + data.getLevel());
        mBinding.tvTime.setText("交易" + data.getTime() + "次");
        // Each ratio comes from the bean as a ready-made string and only gets a "%" suffix, so
        // "12.5" shows as "12.5%"; tvOnDefaultNumber also receives a ratio, not a count.
        mBinding.tvReturnRatio.setText(data.getReturnRatioString() + "%");
        mBinding.tvOnReturnRatio.setText(data.getOnReturnRatioString() + "%");
        mBinding.tvDefaultRatio.setText(data.getDefaultRatioString() + "%");
        mBinding.tvOnDefaultNumber.setText(data.getOnDefaultRatioString() + "%");
        mBinding.tvStoreNum.setText("已关注的" + data.getNumber() + "家店铺");
    }
}
