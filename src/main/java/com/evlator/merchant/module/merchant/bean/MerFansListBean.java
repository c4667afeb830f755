package com.evlator.merchant.module.merchant.bean;

/**
 * One fan of the merchant's store; time is the number of trades.
 */
public class MerFansListBean {

    private String id;
    private String photo;
    private String nickname;
    private String level;
    private String time;

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel() {
        return level;
    }

    public String getTime() {
        return time;
    }
}
