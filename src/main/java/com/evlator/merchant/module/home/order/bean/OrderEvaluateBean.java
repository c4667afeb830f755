/*
 * Mutable review for one order line, filled through setters. grade is a boxed Integer, so a line
 * with no rating set stays null instead of reading as 0.
 */
package com.evlator.merchant.module.home.order.bean;

/**
 * One order line's review as sent to the server.
 */
public class OrderEvaluateBean {

    private String orderGoodsId;
    /**
     * Unboxing a null grade into an int throws NullPointerException, so check it first.
     */
    private Integer grade;
    /**
     * All review pictures go in one String, not a List.
     */
    private String images;
    private String content;

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
