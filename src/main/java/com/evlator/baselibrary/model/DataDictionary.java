package com.evlator.baselibrary.model;

import org.litepal.crud.DataSupport;

/**
 * One data dictionary entry (dict/public/list), kept in the local database: a key under its
 * parentKey, with its value, a remark and a child value.
 */
public class DataDictionary extends DataSupport {

    private String parentKey;
    private String key;
    private String value;
    private String remark;
    private String childValue;

    public String getParentKey() {
        return parentKey;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
    }

    public String getChildValue() {
        return childValue;
    }
}
