/*
 * Row model for the merchant's own anchor list: MerchantMyAnchorActivity receives it inside
 * ResponseInListModel and passes each page to MerchantMyAnchorAdapter. On an item tap, the
 * activity reads getId() from the tapped row and passes it to the detail screen, so id must be
 * filled for navigation to carry a value. All fields are Strings with a getter and setter and no
 * logic, and they stay null until set. This class, unlike the detail bean, holds both
 * auctionCoefficient and auctionCoefficientString.
 */
package com.evlator.merchant.module.merchant.bean;

public class MerMyAnchorBean {
    /**
     * The three display fields grouped here are independent of auctionRatio, goodsRatio and
     * shareRatio below. For example, setAuctionRatio("0.2") leaves getAuctionRatioString()
     * unchanged, so both must be set if both are read.
     */
    private String auctionRatioString;
    private String goodsRatioString;
    private String shareRatioString;

    /**
     * This value is what the list screen passes to the detail screen when a row is tapped.
     */
    private String id;
    private String userId;
    private String totalIncome;
    private String nickname;
    private String photo;
    private String auctionRatio;
    private String goodsRatio;
    private String shareRatio;
    private String popularAnchor;
    private String fans;
    private String totalLiveTime;
    private String totalLiveCount;
    private String authentication;
    /**
     * Kept separate from id. The list screen's click handler does not read it.
     */
    private String sellerAnchorId;

    public String getAuctionRatioString() {
        return auctionRatioString;
    }

    public void setAuctionRatioString(String auctionRatioString) {
        this.auctionRatioString = auctionRatioString;
    }

    public String getGoodsRatioString() {
        return goodsRatioString;
    }

    public void setGoodsRatioString(String goodsRatioString) {
        this.goodsRatioString = goodsRatioString;
    }

    public String getShareRatioString() {
        return shareRatioString;
    }

    public void setShareRatioString(String shareRatioString) {
        this.shareRatioString = shareRatioString;
    }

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

    public String getGoodsRatio() {
        return goodsRatio;
    }

    public void setGoodsRatio(String goodsRatio) {
        this.goodsRatio = goodsRatio;
    }

    public String getShareRatio() {
        return shareRatio;
    }

    public void setShareRatio(String shareRatio) {
        this.shareRatio = shareRatio;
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

    public String getSellerAnchorId() {
        return sellerAnchorId;
    }

    public void setSellerAnchorId(String sellerAnchorId) {
        this.sellerAnchorId = sellerAnchorId;
    }

    /**
     * Declared at the end of the class. Their position has no effect on behaviour, and, as with
     * the ratios, setting one of the two does not update the other.
     */
    private String auctionCoefficient;
    private String auctionCoefficientString;

    public String getAuctionCoefficient() {
        return auctionCoefficient;
    }

    public void setAuctionCoefficient(String auctionCoefficient) {
        this.auctionCoefficient = auctionCoefficient;
    }

    public String getAuctionCoefficientString() {
        return auctionCoefficientString;
    }

    public void setAuctionCoefficientString(String auctionCoefficientString) {
        this.auctionCoefficientString = auctionCoefficientString;
    }
}
