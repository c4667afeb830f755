/*
 * Holds the submitted real-name details plus a nested referrer record. The two ID card images
 * share one string and must be split on the comma.
 */
package com.evlator.merchant.module.agent.bean;

/**
 * The agent's submitted real-name details and the referrer; cardImg is "front,back".
 */
public class RealNameInfoBean {

    private String realName;
    private String idNo;
    /**
     * For example, "a.jpg,b.jpg" splits into front "a.jpg" and back "b.jpg". Text without a comma
     * yields a single part, so check the count before reading the back.
     */
    private String cardImg;
    /**
     * This is null when no referrer object was filled, so null-check it before reading its fields.
     */
    private RefereeUserBean refereeUser;

    public String getRealName() {
        return realName;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getCardImg() {
        return cardImg;
    }

    public RefereeUserBean getRefereeUser() {
        return refereeUser;
    }

    /**
     * The referrer shown above the real-name details.
     */
    public static class RefereeUserBean {

        private String photo;
        private String mobile;
        private String realName;

        public String getPhoto() {
            return photo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }
    }
}
