/*
 * Loads each string as an image through ImgUtils into a square cell sized so that three cells fit
 * across the screen width less 15 dp.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;

import java.util.List;

public class OrderAfterImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderAfterImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_order_after_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Integer division truncates: if getScreenWidth returns 1080 and dp2px returns 45, each
        // side is (1080 − 45) / 3 = 345 px.
        int border = (DisplayHelper.getScreenWidth(mContext) - DisplayHelper.dp2px(mContext, 15)) / 3;
        ViewGroup.LayoutParams params = helper.getView(R.id.ll_root).getLayoutParams();
        params.width = border;
        params.height = border;
        helper.getView(R.id.ll_root).setLayoutParams(params);

        ImgUtils.loadImg(mContext, item, helper.getView(R.id.iv_pic));
    }
}
