package com.evlator.merchant.module.agent.account.bean;

/**
 * One income entry of a settlement phase; createTime is epoch milliseconds as text.
 */
public class IncomeDetailsBean {

    private String name;
    private String amount;
    private String createTime;
    private String remark;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }
}
