/*
 * Mutable holder for one chat line. Avatar, nickname and content have setters, but level has only
 * a getter, so a line built through the setters leaves level at its default null.
 */
package com.evlator.merchant.module.home.module.live.bean;

/**
 * A chat line in a live room, built by the app from IM messages.
 */
public class LiveMessageBean {

    private String avatar;
    private String nickName;
    private String content;
    private String level;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevel() {
        return level;
    }
}
