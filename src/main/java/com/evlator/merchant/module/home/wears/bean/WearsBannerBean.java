/*
 * Serializable holder for a list of banner URL beans, exposed through a plain getter and setter
 * with no checks.
 */
package com.evlator.merchant.module.home.wears.bean;

import java.io.Serializable;
import java.util.List;

public class WearsBannerBean implements Serializable {

    private List<WearsBannerUrlBean> list;

    public List<WearsBannerUrlBean> getList() {
        return list;
    }

    public void setList(List<WearsBannerUrlBean> list) {
        this.list = list;
    }

}
