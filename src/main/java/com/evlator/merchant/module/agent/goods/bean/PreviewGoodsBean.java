/*
 * Holds one flash-sale session as values read through getters. The counts are ints, while the view
 * count, time description, status and end time are text.
 */
package com.evlator.merchant.module.agent.goods.bean;

import java.io.Serializable;

/**
 * One agent flash-sale session (running, preview or finished); endTime is epoch milliseconds as
 * text.
 */
public class PreviewGoodsBean implements Serializable {

    private String id;
    private String name;
    private String image;
    /**
     * Both counts read 0 when absent, so check that totalNumber is not 0 before dividing
     * salesNumber by it.
     */
    private int totalNumber;
    private int salesNumber;
    private String lookNumber;
    private String timeDesc;
    private String activityStatus;
    /**
     * This holds epoch milliseconds as text. Parse it to a long before comparing it with the
     * clock; null or non-numeric text makes parsing throw.
     */
    private String endTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getSalesNumber() {
        return salesNumber;
    }

    public String getLookNumber() {
        return lookNumber;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getEndTime() {
        return endTime;
    }
}
