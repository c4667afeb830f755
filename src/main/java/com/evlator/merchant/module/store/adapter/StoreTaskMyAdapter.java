/*
 * Binds the user's own tasks: name, price, an optional fixed label, and a progress bar of awarded
 * shares over total shares, with both share counts also shown as text.
 */
package com.evlator.merchant.module.store.adapter;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.store.bean.StoreTaskMyBean;

import java.math.BigDecimal;
import java.util.List;

public class StoreTaskMyAdapter extends BaseQuickAdapter<StoreTaskMyBean, BaseViewHolder> {
    public StoreTaskMyAdapter(@Nullable List<StoreTaskMyBean> data) {
        super(R.layout.item_store_task_my, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreTaskMyBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The label is shown only when obtainWay is "1"; its text is the same either way.
        helper.setGone(R.id.tv_type, item.getObtainWay().equals("1"));
        helper.setText(R.id.tv_type, "平台赠送");
        helper.setText(R.id.tv_price, "价格 ¥" + item.getPrice());

        double get = Double.parseDouble(item.getAwardedShare());

        ProgressBar bar = helper.getView(R.id.pb);

        // A parsed value of zero or less skips the division and shows an empty bar.
        if (get <= 0) {
            bar.setProgress(0);
        } else {
            // Shares arrive as strings and go into BigDecimal directly; 3 of 8 gives 0.3750, then
            // 37.5, then progress 37 after truncation.
            BigDecimal rate = new BigDecimal(item.getAwardedShare()).divide(new BigDecimal(item.getTotalShare()), 4, BigDecimal.ROUND_HALF_UP);
            double v = rate.multiply(new BigDecimal(100)).doubleValue();

            bar.setProgress(Double.valueOf(v).intValue());
        }

        helper.setText(R.id.tv_get, item.getAwardedShare());
        helper.setText(R.id.tv_total, item.getTotalShare());
    }
}
