/*
 * Binds UserCreditBean records to rows showing the note, a signed score and the formatted creation
 * time.
 */
package com.evlator.merchant.module.user.account.bean;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.R;

import java.util.List;

public class UserCreditAdapter extends BaseQuickAdapter<UserCreditBean, BaseViewHolder> {

    public UserCreditAdapter(@Nullable List<UserCreditBean> data) {
        super(R.layout.item_user_credit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCreditBean item) {
        helper.setText(R.id.tv_bizNote, item.getNote());
        // A "+" is added unless the score already contains "-", so "5" shows as "+5" and "-5"
        // stays as it is.
        helper.setText(R.id.tv_transAmount, item.getScore().contains("-") ? item.getScore() : ("+" + item.getScore()));
        helper.setText(R.id.tv_createDatetime, DateUtil.formatLongData(item.getCreateDatetime()));
    }
}
