package com.evlator.merchant.module.agent.bean;

/**
 * The referring agent found by invite code when applying for real-name verification.
 */
public class ReferrerBean {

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
