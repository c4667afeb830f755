/*
 * Holds one one-off item row as read-only strings, including its intention money and labels.
 */
package com.evlator.merchant.module.home.module.gupin.bean;

/**
 * A one-off item (孤品) in a list.
 */
public class GupinBean {

    private String id;
    private String thumb;
    private String name;
    private String number;
    /**
     * The money is kept as text, so it shows exactly as sent; parse it before doing any sum.
     */
    private String intentionMoney;
    private String goodsLabels;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public String getGoodsLabels() {
        return goodsLabels;
    }
}
