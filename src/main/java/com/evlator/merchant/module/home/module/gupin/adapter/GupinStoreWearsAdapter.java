/*
 * Binds GupinBean products to item_gupin_store_wears cells, the type used for the nested grid
 * inside each GupinStoreAdapter row.
 */
package com.evlator.merchant.module.home.module.gupin.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.gupin.bean.GupinBean;

import java.util.List;

public class GupinStoreWearsAdapter extends BaseQuickAdapter<GupinBean, BaseViewHolder> {

    public GupinStoreWearsAdapter(@Nullable List<GupinBean> data) {
        super(R.layout.item_gupin_store_wears, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GupinBean item) {
        ImgUtils.loadImg(mContext, item.getThumb(), (ImageView) helper.getView(R.id.iv_pic));
        // tv_name receives the intention money, not the product name, so each grid cell shows an
        // image and a price.
        helper.setText(R.id.tv_name, item.getIntentionMoney());

    }
}
