package com.evlator.merchant.module.home.order.bean;

/**
 * One after-sale kind to choose from ("1" return and refund, "2" refund, "3" exchange), and whether
 * it is chosen.
 */
public class OrderAfterApplyItemBean {

    private boolean check;
    private String type;

    public OrderAfterApplyItemBean(boolean check, String type) {
        this.check = check;
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getType() {
        return type;
    }
}
