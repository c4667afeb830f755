package com.evlator.merchant.module.home.order.bean;

/**
 * A picture of the device's album, with whether it is checked in the picker.
 */
public class OrderImageBean {
    private String url;
    private boolean check;

    public OrderImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
