/*
 * Shows a 交易报表 screen for the type code passed in the dataSign extra. TYPE_RUN relabels two column
 * headers to 人数 and 次数. init builds 200 ReportBean points and draws them as a line chart through
 * LineChartManager, then sets a fill drawable and a marker view. initAdapter fills the
 * RecyclerView with eight default SuccBean rows.
 */
package com.evlator.merchant.module.merchant.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActMerchantReportDetailsBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.merchant.account.adapter.MerchantReportDetailsAdapter;
import com.evlator.merchant.module.merchant.account.bean.ReportBean;
import com.evlator.merchant.module.merchant.account.utils.LineChartManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MerchantReportDetailsActivity extends AbsBaseLoadActivity {

    /**
     * Type codes travel as strings in the dataSign extra; only TYPE_RUN is compared, and any other
     * value keeps the layout's default headers.
     */
    public static final String TYPE_FUND = "1";
    public static final String TYPE_RUN = "2";

    private ActMerchantReportDetailsBinding mBinding;
    private String type;
    private List<ReportBean> reportBeans;
    private LineChartManager lineChartManager;

    public static void open(Context context, String type) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantReportDetailsActivity.class);
            intent.putExtra("dataSign", type);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_merchant_report_details, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("交易报表");

        init();
        initListener();
        initAdapter();
    }

    private void init() {
        // The thirty-day option is preselected, and no listener is attached to the radio buttons.
        mBinding.rbThirty.setChecked(true);

        type = getIntent().getStringExtra("dataSign");
        if(type.equals(TYPE_RUN)){
            mBinding.tvTitTwo.setText("人数");
            mBinding.tvTitThree.setText("次数");
        }

        reportBeans = new ArrayList<>();
        // Dates are built by plain concatenation, so i=3 gives 05-03 and i=12 gives 05-012. Each
        // value comes from a new Random and falls in 0 to 8999.
        for (int i = 0; i < 200; i++) {
            ReportBean bean = new ReportBean();
            bean.setTradeDate("05-0" + i);
            bean.setValue(new Random().nextInt(9000));
            reportBeans.add(bean);
        }
        lineChartManager = new LineChartManager(mBinding.lineChart);
        // The chart is drawn first with its label and colour; the fill drawable and marker view
        // are then applied to that same chart through the manager.
        lineChartManager.showLineChart(reportBeans, "我的收益", Color.parseColor("#E84031"));
        Drawable drawable = getResources().getDrawable(R.drawable.bg_merchant_report_tb);
        lineChartManager.setChartFillDrawable(drawable);
        lineChartManager.setMarkerView(this);
    }

    private void initListener() {
    }

    private void initAdapter() {

        // Eight default-constructed beans, so the adapter renders eight rows with whatever
        // defaults SuccBean holds.
        List<SuccBean> data = new ArrayList<>();
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        data.add(new SuccBean());
        MerchantReportDetailsAdapter adater = new MerchantReportDetailsAdapter(data);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adater);
    }


}
