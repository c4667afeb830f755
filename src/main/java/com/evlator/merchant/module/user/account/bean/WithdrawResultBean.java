/*
 * Collects what a withdrawal result screen shows. It is Serializable, so the whole object can be
 * put in an Intent extra or Bundle and read on that screen.
 */
package com.evlator.merchant.module.user.account.bean;

import java.io.Serializable;

/**
 * The outcome of a withdrawal, built by the app for the result screen.
 */
public class WithdrawResultBean implements Serializable {

    /**
     * Primitive, so it stays false until setSuc(true); a result built without that call reads as a
     * failure.
     */
    private boolean suc;
    private String bankLogo;
    private String bank;
    private String number;
    private String amount;
    /**
     * Unlike the other fields it has no setter here, and the class itself never assigns it.
     */
    private String reason;

    public boolean isSuc() {
        return suc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReason() {
        return reason;
    }
}
