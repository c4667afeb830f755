/*
 * Shows picture cells, each a square whose side is the screen width less 15 dp, divided by three.
 * The entry "pic_add" becomes the add-picture cell, and any other string is loaded as an image.
 * Taps on the add view, the delete view and the picture are reported as item-child clicks.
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

import java.util.List;

public class OrderImgSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderImgSelectAdapter(@Nullable List<String> data) {
        super(R.layout.item_order_img_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int border = (DisplayHelper.getScreenWidth(mContext) - DisplayHelper.dp2px(mContext, 15)) / 3;
        ViewGroup.LayoutParams params = helper.getView(R.id.ll_root).getLayoutParams();
        params.width = border;
        params.height = border;
        helper.getView(R.id.ll_root).setLayoutParams(params);

        // "pic_add" 为添加图片的占位项
        if (item.equals("pic_add")) {
            // setVisible uses INVISIBLE, so the hidden part keeps its size inside the cell.
            helper.setVisible(R.id.fl_pic, false);
            helper.setVisible(R.id.ll_add, true);
        } else {
            helper.setVisible(R.id.fl_pic, true);
            helper.setVisible(R.id.ll_add, false);
            ImgUtils.loadImg(mContext, item, (ImageView) helper.getView(R.id.iv_pic));
        }

        // All three are registered on every bind, whichever part is visible.
        helper.addOnClickListener(R.id.ll_add);
        helper.addOnClickListener(R.id.ll_delete);
        helper.addOnClickListener(R.id.iv_pic);
    }
}
