/*
 * Binds one article per row: cover image, title, read count with the suffix "次阅读" (reads), and the
 * update time.
 */
package com.evlator.merchant.module.school.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.school.bean.SchoolArticleBean;

import java.util.List;

public class SchoolArticleAdapter extends BaseQuickAdapter<SchoolArticleBean, BaseViewHolder> {
    public SchoolArticleAdapter(@Nullable List<SchoolArticleBean> data) {
        super(R.layout.item_school_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolArticleBean item) {
        ImgUtils.loadImg(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_number, item.getReadNumber() + "次阅读");
        // The update timestamp is turned into display text by DateUtil.formatLongData.
        helper.setText(R.id.tv_time, DateUtil.formatLongData(item.getUpdateDatetime()));
    }
}
