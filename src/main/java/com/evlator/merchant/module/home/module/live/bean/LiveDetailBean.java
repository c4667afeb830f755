/*
 * Holds one live room's data as read-only fields, apart from the follow flag. That flag has the
 * only setter, so it is the one value a caller can change on an object it already holds. Because
 * the class is Serializable, every non-transient field, including liveGoodsInfo, must hold a
 * serializable value, or writing the object out throws NotSerializableException.
 */
package com.evlator.merchant.module.home.module.live.bean;

import java.io.Serializable;

/**
 * A live room the user enters: stream, anchor, red packet and the goods on show.
 */
public class LiveDetailBean implements Serializable {

    private String pullUrl;
    private String anchorId;
    private String photo;
    private String nickname;
    /**
     * number and fans are Strings, not ints, so any counting or comparing needs a parse first, and
     * a null or non-numeric value makes Integer.parseInt throw.
     */
    private String number;
    private String fans;
    private String introduce;
    private boolean attention;
    private boolean haveRedPaper;
    private String redPaperId;
    /**
     * Reuses the goods type nested in LiveCustomMessageBean, so this room bean and that message
     * bean carry goods in the same shape.
     */
    private LiveCustomMessageBean.LiveGoodsInfo liveGoodsInfo;

    public String getPullUrl() {
        return pullUrl;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumber() {
        return number;
    }

    public String getFans() {
        return fans;
    }

    public String getIntroduce() {
        return introduce;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public boolean isHaveRedPaper() {
        return haveRedPaper;
    }

    public String getRedPaperId() {
        return redPaperId;
    }

    public LiveCustomMessageBean.LiveGoodsInfo getLiveGoodsInfo() {
        return liveGoodsInfo;
    }
}
