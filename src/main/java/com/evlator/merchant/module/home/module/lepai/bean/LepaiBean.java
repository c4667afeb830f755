/*
 * Holds one auction lot row. It has display text, a status code with a setter so it can change in
 * place, and start and end times as longs.
 */
package com.evlator.merchant.module.home.module.lepai.bean;

/**
 * An auction lot in a list; startTime and endTime are epoch milliseconds.
 */
public class LepaiBean {

    private String id;
    private String thumb;
    private String name;
    private String currentPrice;
    private String auctionTimes;
    private String goodsLabels;
    private String status;
    /**
     * These are epoch milliseconds as longs, so they compare directly with
     * System.currentTimeMillis(). A missing time reads 0.
     */
    private long startTime;
    private long endTime;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getAuctionTimes() {
        return auctionTimes;
    }

    public String getGoodsLabels() {
        return goodsLabels;
    }

    public String getStatus() {
        return status;
    }

    /**
     * This is the only setter here, so a list row's status can be updated locally without
     * reloading the list.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
