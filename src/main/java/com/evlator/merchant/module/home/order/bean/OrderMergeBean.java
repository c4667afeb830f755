/*
 * Holds the totals of a merged order: big order id, amount paid, item count, total and discount
 * text, plus the cart entries it covers. Every value is a string with a plain getter and setter,
 * and none is checked or derived from another.
 */
package com.evlator.merchant.module.home.order.bean;

import com.evlator.merchant.module.home.wears.bean.WearsOrderPreviewBean;

import java.util.List;

/**
 * 订单合并
 */

public class OrderMergeBean {

    private String bigOrderId;//大订单号
    private String realPrice;//实付总价
    private String totalNumber;//合计件数
    private String totalPrice;//合计
    private String discountInfo;//优惠

    /**
     * Reuses the nested cart entry type of WearsOrderPreviewBean, so changes to that type change
     * what this list holds.
     */
    private List<WearsOrderPreviewBean.CartResListBean> cartResList;

    public String getBigOrderId() {
        return bigOrderId;
    }

    public void setBigOrderId(String bigOrderId) {
        this.bigOrderId = bigOrderId;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns the stored list reference directly, so callers share it with this object.
     */
    public List<WearsOrderPreviewBean.CartResListBean> getCartResList() {
        return cartResList;
    }

    public void setCartResList(List<WearsOrderPreviewBean.CartResListBean> cartResList) {
        this.cartResList = cartResList;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }
}
