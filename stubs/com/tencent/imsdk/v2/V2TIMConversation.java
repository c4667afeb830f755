// Stand-in for the Tencent IM V2 SDK (com.tencent.imsdk.v2) with only the members this app calls: the real
// SDK dies on its native library under Robolectric and its servers cannot be reached.
package com.tencent.imsdk.v2;

/**
 * A one-to-one conversation of the logged-in user, as it stood when it was listed: the other
 * user's id, name and avatar, the last message and how many messages are unread.
 */
public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private final String showName;
    private final String faceUrl;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String userID, String showName, String faceUrl, V2TIMMessage lastMessage, int unreadCount) {
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    /** V2TIM_C2C: group conversations (the live rooms) are not listed. */
    public int getType() {
        return V2TIM_C2C;
    }

    /** The other user's id. */
    public String getUserID() {
        return userID;
    }

    /** The other user's nickname, or the id when the user has none. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
