/*
 * Draws one cell per day of a sign-in run: a day label, a stamp image, and connector lines to the
 * neighbouring cells, coloured by whether the cell's position comes before currentSignDay.
 */
package com.evlator.merchant.module.store.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.store.bean.StoreSignDaysBean;

import java.util.List;

public class StoreSignAdapter extends BaseQuickAdapter<StoreSignDaysBean, BaseViewHolder> {
    /**
     * Number of days already signed; cells at positions 0 to currentSignDay-1 are drawn as done.
     */
    private int currentSignDay;

    public StoreSignAdapter(@Nullable List<StoreSignDaysBean> data, int currentSignDay) {
        super(R.layout.item_store_sign, data);
        this.currentSignDay = currentSignDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreSignDaysBean item) {
        // The left connector is hidden on the first cell and the right one on the last, so the
        // chain has no loose ends.
        helper.setVisible(R.id.v_left, helper.getLayoutPosition() != 0);
        helper.setVisible(R.id.v_right, helper.getLayoutPosition() != getData().size() - 1);

        helper.setText(R.id.tv_day, "第" + item.getDay() + "天");
        // For example, with currentSignDay 3, positions 0, 1 and 2 get the stamp and dark
        // connectors, while later cells hide the image and use the light colour.
        if (helper.getLayoutPosition() < currentSignDay) {
            helper.setVisible(R.id.iv_img, true);
            helper.setBackgroundRes(R.id.iv_img, R.mipmap.store_sign_get);

            helper.setBackgroundColor(R.id.v_left, Color.parseColor("#FF6060"));
            helper.setBackgroundColor(R.id.v_right, Color.parseColor("#FF6060"));
        } else {
            helper.setVisible(R.id.iv_img, false);

            helper.setBackgroundColor(R.id.v_left, Color.parseColor("#FFD4D4"));
            helper.setBackgroundColor(R.id.v_right, Color.parseColor("#FFD4D4"));
        }

        // Runs after either branch, so the cell whose day number equals the list size always shows
        // the goal image.
        if (item.getDay() == getData().size()) {
            helper.setVisible(R.id.iv_img, true);
            helper.setBackgroundRes(R.id.iv_img, R.mipmap.store_sign_goal);
        }
    }
}
