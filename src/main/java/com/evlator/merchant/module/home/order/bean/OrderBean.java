/*
 * Holds one order as received for display: seller, money, status, time, logistics, address and
 * item fields, with a getter and setter for each. Money and status values are kept as strings, and
 * times as boxed Long. The order's goods are a list of OrderWearsBean. The class implements
 * Serializable, so Java serialization of an instance succeeds only if the nested logistics,
 * address and goods objects are serializable too.
 */
package com.evlator.merchant.module.home.order.bean;

import com.evlator.merchant.module.user.bean.UserAddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单
 */
public class OrderBean implements Serializable {
    /**
     * Each field starts as null and stays so until its setter is called; no field is checked or
     * defaulted.
     */
    private String leaveMessage;//留言
    private String sellerId;
    private String sellerUserId;
    private String sellerName;
    private String serialNumber;//订单编号
    /**
     * The amount fields from here to accumulatePointsAmount are strings, so any arithmetic or
     * comparison needs parsing first, and a null or non-numeric value fails at that point, not
     * here.
     */
    private String totalPrice;//订单金额
    private String realPrice;//实时金额
    private String logisticsExpenses;//运费
    private String couponAmount;//优惠券金额
    private String accumulatePointsAmount;//商品积分金额
    /**
     * Only the id is kept here; the full address is held separately in the address field below,
     * and nothing keeps the two consistent.
     */
    private String addressId;

    /**
     * Logistics detail is a nested bean; logisticsInf further down is a separate plain string.
     */
    private OrderLogisticsBean logistics;
    /**
     * A string flag rather than a boolean, so callers compare its text.
     */
    private String isOrderComment;//能否评论

    /**
     * The status fields from here to userOrderStatus are strings, so comparisons must use equals
     * on the exact code text, not numeric comparison.
     */
    private String status;//订单状态
    private String paramStatus;//参数状态
    private String bigOrdersStatus;//多商家参数
    private String userOrderStatus;//PC参数
    /**
     * The time fields from here to overTime are boxed Long and may be null; unboxing a null one
     * into a long throws NullPointerException.
     */
    private Long orderTime;//下单时间
    private Long affirmPayTime;//支付时间
    private Long affirmReceiptTime;//收货时间
    private Long deliveryTime;//发货时间
    private Long logisticsTime;//物流时间
    /**
     * Kept alongside the other times so that elapsed or remaining time can be worked out from
     * values in the same order.
     */
    private Long sysCurrentTime;//当前时间
    private Long overTime;//超过时间

    private String logisticsInf;//物流
    private String isMargeOrder;
    /**
     * May be null when no goods were set; iterate only after a null check.
     */
    private List<OrderWearsBean> orderGoodsResList;
    private UserAddressBean address;

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerUserId() {
        return sellerUserId;
    }

    public void setSellerUserId(String sellerUserId) {
        this.sellerUserId = sellerUserId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getLogisticsExpenses() {
        return logisticsExpenses;
    }

    public void setLogisticsExpenses(String logisticsExpenses) {
        this.logisticsExpenses = logisticsExpenses;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getParamStatus() {
        return paramStatus;
    }

    public void setParamStatus(String paramStatus) {
        this.paramStatus = paramStatus;
    }

    public String getBigOrdersStatus() {
        return bigOrdersStatus;
    }

    public void setBigOrdersStatus(String bigOrdersStatus) {
        this.bigOrdersStatus = bigOrdersStatus;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public UserAddressBean getAddress() {
        return address;
    }

    public void setAddress(UserAddressBean address) {
        this.address = address;
    }

    public Long getSysCurrentTime() {
        return sysCurrentTime;
    }

    public void setSysCurrentTime(Long sysCurrentTime) {
        this.sysCurrentTime = sysCurrentTime;
    }

    public Long getOverTime() {
        return overTime;
    }

    public void setOverTime(Long overTime) {
        this.overTime = overTime;
    }

    public Long getAffirmPayTime() {
        return affirmPayTime;
    }

    public void setAffirmPayTime(Long affirmPayTime) {
        this.affirmPayTime = affirmPayTime;
    }

    public Long getAffirmReceiptTime() {
        return affirmReceiptTime;
    }

    public void setAffirmReceiptTime(Long affirmReceiptTime) {
        this.affirmReceiptTime = affirmReceiptTime;
    }

    public Long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getLogisticsInf() {
        return logisticsInf;
    }

    public void setLogisticsInf(String logisticsInf) {
        this.logisticsInf = logisticsInf;
    }

    public Long getLogisticsTime() {
        return logisticsTime;
    }

    public void setLogisticsTime(Long logisticsTime) {
        this.logisticsTime = logisticsTime;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getAccumulatePointsAmount() {
        return accumulatePointsAmount;
    }

    public void setAccumulatePointsAmount(String accumulatePointsAmount) {
        this.accumulatePointsAmount = accumulatePointsAmount;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getIsMargeOrder() {
        return isMargeOrder;
    }

    public void setIsMargeOrder(String isMargeOrder) {
        this.isMargeOrder = isMargeOrder;
    }

    public String getUserOrderStatus() {
        return userOrderStatus;
    }

    public void setUserOrderStatus(String userOrderStatus) {
        this.userOrderStatus = userOrderStatus;
    }

    public String getIsOrderComment() {
        return isOrderComment;
    }

    public void setIsOrderComment(String isOrderComment) {
        this.isOrderComment = isOrderComment;
    }

    /**
     * Returns the stored list itself, so changes made through it change this order's goods.
     */
    public List<OrderWearsBean> getOrderGoodsResList() {
        return orderGoodsResList;
    }

    public void setOrderGoodsResList(List<OrderWearsBean> orderGoodsResList) {
        this.orderGoodsResList = orderGoodsResList;
    }

    public OrderLogisticsBean getLogistics() {
        return logistics;
    }

    public void setLogistics(OrderLogisticsBean logistics) {
        this.logistics = logistics;
    }
}
