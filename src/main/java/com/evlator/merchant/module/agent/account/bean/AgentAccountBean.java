/*
 * Holds two balances as strings, the happiness-bean balance and the withdrawable balance, with
 * plain getters and setters and no parsing or checking, so callers get the text exactly as it was
 * set.
 */
package com.evlator.merchant.module.agent.account.bean;

public class AgentAccountBean {

    private String happinessBeanAmount;//幸福豆余额
    private String withdrawAmount;//可提现余额

    public String getHappinessBeanAmount() {
        return happinessBeanAmount;
    }

    public void setHappinessBeanAmount(String happinessBeanAmount) {
        this.happinessBeanAmount = happinessBeanAmount;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
