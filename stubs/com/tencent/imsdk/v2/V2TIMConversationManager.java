// Stand-in for the Tencent IM V2 SDK (com.tencent.imsdk.v2) with only the members this app calls: the real
// SDK dies on its native library under Robolectric and its servers cannot be reached.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The logged-in user's one-to-one conversations, newest last message first, and the one listener
 * told of their changes. Reached through V2TIMManager.getConversationManager().
 */
public class V2TIMConversationManager {

    private final V2TIMManager manager;
    private V2TIMConversationListener listener;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Replaces the listener set before. */
    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /**
     * count conversations from nextSeq (0 for the first page; then the page's getNextSeq()).
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!manager.checkLogin(callback)) {
            return;
        }
        List<V2TIMConversation> all = conversationsOf(manager.getLoginUser());
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size());
        manager.post(() -> callback.onSuccess(result));
    }

    /** user's conversations, the one with the newest last message first. */
    List<V2TIMConversation> conversationsOf(String user) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (String peer : manager.peersOf(user)) {
            list.add(conversation(user, peer));
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().seq, a.getLastMessage().seq));
        return list;
    }

    /** user's conversation with peer as it stands; they must have exchanged a message. */
    V2TIMConversation conversation(String user, String peer) {
        List<V2TIMMessage> messages = manager.c2cMessages(user, peer);
        V2TIMUserInfo profile = manager.profileOf(peer);
        String showName = profile.nickName == null || profile.nickName.isEmpty() ? peer : profile.nickName;
        Integer unread = manager.unreadOf(user).get(peer);
        return new V2TIMConversation(peer, showName, profile.faceUrl, messages.get(messages.size() - 1), unread == null ? 0 : unread);
    }

    /** Tells the listener, on the main thread, of new (isNew) or changed conversations. */
    void notifyChanged(boolean isNew, List<V2TIMConversation> conversations) {
        V2TIMConversationListener current = listener;
        if (current == null) {
            return;
        }
        if (isNew) {
            manager.post(() -> current.onNewConversation(conversations));
        } else {
            manager.post(() -> current.onConversationChanged(conversations));
        }
    }
}
