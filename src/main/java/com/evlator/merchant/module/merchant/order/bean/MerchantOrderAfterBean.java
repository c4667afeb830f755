/*
 * Holds one after-sales case for the merchant's detail view. It covers the buyer, the goods line
 * with its spec, price and quantity, the buyer's request (type, note and images), the seller-side
 * status, and a nested address and logistics record. The class has no setters or constructor, so
 * its fields can only be filled from outside by reflection, as a JSON parser does, and are read
 * through the getters. Every field except setAddress is a reference that defaults to null until
 * filled.
 */
package com.evlator.merchant.module.merchant.order.bean;

import com.evlator.merchant.module.home.order.bean.OrderLogisticsBean;

/**
 * An after-sales case as the merchant handles it; serviceApplyImages is a comma-separated list.
 */
public class MerchantOrderAfterBean {

    private String id;
    /**
     * afterSalesId is a second identifier kept beside id; this class does not relate the two.
     */
    private String afterSalesId;
    private String userId;
    private String nickName;
    private String statusDescribe;
    private String img;
    private String name;
    private String normsName;
    /**
     * Price and quantity stay as text as received; any arithmetic needs the caller to parse them
     * first.
     */
    private String price;
    private String number;
    private String serviceApplyType;
    private String serviceApplyNote;
    private String serviceApplyImages;
    private String sellerStatus;
    /**
     * A primitive boolean defaults to false, so a missing value reads as false rather than null.
     */
    private boolean setAddress;
    /**
     * Null until filled, so callers need to check it before reading its parts.
     */
    private AddressBean address;
    /**
     * The logistics type comes from the shopper-side order package, so both sides read one shape.
     */
    private OrderLogisticsBean logistics;

    public String getId() {
        return id;
    }

    public String getAfterSalesId() {
        return afterSalesId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStatusDescribe() {
        return statusDescribe;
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

    public String getServiceApplyType() {
        return serviceApplyType;
    }

    public String getServiceApplyNote() {
        return serviceApplyNote;
    }

    public String getServiceApplyImages() {
        return serviceApplyImages;
    }

    public String getSellerStatus() {
        return sellerStatus;
    }

    /**
     * The accessor follows the JavaBean is-prefix for booleans, which gives isSetAddress rather
     * than getSetAddress.
     */
    public boolean isSetAddress() {
        return setAddress;
    }

    public AddressBean getAddress() {
        return address;
    }

    public OrderLogisticsBean getLogistics() {
        return logistics;
    }

    /**
     * A delivery or return address.
     */
    public static class AddressBean {

        /**
         * The nested class is static, so it can be created without an enclosing instance, as
         * reflective filling requires.
         */
        private String name;
        private String phone;
        private String province;
        private String city;
        private String county;
        /**
         * The address is split over province, city, county and a street line; joining them for
         * display is left to the caller.
         */
        private String address;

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
    }
}
