/*
 * Holds one store-page response: the store's own details in sellerRes and its list of current live
 * broadcasts in lives.
 */
package com.evlator.merchant.module.home.store.bean;

import java.util.List;

public class StoreBean {
    //商店信息
    private WearsStoreBean sellerRes;
    //正在直播的数据
    private List<StoreLiveBean> lives;

    public WearsStoreBean getSellerRes() {
        return sellerRes;
    }

    public void setSellerRes(WearsStoreBean sellerRes) {
        this.sellerRes = sellerRes;
    }

    public List<StoreLiveBean> getLives() {
        return lives;
    }

    public void setLives(List<StoreLiveBean> lives) {
        this.lives = lives;
    }
}
