/*
 * Plain data holder for one live-stream goods entry: thirteen String fields, each with a getter
 * and setter that store and return the value as given, with no conversion, defaults or validation,
 * so every field stays null until its setter is called.
 */
package com.evlator.merchant.module.home.module.live.bean;

public class LiveWearsBean {


    /**
     * allowance : 补贴额
     * bond : 保证金
     * costPrice : 成本价
     * inventory : 库存
     * liveGoodsId : ID
     * liveStatus : 直播状态
     * name : 商品名称
     * orderBy : 排序
     * price : 一口价
     * priceAuction : 竞价
     * refNormsId : 规格ID
     * refType : 直播商品类型
     * thumb : 缩略图
     */

    private String allowance;
    private String bond;
    /**
     * Cost, stock, order position and both prices are held as text like every other field, so any
     * caller that compares, sorts or adds them must parse them first and cope with null or
     * non-numeric values itself.
     */
    private String costPrice;
    private String inventory;
    /**
     * The ID of the live goods entry; refNormsId and refType below only carry related values as
     * strings, and nothing here checks that they match or point to anything.
     */
    private String liveGoodsId;
    private String liveStatus;
    private String name;
    private String orderBy;
    private String price;
    /**
     * Kept separate from price with independent setters, so nothing ties the fixed price and the
     * auction price together or keeps them consistent.
     */
    private String priceAuction;
    private String refNormsId;
    private String refType;
    private String thumb;

    public String getAllowance() {
        return allowance;
    }

    /**
     * Each setter assigns its argument directly, so null or an empty string is stored unchanged
     * and later returned by the matching getter.
     */
    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getLiveGoodsId() {
        return liveGoodsId;
    }

    public void setLiveGoodsId(String liveGoodsId) {
        this.liveGoodsId = liveGoodsId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceAuction() {
        return priceAuction;
    }

    public void setPriceAuction(String priceAuction) {
        this.priceAuction = priceAuction;
    }

    public String getRefNormsId() {
        return refNormsId;
    }

    public void setRefNormsId(String refNormsId) {
        this.refNormsId = refNormsId;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
