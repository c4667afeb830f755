package com.evlator.merchant.module.home.bean;

/**
 * One line of the home page's scrolling notice: who it is about and what happened.
 */
public class HomeNoticeBean {

    private String photo;
    private String information;

    public String getPhoto() {
        return photo;
    }

    public String getInformation() {
        return information;
    }
}
