/*
 * Carries store dashboard figures in the four groups marked below: order and sales totals,
 * promotion commission and referral counts, account balances, and the sign-in icon flag. Counts
 * are boxed Integer and money values are strings, so getters can return null; the sign-in flag
 * starts false but setShowSignIn also accepts null.
 */
package com.evlator.merchant.module.store.bean;

public class StoreStaticInfoBean
{
    //更多资源顶部指标
    private Integer totalOrderCount;
    /**
     * Boxed counts stay null when never set; unboxing one into an int, for display or arithmetic,
     * throws NullPointerException.
     */
    private Integer yesterdayOrderCount;
    /**
     * Amounts are text; nothing here parses, rounds or checks them.
     */
    private String totalSalesAmount;
    private String yesterdaySalesAmount;

    // 推广业绩及收益指标
    private String totalCommissionAmount;
    private String yesterdayCommissionAmount;
    /**
     * Referral counts are boxed like the order counts, so null means never set, which is distinct
     * from zero.
     */
    private Integer recommendNum;
    private Integer indirectRecommendNum;

    //账户
    private String totalAmount;
    /**
     * No relation between the total, available and waiting amounts is enforced; each setter
     * updates only its own field.
     */
    private String availableAmount;
    private String waitAmount;
    private String toPayL2Amount;
    private String toPayL3Amount;
    private String levelDesc;

    // 底部签到icon
    private Boolean isShowSignIn = false;

    /**
     * Getter and setter drop the is prefix of the field. The result is a Boolean object, so using
     * it directly in a condition after setShowSignIn(null) throws NullPointerException.
     */
    public Boolean getShowSignIn()
    {
        return isShowSignIn;
    }

    /**
     * Stores the argument as given; passing null replaces the default false.
     */
    public void setShowSignIn(Boolean showSignIn)
    {
        isShowSignIn = showSignIn;
    }

    public String getLevelDesc()
    {
        return levelDesc;
    }

    public void setLevelDesc(String levelDesc)
    {
        this.levelDesc = levelDesc;
    }

    public String getToPayL2Amount()
    {
        return toPayL2Amount;
    }

    public void setToPayL2Amount(String toPayL2Amount)
    {
        this.toPayL2Amount = toPayL2Amount;
    }

    public String getToPayL3Amount()
    {
        return toPayL3Amount;
    }

    public void setToPayL3Amount(String toPayL3Amount)
    {
        this.toPayL3Amount = toPayL3Amount;
    }

    public String getTotalAmount()
    {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    public String getAvailableAmount()
    {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount)
    {
        this.availableAmount = availableAmount;
    }

    public String getWaitAmount()
    {
        return waitAmount;
    }

    public void setWaitAmount(String waitAmount)
    {
        this.waitAmount = waitAmount;
    }

    public String getTotalSalesAmount()
    {
        return totalSalesAmount;
    }

    public void setTotalSalesAmount(String totalSalesAmount)
    {
        this.totalSalesAmount = totalSalesAmount;
    }

    public Integer getTotalOrderCount()
    {
        return totalOrderCount;
    }

    public void setTotalOrderCount(Integer totalOrderCount)
    {
        this.totalOrderCount = totalOrderCount;
    }

    public String getYesterdaySalesAmount()
    {
        return yesterdaySalesAmount;
    }

    public void setYesterdaySalesAmount(String yesterdaySalesAmount)
    {
        this.yesterdaySalesAmount = yesterdaySalesAmount;
    }

    public Integer getYesterdayOrderCount()
    {
        return yesterdayOrderCount;
    }

    public void setYesterdayOrderCount(Integer yesterdayOrderCount)
    {
        this.yesterdayOrderCount = yesterdayOrderCount;
    }

    /**
     * Returned as stored; the commission group mixes string amounts with Integer counts.
     */
    public String getTotalCommissionAmount()
    {
        return totalCommissionAmount;
    }

    public void setTotalCommissionAmount(String totalCommissionAmount)
    {
        this.totalCommissionAmount = totalCommissionAmount;
    }

    public String getYesterdayCommissionAmount()
    {
        return yesterdayCommissionAmount;
    }

    public void setYesterdayCommissionAmount(String yesterdayCommissionAmount)
    {
        this.yesterdayCommissionAmount = yesterdayCommissionAmount;
    }

    public Integer getRecommendNum()
    {
        return recommendNum;
    }

    public void setRecommendNum(Integer recommendNum)
    {
        this.recommendNum = recommendNum;
    }

    public Integer getIndirectRecommendNum()
    {
        return indirectRecommendNum;
    }

    public void setIndirectRecommendNum(Integer indirectRecommendNum)
    {
        this.indirectRecommendNum = indirectRecommendNum;
    }
}
