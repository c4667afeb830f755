/*
 * Holds one cart line that callers can both read and edit: name, image, spec name, price, count
 * and the check flag have setters, while id, inventory and tempLate have only getters. The class
 * is Serializable, so the whole line, check flag included, can be passed as one object.
 */
package com.evlator.merchant.module.home.wears.bean;

import java.io.Serializable;

/**
 * An item line in the shopping cart (also built by the app for buy-now), and whether it is checked.
 */
public class WearsShopCartWearsBean implements Serializable {

    private String id;
    private String goodsNormsId;
    private String name;
    private String img;
    private String normsName;
    private String price;
    /**
     * setNumber stores any int as given; nothing here compares it with inventory or with zero.
     */
    private int number;
    private int inventory;
    private String tempLate;
    /**
     * check is not transient, so its value is kept when an instance is serialized.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getGoodsNormsId() {
        return goodsNormsId;
    }

    public void setGoodsNormsId(String goodsNormsId) {
        this.goodsNormsId = goodsNormsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNormsName() {
        return normsName;
    }

    public void setNormsName(String normsName) {
        this.normsName = normsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getInventory() {
        return inventory;
    }

    public String getTempLate() {
        return tempLate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
