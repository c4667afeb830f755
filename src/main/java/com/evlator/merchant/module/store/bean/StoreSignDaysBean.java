/*
 * Pairs a day number with a sign flag that starts false; both setters return this so calls can be
 * chained.
 */
package com.evlator.merchant.module.store.bean;

public class StoreSignDaysBean
{
    private int day;
    private boolean isSign = false;

    public int getDay()
    {
        return day;
    }

    public StoreSignDaysBean setDay(int day)
    {
        this.day = day;
        return this;
    }

    public boolean isSign()
    {
        return isSign;
    }

    public StoreSignDaysBean setSign(boolean sign)
    {
        isSign = sign;
        return this;
    }
}
