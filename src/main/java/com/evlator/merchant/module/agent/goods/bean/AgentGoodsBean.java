/*
 * Holds one flash-sale goods row as read-only strings. It includes a template flag that picks
 * which page the row opens.
 */
package com.evlator.merchant.module.agent.goods.bean;

/**
 * One goods item of an agent flash-sale session; tempLate "2" opens the video page.
 */
public class AgentGoodsBean {

    private String id;
    /**
     * This is text and may be null, so match it against "2" with string equality from the
     * literal's side.
     */
    private String tempLate;
    private String thumb;
    private String goodsName;
    private String price;
    private String status;
    /**
     * Sales and inventory are text here, unlike the int fields of GoodsDetailsBean, so they need
     * parsing before any arithmetic.
     */
    private String sales;
    private String inventory;
    private String label;
    private String goodsLabels;

    public String getId() {
        return id;
    }

    public String getTempLate() {
        return tempLate;
    }

    public String getThumb() {
        return thumb;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getSales() {
        return sales;
    }

    public String getInventory() {
        return inventory;
    }

    public String getLabel() {
        return label;
    }

    public String getGoodsLabels() {
        return goodsLabels;
    }
}
