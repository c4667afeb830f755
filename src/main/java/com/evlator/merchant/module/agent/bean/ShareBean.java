/*
 * Holds three share figures (a count, a current amount and a total amount) as plain strings with
 * getters and setters. Any numeric parsing or formatting is left to whoever reads or writes them.
 */
package com.evlator.merchant.module.agent.bean;

public class ShareBean {
    private String count;
    private String currentShareAmount;
    private String totalShareAmount;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCurrentShareAmount() {
        return currentShareAmount;
    }

    public void setCurrentShareAmount(String currentShareAmount) {
        this.currentShareAmount = currentShareAmount;
    }

    public String getTotalShareAmount() {
        return totalShareAmount;
    }

    public void setTotalShareAmount(String totalShareAmount) {
        this.totalShareAmount = totalShareAmount;
    }
}
