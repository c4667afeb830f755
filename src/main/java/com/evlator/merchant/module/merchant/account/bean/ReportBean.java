package com.evlator.merchant.module.merchant.account.bean;

/**
 * One point of the merchant report line chart: the date label and its value.
 */
public class ReportBean {

    private String tradeDate;
    private float value;

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
