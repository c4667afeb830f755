/*
 * Holds one recommended one-off item store: its id, logo and name, each as read-only text.
 */
package com.evlator.merchant.module.home.module.gupin.bean;

/**
 * A recommended store of one-off items.
 */
public class GupinStoreHotBean {

    private String sellerId;
    private String logo;
    private String sellerName;

    public String getSellerId() {
        return sellerId;
    }

    public String getLogo() {
        return logo;
    }

    public String getSellerName() {
        return sellerName;
    }
}
