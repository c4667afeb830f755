/*
 * Draws one star per OrderEvaluateGradeBean, filled when getSelect() is true and unfilled
 * otherwise. OrderEvaluateAdapter changes these flags on a tap and then redraws the list with
 * notifyDataSetChanged.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.bean.OrderEvaluateGradeBean;

import java.util.List;

public class OrderGradeAdapter extends BaseQuickAdapter<OrderEvaluateGradeBean, BaseViewHolder> {

    public OrderGradeAdapter(@Nullable List<OrderEvaluateGradeBean> data) {
        super(R.layout.item_order_evaluate_grade, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEvaluateGradeBean item) {
        helper.setBackgroundRes(R.id.iv_grade, item.getSelect() ? R.mipmap.order_evaluate_grade : R.mipmap.order_evaluate_grade_un);
    }
}
