/*
 * Binds each sub-category section as a title above a nested three-column grid of that section's
 * small entries; tapping an entry opens the brand screen with that entry's name and id.
 */
package com.evlator.merchant.module.home.classify.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.classify.ClassifyBrandActivity;
import com.evlator.merchant.module.home.classify.bean.ClassifyBean;

import java.util.List;

public class ClassifySmallAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {


    public ClassifySmallAdapter(@Nullable List<ClassifyBean> data) {
        super(R.layout.item_classify_small, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // A new nested adapter is built each time the row is bound, so the grid shows this item's
        // small list even when the row view is recycled from another item.
        ClassifySmallBrandAdapter mAdapter = new ClassifySmallBrandAdapter(item.getSmallList());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // mAdapter is the nested adapter, so position indexes the item's small list, not the
            // outer section list.
            ClassifyBean.SmallListBean childItem = mAdapter.getItem(position);
            ClassifyBrandActivity.open(mContext, childItem.getName(), childItem.getId());
        });
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setAdapter(mAdapter);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));

    }
}
