package com.evlator.merchant.module.home.classify.bean;

import java.util.List;

/**
 * A top-level goods category with its sub-categories, and whether it is the one picked in the list.
 */
public class ClassifyBean {

    private String name;
    private boolean check;
    private List<SmallListBean> smallList;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<SmallListBean> getSmallList() {
        return smallList;
    }

    /**
     * A sub-category (brand) inside a category.
     */
    public static class SmallListBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
