/*
 * Binds each UserBankBean to an item_user_bank_list row, loading the bank logo into iv_logo and
 * the bank name into tv_name. No click targets are registered here.
 */
package com.evlator.merchant.module.user.setting.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.setting.bean.UserBankBean;

import java.util.List;

/**
 * @Description: 提现/添加银行卡
 */
public class UserBankListAdapter extends BaseQuickAdapter<UserBankBean, BaseViewHolder> {

    /**
     * data may be null, and the same row layout is used for every item.
     */
    public UserBankListAdapter(@Nullable List<UserBankBean> data) {
        super(R.layout.item_user_bank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBankBean item) {
        ImgUtils.loadImg(mContext, item.getLogo(),
                ((ImageView) helper.getView(R.id.iv_logo)));
        helper.setText(R.id.tv_name, item.getBankName());
    }
}
