package com.evlator.merchant.module.user.setting.bean;

import java.io.Serializable;

/**
 * One supported bank or payment channel; bankCode "AliPay" is an Alipay account.
 */
public class UserBankBean implements Serializable {

    private String id;
    private String logo;
    private String bankName;
    private String bankCode;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }
}
