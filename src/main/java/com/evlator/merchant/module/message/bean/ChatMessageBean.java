/*
 * Holds one chat row: the sender id, avatar and nickname, the IM element type, and either plain
 * text or a parsed custom message. Every field is a plain settable value with no checks, so
 * whoever builds a row decides which of text and customMessage to fill. The class itself does not
 * check that messageType matches the field that is set.
 */
package com.evlator.merchant.module.message.bean;

/**
 * One chat row built from an IM message; messageType is the V2TIM element type.
 */
public class ChatMessageBean {

    private String sender;
    private String avatar;
    private String nickName;
    /**
     * A primitive int, so an unset type reads as 0.
     */
    private int messageType;
    private String text;
    /**
     * Defaults to null unless set.
     */
    private ChatCustomMessage customMessage;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ChatCustomMessage getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(ChatCustomMessage customMessage) {
        this.customMessage = customMessage;
    }
}
