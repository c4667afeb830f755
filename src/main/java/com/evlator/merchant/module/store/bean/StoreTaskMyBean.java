/*
 * Serializable holder for one task pack: user id, obtain way, name, slogan, share and price text,
 * a distribution status and obtain time, plus the StoreTaskDetailBean records beneath it. The
 * records list is stored and returned as the same reference, not copied, so edits made through the
 * getter change this bean.
 */
package com.evlator.merchant.module.store.bean;

import java.io.Serializable;
import java.util.List;

public class StoreTaskMyBean implements Serializable{

    private String userId;
    private String obtainWay;
    private String name;
    private String slogan;
    private String totalShare;
    private String price;
    private String distriStatus;
    /**
     * A long that reads 0 when never set, while the share and price amounts are unchecked strings.
     */
    private long distriObtainTime;
    private String awardedShare;
    /**
     * Serializing this bean also serializes the list and each StoreTaskDetailBean in it, which
     * works because that class is Serializable, provided the List implementation is as well; the
     * field is null until set.
     */
    private List<StoreTaskDetailBean> miningRecordsList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getObtainWay() {
        return obtainWay;
    }

    public void setObtainWay(String obtainWay) {
        this.obtainWay = obtainWay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(String totalShare) {
        this.totalShare = totalShare;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDistriStatus() {
        return distriStatus;
    }

    public void setDistriStatus(String distriStatus) {
        this.distriStatus = distriStatus;
    }

    public long getDistriObtainTime() {
        return distriObtainTime;
    }

    public void setDistriObtainTime(long distriObtainTime) {
        this.distriObtainTime = distriObtainTime;
    }

    public String getAwardedShare() {
        return awardedShare;
    }

    public void setAwardedShare(String awardedShare) {
        this.awardedShare = awardedShare;
    }

    public List<StoreTaskDetailBean> getMiningRecordsList() {
        return miningRecordsList;
    }

    public void setMiningRecordsList(List<StoreTaskDetailBean> miningRecordsList) {
        this.miningRecordsList = miningRecordsList;
    }
}
