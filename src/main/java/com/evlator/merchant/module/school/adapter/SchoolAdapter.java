/*
 * Shows one row per section, each with its name, a three-column grid of that section's articles
 * and a "more" control. Each bind builds a fresh SchoolListAdapter from the section's article
 * list. Tapping an article opens its detail screen by id. Taps on ll_more go to whoever listens
 * for item-child clicks on this adapter.
 */
package com.evlator.merchant.module.school.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.school.SchoolArticleDetailActivity;
import com.evlator.merchant.module.school.bean.SchoolArticleBean;
import com.evlator.merchant.module.school.bean.SchoolBean;

import java.util.List;

public class SchoolAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {
    public SchoolAdapter(@Nullable List<SchoolBean> data) {
        super(R.layout.item_main_school, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SchoolBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // A new inner adapter is created on every bind, so a recycled row always shows the current
        // section's articles, never those of the row it last held.
        SchoolListAdapter mAdapter = new SchoolListAdapter(item.getArticleList());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SchoolArticleBean childItem = mAdapter.getItem(position);
            // getItem may return null for a position outside the data, so the tap is ignored in
            // that case.
            if (childItem != null)
                SchoolArticleDetailActivity.open(mContext, childItem.getId());
        });
        RecyclerView rvCourse = helper.getView(R.id.rv_course);
        rvCourse.setAdapter(mAdapter);
        rvCourse.setNestedScrollingEnabled(false);
        // The grid cannot scroll vertically on its own, and nested scrolling is off, so vertical
        // scrolling is left to the outer list.
        rvCourse.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Registers ll_more as a child view, so its taps arrive through the item-child-click
        // listener instead of the item click.
        helper.addOnClickListener(R.id.ll_more);
    }
}
