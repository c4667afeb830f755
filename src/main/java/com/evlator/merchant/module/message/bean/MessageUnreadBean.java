package com.evlator.merchant.module.message.bean;

/**
 * The number of unread system notices.
 */
public class MessageUnreadBean {

    private int number;

    public int getNumber() {
        return number;
    }
}
