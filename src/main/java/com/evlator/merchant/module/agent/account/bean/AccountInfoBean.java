package com.evlator.merchant.module.agent.account.bean;

/**
 * The account found by mobile number on the VIP-points transfer screen.
 */
public class AccountInfoBean {

    private String id;
    private String photo;
    private String realName;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }
}
