package com.evlator.merchant.module.home.order.bean;

/**
 * A payment method offered on a pay screen, built by the app, and whether it is chosen.
 */
public class OrderPayTypeBean {

    private int icon;
    private String name;
    private String payment;
    private boolean select;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
