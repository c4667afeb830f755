/*
 * Holds one order's full details as a tree: the bean's own amounts, status and times, an
 * AddressBean, an OrderLogisticsBean from the home order module, and a list of
 * OrderGoodsResListBean lines. Every field has a getter only, so callers read the tree after it is
 * filled from outside the class. The nested OrderGoodsResListBean shares its simple name with
 * MerOrderBean.OrderGoodsResListBean but is a separate class with more fields, so code that uses
 * both must qualify them.
 */
package com.evlator.merchant.module.merchant.order.bean;

import com.evlator.merchant.module.home.order.bean.OrderLogisticsBean;

import java.util.List;

/**
 * A merchant order's details; times are epoch milliseconds.
 */
public class MerOrderDetailsBean {

    private String userId;
    private String nickName;
    private String sellerId;
    private String serialNumber;
    private String smallOrdersId;
    private String userOrderStatus;
    /**
     * The amount fields from couponAmount to totalPrice are Strings, so adding them up needs a
     * parse each, and a null or non-numeric value makes the parse throw.
     */
    private String couponAmount;
    private String accumulatePointsAmount;
    private String logisticsExpenses;
    private String realPrice;
    private String totalPrice;
    private String logisticsInf;
    /**
     * The six timestamps from orderTime to logisticsTime are boxed Long and can be null, so check
     * each before unboxing or a NullPointerException follows.
     */
    private Long orderTime;
    private Long affirmPayTime;
    private Long deliveryTime;
    private Long affirmReceiptTime;
    private Long endTime;
    private Long logisticsTime;
    /**
     * overReceiptGoodsTime and sysCurrentTime are primitive long, so an absent value reads 0
     * rather than null. A difference taken between them then comes out wrong without any error,
     * where a null would have thrown.
     */
    private long overReceiptGoodsTime;
    private long sysCurrentTime;
    /**
     * AddressBean is nested here and is distinct from UserAddressBean, so an address from this
     * bean cannot be passed where that type is expected, even though it offers the same six
     * getters.
     */
    private AddressBean address;
    private OrderLogisticsBean logistics;
    private List<OrderGoodsResListBean> orderGoodsResList;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSmallOrdersId() {
        return smallOrdersId;
    }

    public String getUserOrderStatus() {
        return userOrderStatus;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getAccumulatePointsAmount() {
        return accumulatePointsAmount;
    }

    public String getLogisticsExpenses() {
        return logisticsExpenses;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getLogisticsInf() {
        return logisticsInf;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public Long getAffirmPayTime() {
        return affirmPayTime;
    }

    public Long getDeliveryTime() {
        return deliveryTime;
    }

    public Long getAffirmReceiptTime() {
        return affirmReceiptTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getLogisticsTime() {
        return logisticsTime;
    }

    public long getOverReceiptGoodsTime() {
        return overReceiptGoodsTime;
    }

    public long getSysCurrentTime() {
        return sysCurrentTime;
    }

    public AddressBean getAddress() {
        return address;
    }

    public OrderLogisticsBean getLogistics() {
        return logistics;
    }

    public List<OrderGoodsResListBean> getOrderGoodsResList() {
        return orderGoodsResList;
    }

    /**
     * A delivery or return address.
     */
    public static class AddressBean {

        private String name;
        private String phone;
        private String province;
        private String city;
        private String county;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * One goods line of the order.
     */
    public static class OrderGoodsResListBean {

        private String orderGoodsId;
        private String img;
        private String name;
        private String normsName;
        private String currentPrice;
        private String number;
        private String refType;
        private String sellerOrderGoodsStatus;
        /**
         * leaveMessage exists only on this goods line type, not on the line type in MerOrderBean.
         */
        private String leaveMessage;

        public String getOrderGoodsId() {
            return orderGoodsId;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getNormsName() {
            return normsName;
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

        public String getLeaveMessage() {
            return leaveMessage;
        }
    }
}
