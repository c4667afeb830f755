/*
 * Holds one merchant's details as plain mutable fields, each read and written only through its own
 * getter and setter with no checks or conversion. Money amounts, counts and flags are kept as
 * Strings, so a caller must parse them before doing arithmetic or comparisons, while growthValue,
 * totalGrowthValue and accomplish are ints.
 */
package com.evlator.merchant.module.merchant.bean;

public class MerchantMyDetailsBean {

    private String id;
    private String userId;
    private String name;
    private String logo;
    private String grade;
    /**
     * fansNum and the counts below, payNumber through evaluateNumber, are Strings, so a missing
     * value stays null rather than zero and needs a null check before formatting or parsing.
     */
    private String fansNum;
    /**
     * growthValue and totalGrowthValue are primitives: an unset value reads as 0, which cannot be
     * told apart from a real zero, and nothing here keeps growthValue at or below
     * totalGrowthValue.
     */
    private int growthValue;
    private int totalGrowthValue;
    private String integral;
    /**
     * amount, availableAmount and bondAmount are text and no relation between them is enforced
     * here; comparing them as Strings orders by characters, so "9" sorts after "10", and they
     * should be converted to a number first.
     */
    private String amount;
    private String availableAmount;
    private String bondAmount;
    private String payNumber;
    private String deliverNumber;
    private String receiveNumber;
    private String evaluateNumber;
    private String afterSale;
    private String validityCertification;
    /**
     * Kept separate from userId; the bean never links or checks the two.
     */
    private String cuserId;
    /**
     * A String rather than a boolean; the bean does not interpret its value, so callers decide
     * what counts as set.
     */
    private String tradePwdFlag;
    /**
     * A primitive int, so it reads as 0 when never set.
     */
    private int accomplish;

    public int getAccomplish() {
        return accomplish;
    }

    public void setAccomplish(int accomplish) {
        this.accomplish = accomplish;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public int getTotalGrowthValue() {
        return totalGrowthValue;
    }

    public void setTotalGrowthValue(int totalGrowthValue) {
        this.totalGrowthValue = totalGrowthValue;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getBondAmount() {
        return bondAmount;
    }

    public void setBondAmount(String bondAmount) {
        this.bondAmount = bondAmount;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getDeliverNumber() {
        return deliverNumber;
    }

    public void setDeliverNumber(String deliverNumber) {
        this.deliverNumber = deliverNumber;
    }

    public String getReceiveNumber() {
        return receiveNumber;
    }

    public void setReceiveNumber(String receiveNumber) {
        this.receiveNumber = receiveNumber;
    }

    public String getEvaluateNumber() {
        return evaluateNumber;
    }

    public void setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public String getAfterSale() {
        return afterSale;
    }

    public void setAfterSale(String afterSale) {
        this.afterSale = afterSale;
    }

    public String getValidityCertification() {
        return validityCertification;
    }

    public void setValidityCertification(String validityCertification) {
        this.validityCertification = validityCertification;
    }

    public String getCuserId() {
        return cuserId;
    }

    public void setCuserId(String cuserId) {
        this.cuserId = cuserId;
    }

    public String getTradePwdFlag() {
        return tradePwdFlag;
    }

    public void setTradePwdFlag(String tradePwdFlag) {
        this.tradePwdFlag = tradePwdFlag;
    }
}
