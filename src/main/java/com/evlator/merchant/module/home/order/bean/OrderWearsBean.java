/*
 * Describes one item line of an order: price and quantity, images, related record, after-sales
 * state, review content and grade. Codes are held as strings, so callers match exact text. It also
 * carries a transient image-picker view that is linked to the item while a screen uses it.
 * Serializable covers every field except that view.
 */
package com.evlator.merchant.module.home.order.bean;

import com.evlator.merchant.view.ImageSelectLayout;

import java.io.Serializable;

/**
 * 通用的的商品实体类
 */
public class OrderWearsBean implements Serializable {

    /**
     * Compared as text, so "1" and "0" must match exactly.
     */
    private String isPay;//是否已支付  1：是  0：否
    private String orderGoodsId;//订单商品实体编号
    private String totalAmount;//总金额
    /**
     * Quantity is a string, so totals need parsing; totalAmount is stored as given and is not
     * derived from number and currentPrice.
     */
    private String number;//数量
    private String normsName;//商品属性名称
    private String currentPrice;//商品现价
    private String bond;
    private String img;//主图
    private String images;//图片路径
    /**
     * A string code, so branches must compare its exact text.
     */
    private String refType;//关联类型    1 ：3年 ； 2 ：一口价； 3 : 拼单； 4 :乐拍
    private String serviceStatus;//售后状态   0 ：不可申请 ；1 ：申请中 ； 3：申请 ；
    private String refId;//关联表id
    private String content;//内容

    private String name;//所属商品名称（单商品出行使用）
    private String refGoodsNormsId;//商品不同规格实体编号
    private String orderAfterSalesStatus;//售后单状态 1:售后申请 2:同意退货退款 3:同意退货退款 4:申请仲裁 6:交易成功 7:申请取消成功 4:拒绝退货退款 3:拒绝退货退款（用名称匹配)
    private String orderAfterSalesStatusDetail;//订单售后单状态详情 1:等待商家处理 2:已拒绝 3:商家已发货 4:待买家提交物流 5:等待平台处理 6:换货退款处理中 7:申请取消
    private String orderGoodsAfterSalesStatus;//产品售后单状态

    /**
     * Stored as text, so the leading zero matters: "00" and "0" are different values.
     */
    private String tempLate;//图片模板 00 :单张图模板 01 :多张图模板
    /**
     * A string code, so branches compare its exact text.
     */
    private String userAgent;//商品渠道 PC ：1 ； IOS ：2  ；Android ：3  ；WX : 4
    /**
     * Marked transient so Java serialization skips the view; a deserialized copy has isl set to
     * null.
     */
    private transient ImageSelectLayout isl;//图片控件

    public String getTempLate() {
        return tempLate;
    }

    public void setTempLate(String tempLate) {
        this.tempLate = tempLate;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getRefGoodsNormsId() {
        return refGoodsNormsId;
    }

    public void setRefGoodsNormsId(String refGoodsNormsId) {
        this.refGoodsNormsId = refGoodsNormsId;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getNormsName() {
        return normsName;
    }

    public void setNormsName(String normsName) {
        this.normsName = normsName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOrderAfterSalesStatus() {
        return orderAfterSalesStatus;
    }

    public void setOrderAfterSalesStatus(String orderAfterSalesStatus) {
        this.orderAfterSalesStatus = orderAfterSalesStatus;
    }

    public String getOrderAfterSalesStatusDetail() {
        return orderAfterSalesStatusDetail;
    }

    public void setOrderAfterSalesStatusDetail(String orderAfterSalesStatusDetail) {
        this.orderAfterSalesStatusDetail = orderAfterSalesStatusDetail;
    }

    public String getOrderGoodsAfterSalesStatus() {
        return orderGoodsAfterSalesStatus;
    }

    public void setOrderGoodsAfterSalesStatus(String orderGoodsAfterSalesStatus) {
        this.orderGoodsAfterSalesStatus = orderGoodsAfterSalesStatus;
    }

    /**
     * Every new instance starts with a grade of 5; as a boxed Integer it can still be set to null,
     * and unboxing that null throws NullPointerException.
     */
    private Integer grade = 5;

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

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public ImageSelectLayout getIsl() {
        return isl;
    }

    /**
     * Links a live view to this item; nothing here clears it, so the caller decides when it is
     * released.
     */
    public void setIsl(ImageSelectLayout isl) {
        this.isl = isl;
    }
}
