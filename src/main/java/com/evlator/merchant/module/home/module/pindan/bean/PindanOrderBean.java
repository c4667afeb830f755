/*
 * One read-only row of the user's joined group-buys. The three people counts, the amounts and the
 * score are all Strings.
 */
package com.evlator.merchant.module.home.module.pindan.bean;

/**
 * A group-buy the user joined, with its draw state.
 */
public class PindanOrderBean {

    private String shareId;
    /**
     * status is a String code, so compare it with equals.
     */
    private String status;
    private String thumb;
    private String name;
    private String currentPeopleCount;
    private String totalPeopleCount;
    /**
     * prizePeopleCount is a third String count beside the current and total counts. Comparing any
     * two of them, for example "2" against "10", needs a parse of each first.
     */
    private String prizePeopleCount;
    private String allowance;
    /**
     * realAmount and allowance are separate String amounts, and neither is derived from the other
     * here.
     */
    private String realAmount;
    private String score;

    public String getShareId() {
        return shareId;
    }

    public String getStatus() {
        return status;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getCurrentPeopleCount() {
        return currentPeopleCount;
    }

    public String getTotalPeopleCount() {
        return totalPeopleCount;
    }

    public String getPrizePeopleCount() {
        return prizePeopleCount;
    }

    public String getAllowance() {
        return allowance;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getScore() {
        return score;
    }
}
