/*
 * Holds a merchant's settlement application as read back. It covers the shop's name, logo and
 * remark, the contact, the identity card and licence material, the company name, the invite code,
 * the reason text and several separate status strings. Only getters exist, so values are set from
 * outside by reflection. The class is Serializable, so a whole record can travel in an Intent
 * extra or a Bundle.
 */
package com.evlator.merchant.module.merchant.set.bean;

import java.io.Serializable;

/**
 * A merchant's settlement application and shop settings; status "0" reviewing, "1" approved, "3"
 * rejected, "4" none.
 */
public class MerchantSettledDetailsBean implements Serializable {

    private String id;
    /**
     * status, examineStatus and bondStatus are independent strings; this class keeps no rule tying
     * one to another.
     */
    private String status;
    private String type;
    private String name;
    private String logo;
    private String remark;
    private String contacts;
    private String phone;
    /**
     * The card number and the image fields are plain strings; no format is checked here.
     */
    private String cardNo;
    private String cardImg;
    private String holdingCertificatePhoto;
    private String businessLicense;
    private String companyName;
    private String inviteCode;
    /**
     * reason is independent of status in this class; whether it is filled depends only on the data
     * received.
     */
    private String reason;
    private String examineStatus;
    private String bondStatus;
    private String validityCertification;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getRemark() {
        return remark;
    }

    public String getContacts() {
        return contacts;
    }

    public String getPhone() {
        return phone;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardImg() {
        return cardImg;
    }

    public String getHoldingCertificatePhoto() {
        return holdingCertificatePhoto;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getReason() {
        return reason;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public String getBondStatus() {
        return bondStatus;
    }

    public String getValidityCertification() {
        return validityCertification;
    }
}
