/*
 * Shows the user's saved bank cards in a list. Each UserBankCardBean becomes one row with the bank
 * logo, the bank name and a masked card number. The row's delete and edit areas are registered as
 * child click targets, so the hosting screen handles them through the adapter's child-click
 * listener.
 */
package com.evlator.merchant.module.user.setting.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.user.setting.bean.UserBankCardBean;

import java.util.List;

/**
 * @Description: 个人中心--银行卡管理
 */
public class UserBankCardAdapter extends BaseQuickAdapter<UserBankCardBean, BaseViewHolder> {

    public UserBankCardAdapter(@Nullable List<UserBankCardBean> data) {
        super(R.layout.item_bankcard_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBankCardBean item) {
        ImgUtils.loadImg(mContext, item.getChannelBank().getLogo(),
                ((ImageView) helper.getView(R.id.iv_pic)));
        helper.setText(R.id.tv_name, item.getBankName());

        String bankcardNum = item.getBankcardNumber();
        // Every digit except the last four becomes an asterisk: "1234567812345678" gives
        // "************5678". Non-digit characters such as spaces stay as they are, and a number
        // shorter than four characters makes substring throw.
        bankcardNum = bankcardNum.substring(0, bankcardNum.length() - 4)
                .replaceAll("\\d", "*") + bankcardNum.substring(bankcardNum.length() - 4);
        helper.setText(R.id.tv_number, bankcardNum);

        //点击删除
        helper.addOnClickListener(R.id.ll_del);

        //点击修改
        helper.addOnClickListener(R.id.ll_edit);
    }
}
