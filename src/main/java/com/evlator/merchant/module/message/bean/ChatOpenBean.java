package com.evlator.merchant.module.message.bean;

import java.io.Serializable;

/**
 * Who to chat with: the peer IM user id, the title name and the conversation type (1 = C2C).
 */
public class ChatOpenBean implements Serializable {

    private String id;
    private String name;
    private int conversationType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }
}
