package com.evlator.merchant.module.user.account.bean;

/**
 * One preset top-up amount from the "charge.amount" dictionary; select is client-side.
 */
public class ChargeLimitBean {

    private String key;
    private String value;
    private boolean select;

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
