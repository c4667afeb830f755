/*
 * Data holder for three lists of LepaiBean, kept apart by the field names as coming-start,
 * coming-end and starting entries; each getter returns the list as stored, which is null until its
 * setter is called.
 */
package com.evlator.merchant.module.home.module.lepai.bean;

import java.util.List;

public class LepaiIndexBean {
    private List<LepaiBean> comingStartList;
    private List<LepaiBean> comingEndList;
    private List<LepaiBean> startingList;

    public List<LepaiBean> getComingStartList() {
        return comingStartList;
    }

    public void setComingStartList(List<LepaiBean> comingStartList) {
        this.comingStartList = comingStartList;
    }

    public List<LepaiBean> getComingEndList() {
        return comingEndList;
    }

    public void setComingEndList(List<LepaiBean> comingEndList) {
        this.comingEndList = comingEndList;
    }

    public List<LepaiBean> getStartingList() {
        return startingList;
    }

    public void setStartingList(List<LepaiBean> startingList) {
        this.startingList = startingList;
    }
}
