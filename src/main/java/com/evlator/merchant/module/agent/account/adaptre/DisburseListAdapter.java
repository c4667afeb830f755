/*
 * Adapter that pairs SuccBean items with the item_user_bill layout; its convert binds no fields,
 * so each row shows only what the inflated layout holds.
 */
package com.evlator.merchant.module.agent.account.adaptre;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.evlator.merchant.model.SuccBean;

import java.util.List;

public class DisburseListAdapter extends BaseQuickAdapter<SuccBean, BaseViewHolder> {

    public DisburseListAdapter(@Nullable List<SuccBean> data) {
        super(R.layout.item_user_bill, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SuccBean item) {

    }
}
