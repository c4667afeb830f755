/*
 * Holds the full details of one agent goods item, with sales and inventory as ints and everything
 * else as text. It is Serializable and its fields are only String and int, so the whole object
 * serializes.
 */
package com.evlator.merchant.module.agent.goods.bean;

import java.io.Serializable;

/**
 * Details of an agent goods item; norms is a JSON object as text and imgs a comma-separated list.
 */
public class GoodsDetailsBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing a field makes earlier serialized copies fail to load.
     */
    private String id;
    private String name;
    private String thumb;
    private String price;
    /**
     * These ints read 0 when the reply omits them, which looks the same as a real zero.
     */
    private int sales;
    private int inventory;
    private String status;
    private String activityStatus;
    private String label;
    private String goodsLabels;
    private String slogan;
    /**
     * For example, "a.jpg,b.jpg" splits on the comma into two image entries. Null or empty text
     * must be checked before splitting.
     */
    private String imgs;
    private String video;
    private String videoThumb;
    /**
     * This is a JSON object held as text, so it must be parsed before use.
     */
    private String norms;
    private String desContents;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }

    public int getInventory() {
        return inventory;
    }

    public String getStatus() {
        return status;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getLabel() {
        return label;
    }

    public String getGoodsLabels() {
        return goodsLabels;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getImgs() {
        return imgs;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getNorms() {
        return norms;
    }

    public String getDesContents() {
        return desContents;
    }
}
