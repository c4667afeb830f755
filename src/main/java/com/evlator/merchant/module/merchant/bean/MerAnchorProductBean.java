/*
 * String-only holder for one product entry: identifiers (productId, productNormsId, sellerId),
 * display data (name, thumb) and values such as livePrice, inventory and orderBy. Each field has a
 * getter and setter and stays null until set.
 */
package com.evlator.merchant.module.merchant.bean;

public class MerAnchorProductBean {

    private String inventory;
    private String livePrice;
    private String name;
    /**
     * Because orderBy is a String, sorting on it directly compares text, so "10" sorts before "9".
     * Parse it first if numeric order is needed.
     */
    private String orderBy;
    private String productId;
    private String productNormsId;
    private String sellerId;
    private String thumb;

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getLivePrice() {
        return livePrice;
    }

    public void setLivePrice(String livePrice) {
        this.livePrice = livePrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductNormsId() {
        return productNormsId;
    }

    public void setProductNormsId(String productNormsId) {
        this.productNormsId = productNormsId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

}
