/*
 * Adds the current balance and an isLogin flag to the rule bean. The recharge screen caps input at
 * amount and, on isLogin, clears the token and reopens binding.
 */
package com.evlator.merchant.module.user.account.bean;

public class XingfubaoRechargeBean extends WithdrawRuleBean {

    private boolean isLogin;
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
