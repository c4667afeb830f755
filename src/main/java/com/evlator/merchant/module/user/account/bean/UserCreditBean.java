/*
 * Holds one credit-score change record read-only; score is a string and must be parsed before any
 * arithmetic.
 */
package com.evlator.merchant.module.user.account.bean;

/**
 * One credit-score change record; createDatetime is epoch milliseconds.
 */
public class UserCreditBean {

    private String note;
    private String score;
    /**
     * Boxed Long, so it is null when never set.
     */
    private Long createDatetime;

    public String getNote() {
        return note;
    }

    public String getScore() {
        return score;
    }

    public Long getCreateDatetime() {
        return createDatetime;
    }
}
