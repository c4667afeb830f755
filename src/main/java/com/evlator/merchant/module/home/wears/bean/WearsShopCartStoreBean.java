/*
 * Serializable group of cart items under one seller name, plus a selection flag that starts false.
 */
package com.evlator.merchant.module.home.wears.bean;

import java.io.Serializable;
import java.util.List;

public class WearsShopCartStoreBean implements Serializable {
    private String sellerName;
    private List<WearsShopCartWearsBean> cartList;
    /**
     * The field is named isSelect, so its accessors are isSelect and setSelect; no code in this
     * class ties the flag to the items in cartList.
     */
    private boolean isSelect=false;


    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public List<WearsShopCartWearsBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<WearsShopCartWearsBean> cartList) {
        this.cartList = cartList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
