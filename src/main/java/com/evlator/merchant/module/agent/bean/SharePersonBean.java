package com.evlator.merchant.module.agent.bean;

/**
 * One person the agent shared to; totalShareAmount is a decimal and createTime epoch milliseconds,
 * both as text.
 */
public class SharePersonBean {

    private String photo;
    private String realName;
    private String grade;
    private String mobile;
    private String totalShareAmount;
    private String createTime;

    public String getPhoto() {
        return photo;
    }

    public String getRealName() {
        return realName;
    }

    public String getGrade() {
        return grade;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTotalShareAmount() {
        return totalShareAmount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
