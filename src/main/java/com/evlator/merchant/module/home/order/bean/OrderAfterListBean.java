/*
 * One read-only row of the after-sale list. Every field is a String, including price, number and
 * the two codes, so the codes are compared as text with equals.
 */
package com.evlator.merchant.module.home.order.bean;

/**
 * A row of the user's after-sale list.
 */
public class OrderAfterListBean {

    private String id;
    private String sellerName;
    private String img;
    private String name;
    private String price;
    private String number;
    /**
     * refType and serviceAfterSalesStatus are independent codes, and neither is derived from the
     * other here.
     */
    private String refType;
    private String serviceAfterSalesStatus;

    public String getId() {
        return id;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getRefType() {
        return refType;
    }

    public String getServiceAfterSalesStatus() {
        return serviceAfterSalesStatus;
    }
}
