/*
 * Binds GupinStoreHotBean entries to item_gupin_best cells showing the seller logo and name, and
 * sizes each cell so four fit across the screen.
 */
package com.evlator.merchant.module.home.module.gupin.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.gupin.bean.GupinStoreHotBean;

import java.util.List;

public class GupinStoreHotAdapter extends BaseQuickAdapter<GupinStoreHotBean, BaseViewHolder> {

    public GupinStoreHotAdapter(@Nullable List<GupinStoreHotBean> data) {
        super(R.layout.item_gupin_best, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GupinStoreHotBean item) {
        ViewGroup.LayoutParams params = helper.getView(R.id.ll_root).getLayoutParams();
        // Width is the screen width minus 10dp, divided by four with integer division; a 1080px
        // screen at density 3 gives (1080 - 30) / 4 = 262px. Height is left as the layout sets it.
        params.width = (DisplayHelper.getScreenWidth(mContext) - DisplayHelper.dp2px(mContext, 10)) / 4;
        helper.getView(R.id.ll_root).setLayoutParams(params);

        ImgUtils.loadImg(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getSellerName());
    }
}
