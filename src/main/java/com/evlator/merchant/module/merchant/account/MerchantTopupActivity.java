/*
 * Shows a 充值 top-up screen that reuses the act_charge layout and lists two payment options in a
 * RecyclerView. The first option, payment code 3, starts selected; the second uses code 5. Tapping
 * a row clears every selection and then flips the tapped row, so at most one option is selected at
 * a time. init must create the list before iniAdapter adds to it.
 */
package com.evlator.merchant.module.merchant.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActChargeBinding;
import com.evlator.merchant.module.home.order.adapter.OrderPayTypeAdapter;
import com.evlator.merchant.module.home.order.bean.OrderPayTypeBean;

import java.util.ArrayList;
import java.util.List;

public class MerchantTopupActivity extends AbsBaseLoadActivity {

    private ActChargeBinding mBinding;
    private String payment;
    private List<OrderPayTypeBean> payTypeList;

    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantTopupActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_charge, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("充值");
        init();
        iniAdapter();
    }

    private void init() {
        payTypeList = new ArrayList<>();
    }

    private void iniAdapter() {


        OrderPayTypeBean payTypeBean1 = new OrderPayTypeBean();
        payTypeBean1.setIcon(R.mipmap.wears_pay_ali);
        payTypeBean1.setName("支付宝支付");
        // Payment codes are kept as strings on each bean: 3 for 支付宝支付 and 5 for 微信支付.
        payTypeBean1.setPayment("3");
        payTypeBean1.setSelect(true);

        payTypeList.add(payTypeBean1);

        OrderPayTypeBean payTypeBean2 = new OrderPayTypeBean();
        payTypeBean2.setIcon(R.mipmap.wears_pay_wechat);
        payTypeBean2.setName("微信支付");
        payTypeBean2.setPayment("5");

        payTypeList.add(payTypeBean2);


        OrderPayTypeAdapter mAdapter = new OrderPayTypeAdapter(payTypeList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderPayTypeBean item = mAdapter.getItem(position);
            // The tapped row's state is read before everything is cleared. Tapping the unselected
            // 微信支付 row leaves it selected and 支付宝支付 cleared, while tapping the already selected
            // row leaves no option selected.
            boolean itemSelect = item.getSelect();
            List<OrderPayTypeBean> payTypeBeans = mAdapter.getData();
            for (OrderPayTypeBean orderPayTypeBean : payTypeBeans) {
                orderPayTypeBean.setSelect(false);
            }
            item.setSelect(itemSelect ? false : true);
            // A full refresh is used because up to two rows change at once, the old selection and
            // the new one.
            mAdapter.notifyDataSetChanged();
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(getLinearLayoutManager(true));

    }

}
