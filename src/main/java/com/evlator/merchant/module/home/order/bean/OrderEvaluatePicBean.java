/*
 * Pairs an images string with the orderGoodsId of one order item; both are plain strings with no
 * checks, so either may be null.
 */
package com.evlator.merchant.module.home.order.bean;

public class OrderEvaluatePicBean {
    private String images;
    private String orderGoodsId;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }
}
