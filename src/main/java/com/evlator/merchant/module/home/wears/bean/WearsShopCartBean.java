/*
 * Shopping cart data made of a default delivery address, a goods count and a list of per-store
 * cart groups, all set and read through plain accessors.
 */
package com.evlator.merchant.module.home.wears.bean;

import com.evlator.merchant.module.user.bean.UserAddressBean;

import java.util.List;

public class WearsShopCartBean {
    //默认收货地址
    private UserAddressBean address;
    //购物车相关信息
    private int goodsNum;

    public UserAddressBean getAddress() {
        return address;
    }

    public void setAddress(UserAddressBean address) {
        this.address = address;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    /**
     * Declared after the other accessors but used the same way; nothing here initializes it, so it
     * stays null until setCartResList is called.
     */
    private List<WearsShopCartStoreBean> cartResList;

    public List<WearsShopCartStoreBean> getCartResList() {
        return cartResList;
    }

    public void setCartResList(List<WearsShopCartStoreBean> cartResList) {
        this.cartResList = cartResList;
    }
}
