/*
 * Plain data holder for one anchor's detail record, with a getter and setter for each field and no
 * logic or validation. Every field is a String, including numeric-looking ones such as
 * totalIncome, fans, totalLiveTime and the ratios, so callers must parse them before comparing or
 * doing arithmetic. Fields not set stay null. Each ratio has a companion …String field, and the
 * two are set independently: setGoodsRatio does not change goodsRatioString. Unlike
 * MerMyAnchorBean, this class has only the auctionCoefficientString form and no separate
 * auctionCoefficient field.
 */
package com.evlator.merchant.module.merchant.bean;

public class MerAnchorDetailsBean {
    private String id;
    /**
     * This class holds both id and sellerAnchorId as separate values. Neither is derived from the
     * other, so each must be set on its own.
     */
    private String sellerAnchorId;
    private String userId;
    private String totalIncome;
    private String nickname;
    private String photo;
    private String auctionRatio;
    private String auctionRatioString;
    private String goodsRatio;
    private String goodsRatioString;
    private String shareRatio;
    private String shareRatioString;
    private String popularAnchor;
    private String fans;
    private String totalLiveTime;
    private String totalLiveCount;
    private String authentication;

    public String getAuctionCoefficientString() {
        return auctionCoefficientString;
    }

    public void setAuctionCoefficientString(String auctionCoefficientString) {
        this.auctionCoefficientString = auctionCoefficientString;
    }

    /**
     * The field is declared after its accessors. Field position within a Java class has no effect
     * on behaviour or on the accessors.
     */
    private String auctionCoefficientString;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSellerAnchorId() {
        return sellerAnchorId;
    }

    public void setSellerAnchorId(String sellerAnchorId) {
        this.sellerAnchorId = sellerAnchorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAuctionRatio() {
        return auctionRatio;
    }

    public void setAuctionRatio(String auctionRatio) {
        this.auctionRatio = auctionRatio;
    }

    public String getAuctionRatioString() {
        return auctionRatioString;
    }

    public void setAuctionRatioString(String auctionRatioString) {
        this.auctionRatioString = auctionRatioString;
    }

    public String getGoodsRatio() {
        return goodsRatio;
    }

    public void setGoodsRatio(String goodsRatio) {
        this.goodsRatio = goodsRatio;
    }

    public String getGoodsRatioString() {
        return goodsRatioString;
    }

    public void setGoodsRatioString(String goodsRatioString) {
        this.goodsRatioString = goodsRatioString;
    }

    public String getShareRatio() {
        return shareRatio;
    }

    public void setShareRatio(String shareRatio) {
        this.shareRatio = shareRatio;
    }

    public String getShareRatioString() {
        return shareRatioString;
    }

    public void setShareRatioString(String shareRatioString) {
        this.shareRatioString = shareRatioString;
    }

    public String getPopularAnchor() {
        return popularAnchor;
    }

    public void setPopularAnchor(String popularAnchor) {
        this.popularAnchor = popularAnchor;
    }

    public String getTotalLiveCount() {
        return totalLiveCount;
    }

    public void setTotalLiveCount(String totalLiveCount) {
        this.totalLiveCount = totalLiveCount;
    }

    public String getTotalLiveTime() {
        return totalLiveTime;
    }

    public void setTotalLiveTime(String totalLiveTime) {
        this.totalLiveTime = totalLiveTime;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }


}
