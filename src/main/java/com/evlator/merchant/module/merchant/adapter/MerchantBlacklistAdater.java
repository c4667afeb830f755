/*
 * Binds SuccBean rows to item_merchant_blacklist. The list handed to the constructor becomes the
 * adapter's data, with one row per element.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.model.SuccBean;

import java.util.List;

public class MerchantBlacklistAdater extends BaseQuickAdapter<SuccBean,BaseViewHolder> {
    public MerchantBlacklistAdater (@Nullable List<SuccBean> data) {
        super(R.layout.item_merchant_blacklist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuccBean item) {

    }
}
