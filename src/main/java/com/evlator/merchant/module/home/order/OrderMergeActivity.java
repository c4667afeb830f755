/*
 * Shows a merged ("big") order identified by a serial number. It loads the order's cart lines,
 * discount text, total and real price through orderMerge. Confirm hands the big order id and real
 * price to OrderPayActivity and closes this screen. Cancel asks the server to cancel the big order
 * and closes on success. The close views simply finish.
 */
package com.evlator.merchant.module.home.order;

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
import com.evlator.merchant.databinding.ActOrderMergeBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.order.adapter.OrderMergeAdapter;
import com.evlator.merchant.module.home.order.bean.OrderMergeBean;
import com.evlator.merchant.module.home.wears.bean.WearsOrderPreviewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class OrderMergeActivity extends BaseActivity {

    private ActOrderMergeBinding mBinding;

    /**
     * The serial number is the only input, passed as "dataSign". It keys both the load and the
     * cancel requests.
     */
    public static void open(Context context, String serialNumber) {
        if (context != null) {
            Intent intent = new Intent(context, OrderMergeActivity.class);
            intent.putExtra("dataSign", serialNumber);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_order_merge);
        init();
        initAdapter();
        initListener();
        getOrder();
    }

    private String serialNumber;

    private void init() {
        serialNumber = getIntent().getStringExtra("dataSign");
        cartResList = new ArrayList<>();
    }

    private void initListener() {
        mBinding.vClose.setOnClickListener(
                v -> finish()
        );
        mBinding.flClose.setOnClickListener(
                v -> finish()
        );
        mBinding.btnCancel.setOnClickListener(
                v -> cancel()
        );
        mBinding.btnConfirm.setOnClickListener(
                v -> {
                    // Confirm does nothing until getOrder has succeeded and set mBean.
                    if (mBean == null) {
                        return;
                    }
                    // The merge screen finishes right after opening payment, so going back from
                    // payment does not return here.
                    OrderPayActivity.open(this, true, mBean.getBigOrderId(), null, mBean.getRealPrice());
                    finish();
                }
        );
    }

    private List<WearsOrderPreviewBean.CartResListBean> cartResList;
    private OrderMergeAdapter mAdapter;

    private void initAdapter() {
        // The adapter holds cartResList itself, so getOrder updates it by clear/addAll plus
        // notifyDataSetChanged instead of creating a new adapter.
        mAdapter = new OrderMergeAdapter(cartResList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WearsOrderPreviewBean.CartResListBean item = mAdapter.getItem(position);
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
    }

    private void getOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serialNumber", serialNumber);
        Call<BaseResponseModel<OrderMergeBean>> call =
                RetrofitUtils.createApi(MyApiServer.class).orderMerge(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<OrderMergeBean>(this) {
            @Override
            protected void onSuccess(OrderMergeBean data, String SucMessage) {
                // A null reply leaves the list empty and mBean null, and the confirm button then
                // stays inert.
                if (data != null) {
                    mBean = data;
                    cartResList.clear();
                    cartResList.addAll(data.getCartResList());
                    mAdapter.notifyDataSetChanged();
                    mBinding.tvDiscount.setText(data.getDiscountInfo());
                    mBinding.tvTotalPrice.setText(data.getTotalPrice());
                    mBinding.tvRealPrice.setText(data.getRealPrice());
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * The screen closes only when the cancel call succeeds, and on failure it stays open.
     */
    private void cancel() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serialNumber", serialNumber);
        Call<BaseResponseModel<SuccBean>> call =
                RetrofitUtils.createApi(MyApiServer.class).cancelBigOrder(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Holds the last loaded merged order. The confirm handler reads its big order id and real
     * price.
     */
    private OrderMergeBean mBean;
}
