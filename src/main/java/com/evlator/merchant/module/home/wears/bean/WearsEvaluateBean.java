/*
 * Holds one review's values, read through getters only; every field but grade is a String.
 */
package com.evlator.merchant.module.home.wears.bean;

import java.io.Serializable;

/**
 * A buyer's review of goods, with its pictures and the store's reply.
 */
public class WearsEvaluateBean implements Serializable {

    private String photo;
    private String nickname;
    private String postTime;
    private String level;
    /**
     * A primitive int, so a missing value reads as 0 rather than null.
     */
    private int grade;
    private String content;
    /**
     * images is a single String, not a list, so any per-picture handling needs the caller to split
     * it.
     */
    private String images;
    private String managerComment;

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getLevel() {
        return level;
    }

    public int getGrade() {
        return grade;
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public String getManagerComment() {
        return managerComment;
    }
}
