package com.evlator.merchant.module.message.bean;

/**
 * One system notice; content is HTML, isRead "0" is unread, createDatetime is epoch ms.
 */
public class MessageBean {

    private String id;
    private String title;
    private String content;
    private String createDatetime;
    private String isRead;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getIsRead() {
        return isRead;
    }
}
