/*
 * Binds SuccBean rows to item_merchant_extend. The constructor passes the list to
 * BaseQuickAdapter, which renders one row per element.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.model.SuccBean;

import java.util.List;

public class MerchantExtendAdapter extends BaseQuickAdapter<SuccBean,BaseViewHolder> {

    public MerchantExtendAdapter(@Nullable List<SuccBean> data) {
        super(R.layout.item_merchant_extend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuccBean item) {

    }
}
