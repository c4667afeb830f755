/*
 * Holds one order-list entry with its goods lines. MerOrderBean carries the order's prices and
 * status, and each OrderGoodsResListBean in orderGoodsResList is one line. Every field has a
 * getter only, so callers read instances but do not build them.
 */
package com.evlator.merchant.module.merchant.order.bean;

import java.util.List;

/**
 * One order in the merchant's order list; orderTime is epoch milliseconds.
 */
public class MerOrderBean {

    private String serialNumber;
    /**
     * Boxed Long, so a missing time stays null, and unboxing it for a date throws a
     * NullPointerException.
     */
    private Long orderTime;
    private String totalPrice;
    private String realPrice;
    private String userOrderStatus;
    private String sellerId;
    private String smallOrdersId;
    private List<OrderGoodsResListBean> orderGoodsResList;

    public String getSerialNumber() {
        return serialNumber;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getUserOrderStatus() {
        return userOrderStatus;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSmallOrdersId() {
        return smallOrdersId;
    }

    public List<OrderGoodsResListBean> getOrderGoodsResList() {
        return orderGoodsResList;
    }

    /**
     * One goods line of the order; refType "1" fixed price, "2" group, "3" auction, "5" VIP points.
     */
    public static class OrderGoodsResListBean {

        private String img;
        private String name;
        private String currentPrice;
        private String number;
        /**
         * refType is a String, so matching it against the codes in the class comment needs equals;
         * a null or unmatched value falls to whatever default the caller picks.
         */
        private String refType;
        private String sellerOrderGoodsStatus;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getNumber() {
            return number;
        }

        public String getRefType() {
            return refType;
        }

        public String getSellerOrderGoodsStatus() {
            return sellerOrderGoodsStatus;
        }
    }
}
