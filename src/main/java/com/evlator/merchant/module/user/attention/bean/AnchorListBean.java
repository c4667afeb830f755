/*
 * Holds one followed anchor read-only; fans is a string, not a number.
 */
package com.evlator.merchant.module.user.attention.bean;

/**
 * One followed live anchor.
 */
public class AnchorListBean {

    private String anchorId;
    private String photo;
    private String nickname;
    private String fans;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean isAttention;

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
}
