/*
 * Mutable record for one cart submission entry: a merchant tag, a goods norms id, a quantity and a
 * leave message, each read and written through its own getter and setter.
 */
package com.evlator.merchant.module.home.wears.bean;

public class WearsOrderCartSubmitBean {
    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int merchantTag;
    private String goodsNormsId;
    /**
     * Boxed Integer, so unlike merchantTag it stays null until set and getNumber can return null.
     */
    private Integer number;
    private String leaveMessage;

    public int getMerchantTag() {
        return merchantTag;
    }

    public void setMerchantTag(int merchantTag) {
        this.merchantTag = merchantTag;
    }

    public String getGoodsNormsId() {
        return goodsNormsId;
    }

    public void setGoodsNormsId(String goodsNormsId) {
        this.goodsNormsId = goodsNormsId;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }
}
