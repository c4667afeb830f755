/*
 * Holds one row of the merchant's after-sales list as strings: the seller name, goods image, name,
 * price and quantity, the request type and the seller-side status. Only getters exist, so the
 * fields are filled from outside by reflection.
 */
package com.evlator.merchant.module.merchant.order.bean;

/**
 * One after-sales case in the merchant's list.
 */
public class MerchantOrderAfterListBean {

    private String id;
    private String sellerName;
    private String img;
    private String name;
    private String price;
    private String number;
    /**
     * refType and the status are codes kept as text; nothing here maps them to labels, so compare
     * them with string equality.
     */
    private String refType;
    private String serviceSellerAfterSalesStatus;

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

    public String getServiceSellerAfterSalesStatus() {
        return serviceSellerAfterSalesStatus;
    }
}
