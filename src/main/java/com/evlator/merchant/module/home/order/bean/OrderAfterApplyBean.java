/*
 * Read-only data for the after-sale form: one order line and a note, with the return address
 * nested as a UserAddressBean. Price and number stay Strings, so any total needs parsing.
 */
package com.evlator.merchant.module.home.order.bean;

import com.evlator.merchant.module.user.bean.UserAddressBean;

/**
 * The order line an after-sale request is being filled in for, with the return address.
 */
public class OrderAfterApplyBean {

    private String serialNumber;
    private String img;
    private String name;
    private String normsName;
    private String price;
    private String number;
    private String noteNeedingAttention;
    /**
     * Stays null when unset, so check it before reading address fields.
     */
    private UserAddressBean address;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNormsName() {
        return normsName;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getNoteNeedingAttention() {
        return noteNeedingAttention;
    }

    public UserAddressBean getAddress() {
        return address;
    }
}
