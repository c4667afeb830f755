/*
 * Holds what one payment needs, read-only: signOrder is the Alipay order string, and the other
 * seven fields are the WeChat prepay fields.
 */
package com.evlator.merchant.module.user.account.bean;

/**
 * Payment parameters: the Alipay order string or the WeChat prepay fields.
 */
public class UserAccountChargeBean {

    private String signOrder;
    private String appId;
    private String merchantId;
    private String prepayId;
    /**
     * Named wechatPackage because package is a Java keyword and can't name a field; it carries
     * WeChat's package value.
     */
    private String wechatPackage;
    private String nonceStr;
    private String timeStamp;
    private String paySign;

    public String getSignOrder() {
        return signOrder;
    }

    public String getAppId() {
        return appId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getWechatPackage() {
        return wechatPackage;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
