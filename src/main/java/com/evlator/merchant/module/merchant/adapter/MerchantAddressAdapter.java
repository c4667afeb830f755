package com.evlator.merchant.module.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.bean.UserAddressBean;

import java.util.List;

/**
 * 退货地址
 * Shows the merchant's return address: name, phone and the full address. The default, modify and
 * delete controls of the shared row layout are hidden: the screen changes the address through its
 * own button.
 */
public class MerchantAddressAdapter extends BaseQuickAdapter<UserAddressBean, BaseViewHolder> {

    public MerchantAddressAdapter(@Nullable List<UserAddressBean> data) {
        super(R.layout.item_user_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
        helper.setGone(R.id.ll_default, false);
        helper.setGone(R.id.ll_setDefault, false);
        helper.setGone(R.id.tv_modify, false);
        helper.setGone(R.id.tv_delete, false);
    }
}
