/*
 * Plain holder for a withdrawal or recharge rule, with every field kept as a String and exposed
 * only through getters and setters. Callers parse numeric fields themselves; the recharge screen
 * wraps withdrawFee in BigDecimal, so it must be a valid number whenever the fee type is "1" and
 * input is present. Only withdrawFeeType, withdrawFee and withdrawRule are read by the shown
 * screen; the other fields have no behaviour beyond storage. The class also serves as the base of
 * XingfubaoRechargeBean, which adds the balance and login flag.
 */
package com.evlator.merchant.module.user.account.bean;

/**
 * 提币/余额提现规则bean
 *
 */

public class WithdrawRuleBean {

    private String id;
    private String kind;
    private String type;
    private String name;
    private String symbol;
    private String withdrawMin;
    private String withdrawMax;
    private String withdrawStep;

    private String withdrawLimit;
    private String withdrawFeeTakeLocation;
    /**
     * The recharge screen reads "1" as a percentage fee and "0" as a flat fee; any other value
     * leaves the fee text unchanged while typing.
     */
    private String withdrawFeeType;
    /**
     * Either a percentage rate or a flat amount, as chosen by withdrawFeeType.
     */
    private String withdrawFee;
    private String approveFlag;
    /**
     * Free text; when non-empty, the recharge screen shows it in its hint area.
     */
    private String withdrawRule;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getWithdrawMin() {
        return withdrawMin;
    }

    public void setWithdrawMin(String withdrawMin) {
        this.withdrawMin = withdrawMin;
    }

    public String getWithdrawMax() {
        return withdrawMax;
    }

    public void setWithdrawMax(String withdrawMax) {
        this.withdrawMax = withdrawMax;
    }

    public String getWithdrawStep() {
        return withdrawStep;
    }

    public void setWithdrawStep(String withdrawStep) {
        this.withdrawStep = withdrawStep;
    }

    public String getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setWithdrawLimit(String withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }

    public String getWithdrawFeeTakeLocation() {
        return withdrawFeeTakeLocation;
    }

    public void setWithdrawFeeTakeLocation(String withdrawFeeTakeLocation) {
        this.withdrawFeeTakeLocation = withdrawFeeTakeLocation;
    }

    public String getWithdrawFeeType() {
        return withdrawFeeType;
    }

    public void setWithdrawFeeType(String withdrawFeeType) {
        this.withdrawFeeType = withdrawFeeType;
    }

    public String getWithdrawFee() {
        return withdrawFee;
    }

    public void setWithdrawFee(String withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public String getApproveFlag() {
        return approveFlag;
    }

    public void setApproveFlag(String approveFlag) {
        this.approveFlag = approveFlag;
    }

    public String getWithdrawRule() {
        return withdrawRule;
    }

    public void setWithdrawRule(String withdrawRule) {
        this.withdrawRule = withdrawRule;
    }
}
