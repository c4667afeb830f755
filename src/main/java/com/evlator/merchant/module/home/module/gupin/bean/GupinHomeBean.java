/*
 * Holds the two lists for the gupin home screen. recommendSellerList holds GupinStoreHotBean
 * items, the type GupinStoreHotAdapter binds, and allSolitaryProductSellerList holds
 * GupinStoreBean items, the type GupinStoreAdapter binds.
 */
package com.evlator.merchant.module.home.module.gupin.bean;

import java.util.List;

public class GupinHomeBean {
    private List<GupinStoreHotBean> recommendSellerList;
    private List<GupinStoreBean> allSolitaryProductSellerList;

    public List<GupinStoreHotBean> getRecommendSellerList() {
        return recommendSellerList;
    }

    public void setRecommendSellerList(List<GupinStoreHotBean> recommendSellerList) {
        this.recommendSellerList = recommendSellerList;
    }

    public List<GupinStoreBean> getAllSolitaryProductSellerList() {
        return allSolitaryProductSellerList;
    }

    public void setAllSolitaryProductSellerList(List<GupinStoreBean> allSolitaryProductSellerList) {
        this.allSolitaryProductSellerList = allSolitaryProductSellerList;
    }
}
