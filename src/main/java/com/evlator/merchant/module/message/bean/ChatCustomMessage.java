/*
 * Models the JSON body of an IM custom message: a msg code that picks the card kind, and a data
 * object holding the card's fields. One flat CustomMessageData carries the fields for goods, order
 * and after-sale cards together, and which of them apply follows from msg. Both classes are
 * Serializable and have getters and setters, so fastjson can fill and write them by property name,
 * and a whole message can go into an Intent extra or a Bundle.
 */
package com.evlator.merchant.module.message.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * IM custom message {"msg", "data"}: msg "0" image, "1" goods, "2" order, "3" after-sale.
 */
public class ChatCustomMessage implements Serializable {

    /**
     * The code is a string, so compare it with string equality, for example "1".equals(msg), not
     * with ==.
     */
    private String msg;
    /**
     * Null until set; a message with a msg code but no data object leaves it null.
     */
    private CustomMessageData data;

    public String getMsg() {
        return msg;
    }

    /**
     * The value is not checked against the known codes.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CustomMessageData getData() {
        return data;
    }

    /**
     * Stores the given object itself, so later changes to that object show through this message.
     */
    public void setData(CustomMessageData data) {
        this.data = data;
    }

    /**
     * The card fields of a custom message; the key "TempLate" is written with a capital T.
     */
    public static class CustomMessageData implements Serializable {
        /**
         * img is a separate field from goodsThumb, orderThumb and afterSaleThumb; each card group
         * has its own image field.
         */
        private String img;
        /**
         * The goods group covers the id, name, thumbnail, type and price.
         */
        private String goodsId;
        private String goodsName;
        private String goodsThumb;
        private String goodsType;
        /**
         * fastjson takes the key from the accessor names, so the JSON key is spelled goodsPice as
         * well; renaming the getter or setter would change the key.
         */
        private String goodsPice;
        /**
         * The field annotation sets the key for both reading and writing; without it fastjson
         * would use the lower-case tempLate from the accessors.
         */
        @JSONField(name = "TempLate")
        private String tempLate;
        /**
         * The order group starts with the seller id and the order's serial number.
         */
        private String orderSellerId;
        private String orderSerialNumber;
        private String orderStatus;
        /**
         * Remarks and statuses are kept as received, as free text or codes; nothing here maps
         * them.
         */
        private String orderRemark;
        private String orderThumb;
        private String orderName;
        /**
         * Prices and quantities of both the order and after-sale groups are strings and need
         * parsing before any arithmetic.
         */
        private String orderPrice;
        private String orderQuantity;
        /**
         * The after-sale group mirrors the order group, with its own id, status, remark,
         * thumbnail, name, price and quantity.
         */
        private String afterSaleId;
        private String afterSaleStatus;
        private String afterSaleRemark;
        private String afterSaleThumb;
        private String afterSaleName;
        private String afterSalePrice;
        private String afterSaleQuantity;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public void setGoodsThumb(String goodsThumb) {
            this.goodsThumb = goodsThumb;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsPice() {
            return goodsPice;
        }

        public void setGoodsPice(String goodsPice) {
            this.goodsPice = goodsPice;
        }

        public String getTempLate() {
            return tempLate;
        }

        /**
         * The setter uses the same lower-case property name as the getter; only the field
         * annotation gives the JSON key its capital T.
         */
        public void setTempLate(String tempLate) {
            this.tempLate = tempLate;
        }

        public String getOrderSellerId() {
            return orderSellerId;
        }

        public void setOrderSellerId(String orderSellerId) {
            this.orderSellerId = orderSellerId;
        }

        public String getOrderSerialNumber() {
            return orderSerialNumber;
        }

        public void setOrderSerialNumber(String orderSerialNumber) {
            this.orderSerialNumber = orderSerialNumber;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }

        public String getOrderThumb() {
            return orderThumb;
        }

        public void setOrderThumb(String orderThumb) {
            this.orderThumb = orderThumb;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getOrderQuantity() {
            return orderQuantity;
        }

        public void setOrderQuantity(String orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public String getAfterSaleId() {
            return afterSaleId;
        }

        public void setAfterSaleId(String afterSaleId) {
            this.afterSaleId = afterSaleId;
        }

        public String getAfterSaleStatus() {
            return afterSaleStatus;
        }

        public void setAfterSaleStatus(String afterSaleStatus) {
            this.afterSaleStatus = afterSaleStatus;
        }

        public String getAfterSaleRemark() {
            return afterSaleRemark;
        }

        public void setAfterSaleRemark(String afterSaleRemark) {
            this.afterSaleRemark = afterSaleRemark;
        }

        public String getAfterSaleThumb() {
            return afterSaleThumb;
        }

        public void setAfterSaleThumb(String afterSaleThumb) {
            this.afterSaleThumb = afterSaleThumb;
        }

        public String getAfterSaleName() {
            return afterSaleName;
        }

        public void setAfterSaleName(String afterSaleName) {
            this.afterSaleName = afterSaleName;
        }

        public String getAfterSalePrice() {
            return afterSalePrice;
        }

        public void setAfterSalePrice(String afterSalePrice) {
            this.afterSalePrice = afterSalePrice;
        }

        public String getAfterSaleQuantity() {
            return afterSaleQuantity;
        }

        /**
         * Like every setter here, it stores the value without checking it.
         */
        public void setAfterSaleQuantity(String afterSaleQuantity) {
            this.afterSaleQuantity = afterSaleQuantity;
        }
    }
}
