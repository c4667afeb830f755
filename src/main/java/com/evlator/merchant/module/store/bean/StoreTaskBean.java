/*
 * Describes one store task package and its assignments, read-only. Both this class and
 * StoreTaskSingleBean are Serializable, so the whole package, list included, can be carried in an
 * Intent extra or Bundle.
 */
package com.evlator.merchant.module.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One store task package for sale, with its assignments.
 */
public class StoreTaskBean implements Serializable {

    private String id;
    private String name;
    private String slogan;
    /**
     * Price and share are strings, so they must be parsed before any arithmetic.
     */
    private String price;
    private String share;
    private List<StoreTaskSingleBean> assignmentList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getPrice() {
        return price;
    }

    public String getShare() {
        return share;
    }

    public List<StoreTaskSingleBean> getAssignmentList() {
        return assignmentList;
    }
}
