/*
 * Holds one points entry, read through getters only.
 */
package com.evlator.merchant.module.merchant.bean;

/**
 * One store-points entry; createTime is epoch milliseconds as text.
 */
public class MerIntegralBean {

    private String thumb;
    private String name;
    private String price;
    /**
     * createTime is text, so turning it into a date needs Long.parseLong first, which throws on
     * null or non-digit text.
     */
    private String createTime;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }
}
