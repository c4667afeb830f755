/*
 * Holds an anchor's page header. The id, photo, nickname and fan count are text, and the follow
 * and live flags are primitive booleans that read false when absent.
 */
package com.evlator.merchant.module.home.module.live.bean;

/**
 * An anchor's page header, and whether the user follows them.
 */
public class LiveAnchorBean {

    private String anchorId;
    private String photo;
    private String nickname;
    private String fans;
    private boolean isAttention;
    private boolean isLive;

    public String getAnchorId() {
        return anchorId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFans() {
        return fans;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    /**
     * This is the one setter, so a follow or unfollow can flip the flag locally without reloading
     * the header.
     */
    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public boolean isIsLive() {
        return isLive;
    }
}
