/*
 * Holds one one-off item appointment order as read-only strings. It carries ids for the order,
 * goods and seller, display text, a status code and prices from several stages.
 */
package com.evlator.merchant.module.home.module.gupin.bean;

/**
 * A one-off item appointment order: the item, the store, its state and prices.
 */
public class GupinOrderBean {

    private String orderId;
    private String goodsId;
    private String goodsName;
    private String thumb;
    private String sellerName;
    private String sellerUserId;
    /**
     * The status is a code kept as text. Compare it with string equality, and expect null when the
     * reply omits it.
     */
    private String status;
    private String intentionMoney;
    /**
     * The intention money, evaluated price and final price are all text, so each must be parsed
     * before comparing or summing.
     */
    private String evalPrice;
    private String estimatedTime;
    private String reason;
    private String finalPrice;

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerUserId() {
        return sellerUserId;
    }

    public String getStatus() {
        return status;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public String getEvalPrice() {
        return evalPrice;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getReason() {
        return reason;
    }

    public String getFinalPrice() {
        return finalPrice;
    }
}
