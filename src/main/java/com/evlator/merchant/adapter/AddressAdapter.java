/*
 * Binds each AddressBean to an item_product_address row through BaseQuickAdapter's convert
 * callback and shows its name.
 */
package com.evlator.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.model.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean,BaseViewHolder> {


    public AddressAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.item_product_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_address,item.getName());
        // setGone shows the selection icon when isSelect is true, and otherwise hides it so that
        // it takes no space.
        helper.setGone(R.id.iv_select,item.isSelect());
    }
}
