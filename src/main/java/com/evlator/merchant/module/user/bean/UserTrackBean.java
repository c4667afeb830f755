/*
 * Holds one track entry as plain fields, each with a getter and a setter and no other logic.
 * Values are stored as given, with no checks or conversion. The accessors are laid out in a
 * different order from the fields, so look fields up by name.
 */
package com.evlator.merchant.module.user.bean;

/**
 * Only the implicit no-argument constructor exists, so String fields start as null and the two int
 * fields as 0.
 */
public class UserTrackBean {

    /**
     * refId and refType are separate Strings. Nothing here ties a type to an id.
     */
    private String refId;
    private String refType;
    private String goodsName;
    private String refNormsId;
    private String orderBy;
    /**
     * The people counts, allowance and both prices are Strings, so comparing or adding them needs
     * parsing first, with null handled.
     */
    private String currentPeopleCount;
    private String totalPeopleCount;
    private String allowance;
    private String price;
    private String originalPrice;
    private String thumb;
    private String goodsLabels;
    /**
     * distanceStartTime and distanceEndTime are the only int fields. An unset one reads as 0, the
     * same as a real zero.
     */
    private int distanceStartTime;
    private int distanceEndTime;
    /**
     * status is a String, so callers must compare it by content with equals rather than with ==.
     */
    private String status;
    private String auctionTimes;
    private String welfareStatus;
    private String slogan;
    private String score;
    private String tempLate;
    /**
     * label and goodsLabels are independent Strings. This class never splits either one into
     * separate labels.
     */
    private String label;

    public String getTempLate() {
        return tempLate;
    }

    public void setTempLate(String tempLate) {
        this.tempLate = tempLate;
    }

    public String getAllowance() {
        return allowance;
    }

    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }

    public String getAuctionTimes() {
        return auctionTimes;
    }

    public void setAuctionTimes(String auctionTimes) {
        this.auctionTimes = auctionTimes;
    }

    public String getCurrentPeopleCount() {
        return currentPeopleCount;
    }

    public void setCurrentPeopleCount(String currentPeopleCount) {
        this.currentPeopleCount = currentPeopleCount;
    }

    public int getDistanceEndTime() {
        return distanceEndTime;
    }

    public void setDistanceEndTime(int distanceEndTime) {
        this.distanceEndTime = distanceEndTime;
    }

    public int getDistanceStartTime() {
        return distanceStartTime;
    }

    public void setDistanceStartTime(int distanceStartTime) {
        this.distanceStartTime = distanceStartTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getGoodsLabels() {
        return goodsLabels;
    }

    public void setGoodsLabels(String goodsLabels) {
        this.goodsLabels = goodsLabels;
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

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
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

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTotalPeopleCount() {
        return totalPeopleCount;
    }

    public void setTotalPeopleCount(String totalPeopleCount) {
        this.totalPeopleCount = totalPeopleCount;
    }

    public String getWelfareStatus() {
        return welfareStatus;
    }

    public void setWelfareStatus(String welfareStatus) {
        this.welfareStatus = welfareStatus;
    }

    public String getScore() {
        return score;
    }

    /**
     * No equals or hashCode is defined, so two beans holding the same values are still unequal.
     */
    public void setScore(String score) {
        this.score = score;
    }

}
