/*
 * Holds one spec's values, read through getters only.
 */
package com.evlator.merchant.module.home.wears.bean;

/**
 * The chosen specification of goods: its picture, prices and stock.
 */
public class WearsSpecBean {

    private String img;
    private String name;
    private String normsName;
    private String currentPrice;
    private String originalPrice;
    /**
     * The two prices are Strings while inventory is a primitive int that reads 0 when unset, so
     * price math needs a parse but a stock check does not.
     */
    private int inventory;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNormsName() {
        return normsName;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getInventory() {
        return inventory;
    }
}
