/*
 * Read-only details of one after-sale request. It holds the request's state as two Strings, the
 * goods line, what was asked for and why, and two nested objects for the address and the parcel. A
 * caller reading the tracking steps goes through logistics and then its traces, with a null check
 * at each level.
 */
package com.evlator.merchant.module.home.order.bean;

import com.evlator.merchant.module.user.bean.UserAddressBean;

/**
 * An after-sale request's details: its state, the goods, what was asked for, the address and the
 * parcel.
 */
public class OrderAfterDetailBean {

    private String afterSalesId;
    /**
     * status and statusDescribe are separate Strings. A String code is compared with equals, not
     * ==.
     */
    private String status;
    private String statusDescribe;
    private String sellerUserId;
    private String sellerName;
    private String img;
    private String name;
    private String normsName;
    private String price;
    private String number;
    private String noteNeedingAttention;
    /**
     * serviceApplyType is a String type code, so compare it with equals.
     */
    private String serviceApplyType;
    private String serviceApplyNote;
    /**
     * All submitted pictures are held in one String, not a List.
     */
    private String serviceApplyImages;
    private UserAddressBean address;
    /**
     * A nested OrderLogisticsBean that stays null when unset.
     */
    private OrderLogisticsBean logistics;

    public String getAfterSalesId() {
        return afterSalesId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescribe() {
        return statusDescribe;
    }

    public String getSellerUserId() {
        return sellerUserId;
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

    public String getServiceApplyType() {
        return serviceApplyType;
    }

    public String getServiceApplyNote() {
        return serviceApplyNote;
    }

    public String getServiceApplyImages() {
        return serviceApplyImages;
    }

    public UserAddressBean getAddress() {
        return address;
    }

    public OrderLogisticsBean getLogistics() {
        return logistics;
    }
}
