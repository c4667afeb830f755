package com.evlator.merchant.module.merchant.set.bean;

/**
 * The user id and token returned when switching between the shopper and merchant sides.
 */
public class MerchantGetTokenBean {

    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
