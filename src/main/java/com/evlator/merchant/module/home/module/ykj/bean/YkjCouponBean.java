/*
 * Read-only coupon data. Every amount, threshold and type is a String, and only deadTime is
 * numeric.
 */
package com.evlator.merchant.module.home.module.ykj.bean;

/**
 * A coupon offered on a fixed-price goods page; deadTime is epoch milliseconds or absent.
 */
public class YkjCouponBean {

    private String id;
    private String sellerId;
    private String originType;
    private String discountType;
    /**
     * discount, reductionAmount and reductionThreshold are Strings, so any arithmetic, such as
     * checking an order total against the threshold, needs a parse first.
     */
    private String discount;
    private String reductionAmount;
    private String reductionThreshold;
    /**
     * A boxed Long, so absence is null, not 0. Comparing it to System.currentTimeMillis() directly
     * unboxes it and throws on null. With deadTime 5000 and a current time of 4000, the deadline
     * is still ahead.
     */
    private Long deadTime;
    /**
     * receiveOrNot is a String, not a boolean, so it is compared with equals.
     */
    private String receiveOrNot;

    public String getId() {
        return id;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getOriginType() {
        return originType;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDiscount() {
        return discount;
    }

    public String getReductionAmount() {
        return reductionAmount;
    }

    public String getReductionThreshold() {
        return reductionThreshold;
    }

    public Long getDeadTime() {
        return deadTime;
    }

    public String getReceiveOrNot() {
        return receiveOrNot;
    }
}
