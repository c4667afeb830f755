/*
 * Shows selectable images in a four-column grid, each item a square with a checked or unchecked
 * mark.
 */
package com.evlator.merchant.module.home.order.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.order.bean.OrderImageBean;

import java.util.List;

public class SocialImageAdapter extends BaseQuickAdapter<OrderImageBean, BaseViewHolder> {
    public SocialImageAdapter(@Nullable List<OrderImageBean> data) {
        super(R.layout.item_social_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderImageBean item) {
        // The square's side is (screen width − 7dp) / 4 with integer division. For example, 1080
        // px at 3x density gives (1080 − 21) / 4 = 264 px.
        int itemWidth = (DisplayHelper.getScreenWidth(mContext) - DisplayHelper.dp2px(mContext, 7)) / 4;
        ViewGroup.LayoutParams params1 = helper.getView(R.id.ll_root).getLayoutParams();
        params1.width = itemWidth;
        params1.height = itemWidth;
        helper.getView(R.id.ll_root).setLayoutParams(params1);
        // isCheck chooses between the selected and unselected mark for each image.
        helper.setBackgroundRes(R.id.iv_check, item.isCheck() ? R.mipmap.social_image_select : R.mipmap.social_image_select_un);

        ImgUtils.loadImg(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv_image));

    }
}
