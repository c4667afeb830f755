package com.evlator.merchant.module.user.bean;

/**
 * A user account balance, as decimal strings.
 */
public class UserAccountBean {

    private String availableAmount;
    private String withdrawalAmount;

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }
}
