/*
 * Holds one recommended-feed card as a single flat record shared by four kinds of item. Only the
 * fields that fit the card's mode carry values, and the rest may be null. Everything is text
 * except countDown, a long that reads 0 when absent.
 */
package com.evlator.merchant.module.home.bean;

/**
 * One card of the home page's recommended feed; mode says which kind: "1" auction, "2" goods, "3"
 * group-buy, "4" live room.
 */
public class HomeRecommendBean {

    /**
     * This is compared as text against "1" to "4". A null or other value matches none of the four
     * kinds, so a switch over it needs a default branch.
     */
    private String mode;
    private String id;
    private String goodsNormsId;
    private String tempLate;
    private String thumb;
    private String name;
    private String currentPrice;
    private String auctionTimes;
    private String goodsLabels;
    private String status;
    /**
     * This is a primitive long, so an absent value reads as 0. That cannot be told apart from a
     * countdown already at zero.
     */
    private long countDown;
    private String allowance;
    /**
     * The people counts are text, for example "3" of "5". Any progress shown from them needs both
     * parsed, and a total of "0" must not be divided by.
     */
    private String currentPeopleCount;
    private String totalPeopleCount;
    private String label;
    private String slogan;
    private String originalPrice;
    private String cover;
    private String photo;
    private String nickname;
    private String title;
    private String number;

    public String getMode() {
        return mode;
    }

    public String getId() {
        return id;
    }

    public String getGoodsNormsId() {
        return goodsNormsId;
    }

    public String getTempLate() {
        return tempLate;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getAuctionTimes() {
        return auctionTimes;
    }

    public String getGoodsLabels() {
        return goodsLabels;
    }

    public String getStatus() {
        return status;
    }

    public long getCountDown() {
        return countDown;
    }

    public String getAllowance() {
        return allowance;
    }

    public String getCurrentPeopleCount() {
        return currentPeopleCount;
    }

    public String getTotalPeopleCount() {
        return totalPeopleCount;
    }

    public String getLabel() {
        return label;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCover() {
        return cover;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }
}
