/*
 * Holds one bound bank card or Alipay account read-only, with its channel as a UserBankBean. Both
 * classes are Serializable, so the card can be passed whole in an Intent extra.
 */
package com.evlator.merchant.module.user.setting.bean;

import java.io.Serializable;

/**
 * One bank card or Alipay account bound by the user.
 */
public class UserBankCardBean implements Serializable {

    private String id;
    private String bankName;
    private String bankcardNumber;
    private String bankUserName;
    private String subbranch;
    private String bankCode;
    /**
     * Null when never set, so null-check it before reading its logo, bankName or bankCode.
     */
    private UserBankBean channelBank;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankcardNumber() {
        return bankcardNumber;
    }

    public String getBankUserName() {
        return bankUserName;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public String getBankCode() {
        return bankCode;
    }

    public UserBankBean getChannelBank() {
        return channelBank;
    }
}
