/*
 * Holds a store of one-off items: its own text fields, a list of its items, a seller card reused
 * from the store module and a list of live rooms.
 */
package com.evlator.merchant.module.home.module.gupin.bean;

import com.evlator.merchant.module.home.store.bean.StoreLiveBean;
import com.evlator.merchant.module.home.store.bean.WearsStoreBean;

import java.util.List;

/**
 * A store of one-off items with its items, seller card and live rooms.
 */
public class GupinStoreBean {

    private String sellerId;
    private String logo;
    private String sellerName;
    private String remark;
    /**
     * These lists default to null, so check them before iterating or taking their size.
     */
    private List<GupinBean> solitaryProductList;
    /**
     * This reuses WearsStoreBean, so a change to that class changes this card too.
     */
    private WearsStoreBean sellerRes;
    private List<StoreLiveBean> lives;

    public String getSellerId() {
        return sellerId;
    }

    public String getLogo() {
        return logo;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getRemark() {
        return remark;
    }

    public List<GupinBean> getSolitaryProductList() {
        return solitaryProductList;
    }

    public WearsStoreBean getSellerRes() {
        return sellerRes;
    }

    public List<StoreLiveBean> getLives() {
        return lives;
    }
}
