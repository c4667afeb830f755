/*
 * One store row, held entirely as Strings. Every field is read-only apart from isNotice, which has
 * the only setter, so it is the one value a caller can change on a row already in a list.
 */
package com.evlator.merchant.module.home.search.bean;

/**
 * A store in the store search results or the followed-stores list.
 */
public class StoreListBean {

    private String id;
    /**
     * id and userId are two separate identifiers, so a lookup must use the one that its target
     * expects.
     */
    private String userId;
    private String name;
    private String logo;
    /**
     * grade, storeRating and fansNum are Strings, so sorting or comparing them numerically needs a
     * parse, and a null or non-numeric value makes the parse throw.
     */
    private String grade;
    private String sellerLab;
    private String type;
    private String storeRating;
    private String fansNum;
    private String isNotice;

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

    public String getSellerLab() {
        return sellerLab;
    }

    public String getType() {
        return type;
    }

    public String getStoreRating() {
        return storeRating;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(String isNotice) {
        this.isNotice = isNotice;
    }
}
