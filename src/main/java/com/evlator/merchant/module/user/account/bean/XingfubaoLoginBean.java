package com.evlator.merchant.module.user.account.bean;

/**
 * Xingfubao login result: code "500" is a refusal, else a token valid until expireTime (ms).
 */
public class XingfubaoLoginBean {

    private String code;
    private String errorMsg;
    private String token;
    private long expireTime;

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getToken() {
        return token;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
