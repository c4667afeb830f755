/*
 * Pairs a spec name with its content, both set once by the constructor with no setters, so an
 * instance does not change after it is built.
 */
package com.evlator.merchant.module.home.wears.bean;

/**
 * One name/value line of a goods' specification table.
 */
public class WearsDetailSpecBean {

    private String name;
    private String content;

    public WearsDetailSpecBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
