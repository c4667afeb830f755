/*
 * Holds a store's profile as read-only values: each of the sixteen fields is private with only a
 * getter, and nothing in the class assigns them. An instance is therefore filled from outside the
 * class and otherwise returns null from every getter.
 */
package com.evlator.merchant.module.home.store.bean;

/**
 * A store's profile page: ratings, deposit, opening date, address and whether the user follows it.
 */
public class StoreInfoBean {

    private String id;
    private String userId;
    private String name;
    private String logo;
    private String grade;
    private String sellerExplainLabel;
    private String type;
    private String isNotice;
    /**
     * storeRating and the three rates after it are text, not numbers, so any comparison or
     * arithmetic needs a parse, which fails on null or non-numeric text.
     */
    private String storeRating;
    private String replyRate;
    private String argueRate;
    private String bocRate;
    private String sellerBond;
    /**
     * Boxed Long, so it can be null, and unboxing it into a long throws a NullPointerException.
     */
    private Long postTime;
    private String address;
    private String remark;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getGrade() {
        return grade;
    }

    public String getSellerExplainLabel() {
        return sellerExplainLabel;
    }

    public String getType() {
        return type;
    }

    public String getIsNotice() {
        return isNotice;
    }

    public String getStoreRating() {
        return storeRating;
    }

    public String getReplyRate() {
        return replyRate;
    }

    public String getArgueRate() {
        return argueRate;
    }

    public String getBocRate() {
        return bocRate;
    }

    public String getSellerBond() {
        return sellerBond;
    }

    public Long getPostTime() {
        return postTime;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }
}
