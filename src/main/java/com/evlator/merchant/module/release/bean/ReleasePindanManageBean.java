/*
 * Holds one group-buy item in the merchant's release list as strings: the thumbnail, name, current
 * price, the three people counts, inventory, allowance and status. Only getters exist, so the
 * fields are filled from outside by reflection.
 */
package com.evlator.merchant.module.release.bean;

/**
 * One group-buy (pindan) item the merchant released; status "0", "1" or "2".
 */
public class ReleasePindanManageBean {

    private String id;
    private String thumb;
    private String name;
    private String currentPrice;
    /**
     * The people counts arrive as separate strings; showing progress such as 3 of 10 means parsing
     * currentPeopleCount and totalPeopleCount.
     */
    private String currentPeopleCount;
    private String totalPeopleCount;
    private String prizePeopleCount;
    private String inventory;
    private String allowance;
    /**
     * status is a code string; compare it with string equality.
     */
    private String status;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getCurrentPrice() {
        return currentPrice;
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

    public String getInventory() {
        return inventory;
    }

    public String getAllowance() {
        return allowance;
    }

    public String getStatus() {
        return status;
    }
}
