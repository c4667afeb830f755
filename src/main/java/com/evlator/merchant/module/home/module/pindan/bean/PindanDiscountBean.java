/*
 * Holds pricing data for a group-buy discount: an ordering string, plus the price, remaining
 * amount and score discount amount. It exposes plain getters and setters that do no checking.
 */
package com.evlator.merchant.module.home.module.pindan.bean;

import java.math.BigDecimal;

public class PindanDiscountBean {

    private String orderBy;
    /**
     * BigDecimal keeps decimal money values exact. These fields stay null until their setters are
     * called.
     */
    private BigDecimal price;
    private BigDecimal remainAmount;
    private BigDecimal scoreDiscountAmount;

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getScoreDiscountAmount() {
        return scoreDiscountAmount;
    }

    public void setScoreDiscountAmount(BigDecimal scoreDiscountAmount) {
        this.scoreDiscountAmount = scoreDiscountAmount;
    }

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }
}
