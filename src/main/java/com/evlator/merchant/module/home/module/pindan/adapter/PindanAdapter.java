/*
 * Binds each PindanBean in a RecyclerView list to the item_pingdan row layout, filling the
 * picture, name, allowance text, people counts and current price.
 */
package com.evlator.merchant.module.home.module.pindan.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.pindan.bean.PindanBean;

import java.util.List;

/**
 * 拼单
 */

public class PindanAdapter extends BaseQuickAdapter<PindanBean, BaseViewHolder> {
    /**
     * Passes the row layout and the data list, which may be null, to BaseQuickAdapter, which owns
     * the list and inflates one row per item.
     */
    public PindanAdapter(@Nullable List<PindanBean> data) {
        super(R.layout.item_pingdan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PindanBean item) {
        // BaseQuickAdapter calls convert for each row it binds. The current and total counts go to
        // separate views, with the total prefixed by "/", so together they read like 3/10.
        ImgUtils.loadImg(mContext,item.getThumb(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_allowance,"补贴"+item.getAllowance()+"小南额");
        helper.setText(R.id.tv_currentPeopleCount,""+item.getCurrentPeopleCount());
        helper.setText(R.id.tv_totalPeopleCount,"/"+item.getTotalPeopleCount());
        helper.setText(R.id.tv_money,item.getCurrentPrice());
    }
}
