package com.evlator.merchant.module.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.bean.UserAddressBean;

import java.util.List;

/**
 * 收货地址
 * Name, phone and full address of each address; the default one (isDefault "1") shows the default
 * mark and a checked icon. ll_setDefault, tv_modify and tv_delete are child clicks handled by
 * UserAddressActivity.
 */
public class UserAddressAdapter extends BaseQuickAdapter<UserAddressBean, BaseViewHolder> {

    public UserAddressAdapter(@Nullable List<UserAddressBean> data) {
        super(R.layout.item_user_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());

        // Both states are set every time, because rows are recycled.
        boolean isDefault = "1".equals(item.getIsDefault());
        helper.setGone(R.id.ll_default, isDefault);
        helper.setImageResource(R.id.iv_default, isDefault ? R.mipmap.user_address_default : R.mipmap.user_address_default_un);

        helper.addOnClickListener(R.id.ll_setDefault);
        helper.addOnClickListener(R.id.tv_modify);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
