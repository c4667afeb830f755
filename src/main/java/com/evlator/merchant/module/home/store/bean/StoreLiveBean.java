/*
 * Carries one live room's values through eight getters and no setters; nothing in the class
 * assigns the fields, so they stay null unless filled from outside.
 */
package com.evlator.merchant.module.home.store.bean;

/**
 * A live room of a store, shown in the store and one-off-item store pages.
 */
public class StoreLiveBean {

    private String liveId;
    private String cover;
    private String title;
    private String photo;
    private String nickname;
    private String status;
    private String number;
    /**
     * Boxed Long that may be null, so check it before unboxing it into a long.
     */
    private Long distanceStartTime;

    public String getLiveId() {
        return liveId;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStatus() {
        return status;
    }

    public String getNumber() {
        return number;
    }

    public Long getDistanceStartTime() {
        return distanceStartTime;
    }
}
