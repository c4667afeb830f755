// Stand-in for the Tencent IM V2 SDK (com.tencent.imsdk.v2) with only the members this app calls: the real
// SDK dies on its native library under Robolectric and its servers cannot be reached.
package com.tencent.imsdk.v2;

/**
 * One message: who sent it (id, and the nickname and avatar the sender had then), when (seconds)
 * and its body, a text or a custom element.
 */
public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    /** Order of sending in this process; a later message has a larger one. */
    final long seq;
    final String msgID;
    final String sender;
    final String nickName;
    final String faceUrl;
    final long timestamp;
    final int elemType;
    final V2TIMTextElem textElem;
    final V2TIMCustomElem customElem;

    V2TIMMessage(long seq, V2TIMUserInfo sender, V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.seq = seq;
        this.msgID = "msg_" + seq;
        this.sender = sender.userID;
        this.nickName = sender.nickName;
        this.faceUrl = sender.faceUrl;
        this.timestamp = System.currentTimeMillis() / 1000L;
        this.elemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    /** Null unless getElemType() is V2TIM_ELEM_TYPE_TEXT. */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** Null unless getElemType() is V2TIM_ELEM_TYPE_CUSTOM. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
