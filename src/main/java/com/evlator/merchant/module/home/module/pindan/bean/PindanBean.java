/*
 * One read-only row of a group-buy list, with every field held as a String.
 */
package com.evlator.merchant.module.home.module.pindan.bean;

/**
 * A group-buy lottery item in a list.
 */
public class PindanBean {

    private String id;
    private String thumb;
    private String name;
    private String allowance;
    /**
     * Both people counts are Strings, so showing progress needs two parses, for example "3" and
     * "10" become 3 of 10, which is 30 percent, and either parse throws on null or non-numeric
     * text.
     */
    private String currentPeopleCount;
    private String totalPeopleCount;
    private String currentPrice;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getAllowance() {
        return allowance;
    }

    public String getCurrentPeopleCount() {
        return currentPeopleCount;
    }

    public String getTotalPeopleCount() {
        return totalPeopleCount;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }
}
