/*
 * Binds each OrderWearsBean to an evaluation row where the user picks a star grade, types a
 * comment and attaches pictures. Each choice is written back into the bean, so it lives in the
 * data list rather than in recycled views. Every bind builds a fresh five-entry OrderGradeAdapter.
 * The comment EditText keeps its TextWatcher in its tag so the next bind can detach it. An
 * ImageSelectLayout is built for an item only on its first bind.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.OrderEvaluateActivity;
import com.evlator.merchant.module.home.order.bean.OrderEvaluateGradeBean;
import com.evlator.merchant.module.home.order.bean.OrderWearsBean;
import com.evlator.merchant.view.ImageSelectLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateAdapter extends BaseQuickAdapter<OrderWearsBean, BaseViewHolder> {

    /**
     * Activity handed to ImageSelectLayout.build when an item's picture layout is first built.
     */
    private OrderEvaluateActivity mActivity;

    public OrderEvaluateAdapter(@Nullable List<OrderWearsBean> data, OrderEvaluateActivity activity) {
        super(R.layout.item_order_evaluate, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderWearsBean item) {
        ImgUtils.loadImg(mContext, item.getImg(), helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_spec, item.getNormsName());
        helper.setText(R.id.tv_price, item.getCurrentPrice());
        helper.setText(R.id.tv_number, "X" + item.getNumber());

        // An unrated item starts with all five stars lit; a rated one shows its stored grade.
        // The indices 0–4 match the item positions.
        boolean rated = item.getGrade() > 0;
        List<OrderEvaluateGradeBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // For example, a stored grade of 3 selects indices 0, 1 and 2 and leaves 3 and 4
            // unlit.
            list.add(new OrderEvaluateGradeBean(i, !rated || i < item.getGrade()));
        }
        if (rated) {
            helper.setText(R.id.tv_start, item.getGrade() + "星");
        }
        OrderGradeAdapter mGradeAdapter = new OrderGradeAdapter(list);
        mGradeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping star position 2 sets grade 3, shows "3星" and lights indices 0 to 2. Because
            // the grade is stored in the bean, it survives the row being rebound.
            item.setGrade(position + 1);
            helper.setText(R.id.tv_start, item.getGrade() + "星");
            for (OrderEvaluateGradeBean gradeBean : mGradeAdapter.getData()) {
                gradeBean.setSelect(gradeBean.getIndex() < item.getGrade());
            }
            mGradeAdapter.notifyDataSetChanged();
        });
        RecyclerView rvStar = helper.getView(R.id.rv_star);
        rvStar.setAdapter(mGradeAdapter);
        rvStar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // 复用的 EditText 先移除旧的监听，避免写入其他条目
        EditText edtContent = helper.getView(R.id.edt_content);
        if (edtContent.getTag() != null && edtContent.getTag() instanceof TextWatcher) {
            edtContent.removeTextChangedListener((TextWatcher) edtContent.getTag());
        }
        // The new watcher is added only after setText, so loading this item's text neither fires
        // it nor, with the old watcher gone, writes into the item the view showed before.
        edtContent.setText(item.getContent());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared text is stored as null rather than an empty string.
                if (TextUtils.isEmpty(s)) {
                    item.setContent(null);
                } else {
                    item.setContent(s.toString());
                }
            }
        };
        edtContent.addTextChangedListener(textWatcher);
        edtContent.setTag(textWatcher);

        // The item keeps a reference to the layout built here, so later binds of the same item
        // skip this block; the view's tag holds the goods id.
        if (item.getIsl() == null) {
            ImageSelectLayout isl = helper.getView(R.id.isl_pic);
            isl.build(mActivity, item.getOrderGoodsId(), 9);
            isl.setTag(item.getOrderGoodsId());
            item.setIsl(isl);
        }
    }
}
