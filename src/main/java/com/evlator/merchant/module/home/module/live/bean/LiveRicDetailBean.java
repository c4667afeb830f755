/*
 * Read-only snapshot of a scheduled live, with one list per kind of sale: fixed price, auction and
 * group buy. Each nested type has its own price fields: a price and stock, a final and an auction
 * price, or a price and an allowance. A list field that is never set stays null rather than empty,
 * so callers check for null before iterating any of the three.
 */
package com.evlator.merchant.module.home.module.live.bean;

import java.util.List;

/**
 * A scheduled live's preview: cover, timing, counts and the goods it will sell.
 */
public class LiveRicDetailBean {

    private String cover;
    private String title;
    private String introduce;
    private String number;
    /**
     * status is a String code, so compare it with equals, not ==.
     */
    private String status;
    /**
     * A primitive long, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private long distanceStartTime;
    /**
     * clickNum and income are Strings, so a parse is needed before any arithmetic.
     */
    private String clickNum;
    private String income;
    /**
     * The three lists are independent, so an item appears in exactly the one list for its kind of
     * sale, and any of them may be empty or null on its own.
     */
    private List<GoodsListBean> goodsList;
    private List<AuctionProductListBean> auctionProductList;
    private List<ShareProductListBean> shareProductList;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public long getDistanceStartTime() {
        return distanceStartTime;
    }

    public String getClickNum() {
        return clickNum;
    }

    public String getIncome() {
        return income;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public List<AuctionProductListBean> getAuctionProductList() {
        return auctionProductList;
    }

    public List<ShareProductListBean> getShareProductList() {
        return shareProductList;
    }

    /**
     * A fixed-price item of the live.
     */
    public static class GoodsListBean {

        private String thumb;
        private String goodsName;
        /**
         * price and inventory are Strings, so a null or non-numeric value must be handled before
         * parsing, for example Integer.parseInt(inventory) to test for stock.
         */
        private String price;
        private String inventory;

        public String getThumb() {
            return thumb;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getInventory() {
            return inventory;
        }
    }

    /**
     * An auction lot of the live.
     */
    public static class AuctionProductListBean {

        private String thumb;
        private String goodsName;
        /**
         * Two separate price Strings for one lot, kept apart so the caller chooses which one to
         * show.
         */
        private String finalPrice;
        private String priceAuction;

        public String getThumb() {
            return thumb;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public String getPriceAuction() {
            return priceAuction;
        }
    }

    /**
     * A group-buy item of the live.
     */
    public static class ShareProductListBean {

        private String thumb;
        private String goodsName;
        private String price;
        /**
         * allowance sits beside price as a separate String and is not folded into it.
         */
        private String allowance;

        public String getThumb() {
            return thumb;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getAllowance() {
            return allowance;
        }
    }
}
