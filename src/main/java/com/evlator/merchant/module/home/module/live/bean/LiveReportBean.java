package com.evlator.merchant.module.home.module.live.bean;

/**
 * A reason to report a live room, built from the dictionary, and whether it is ticked.
 */
public class LiveReportBean {

    private String key;
    private String value;
    private boolean select;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
