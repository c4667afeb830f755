package com.evlator.merchant.model;

/**
 * One system configuration entry; value is its text, often HTML.
 */
public class SystemParameterModel {

    private String value;

    public String getValue() {
        return value;
    }
}
