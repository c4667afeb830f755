/*
 * Holds one page selection flag, false unless set by the one-argument constructor or
 * setPageSelect.
 */
package com.evlator.merchant.module.store.bean;

public class StoreTaskIndicatorBean
{


    public StoreTaskIndicatorBean()
    {
    }

    public StoreTaskIndicatorBean(boolean isPageSelect)
    {
        this.isPageSelect = isPageSelect;
    }

    /**
     * The initializer runs before constructor bodies, so the value passed to the constructor wins.
     */
    private boolean isPageSelect = false;


    public boolean isPageSelect()
    {
        return isPageSelect;
    }

    public void setPageSelect(boolean pageSelect)
    {
        isPageSelect = pageSelect;
    }
}
