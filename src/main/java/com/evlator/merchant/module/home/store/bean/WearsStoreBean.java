/*
 * Holds one seller card's values as Strings read through getters. isNotice is the only field with
 * a setter, so the follow flag is the one value that can change on an instance after it is filled.
 */
package com.evlator.merchant.module.home.store.bean;

import java.io.Serializable;

/**
 * The seller card shown on goods, auction and store pages, with whether the user follows it.
 */
public class WearsStoreBean implements Serializable {

    /**
     * The class is Serializable with no serialVersionUID, so Java derives the id from the class
     * shape; adding or removing fields here makes earlier serialized instances unreadable.
     */
    private String id;
    private String userId;
    private String name;
    private String logo;
    private String grade;
    private String sellerLabel;
    private String sellerExplainLabel;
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

    public String getSellerLabel() {
        return sellerLabel;
    }

    public String getSellerExplainLabel() {
        return sellerExplainLabel;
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
