package com.evlator.merchant.module.home.order.bean;

/**
 * One star of a review's rating row, and whether it is lit.
 */
public class OrderEvaluateGradeBean {

    private int index;
    private boolean select;

    public OrderEvaluateGradeBean(int index, boolean select) {
        this.index = index;
        this.select = select;
    }

    public int getIndex() {
        return index;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
