/*
 * Holds four recommendation sections, each a slogan string paired with a list of items: auction
 * items as LepaiBean, live entries as LiveBean, and two lists of YkjBean for goods and solitary
 * products. Its fields have plain getters and setters with no checks, so any field left unset
 * stays null.
 */
package com.evlator.merchant.module.home.bean;

import com.evlator.merchant.module.home.module.lepai.bean.LepaiBean;
import com.evlator.merchant.module.home.module.live.bean.LiveBean;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;

import java.util.List;

public class HomeAdvBean {
    private String auctionSlogan;
    private List<LepaiBean> auctionProductResList;
    private String liveSlogan;
    private List<LiveBean> liveList;
    private String goodsSlogan;
    /**
     * goodsDetailResList and solitaryProductResList share the YkjBean type, so code reading them
     * must pick the list by its getter, not by element type.
     */
    private List<YkjBean> goodsDetailResList;
    private String solitarySlogan;
    private List<YkjBean> solitaryProductResList;

    public String getAuctionSlogan() {
        return auctionSlogan;
    }

    public void setAuctionSlogan(String auctionSlogan) {
        this.auctionSlogan = auctionSlogan;
    }

    public List<LepaiBean> getAuctionProductResList() {
        // Returns the stored list itself, so changes made through it show in this bean.
        return auctionProductResList;
    }

    public void setAuctionProductResList(List<LepaiBean> auctionProductResList) {
        this.auctionProductResList = auctionProductResList;
    }

    public String getLiveSlogan() {
        return liveSlogan;
    }

    public void setLiveSlogan(String liveSlogan) {
        this.liveSlogan = liveSlogan;
    }

    public List<LiveBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveBean> liveList) {
        this.liveList = liveList;
    }

    public String getGoodsSlogan() {
        return goodsSlogan;
    }

    public void setGoodsSlogan(String goodsSlogan) {
        this.goodsSlogan = goodsSlogan;
    }

    public List<YkjBean> getGoodsDetailResList() {
        return goodsDetailResList;
    }

    public void setGoodsDetailResList(List<YkjBean> goodsDetailResList) {
        this.goodsDetailResList = goodsDetailResList;
    }

    public String getSolitarySlogan() {
        return solitarySlogan;
    }

    public void setSolitarySlogan(String solitarySlogan) {
        this.solitarySlogan = solitarySlogan;
    }

    public List<YkjBean> getSolitaryProductResList() {
        return solitaryProductResList;
    }

    public void setSolitaryProductResList(List<YkjBean> solitaryProductResList) {
        this.solitaryProductResList = solitaryProductResList;
    }
}
