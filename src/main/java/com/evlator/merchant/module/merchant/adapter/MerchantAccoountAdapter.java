/*
 * Binds UserBillBean entries to rows inflated from item_merchant_account. The list is passed to
 * the BaseQuickAdapter superclass, which creates one row per entry.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.bean.UserBillBean;

import java.util.List;

public class MerchantAccoountAdapter extends BaseQuickAdapter<UserBillBean,BaseViewHolder> {

    public MerchantAccoountAdapter(@Nullable List<UserBillBean> data) {
        super(R.layout.item_merchant_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBillBean item) {

    }
}
