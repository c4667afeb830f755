/*
 * Holds one auction lot in the merchant's release list: the thumbnail, name, status, current and
 * final price, bid count, countdown, and the delay and start times. Only getters exist, so the
 * fields are filled from outside by reflection.
 */
package com.evlator.merchant.module.release.bean;

/**
 * One auction lot the merchant released; status "0" draft to "5" failed, countDown seconds.
 */
public class ReleasePaipinManageBean {

    private String id;
    private String thumb;
    private String name;
    private String status;
    private String currentPrice;
    private String finalPrice;
    private String auctionTimes;
    /**
     * The only numeric field; as a primitive long it reads as 0 when missing, and it holds the
     * value as received without counting down by itself.
     */
    private long countDown;
    private String delayedTime;
    /**
     * Both times are kept as strings; no format is parsed here.
     */
    private String startTime;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getAuctionTimes() {
        return auctionTimes;
    }

    public long getCountDown() {
        return countDown;
    }

    public String getDelayedTime() {
        return delayedTime;
    }

    public String getStartTime() {
        return startTime;
    }
}
