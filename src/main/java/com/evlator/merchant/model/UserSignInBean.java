package com.evlator.merchant.model;

/**
 * The user id and token returned by sign-in and by the one-tap login.
 */
public class UserSignInBean {

    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
