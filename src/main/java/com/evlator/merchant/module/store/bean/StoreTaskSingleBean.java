/*
 * Holds one assignment of a store task package. It is Serializable so that StoreTaskBean, whose
 * list holds it, serializes as a whole.
 */
package com.evlator.merchant.module.store.bean;

import java.io.Serializable;

/**
 * One assignment inside a store task package.
 */
public class StoreTaskSingleBean implements Serializable {

    private String assignmentName;
    private String assignmentContent;
    private String allowance;

    public String getAssignmentName() {
        return assignmentName;
    }

    public String getAssignmentContent() {
        return assignmentContent;
    }

    public String getAllowance() {
        return allowance;
    }
}
