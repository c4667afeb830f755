/*
 * Binds one article cell in a section's grid: cover image, title and read count with the "次阅读"
 * (reads) suffix. Unlike SchoolArticleAdapter, it shows no time.
 */
package com.evlator.merchant.module.school.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.school.bean.SchoolArticleBean;

import java.util.List;

public class SchoolListAdapter extends BaseQuickAdapter<SchoolArticleBean, BaseViewHolder> {
    public SchoolListAdapter(@Nullable List<SchoolArticleBean> data) {
        super(R.layout.item_school, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolArticleBean item) {
        ImgUtils.loadImg(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_number, item.getReadNumber() + "次阅读");
    }
}
