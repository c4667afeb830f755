/*
 * Holds one lot the user bid on. It has ids, display text, a lead flag and status as text, prices
 * and deposit as text, a nullable pay time and a primitive overSecTime.
 */
package com.evlator.merchant.module.home.module.lepai.bean;

/**
 * A lot the user bid on, with its state and what is owed.
 */
public class LepaiOrderBean {

    private String id;
    private String orderId;
    private String sellerName;
    private String thumb;
    private String name;
    private String status;
    private String isLead;
    private String currentPrice;
    private String priceAuction;
    private String price;
    private String bond;
    /**
     * This is a boxed Long, so it can be null. Unboxing it into a long then throws
     * NullPointerException, so check it first.
     */
    private Long payTime;
    /**
     * Unlike the boxed payTime beside it, this primitive reads 0 when absent rather than null.
     */
    private long overSecTime;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSellerName() {
        return sellerName;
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

    /**
     * This setter lets a row's status change in place after an action, without refetching the
     * list.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsLead() {
        return isLead;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getPriceAuction() {
        return priceAuction;
    }

    public String getPrice() {
        return price;
    }

    public String getBond() {
        return bond;
    }

    public Long getPayTime() {
        return payTime;
    }

    public long getOverSecTime() {
        return overSecTime;
    }
}
