/*
 * Carries one followed auction item read-only. Price, auctionTimes and status are strings, while
 * the two distance times are primitive longs that read 0 when never set.
 */
package com.evlator.merchant.module.user.attention.bean;

/**
 * One followed auction (lepai) item; the distance times are seconds left.
 */
public class UserAttentionLepaiBean {

    private String id;
    private String thumb;
    private String goodsName;
    private String price;
    private String auctionTimes;
    private String goodsLabels;
    private String status;
    private long distanceStartTime;
    /**
     * As seconds they split into a countdown: 3661 gives 3661 / 3600 = 1 h, then the remainder 61
     * gives 61 / 60 = 1 min, and 1 s is left.
     */
    private long distanceEndTime;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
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

    public long getDistanceStartTime() {
        return distanceStartTime;
    }

    public long getDistanceEndTime() {
        return distanceEndTime;
    }
}
