/*
 * Holds one bid from a lot's record as read-only strings. The price and post time are text, so
 * both need parsing for any sort or sum.
 */
package com.evlator.merchant.module.home.module.lepai.bean;

/**
 * One bid in a lot's bidding record.
 */
public class LepaiRecordBean {

    private String photo;
    private String nickname;
    private String level;
    private String postTime;
    private String price;

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel() {
        return level;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getPrice() {
        return price;
    }
}
