/*
 * Holds one account flow record read-only; the amount and the time both arrive as strings.
 */
package com.evlator.merchant.module.user.bean;

/**
 * One account flow record; createDatetime is epoch milliseconds as a string.
 */
public class UserBillBean {

    private String bizNote;
    private String transAmount;
    /**
     * Parse it with Long.parseLong before formatting; a null or non-numeric value throws
     * NumberFormatException.
     */
    private String createDatetime;
    private String status;
    private String remark;

    public String getBizNote() {
        return bizNote;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
