/*
 * Holds one shipping address read-only. It is Serializable so it can travel in an Intent extra,
 * and UserAddressAdapter joins province, city, county and address into one line.
 */
package com.evlator.merchant.module.user.bean;

import java.io.Serializable;

/**
 * One shipping address; isDefault "1" marks the default.
 */
public class UserAddressBean implements Serializable {

    private String id;
    private String name;
    private String phone;
    private String province;
    private String city;
    /**
     * The adapter joins the parts with no separator, and a null part shows as the text "null".
     */
    private String county;
    private String address;
    private String isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
