/*
 * Holds one merchant account's figures as strings. They cover amounts and counts for incoming,
 * outgoing, locked and withdrawn funds, plus the amount payable and the usable amount. Each field
 * has a plain getter and setter with no parsing, checking or default. Every value stays null until
 * set, and any numeric meaning is left to the code that reads it.
 */
package com.evlator.merchant.module.merchant.order.bean;

public class MerchantAccountBean {
    /**
     * accountNumber : string
     * currency : string
     * inAmount : string
     * inNum : string
     * lockAmount : string
     * lockNum : string
     * orderBy : string
     * outAmount : string
     * outNum : string
     * toBePaid : string
     * usefulAmount : string
     * withdrawalAmount : string
     * withdrawalNum : string
     */

    private String accountNumber;
    /**
     * Currency code kept as text exactly as set; nothing in this class ties it to the amount
     * fields.
     */
    private String currency;
    /**
     * Amounts are strings, so any arithmetic or comparison needs parsing first; as text, "5.0" and
     * "5.00" are unequal even though they are the same number.
     */
    private String inAmount;//入库金额
    private String inNum;//入库数量
    private String lockAmount;//锁定金额
    private String lockNum;//锁定数量
    /**
     * Stored and returned unchanged; no method in this class reads it to sort or order anything.
     */
    private String orderBy;
    private String outAmount;//出库金额
    private String outNum;//出库数量
    private String toBePaid;//应付金额
    private String usefulAmount;//可用金额
    private String withdrawalAmount;//取款金额
    private String withdrawalNum;//取款数量

    /**
     * The accessors below return and replace fields directly, so a null or non-numeric string
     * passes through untouched.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getInAmount() {
        return inAmount;
    }

    public void setInAmount(String inAmount) {
        this.inAmount = inAmount;
    }

    public String getInNum() {
        return inNum;
    }

    public void setInNum(String inNum) {
        this.inNum = inNum;
    }

    public String getLockAmount() {
        return lockAmount;
    }

    public void setLockAmount(String lockAmount) {
        this.lockAmount = lockAmount;
    }

    public String getLockNum() {
        return lockNum;
    }

    public void setLockNum(String lockNum) {
        this.lockNum = lockNum;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(String outAmount) {
        this.outAmount = outAmount;
    }

    public String getOutNum() {
        return outNum;
    }

    public void setOutNum(String outNum) {
        this.outNum = outNum;
    }

    public String getToBePaid() {
        return toBePaid;
    }

    public void setToBePaid(String toBePaid) {
        this.toBePaid = toBePaid;
    }

    public String getUsefulAmount() {
        return usefulAmount;
    }

    public void setUsefulAmount(String usefulAmount) {
        this.usefulAmount = usefulAmount;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public String getWithdrawalNum() {
        return withdrawalNum;
    }

    public void setWithdrawalNum(String withdrawalNum) {
        this.withdrawalNum = withdrawalNum;
    }
}
