/*
 * Serializable holder for one list of UserBankBean entries, read and replaced whole through its
 * getter and setter.
 */
package com.evlator.merchant.module.user.setting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 获取支持的银行列表
 */
public class UserBankListBean implements Serializable {

    private List<UserBankBean> list;

    public List<UserBankBean> getList() {
        return list;
    }

    public void setList(List<UserBankBean> list) {
        this.list = list;
    }
}
