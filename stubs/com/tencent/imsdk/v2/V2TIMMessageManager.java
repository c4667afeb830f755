// Stand-in for the Tencent IM V2 SDK (com.tencent.imsdk.v2) with only the members this app calls: the real
// SDK dies on its native library under Robolectric and its servers cannot be reached.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One-to-one history of the logged-in user, and marking a conversation read. Reached through
 * V2TIMManager.getMessageManager().
 */
public class V2TIMMessageManager {

    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /**
     * Up to count messages exchanged with userID, newest first: the newest ones when lastMsg is
     * null, else those sent before lastMsg.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!manager.checkLogin(callback)) {
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        List<V2TIMMessage> messages = manager.c2cMessages(manager.getLoginUser(), userID);
        for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
            V2TIMMessage message = messages.get(i);
            if (lastMsg == null || message.seq < lastMsg.seq) {
                page.add(message);
            }
        }
        manager.post(() -> callback.onSuccess(page));
    }

    /**
     * Sets the logged-in user's unread count with userID to 0; the conversation listener hears of
     * it when it was not 0.
     */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        if (!manager.checkLogin(callback)) {
            return;
        }
        String user = manager.getLoginUser();
        Integer count = manager.unreadOf(user).remove(userID);
        manager.post(callback::onSuccess);
        if (count != null && count > 0) {
            V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
            conversations.notifyChanged(false, Collections.singletonList(conversations.conversation(user, userID)));
        }
    }
}
