/*
 * One read-only row of the auction order list. progress and distanceEndTime are primitives, so
 * absent values read as false and 0, and cannot be told apart from real ones.
 */
package com.evlator.merchant.module.home.order.bean;

/**
 * A row of the user's auction order list.
 */
public class OrderLePaiBean {

    private String id;
    private String orderId;
    private String thumb;
    private String name;
    /**
     * bond and price are Strings, so any sum or comparison needs a parse of each.
     */
    private String bond;
    private String price;
    /**
     * status is a String code, compared with equals.
     */
    private String status;
    private boolean progress;
    private long distanceEndTime;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getBond() {
        return bond;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public boolean isProgress() {
        return progress;
    }

    public long getDistanceEndTime() {
        return distanceEndTime;
    }
}
