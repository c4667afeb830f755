/*
 * Holds one agent purchase record, with every value kept as a read-only string, numbers and time
 * included.
 */
package com.evlator.merchant.module.agent.order.bean;

/**
 * One agent purchase record; orderTime is epoch milliseconds as text, status "0" not yet sent to
 * the merchant.
 */
public class BuyRecordBean {

    /**
     * This is the agent goods id, not an order id. The tempLate beside it chooses the page opened
     * for that goods, as in AgentGoodsBean.
     */
    private String agentGoodsId;
    private String tempLate;
    private String thumb;
    private String activityName;
    private String name;
    private String price;
    private String number;
    /**
     * Parse this to a long before formatting it as a time; null or non-numeric text makes parsing
     * throw.
     */
    private String orderTime;
    private String totalPrice;
    /**
     * Compare this with string equality, since the code is text and may be null.
     */
    private String status;

    public String getAgentGoodsId() {
        return agentGoodsId;
    }

    public String getTempLate() {
        return tempLate;
    }

    public String getThumb() {
        return thumb;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getStatus() {
        return status;
    }
}
