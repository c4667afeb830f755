/*
 * Holds one auction lot's detail page as one record. Prices, deposit, notices, guarantee, norms,
 * description and media are text, and the start and end times are epoch-millisecond longs. Only
 * status has a setter, so it is the one field a caller can change after the object is filled.
 */
package com.evlator.merchant.module.home.module.lepai.bean;

import com.evlator.merchant.module.home.store.bean.WearsStoreBean;

/**
 * An auction lot's page: prices, deposit, times, seller, media and description.
 */
public class LepaiDetailBean {

    private String status;
    private String name;
    private String thumb;
    /**
     * Both currentPrice and priceAuction are text, so any comparison or sum between them needs
     * parsing first.
     */
    private String currentPrice;
    private String priceAuction;
    private String auctionTimes;
    private String goodsLabels;
    /**
     * Compare these with the current epoch milliseconds to tell a lot that has not begun from one
     * that is running or ended. Both read 0 when absent.
     */
    private long startTime;
    private long endTime;
    private String bond;
    private String shouldNotice;
    /**
     * The seller id is also kept here, outside the seller card, so it can be read even when seller
     * is null.
     */
    private String sellerId;
    private WearsStoreBean seller;
    private String ensure;
    private String ensureDetail;
    private String norms;
    private String content;
    private String video;
    private String videoThumb;
    private String imgs;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getPriceAuction() {
        return priceAuction;
    }

    public String getAuctionTimes() {
        return auctionTimes;
    }

    public String getGoodsLabels() {
        return goodsLabels;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getBond() {
        return bond;
    }

    public String getShouldNotice() {
        return shouldNotice;
    }

    public String getSellerId() {
        return sellerId;
    }

    public WearsStoreBean getSeller() {
        return seller;
    }

    public String getEnsure() {
        return ensure;
    }

    public String getEnsureDetail() {
        return ensureDetail;
    }

    public String getNorms() {
        return norms;
    }

    public String getContent() {
        return content;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getImgs() {
        return imgs;
    }
}
