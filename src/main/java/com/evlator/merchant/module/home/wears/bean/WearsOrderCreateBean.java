/*
 * Serializable holder for a list of shop cart store beans; the getter and setter pass the list
 * reference through unchanged.
 */
package com.evlator.merchant.module.home.wears.bean;

import java.io.Serializable;
import java.util.List;

public class WearsOrderCreateBean implements Serializable {
    private List<WearsShopCartStoreBean> storeList;

    public List<WearsShopCartStoreBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<WearsShopCartStoreBean> storeList) {
        this.storeList = storeList;
    }
}
