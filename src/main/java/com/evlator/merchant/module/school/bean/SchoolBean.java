/*
 * Groups the articles of one merchant-school category, each held as a SchoolArticleBean.
 */
package com.evlator.merchant.module.school.bean;

import java.util.List;

/**
 * One merchant-school category with its articles.
 */
public class SchoolBean {

    private String id;
    private String name;
    /**
     * Null, not empty, when never set, so check it before iterating.
     */
    private List<SchoolArticleBean> articleList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SchoolArticleBean> getArticleList() {
        return articleList;
    }
}
