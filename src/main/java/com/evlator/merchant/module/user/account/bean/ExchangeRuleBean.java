/*
 * Carries an exchange rule read-only. Every rate and fee is a string, so callers parse them and
 * use exchangeFeeType to choose how fee applies.
 */
package com.evlator.merchant.module.user.account.bean;

/**
 * Exchange rate and fee rule: exchangeFeeType "0" is a flat fee, "1" a percentage.
 */
public class ExchangeRuleBean {

    private String symbolOutPrice;
    private String symbolInPrice;
    /**
     * Compared as text, because "0" and "1" are strings, not numbers.
     */
    private String exchangeFeeType;
    private String fee;
    private String remark;

    public String getSymbolOutPrice() {
        return symbolOutPrice;
    }

    public String getSymbolInPrice() {
        return symbolInPrice;
    }

    public String getExchangeFeeType() {
        return exchangeFeeType;
    }

    public String getFee() {
        return fee;
    }

    public String getRemark() {
        return remark;
    }
}
