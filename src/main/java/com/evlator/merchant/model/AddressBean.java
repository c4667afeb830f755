package com.evlator.merchant.model;

/**
 * One province, city or area (deep 2, 3 or 4); select is a client-side flag.
 */
public class AddressBean {

    private String id;
    private String name;
    private String pid;
    private int deep;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public int getDeep() {
        return deep;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
