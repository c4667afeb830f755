/*
 * Holds one fixed-price item in the merchant's release list as strings: the image, name, current
 * price, sales, inventory and status. Only getters exist, so the fields are filled from outside by
 * reflection.
 */
package com.evlator.merchant.module.release.bean;

/**
 * One fixed-price item the merchant released; status "2" off the shelf, "5" on sale.
 */
public class ReleaseYikoujiaManageBean {

    private String id;
    private String img;
    private String name;
    private String currentPrice;
    private String sales;
    private String inventory;
    /**
     * Compare status with string equality, for example "5".equals(getStatus()); the class defines
     * no constants for the codes.
     */
    private String status;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getSales() {
        return sales;
    }

    public String getInventory() {
        return inventory;
    }

    public String getStatus() {
        return status;
    }
}
