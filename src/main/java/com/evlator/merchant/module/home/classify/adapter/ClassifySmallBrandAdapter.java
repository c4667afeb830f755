package com.evlator.merchant.module.home.classify.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.classify.bean.ClassifyBean;

import java.util.List;

/**
 * One child category of a group in the small list's grid, shown by its name. The click is handled
 * by ClassifySmallAdapter.
 */
public class ClassifySmallBrandAdapter extends BaseQuickAdapter<ClassifyBean.SmallListBean, BaseViewHolder> {

    public ClassifySmallBrandAdapter(@Nullable List<ClassifyBean.SmallListBean> data) {
        super(R.layout.item_classify_small_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.SmallListBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
