/*
 * Holds one live room row as read-only strings, including its status code, which must be compared
 * with string equality.
 */
package com.evlator.merchant.module.home.module.live.bean;

/**
 * A live room in the live list.
 */
public class LiveBean {

    /**
     * This is the only identifier carried; the other fields are display text.
     */
    private String liveId;
    private String status;
    private String cover2;
    private String photo;
    private String nickname;
    private String introduce;
    private String number;

    public String getLiveId() {
        return liveId;
    }

    public String getStatus() {
        return status;
    }

    public String getCover2() {
        return cover2;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNumber() {
        return number;
    }
}
