/*
 * Row holder for an anchor search result, with a getter and setter for each field and no logic. It
 * carries the same String fields as the detail bean, all of which stay null until set, but it has
 * no sellerAnchorId and no auction coefficient. It adds a boolean invite flag, which defaults to
 * false. Numeric-looking values such as fans, totalIncome and the ratios are Strings, and each
 * ratio and its …String companion are set separately.
 */
package com.evlator.merchant.module.merchant.bean;

public class MerAnchorSearchBean {

    private String id;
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
    /**
     * As a primitive, the flag reads false whenever it is never set. The accessors isInvite() and
     * setInvite() describe a bean property named "invite", while the field itself is named
     * isInvite. Code that maps by field and code that maps by accessor therefore see different
     * names.
     */
    private boolean  isInvite;

    public boolean isInvite() {
        return isInvite;
    }

    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    /**
     * Declared after the isInvite accessors. Field order in a Java class does not change
     * behaviour.
     */
    private String authentication;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
