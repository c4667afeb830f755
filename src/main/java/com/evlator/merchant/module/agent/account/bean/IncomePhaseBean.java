/*
 * Carries one income phase, with every field kept as a string. IncomeListAdapter reads name,
 * status and the three sy/jy/xy amounts to draw a card, and IncomeListFragment passes timeDesc,
 * name, totalAmount and activityId to IncomeDetailActivity when a card is tapped.
 */
package com.evlator.merchant.module.agent.account.bean;

public class IncomePhaseBean {

    private String orderBy;
    /**
     * Sent on to IncomeDetailActivity as the last argument of open when the phase is tapped.
     */
    private String activityId;
    private String timeDesc;
    private String name;
    /**
     * IncomeListAdapter treats only "0" as pending; every other value is drawn as settled.
     */
    private String status;
    /**
     * syAmount, jyAmount and xyAmount go straight into tv_syAmount, tv_jyAmount and tv_xyAmount in
     * IncomeListAdapter.
     */
    private String syAmount;
    private String jyAmount;
    private String xyAmount;
    /**
     * Not drawn on the list card; it is passed to IncomeDetailActivity together with timeDesc and
     * name.
     */
    private String totalAmount;

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSyAmount() {
        return syAmount;
    }

    public void setSyAmount(String syAmount) {
        this.syAmount = syAmount;
    }

    public String getJyAmount() {
        return jyAmount;
    }

    public void setJyAmount(String jyAmount) {
        this.jyAmount = jyAmount;
    }

    public String getXyAmount() {
        return xyAmount;
    }

    public void setXyAmount(String xyAmount) {
        this.xyAmount = xyAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
