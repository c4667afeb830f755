/*
 * Binds each BannerBean to an item_home_function row of a BaseQuickAdapter list, setting its name
 * as text and loading its picture into the row's image view through ImgUtils.
 */
package com.evlator.merchant.module.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.model.BannerBean;

import java.util.List;

public class HomeNeviAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public HomeNeviAdapter(@Nullable List<BannerBean> data) {
        // One layout id serves every row, because this adapter has no view types.
        super(R.layout.item_home_function, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImgUtils.loadImg(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv_pic));
    }
}
